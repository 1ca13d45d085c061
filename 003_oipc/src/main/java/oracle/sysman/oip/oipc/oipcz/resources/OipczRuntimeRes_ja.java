package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

/**
 * For a ja_JP locale, getBundle tries OipczRuntimeRes_ja_JP, then this class, then
 * OipczRuntimeRes. The first class it finds is returned, chained to the classes after it as
 * parents.
 */
public class OipczRuntimeRes_ja extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OIPCZ0001", "{0}\u306e1\u3064"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f"},

            {"OUI-18001", "\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0''{0}\u30d0\u30fc\u30b8\u30e7\u30f3{1}''\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
            {"OUI-18002", "\u4f7f\u7528\u53ef\u80fd\u306a\u30ab\u30fc\u30cd\u30eb\u60c5\u5831\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
            {"OUI-18003", "\u4f7f\u7528\u53ef\u80fd\u306a\u30b7\u30b9\u30c6\u30e0\u60c5\u5831\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
            {"OUI-18004", "\u30c1\u30a7\u30c3\u30af\u306e\u5b9f\u884c\u306b\u4f7f\u7528\u3067\u304d\u308bCPU\u60c5\u5831\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
            {"OUI-18005", "\u30c1\u30a7\u30c3\u30af\u306e\u5b9f\u884c\u306b\u4f7f\u7528\u3067\u304d\u308b\u30e1\u30e2\u30ea\u30fc\u60c5\u5831\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
            {"OUI-18006", "\u30c1\u30a7\u30c3\u30af\u306e\u5b9f\u884c\u306b\u4f7f\u7528\u3067\u304d\u308b\u30b9\u30ef\u30c3\u30d7\u9818\u57df\u306e\u60c5\u5831\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
    };

    /**
     * OIPCZ004 and OIPCZ005 are not in this table, so getString for those keys returns the base
     * bundle's text.
     */
    @Override
    public Object[][] getContents(){
        return contents;
    }
}
