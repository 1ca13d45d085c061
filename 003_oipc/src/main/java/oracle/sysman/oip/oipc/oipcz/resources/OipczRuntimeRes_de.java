/*
 * Gives German texts for the message keys. OIPCZ004 and OIPCZ005 are absent, so lookups of those
 * keys fall through to the base bundle's English text.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_de extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OIPCZ0001", "Eine von {0}"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "Nicht gefunden"},

            {"OUI-18001", "Das Betriebssystem ''{0} Version {1}'' wird nicht unterst\u00fctzt."},
            {"OUI-18002", "Keine Kernel-Informationen verf\u00fcgbar."},
            {"OUI-18003", "Keine Systeminformationen verf\u00fcgbar."},
            {"OUI-18004", "Keine CPU-Informationen zur Ausf\u00fchrung der Pr\u00fcfung verf\u00fcgbar."},
            {"OUI-18005", "Keine Speicherinformationen zur Ausf\u00fchrung der Pr\u00fcfung verf\u00fcgbar."},
            {"OUI-18006", "Keine Swap-Speicherinformationen zur Ausf\u00fchrung der Pr\u00fcfung verf\u00fcgbar."},
    };

    @Override
    public Object[][] getContents(){
        return contents;
    }
}
