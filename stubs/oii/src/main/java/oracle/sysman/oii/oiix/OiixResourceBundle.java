// Stand-in for the installer host's OiixResourceBundle: bundle lookup, formatted only when arguments are given.
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class OiixResourceBundle {
    private OiixResourceBundle() {
    }

    public static String getString(String sBundle, String sKey) {
        return ResourceBundle.getBundle(sBundle).getString(sKey);
    }

    public static String getString(String sBundle, String sKey, Object[] aoArgs) {
        return MessageFormat.format(getString(sBundle, sKey), aoArgs);
    }
}
