// Stand-in for the installer host's OiixPlatform: the platform ID of the running system.
package oracle.sysman.oii.oiix;

public class OiixPlatform {
    public static final int LINUX = 46;
    public static final int UNKNOWN = 0;

    private OiixPlatform() {
    }

    public static int getCurrentPlatform() {
        return System.getProperty("os.name").startsWith("Linux") ? LINUX : UNKNOWN;
    }
}
