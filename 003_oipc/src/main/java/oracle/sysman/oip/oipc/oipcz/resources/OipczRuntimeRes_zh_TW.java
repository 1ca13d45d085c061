/*
 * Gives Traditional Chinese texts for the message keys, picked when the locale is zh_TW. It omits
 * OIPCZ004 and OIPCZ005, so those come from the base bundle.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_zh_TW extends ListResourceBundle {
    /**
     * Unlike the base text, these entries end with an ASCII period, and the OUI-18001 arguments
     * keep their doubled-apostrophe quoting.
     */
    static final Object[][] contents =
    {
            {"OIPCZ0001", "{0} \u5176\u4e2d\u4e4b\u4e00"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "\u627e\u4e0d\u5230"},

            {"OUI-18001", "\u4e0d\u652f\u63f4\u4f5c\u696d\u7cfb\u7d71 ''{0} \u7248\u672c {1}''."},
            {"OUI-18002", "\u6c92\u6709\u6838\u5fc3 (Kernel) \u8cc7\u8a0a."},
            {"OUI-18003", "\u6c92\u6709\u7cfb\u7d71\u8cc7\u8a0a."},
            {"OUI-18004", "\u6c92\u6709 CPU \u8cc7\u8a0a, \u7121\u6cd5\u57f7\u884c\u6aa2\u67e5."},
            {"OUI-18005", "\u6c92\u6709\u8a18\u61b6\u9ad4\u8cc7\u8a0a, \u7121\u6cd5\u57f7\u884c\u6aa2\u67e5."},
            {"OUI-18006", "\u6c92\u6709\u4ea4\u63db\u7a7a\u9593\u8cc7\u8a0a, \u7121\u6cd5\u57f7\u884c\u6aa2\u67e5."},
    };

    /**
     * The same array object is handed back on each call, so ListResourceBundle's load reads this
     * exact table.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
