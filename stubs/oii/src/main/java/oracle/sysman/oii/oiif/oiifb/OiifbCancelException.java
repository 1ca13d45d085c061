// Stand-in for the installer host's OiifbCancelException: the user cancelled while a value was asked for.
package oracle.sysman.oii.oiif.oiifb;

public class OiifbCancelException extends Exception {
}
