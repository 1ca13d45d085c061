// Stand-in for the installer host's OiixPathOps: joins and normalises file paths.
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixPathOps {
    private OiixPathOps() {
    }

    /**
     * Joins with one separator, whether or not either part already has one at the joint.
     */
    public static String concatPath(String sDir, String sName) {
        if (sDir.endsWith("/") || sDir.endsWith(File.separator)) {
            sDir = sDir.substring(0, sDir.length() - 1);
        }
        if (sName.startsWith("/") || sName.startsWith(File.separator)) {
            sName = sName.substring(1);
        }
        return sDir + File.separator + sName;
    }

    public static String getNativeForm(String sPath) {
        return sPath.replace('/', File.separatorChar);
    }
}
