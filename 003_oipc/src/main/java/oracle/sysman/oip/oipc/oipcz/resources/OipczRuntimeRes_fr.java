/*
 * Gives French texts for the message keys. A locale such as fr_CA with no matching class falls
 * back to this one, and the base bundle stands behind it for the keys it lacks.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_fr extends ListResourceBundle {
    /**
     * In OUI-18001, the doubled apostrophes in d''exploitation and n''est render as single
     * apostrophes under MessageFormat.
     */
    static final Object[][] contents =
    {
            {"OIPCZ0001", "Une des versions suivantes {0}"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "Introuvable"},

            {"OUI-18001", "Le syst\u00e8me d''exploitation {0}, version {1}, n''est pas pris en charge."},
            {"OUI-18002", "Aucune information de noyau disponible."},
            {"OUI-18003", "Aucune information syst\u00e8me disponible."},
            {"OUI-18004", "Aucune information d'UC disponible pour effectuer la v\u00e9rification."},
            {"OUI-18005", "Aucune information de m\u00e9moire disponible pour effectuer la v\u00e9rification."},
            {"OUI-18006", "Aucune information d'espace de swap disponible pour la v\u00e9rification."},
    };

    @Override
    public Object[][] getContents(){
        return contents;
    }
}
