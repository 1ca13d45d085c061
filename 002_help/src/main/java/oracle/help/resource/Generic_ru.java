package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Resource bundle for Russian (ru) translations
 */

public class Generic_ru extends ListResourceBundle
{

    //------------- ResourceBundle Overide
    public Object[][] getContents(){ return contents;}

    private Object[][] contents =
    {

		// * navigator.tocNavigator
    // The label for the TOC Navigator
		{"navigator.tocNavigator.default_label", "\u0421\u043E\u0434\u0435\u0440\u0436\u0430\u043D\u0438\u0435"},


    // * navigator.keywordNavigator
    // The default label
		{"navigator.keywordNavigator.default_label", "\u0423\u043A\u0430\u0437\u0430\u0442\u0435\u043B\u044C"},
    // The instruction for entering a keyword
		{"navigator.keywordNavigator.instruct", "\u0412\u0432\u0435&\u0434\u0438\u0442\u0435 \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u043E \u043F\u0435\u0440\u0432\u044B\u0445 \u0431\u0443\u043A\u0432 \u0441\u043B\u043E\u0432\u0430"},
		// The string to prompt for a topic selection
		{"navigator.keywordNavigator.select", "\u0412\u044B&\u0431\u0435\u0440\u0438\u0442\u0435 \u0440\u0430\u0437\u0434\u0435\u043B \u0438 \u043D\u0430\u0436\u043C\u0438\u0442\u0435 \"\u041E\u0442\u043A\u0440\u044B\u0442\u044C\""},
    // The Open button label
		{"navigator.keywordNavigator.open", "&\u041E\u0442\u043A\u0440\u044B\u0442\u044C"},
    // The Topic Title column label
		{"navigator.keywordNavigator.topictitle", "\u041D\u0430\u0437\u0432\u0430\u043D\u0438\u0435 \u0442\u0435\u043C\u044B"},
    // The Source column label
		{"navigator.keywordNavigator.source", "\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A"},
    // The wordList separator
		{"navigator.keywordNavigator.wordListSeparator", ","},


    // * navigator.searchNavigator
    // The label for the Search panel
		{"navigator.searchNavigator.default_label", "\u041f\u043E\u0438\u0441\u043A"},
    // The instruction for entering search words
		{"navigator.searchNavigator.fieldlabel", "\u0412\u0432\u0435\u0434\u0438&\u0442\u0435 \u0441\u043B\u043E\u0432\u0430, \u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044F \u043D\u0430\u0439\u0442\u0438"},
    // The string to prompt for words to find
		{"navigator.searchNavigator.searchfor", "\u041D\u0430\u0439\u0442\u0438"},
    // The Search button label
		{"navigator.searchNavigator.search", "&\u041F\u043E\u0438\u0441\u043A"},
    // The label for the 'all words' choice
		{"navigator.searchNavigator.allwords", "\u0412\u0441\u0435 \u0437&\u0430\u0434\u0430\u043D\u043D\u044B\u0435 \u0441\u043B\u043E\u0432\u0430"},
    // The label for the 'any word' choice
		{"navigator.searchNavigator.anyword", "\u041B\u044E\u0431\u043E\u0435 \u0438\u0437 \u0437\u0430\u0434\u0430&\u043D\u043D\u044B\u0445 \u0441\u043B\u043E\u0432"},
    // The label for the 'search as boolean expression' choice
		{"navigator.searchNavigator.boolean", "\u0414\u0430\u043D\u043D\u043E\u0435 \u043B\u043E&\u0433\u0438\u0447\u0435\u0441\u043A\u043E\u0435 \u0432\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0435"},
    // The string to prompt for a topic selection
		{"navigator.searchNavigator.selectinfo", "&\u0420\u0435\u0437\u0443\u043B\u044C\u0442\u0430\u0442\u044B: \u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0440\u0430\u0437\u0434\u0435\u043B \u0438 \u043D\u0430\u0436\u043C\u0438\u0442\u0435 \"\u041E\u0442\u043A\u0440\u044B\u0442\u044C\""},
    // The Open... button label
		{"navigator.searchNavigator.openbutton", "&\u041E\u0442\u043A\u0440\u044B\u0442\u044C"},
    // The label for the 'Case Sensitive' choice
		{"navigator.searchNavigator.casesensitive", "&\u0421 \u0443\u0447\u0435\u0442\u043E\u043C \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430"},
    // The label to display for a topic with no title
		{"navigator.searchNavigator.untitledDocument", "\u0414\u043E\u043A\u0443\u043C\u0435\u043D\u0442 \u0431\u0435\u0437 \u043D\u0430\u0437\u0432\u0430\u043D\u0438\u044F"},
    // The Rank column label
		{"navigator.searchNavigator.rank", "\u041A\u0430\u0442\u0435\u0433\u043E\u0440\u0438\u044F"},
    // The Topic Title column label
		{"navigator.searchNavigator.topictitle", "\u041D\u0430\u0437\u0432\u0430\u043D\u0438\u0435 \u0442\u0435\u043C\u044B"},
    // The Source column label
		{"navigator.searchNavigator.source", "\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A"},
    // The label to display when the search fails to find any topics
		{"navigator.searchNavigator.searchfailed", "\u0420\u0430\u0437\u0434\u0435\u043B\u044B \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u044B"},
    // The label to display if a search is in progress when the user switches panels
		{"navigator.searchNavigator.inprogress", "\u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F \u043F\u043E\u0438\u0441\u043A..."},
    // The label to display if a searching
		{"navigator.searchNavigator.searching", "\u041F\u043E\u0438\u0441\u043A..."},
    // The Stop button label
		{"navigator.searchNavigator.stopsearch", "\u041E\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C"},
    // The 'topics found' label
		{"navigator.searchNavigator.foundtopics", "\u041D\u0430\u0439\u0434\u0435\u043D\u043E %d \u0440\u0430\u0437\u0434\u0435\u043B\u043E\u0432"},


    // * defaultNavigatorWindow
		{"defaultNavigatorWindow.title", "\u041D\u0430\u0432\u0438\u0433\u0430\u0442\u043E\u0440 \u0421\u043F\u0440\u0430\u0432\u043A\u0438"},


    // * defaultTopicWindow
		{"defaultTopicWindow.title", "\u041E\u043A\u043D\u043E \u0440\u0430\u0437\u0434\u0435\u043B\u043E\u0432 \u0421\u043F\u0440\u0430\u0432\u043A\u0438"},


    // * topicDisplay.browserTopicPrinter
    // The "Printing Topic..." title
		{"topicDisplay.browserTopicPrinter.title", "\u041F\u0435\u0447\u0430\u0442\u044C \u0440\u0430\u0437\u0434\u0435\u043B\u043E\u0432..."},
    // The "Printing:" label
		{"topicDisplay.browserTopicPrinter.label", "\u041F\u0435\u0447\u0430\u0442\u044C:  "},
    // The Cancel button label
		{"topicDisplay.browserTopicPrinter.cancel", "&\u041E\u0442\u043C\u0435\u043D\u0430"},


    // * topicDisplay.aLinkPopup
    // The dialog's title
		{"topicDisplay.aLinkPopup.title", "\u041D\u0430\u0439\u0434\u0435\u043D\u043E \u0440\u0430\u0437\u0434\u0435\u043B\u043E\u0432"},

    // The instruction for selecting a topic to display
		{"topicDisplay.aLinkPopup.prompt", "\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0440\u0430&\u0437\u0434\u0435\u043B, \u0437\u0430\u0442\u0435\u043C \u043D\u0430\u0436\u043C\u0438\u0442\u0435 \"\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C\""},
    // The Display button label
		{"topicDisplay.aLinkPopup.display", "&\u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C"},
    // The Cancel button label
		{"topicDisplay.aLinkPopup.cancel", "&\u041E\u0442\u043C\u0435\u043D\u0430"},
    // The label to display when no topics are found
		{"topicDisplay.aLinkPopup.notopics", "\u0420\u0430\u0437\u0434\u0435\u043B\u044B \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u044B"},


    // * aboutbox
    // The title for the AboutBox
		{"aboutbox.title", "\u041E \u0421\u043F\u0440\u0430\u0432\u043A\u0435"},
    // The product name string
		{"aboutbox.namestring", "\u0421\u043F\u0440\u0430\u0432\u043A\u0430 Oracle \u0434\u043B\u044F Java"},
    // The copyright string
		{"aboutbox.copyright", "Copyright \u00A9 Acme Software 1997-2004 \u0433\u0433."},
    // The OK button label
		{"aboutbox.ok", "&OK"},
    // The Version label
		{"version.start", "\u0412\u0435\u0440\u0441\u0438\u044F"},
    // The Development phase
		{"version.development", "\u0420\u0430\u0437\u0440\u0430\u0431\u043E\u0442\u043A\u0430"},
    // The Pre-Alpha phase
		{"version.prealpha", "\u041F\u0440\u0435\u0434-\u0430\u043B\u044C\u0444\u0430"},
    // The Alpha phase
		{"version.alpha", "\u0410\u043B\u044C\u0444\u0430"},
    // The Beta phase
		{"version.beta", "\u0411\u0435\u0442\u0430"},
    // The Limited Production phase
		{"version.limited", "\u041C\u0435\u043B\u043A\u043E\u0441\u0435\u0440\u0438\u0439\u043D\u043E\u0435 \u043F\u0440\u043E\u0438\u0437\u0432\u043E\u0434\u0441\u0442\u0432\u043E"},
    // The Production phase
		{"version.production", "\u041F\u0440\u043E\u0438\u0437\u0432\u043E\u0434\u0441\u0442\u0432\u043E"},


    // * helponhelp
		{"helponhelp.title", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u043D\u0438\u0435 \u0421\u043F\u0440\u0430\u0432\u043A\u043E\u0439"},

    //---------------- cshmanager ------------------------
    {"cshmanager.popuptext", "\u0421\u043F\u0440\u0430\u0432\u043A\u0430"},
    //----------------------------------------------------
    };
}
