// Stand-in for the installer host's OiitTargetLockNotAvailableException: another process holds the inventory lock.
package oracle.sysman.oii.oiit;

public class OiitTargetLockNotAvailableException extends Exception {
}
