// Stand-in for the installer host's OiiiInstallAreaControl: this host keeps no central inventory.
package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiiiInstallAreaControl {
    private static OiiiInstallAreaControl s_oControl;

    private OiiiInstallAreaControl() {
    }

    /**
     * The stand-in host has no inventory to open, so initialisation always reports that.
     */
    public static void initAreaControl(int iMode)
    throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
        throw new OiiiInventoryDoesNotExistException("No central inventory on this host");
    }

    public static OiiiInstallAreaControl getInstallAreaControl() {
        return s_oControl;
    }

    public void grabReaderLock() throws OiitTargetLockNotAvailableException {
    }

    public void releaseReaderLock() {
    }

    public OiiiInstallInventory getInstallInventory() {
        return null;
    }
}
