/*
 * Supplies the default-language message table. ResourceBundle uses it as the parent bundle when a
 * locale variant lacks a key.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes extends ListResourceBundle {
    /**
     * Only the OUI-18001 text takes arguments, {0} and {1}. Its doubled apostrophes follow
     * MessageFormat quoting, so the OS name and version print inside single quotes.
     */
    static final Object[][] contents =
    {
            {"OIPCZ0001", "One of {0}"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ004", "(Unknown OS)"},
            {"OIPCZ005", "(Unknown OS version)"},
            {"OIPCZ002", "Not found"},

            {"OUI-18001", "The operating system ''{0} Version {1}'' is not supported."},
            {"OUI-18002", "No kernel information available."},
            {"OUI-18003", "No system information available."},
            {"OUI-18004", "No CPU information available to perform the check."},
            {"OUI-18005", "No memory information available to perform the check."},
            {"OUI-18006", "No swap space information available to perform the check."},
    };

    /**
     * ListResourceBundle calls this to fill its lookup map. The shared static array is returned as
     * is, and a null key or value in it would make that load fail.
     */
    @Override
    public Object[][] getContents(){
        return contents;
    }
}
