package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_es extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OIPCZ0001", "Uno de {0}"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "No encontrado"},

            {"OUI-18001", "El sistema operativo ''{0} versi\u00f3n {1}'' no est\u00e1 soportado."},
            {"OUI-18002", "No hay informaci\u00f3n de n\u00facleo disponible."},
            {"OUI-18003", "No hay informaci\u00f3n de sistema disponible."},
            {"OUI-18004", "No hay informaci\u00f3n de CPU disponible para realizar la comprobaci\u00f3n."},
            {"OUI-18005", "No hay informaci\u00f3n de memoria disponible para realizar la comprobaci\u00f3n."},
            {"OUI-18006", "No hay informaci\u00f3n de espacio de intercambio disponible para realizar la comprobaci\u00f3n."},
    };

    /**
     * Returning the shared static table means every instance of this bundle reads the same array.
     */
    @Override
    public Object[][] getContents(){
        return contents;
    }
}
