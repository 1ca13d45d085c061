// Stand-in for the installer host's OiisVarSettingException: a value cannot be given to a variable.
package oracle.sysman.oii.oiis;

public class OiisVarSettingException extends Exception {
}
