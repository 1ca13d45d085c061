// Stand-in for the installer host's OiiiInstallInventory: the list of installed homes (none on this host).
package oracle.sysman.oii.oiii;

public class OiiiInstallInventory {
}
