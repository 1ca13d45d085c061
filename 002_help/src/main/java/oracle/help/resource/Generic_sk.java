package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Resource bundle for Slovak (sk) translations
 */

public class Generic_sk extends ListResourceBundle {

    //------------- ResourceBundle Overide
    public Object[][] getContents(){ return contents;}

    /**
     * Pairs of key and text for the sk locale. ListResourceBundle copies them into a map the first
     * time any key is asked for, so later changes to this array have no effect. Lookup is by exact
     * key. A key missing from this list falls back to the parent bundle, and getString throws
     * MissingResourceException only if no bundle has it. A repeated key keeps the last value
     * without warning, and a null on either side makes the first lookup fail with
     * NullPointerException. Letters outside ASCII are written as Unicode escapes, so the text
     * compiles the same under any source encoding. Keep what the other translations also keep: the
     * '&' that most labels carry before one letter, the single %d in foundtopics, and the two
     * trailing spaces in the printer label. ResourceBundle.getBundle finds this class only through
     * its _sk name suffix.
     */
    private Object[][] contents =
    {

    // * navigator.tocNavigator
    // The label for the TOC Navigator
    {"navigator.tocNavigator.default_label", "Obsah"},


    // * navigator.keywordNavigator
    // The default label
    {"navigator.keywordNavigator.default_label", "Index"},
    // The instruction for entering a keyword
    {"navigator.keywordNavigator.instruct", "Nap\u00ed\u0161&te prv\u00fdch nieko\u013eko p\u00edsmen slova"},
    // The string to prompt for a topic selection
    {"navigator.keywordNavigator.select", "&Vyberte t\u00e9mu a kliknite Otvori\u0165"},
    // The Open button label
    {"navigator.keywordNavigator.open", "&Otvori\u0165"},
    // The Topic Title column label
    {"navigator.keywordNavigator.topictitle", "Nadpis t\u00e9my"},
    // The Source column label
    {"navigator.keywordNavigator.source", "Zdroj"},
    // The wordList separator
    {"navigator.keywordNavigator.wordListSeparator", ","},


    // * navigator.searchNavigator
    // The label for the Search panel
    {"navigator.searchNavigator.default_label", "H\u013eada\u0165"},
    // The instruction for entering search words
    {"navigator.searchNavigator.fieldlabel", "Nap\u00ed\u0161&te slov\u00e1, ktor\u00e9 chcete h\u013eada\u0165"},
    // The string to prompt for words to find
    {"navigator.searchNavigator.searchfor", "H\u013eada\u0165"},
    // The Search button label
    {"navigator.searchNavigator.search", "&H\u013eada\u0165"},
    // The label for the 'all words' choice
    {"navigator.searchNavigator.allwords", "&V\u0161etky tieto slov\u00e1"},
    // The label for the 'any word' choice
    {"navigator.searchNavigator.anyword", "&Ktor\u00e9ko\u013evek z t\u00fdchto slov"},
    // The label for the 'search as boolean expression' choice
    {"navigator.searchNavigator.boolean", "Tento &boolovsk\u00fd v\u00fdraz"},
    // The string to prompt for a topic selection
    {"navigator.searchNavigator.selectinfo", "V\u00fd&sledky: Vyberte t\u00e9mu a kliknite Otvori\u0165"},
    // The Open... button label
    {"navigator.searchNavigator.openbutton", "&Otvori\u0165"},
    // The label for the 'Case Sensitive' choice
    {"navigator.searchNavigator.casesensitive", "&Rozli\u0161ova\u0165 mal\u00e9/VE\u013dK\u00c9"},
    // The label to display for a topic with no title
    {"navigator.searchNavigator.untitledDocument", "Dokument bez n\u00e1zvu"},
    // The Rank column label
    {"navigator.searchNavigator.rank", "Kateg\u00f3ria"},
    // The Topic Title column label
    {"navigator.searchNavigator.topictitle", "Nadpis t\u00e9my"},
    // The Source column label
    {"navigator.searchNavigator.source", "Zdroj"},
    // The label to display when the search fails to find any topics
    {"navigator.searchNavigator.searchfailed", "Nena\u0161li sa \u017eiadne t\u00e9my"},
    // The label to display if a search is in progress when the user switches panels
    {"navigator.searchNavigator.inprogress", "Prebieha h\u013eadanie..."},
    // The label to display if a searching
    {"navigator.searchNavigator.searching", "H\u013eadanie..."},
    // The Stop button label
    {"navigator.searchNavigator.stopsearch", "Zastavi\u0165"},
    // The 'topics found' label
    {"navigator.searchNavigator.foundtopics", "Na\u0161lo sa %d t\u00e9m"},


    // * defaultNavigatorWindow
    {"defaultNavigatorWindow.title", "Navig\u00e1tor pomoci"},


    // * defaultTopicWindow
    {"defaultTopicWindow.title", "Okno t\u00e9my pomoci"},


    // * topicDisplay.browserTopicPrinter
    // The "Printing Topic..." title
    {"topicDisplay.browserTopicPrinter.title", "Tla\u010dia sa t\u00e9my..."},
    // The "Printing:" label
    {"topicDisplay.browserTopicPrinter.label", "Tla\u010d\u00ed sa:  "},
    // The Cancel button label
    {"topicDisplay.browserTopicPrinter.cancel", "&Zru\u0161i\u0165"},


    // * topicDisplay.aLinkPopup
    // The dialog's title
    {"topicDisplay.aLinkPopup.title", "T\u00e9my sa na\u0161li"},

    // The instruction for selecting a topic to display
    {"topicDisplay.aLinkPopup.prompt", "&Vyberte t\u00e9mu a kliknite Zobrazi\u0165"},
    // The Display button label
    {"topicDisplay.aLinkPopup.display", "Z&obrazi\u0165"},
    // The Cancel button label
    {"topicDisplay.aLinkPopup.cancel", "&Zru\u0161i\u0165"},
    // The label to display when no topics are found
    {"topicDisplay.aLinkPopup.notopics", "Nena\u0161li sa \u017eiadne t\u00e9my"},


    // * aboutbox
    // The title for the AboutBox
    {"aboutbox.title", "O pomoci"},
    // The product name string
    {"aboutbox.namestring", "Oracle pomoc pre Java"},
    // The copyright string
    {"aboutbox.copyright", "Copyright \u00A9 Acme Software 1997-2004"},
    // The OK button label
    {"aboutbox.ok", "&OK"},
    // The Version label
    {"version.start", "Verzia"},
    // The Development phase
    {"version.development", "V\u00FDvoj"},
    // The Pre-Alpha phase
    {"version.prealpha", "Pred-alfa"},
    // The Alpha phase
    {"version.alpha", "Alfa"},
    // The Beta phase
    {"version.beta", "Beta"},
    // The Limited Production phase
    {"version.limited", "Obmedzen\u00e1 produkcia"},
    // The Production phase
    {"version.production", "Produkcia"},


  // * helponhelp
    {"helponhelp.title", "N\u00E1vod pre pomoc"},

    //---------------- cshmanager ------------------------
    {"cshmanager.popuptext", "Pomoc"},
    //----------------------------------------------------
    };
}
