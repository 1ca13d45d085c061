/*
 * A resource bundle with the OUI-15042 message text, which ResourceBundle.getBundle finds by this
 * class's full name.
 */
package oracle.sysman.oip.oipc.oipcr.resources;

import java.util.ListResourceBundle;

public class OipcrRuntimeRes extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OUI-15042", "No rules engine was given, so the check could not be executed."},
    };

    @Override
    public Object[][] getContents(){
        return contents;
    }
}
