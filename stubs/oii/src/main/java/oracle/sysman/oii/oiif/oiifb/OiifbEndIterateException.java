// Stand-in for the installer host's OiifbEndIterateException: ends an iteration over session variables.
package oracle.sysman.oii.oiif.oiifb;

public class OiifbEndIterateException extends Exception {
}
