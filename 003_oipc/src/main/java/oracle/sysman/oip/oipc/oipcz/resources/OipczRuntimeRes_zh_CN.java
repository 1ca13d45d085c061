/*
 * Gives Simplified Chinese texts for the message keys, matched by the zh_CN locale. For zh_CN,
 * getBundle tries zh_CN, then zh, then the base name. A plain zh locale, whose candidates are only
 * zh and the base name, does not reach this class.
 */
package oracle.sysman.oip.oipc.oipcz.resources;

import java.util.ListResourceBundle;

public class OipczRuntimeRes_zh_CN extends ListResourceBundle {
    static final Object[][] contents =
    {
            {"OIPCZ0001", "{0} \u4e4b\u4e00"},

            {"OIPCZ003", "{0}={1}"},

            {"OIPCZ002", "\u672a\u627e\u5230"},

            {"OUI-18001", "\u4e0d\u652f\u6301\u64cd\u4f5c\u7cfb\u7edf ''{0} \u7248\u672c {1}''\u3002"},
            {"OUI-18002", "\u6ca1\u6709\u53ef\u7528\u7684\u5185\u6838\u4fe1\u606f\u3002"},
            {"OUI-18003", "\u6ca1\u6709\u53ef\u7528\u7684\u7cfb\u7edf\u4fe1\u606f\u3002"},
            {"OUI-18004", "\u6ca1\u6709\u53ef\u7528\u4e8e\u6267\u884c\u68c0\u67e5\u7684 CPU \u4fe1\u606f\u3002"},
            {"OUI-18005", "\u6ca1\u6709\u53ef\u7528\u4e8e\u6267\u884c\u68c0\u67e5\u7684\u5185\u5b58\u4fe1\u606f\u3002"},
            {"OUI-18006", "\u6ca1\u6709\u53ef\u7528\u4e8e\u6267\u884c\u68c0\u67e5\u7684\u4ea4\u6362\u7a7a\u95f4\u4fe1\u606f\u3002"},
    };

    /**
     * Keys missing here fall back to the parent base bundle, as with the other locale variants.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
