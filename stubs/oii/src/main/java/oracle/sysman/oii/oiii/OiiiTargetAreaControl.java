// Stand-in for the installer host's OiiiTargetAreaControl: named by the session, never used.
package oracle.sysman.oii.oiii;

public class OiiiTargetAreaControl {
}
