/*
 * Gives Brazilian Portuguese texts for the message keys, chosen for the pt_BR locale. A pt_PT
 * locale skips this class, because its candidates are _pt_PT, _pt and then the base name.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_pt_BR extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OIPCZ0001", "Um de {0}"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "N\u00e3o encontrado"},

            {"OUI-18001", "O sistema operacional ''{0} Vers\u00e3o {1}'' n\u00e3o \u00e9 suportado."},
            {"OUI-18002", "N\u00e3o h\u00e1 informa\u00e7\u00f5es de kernel dispon\u00edveis."},
            {"OUI-18003", "N\u00e3o h\u00e1 informa\u00e7\u00f5es de sistema dispon\u00edveis."},
            {"OUI-18004", "N\u00e3o h\u00e1 informa\u00e7\u00f5es de CPU dispon\u00edveis para fazer a verifica\u00e7\u00e3o."},
            {"OUI-18005", "N\u00e3o h\u00e1 informa\u00e7\u00f5es de mem\u00f3ria dispon\u00edveis para fazer a verifica\u00e7\u00e3o."},
            {"OUI-18006", "N\u00e3o h\u00e1 informa\u00e7\u00f5es de espa\u00e7o de swap dispon\u00edveis para fazer a verifica\u00e7\u00e3o."},
    };

    /**
     * The table lacks the two unknown-OS keys, so those lookups go to the base bundle.
     */
    @Override
    public Object[][] getContents(){
        return contents;
    }
}
