/*
 * Supplies the Greek counterpart of the Danish and German tables as a ListResourceBundle that
 * getBundle selects for base name oracle.help.resource.Generic and a locale whose language is el.
 * It maps the same keys to values spelled almost entirely with backslash-u escapes, so the source
 * file stays ASCII and its strings do not depend on the encoding javac is told to use. Keys
 * missing here fall back along the parent bundle chain in the usual ResourceBundle way.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Has to remain public with the implicit public no-argument constructor, since getBundle loads and
 * instantiates it through reflection by its name Generic_el. The suffix is what ties it to the
 * Greek locale, so renaming the class detaches this text from that locale and lookups then resolve
 * through other bundles.
 */
public class Generic_el extends ListResourceBundle {
    /**
     * Returns the very array held in the field rather than a copy. ListResourceBundle calls this
     * when first asked for a key or the key set and turns each row into a map entry. That step
     * throws NullPointerException if a key or value is null, or ClassCastException if a key is not
     * a String. Because getBundle caches the bundle, the conversion normally happens once per
     * loaded instance.
     */
    public Object[][] getContents() {
        return _contents;
    }

    /**
     * javac turns every backslash-u escape into its character before parsing the literal, so
     * quotation marks inside values are written as \" rather than as the escape for a quote, which
     * would end the string early. Long values are split into literal pieces joined with +, which
     * are folded at compile time into one constant. A space between words must therefore sit
     * inside a piece: the two pieces of the tocNavigator label join with no space into a single
     * word. The foundtopics value keeps its %d token, so String.format with 3 puts 3 there. A few
     * escapes stand for plain ASCII characters.
     */
    private Object[][] _contents = { {
                                     "navigator.tocNavigator.default_label",
                                     "\u03a0\u03b5\u03c1\u03b9\u03b5\u03c7\u03cc\u03bc\u03b5\u03bd" +
                                     "\u03b1"
                                     },
                                     {
                                     "navigator.keywordNavigator.default_label",
                                     "\u0395\u03c5\u03c1\u03b5\u03c4\u03ae\u03c1\u03b9\u03bf"
                                     },
                                     {
                                     "navigator.keywordNavigator.instruct",
                                     "\u03a0\u03bb&\u03b7\u03ba\u03c4\u03c1\u03bf" +
                                     "\u03bb\u03bf\u03b3\u03ae\u03c3\u03c4\u03b5 " +
                                     "\u03c4\u03b1 \u03c0\u03c1\u03ce\u03c4\u03b1 " +
                                     "\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4" +
                                     "\u03b1 \u03bc\u03b9\u03b1\u03c2 \u03bb\u03ad" +
                                     "\u03be\u03b7\u03c2"
                                     },
                                     {
                                     "navigator.keywordNavigator.select",
                                     "\u0395\u03c0&\u03b9\u03bb\u03ad\u03be" +
                                     "\u03c4\u03b5 \u03ad\u03bd\u03b1 \u03bb\u03ae" +
                                     "\u03bc\u03bc\u03b1 \u03ba\u03b1\u03b9 " +
                                     "\u03ba\u03ac\u03bd\u03c4\u03b5 \u03ba\u03bb" +
                                     "\u03b9\u03ba \u03c3\u03c4\u03bf \"\u0386" +
                                     "\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1\""
                                     },
                                     {
                                     "navigator.keywordNavigator.open",
                                     "\u0386&\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1"
                                     },
                                     {
                                     "navigator.keywordNavigator.topictitle",
                                     "\u03a4\u03af\u03c4\u03bb\u03bf\u03c2 " +
                                     "\u03b8\u03ad\u03bc\u03b1\u03c4\u03bf\u03c2"
                                     },
                                     {
                                     "navigator.keywordNavigator.source",
                                     "\u03a0\u03c1\u03bf\u03ad\u03bb\u03b5\u03c5" +
                                     "\u03c3\u03b7"
                                     },
                                     {
                                     "navigator.keywordNavigator.wordListSeparator",
                                     ","
                                     },

                                     {
                                     "navigator.searchNavigator.default_label",
                                     "\u0391\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7" +
                                     "\u03c3\u03b7"
                                     },
                                     {
                                     "navigator.searchNavigator.fieldlabel",
                                     "\u03a0\u03bb&\u03b7\u03ba\u03c4\u03c1" +
                                     "\u03bf\u03bb\u03bf\u03b3\u03ae\u03c3\u03c4" +
                                     "\u03b5 \u03c3\u03c4\u03b9\u03c2 \u03bb\u03ad" +
                                     "\u03be\u03b5\u03b9\u03c2 \u03b3\u03b9\u03b1 " +
                                     "\u03c4\u03b9\u03c2 \u03bf\u03c0\u03bf" +
                                     "\u03af\u03b5\u03c2 \u03b8\u03ad\u03bb\u03b5" +
                                     "\u03c4\u03b5 \u03bd\u03b1 \u03b5\u03ba" +
                                     "\u03c4\u03b5\u03bb\u03ad\u03c3\u03b5\u03c4" +
                                     "\u03b5 \u03b1\u03bd\u03b1\u03b6\u03ae\u03c4" +
                                     "\u03b7\u03c3\u03b7"
                                     },
                                     {
                                     "navigator.searchNavigator.searchfor",
                                     "\u0391\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7" +
                                     "\u03c3\u03b7 \u03b3\u03b9\u03b1"
                                     },
                                     {
                                     "navigator.searchNavigator.search",
                                     "\u0391&\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7" +
                                     "\u03c3\u03b7"
                                     },
                                     {
                                     "navigator.searchNavigator.allwords",
                                     "\u0393\u03b9\u03b1 \u03cc\u03bb\u03b5&\u03c2 " +
                                     "\u03c4\u03b9\u03c2 \u03bb\u03ad\u03be\u03b5\u03b9" +
                                     "\u03c2"
                                     },
                                     {
                                     "navigator.searchNavigator.anyword",
                                     "\u0393\u03b9\u03b1 &\u03bf\u03c0\u03bf\u03b9" +
                                     "\u03b5\u03c3\u03b4\u03ae\u03c0\u03bf\u03c4" +
                                     "\u03b5 \u03b1\u03c0\u03cc \u03c4\u03b9\u03c2 " +
                                     "\u03bb\u03ad\u03be\u03b5\u03b9\u03c2"
                                     },
                                     {
                                     "navigator.searchNavigator.boolean",
                                     "\u0393\u03b9\u03b1 \u03c4\u03b7\u03bd " +
                                     "\u03ad\u03ba\u03c6\u03c1\u03b1\u03c3\u03b7 " +
                                     "&Boolean"
                                     },
                                     {
                                     "navigator.searchNavigator.selectinfo",
                                     "\u0391\u03c0\u03bf&\u03c4\u03b5\u03bb" +
                                     "\u03ad\u03c3\u03bc\u03b1\u03c4\u03b1: \u0395\u03c0" +
                                     "\u03b9\u03bb\u03ad\u03be\u03c4\u03b5 \u03ad" +
                                     "\u03bd\u03b1 \u03bb\u03ae\u03bc\u03bc\u03b1 " +
                                     "\u03ba\u03b1\u03b9 \u03ba\u03ac\u03bd\u03c4" +
                                     "\u03b5 \u03ba\u03bb\u03b9\u03ba \u03c3\u03c4" +
                                     "\u03bf \"\u0386\u03bd\u03bf\u03b9\u03b3\u03bc" +
                                     "\u03b1\""
                                     },
                                     {
                                     "navigator.searchNavigator.openbutton",
                                     "\u0386&\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1"
                                     },
                                     {
                                     "navigator.searchNavigator.casesensitive",
                                     "&\u0394\u03b9\u03ac\u03ba\u03c1\u03b9\u03c3" +
                                     "\u03b7 \u03c0\u03b5\u03b6\u03ce\u03bd/\u03ba" +
                                     "\u03b5\u03c6\u03b1\u03bb\u03b1\u03af\u03c9" +
                                     "\u03bd"
                                     },
                                     {
                                     "navigator.searchNavigator.untitledDocument",
                                     "\u0391\u03bd\u03ce\u03bd\u03c5\u03bc\u03bf " +
                                     "\u03ad\u03b3\u03b3\u03c1\u03b1\u03c6\u03bf"
                                     },
                                     {
                                     "navigator.searchNavigator.rank",
                                     "\u039a\u03b1\u03c4\u03ac\u03c4\u03b1\u03be" +
                                     "\u03b7"
                                     },
                                     {
                                     "navigator.searchNavigator.topictitle",
                                     "\u03a4\u03af\u03c4\u03bb\u03bf\u03c2 " +
                                     "\u03b8\u03ad\u03bc\u03b1\u03c4\u03bf\u03c2"
                                     },
                                     {
                                     "navigator.searchNavigator.source",
                                     "\u03a0\u03c1\u03bf\u03ad\u03bb\u03b5\u03c5" +
                                     "\u03c3\u03b7"
                                     },
                                     {
                                     "navigator.searchNavigator.searchfailed",
                                     "\u0394\u03b5\u03bd \u03b2\u03c1\u03ad" +
                                     "\u03b8\u03b7\u03ba\u03b1\u03bd \u03b8\u03ad" +
                                     "\u03bc\u03b1\u03c4\u03b1"
                                     },
                                     {
                                     "navigator.searchNavigator.inprogress",
                                     "\u0391\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7" +
                                     "\u03c3\u03b7 \u03c3\u03b5 \u03b5\u03be\u03ad" +
                                     "\u03bb\u03b9\u03be\u03b7 .."
                                     },
                                     {
                                     "navigator.searchNavigator.searching",
                                     "\u0391\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7" +
                                     "\u03c3\u03b7..."
                                     },
                                     {
                                     "navigator.searchNavigator.stopsearch",
                                     "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae"
                                     },
                                     {
                                     "navigator.searchNavigator.foundtopics",
                                     "\u0392\u03c1\u03ad\u03b8\u03b7\u03ba\u03b1" +
                                     "\u03bd %d \u03b8\u03ad\u03bc\u03b1\u03c4\u03b1"
                                     },
                                     {
                                     "defaultNavigatorWindow.title",
                                     "\u0394\u03b9\u03b1\u03c7\u03b5\u03af\u03c1" +
                                     "\u03b9\u03c3\u03b7 \u03b2\u03bf\u03ae\u03b8" +
                                     "\u03b5\u03b9\u03b1\u03c2"
                                     },
                                     {
                                     "defaultTopicWindow.title",
                                     "\u03a0\u03b1\u03c1\u03ac\u03b8\u03c5\u03c1" +
                                     "\u03bf \"\u0398\u03ad\u03bc\u03b1\u03c4\u03b1 " +
                                     "\u03c3\u03c4\u03b7 \u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1\""
                                     },
                                     {
                                     "topicDisplay.browserTopicPrinter.title",
                                     "\u0395\u03ba\u03c4\u03cd\u03c0\u03c9\u03c3\u03b7 " +
                                     "\u03b8\u03b5\u03bc\u03ac\u03c4\u03c9\u03bd..."
                                     },
                                     {
                                     "topicDisplay.browserTopicPrinter.label",
                                     "\u0395\u03ba\u03c4\u03cd\u03c0\u03c9\u03c3\u03b7:  "
                                     },
                                     {
                                     "topicDisplay.browserTopicPrinter.cancel",
                                     "\u0386&\u03ba\u03c5\u03c1\u03bf"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.title",
                                     "\u0392\u03c1\u03ad\u03b8\u03b7\u03ba\u03b1" +
                                     "\u03bd \u03b8\u03ad\u03bc\u03b1\u03c4\u03b1"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.prompt",
                                     "\u0395\u03c0&\u03b9\u03bb\u03ad\u03be\u03c4" +
                                     "\u03b5 \u03ad\u03bd\u03b1 \u03bb\u03ae\u03bc" +
                                     "\u03bc\u03b1 \u03ba\u03b1\u03b9 " +
                                     "\u03ba\u03ac\u03bd\u03c4\u03b5 \u03ba\u03bb" +
                                     "\u03b9\u03ba \u03c3\u03c4\u03b7\u03bd \"\u0395" +
                                     "\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7\""
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.display",
                                     "\u0395&\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3" +
                                     "\u03b7"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.cancel",
                                     "\u0386&\u03ba\u03c5\u03c1\u03bf"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.notopics",
                                     "\u0394\u03b5\u03bd \u03b2\u03c1\u03ad" +
                                     "\u03b8\u03b7\u03ba\u03b1\u03bd \u03b8\u03ad" +
                                     "\u03bc\u03b1\u03c4\u03b1"
                                     },
                                     {
                                     "aboutbox.title",
                                     "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf" +
                                     "\u03c1\u03af\u03b5\u03c2 \u03b3\u03b9\u03b1 " +
                                     "\u03c4\u03b7 \u0392\u03bf\u03ae\u03b8\u03b5" +
                                     "\u03b9\u03b1"
                                     },
                                     {
                                     "aboutbox.namestring",
                                     "Oracle Help \u03b3\u03b9\u03b1 \u03c4\u03b7 Java"
                                     },
                                     {
                                     "aboutbox.copyright",
                                     "\u03a0\u03bd\u03b5\u03c5\u03bc\u03b1\u03c4" +
                                     "\u03b9\u03ba\u03ac \u03b4\u03b9\u03ba\u03b1" +
                                     "\u03b9\u03ce\u03bc\u03b1\u03c4\u03b1 \u0028" +
                                     "Copyright\u0029 \u0028\u0063\u0029 Oracle " +
                                     "Corporation 1997-2004"
                                     },
                                     { "aboutbox.ok", "&\u039f\u039a" },
                                     {
                                     "version.start",
                                     "\u0388\u03ba\u03b4\u03bf\u03c3\u03b7"
                                     },
                                     {
                                     "version.development",
                                     "\u0391\u03bd\u03ac\u03c0\u03c4\u03c5\u03be" +
                                     "\u03b7\u03c2"
                                     },
                                     {
                                     "version.prealpha",
                                     "\u03a0\u03c1\u03bf-\u0386\u03bb\u03c6\u03b1"
                                     },
                                     {
                                     "version.alpha",
                                     "\u0386\u03bb\u03c6\u03b1"
                                     },
                                     {
                                     "version.beta",
                                     "\u0392\u03ae\u03c4\u03b1"
                                     },
                                     {
                                     "version.limited",
                                     "\u03a0\u03b5\u03c1\u03b9\u03bf\u03c1\u03b9" +
                                     "\u03c3\u03bc\u03ad\u03bd\u03b7\u03c2 " +
                                     "\u03a0\u03b1\u03c1\u03b1\u03b3\u03c9\u03b3\u03ae\u03c2"
                                     },
                                     {
                                     "version.production",
                                     "\u03a0\u03b1\u03c1\u03b1\u03b3\u03c9\u03b3\u03ae\u03c2"
                                     },
                                     {
                                     "helponhelp.title",
                                     "\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1 " +
                                     "\u03b3\u03b9\u03b1 \u03c4\u03b7 \u03b2\u03bf" +
                                     "\u03ae\u03b8\u03b5\u03b9\u03b1"
                                     },
                                     {
                                     "cshmanager.popuptext",
                                     "\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1"
                                     } };

}
