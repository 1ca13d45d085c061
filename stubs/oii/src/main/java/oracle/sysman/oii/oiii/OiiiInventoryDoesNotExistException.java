// Stand-in for the installer host's OiiiInventoryDoesNotExistException: no inventory exists on this host.
package oracle.sysman.oii.oiii;

public class OiiiInventoryDoesNotExistException extends Exception {
    public OiiiInventoryDoesNotExistException(String sMessage) {
        super(sMessage);
    }
}
