/*
 * Gives Italian texts for the message keys. The two unknown-OS keys are not listed, so their text
 * comes from the base bundle.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_it extends ListResourceBundle {
    /**
     * Each row is a key/value pair. If a key appeared twice, the later row would replace the
     * earlier one in the bundle's lookup map.
     */
    static final Object[][] contents =
    {
            {"OIPCZ0001", "Uno di {0}"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "Non trovato."},

            {"OUI-18001", "Sistema operativo ''{0} versione {1}'' non supportato."},
            {"OUI-18002", "Informazioni sul kernel non disponibili."},
            {"OUI-18003", "Informazioni sul sistema non disponibili."},
            {"OUI-18004", "Informazioni sulla CPU non disponibili per eseguire il controllo."},
            {"OUI-18005", "Informazioni sulla memoria non disponibili per eseguire il controllo."},
            {"OUI-18006", "Informazioni sullo spazio di swap non disponibili per eseguire il controllo."},
    };

    @Override
    public Object[][] getContents(){
        return contents;
    }
}
