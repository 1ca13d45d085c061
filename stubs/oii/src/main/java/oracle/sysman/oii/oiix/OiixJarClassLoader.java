// Stand-in for the installer host's OiixJarClassLoader: loads resources and classes from one jar.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

public class OiixJarClassLoader extends URLClassLoader {
    // Jars added to the class path are chained: each one's parent is the one added before it.
    private static ClassLoader s_oShared = OiixJarClassLoader.class.getClassLoader();

    private OiixJarClassLoader(File oJar, ClassLoader oParent) throws IOException {
        super(new URL[] { oJar.toURI().toURL() }, oParent);
    }

    public static OiixJarClassLoader createLoader(String sJar) throws IOException {
        return createLoader(sJar, false, true);
    }

    /**
     * bAddToClassPath: the jar joins the shared loader that getSharedLoader returns.
     * bMustExist: a missing jar throws FileNotFoundException.
     */
    public static synchronized OiixJarClassLoader createLoader(String sJar, boolean bAddToClassPath, boolean bMustExist)
    throws IOException {
        File oJar = new File(sJar);
        if (bMustExist && !oJar.isFile()) {
            throw new FileNotFoundException(sJar);
        }
        OiixJarClassLoader oLoader = new OiixJarClassLoader(oJar, bAddToClassPath ? s_oShared : null);
        if (bAddToClassPath) {
            s_oShared = oLoader;
        }
        return oLoader;
    }

    public static synchronized ClassLoader getSharedLoader() {
        return s_oShared;
    }

    /**
     * Reads a resource of this jar only, not of the parent loaders.
     */
    public InputStream getLocalResourceAsStream(String sName) throws IOException {
        URL oUrl = findResource(sName);
        return oUrl == null ? null : oUrl.openStream();
    }
}
