package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Resource bundle for Romanian (ro) translations
 */

public class Generic_ro extends ListResourceBundle
{
    //------------- ResourceBundle Overide
    public Object[][] getContents(){ return contents;}

	//---------------- Private Implementation ----------------

    private Object[][] contents =
    {

    // * navigator.tocNavigator
    // The label for the TOC Navigator
    {"navigator.tocNavigator.default_label", "Cuprins"},

    // * navigator.keywordNavigator
    // The default label
    {"navigator.keywordNavigator.default_label", "Index"},
    // The instruction for entering a keyword
    {"navigator.keywordNavigator.instruct", "&Tasta\u0163i c\u00e2teva din primele litere ale unui cuv\u00e2nt"},
    // The string to prompt for a topic selection
    {"navigator.keywordNavigator.select", "&Selecta\u0163i un subiect \u015fi executa\u0163i clic pe Deschidere"},
    // The Open button label
    {"navigator.keywordNavigator.open", "De&schidere"},
    // The Topic Title column label
    {"navigator.keywordNavigator.topictitle", "Titlu subiect"},
    // The Source column label
    {"navigator.keywordNavigator.source", "Surs\u0103"},
    // The wordList separator
    {"navigator.keywordNavigator.wordListSeparator", ","},

    // * navigator.searchNavigator
    // The label for the Search panel
    {"navigator.searchNavigator.default_label", "C\u0103utare"},
    // The instruction for entering search words
    {"navigator.searchNavigator.fieldlabel", "&Tasta\u0163i cuvintele de c\u0103utat"},
    // The string to prompt for words to find
    {"navigator.searchNavigator.searchfor", "De c\u0103utat"},
    // The Search button label
    {"navigator.searchNavigator.search", "&C\u0103utare"},
    // The label for the 'all words' choice
    {"navigator.searchNavigator.allwords", "&Toate aceste cuvinte"},
    // The label for the 'any word' choice
    {"navigator.searchNavigator.anyword", "O&ricare din aceste cuvinte"},
    // The label for the 'search as boolean expression' choice
    {"navigator.searchNavigator.boolean", "Aceast\u0103 expresie &boolean\u0103"},
    // The string to prompt for a topic selection
    {"navigator.searchNavigator.selectinfo", "&Rezultate: Selecta\u0163i un subiect \u015fi executa\u0163i clic pe Deschidere"},
    // The Open... button label
    {"navigator.searchNavigator.openbutton", "De&schidere"},
    // The label for the 'Case Sensitive' choice
    {"navigator.searchNavigator.casesensitive", "&Concordan\u0163\u0103 majuscule/litere mici"},
    // The label to display for a topic with no title
    {"navigator.searchNavigator.untitledDocument", "Document f\u0103r\u0103 titlu"},
    // The Rank column label
    {"navigator.searchNavigator.rank", "Clasificare"},
    // The Topic Title column label
    {"navigator.searchNavigator.topictitle", "Titlu subiect"},
    // The Source column label
    {"navigator.searchNavigator.source", "Surs\u0103"},
    // The label to display when the search fails to find any topics
    {"navigator.searchNavigator.searchfailed", "Nu a fost g\u0103sit nici un subiect"},
    // The label to display if a search is in progress when the user switches panels
    {"navigator.searchNavigator.inprogress", "C\u0103utare \u00een derulare .."},
    // The label to display if a searching
    {"navigator.searchNavigator.searching", "Se caut\u0103..."},
    // The Stop button label
    {"navigator.searchNavigator.stopsearch", "Oprire"},
    // The 'topics found' label
    {"navigator.searchNavigator.foundtopics", "Au fost g\u0103site %d subiecte"},


    // * defaultNavigatorWindow
    {"defaultNavigatorWindow.title", "Navigator Asisten\u0163\u0103"},


    // * defaultTopicWindow
    {"defaultTopicWindow.title", "Fereastr\u0103 subiect de asisten\u0163\u0103"},


    // * topicDisplay.browserTopicPrinter
    // The "Printing Topic..." title
    {"topicDisplay.browserTopicPrinter.title", "Se tip\u0103resc subiectele..."},
    // The "Printing:" label
    {"topicDisplay.browserTopicPrinter.label", "Se tip\u0103re\u015fte:  "},
    // The Cancel button label
    {"topicDisplay.browserTopicPrinter.cancel", "&Renun\u0163are"},


    // * topicDisplay.aLinkPopup
    // The dialog's title
    {"topicDisplay.aLinkPopup.title", "Subiecte g\u0103site"},

    // The instruction for selecting a topic to display
    {"topicDisplay.aLinkPopup.prompt", "&Selecta\u0163i un subiect \u015fi executa\u0163i clic pe Afi\u015fare"},
    // The Display button label
    {"topicDisplay.aLinkPopup.display", "&Afi\u015fare"},
    // The Cancel button label
    {"topicDisplay.aLinkPopup.cancel", "&Renun\u0163are"},
    // The label to display when no topics are found
    {"topicDisplay.aLinkPopup.notopics", "Nu a fost g\u0103sit nici un subiect"},


    // * aboutbox
    // The title for the AboutBox
    {"aboutbox.title", "Despre Asisten\u0163\u0103"},
    // The product name string
    {"aboutbox.namestring", "Asisten\u0163\u0103 Oracle pentru Java"},
    // The copyright string
    {"aboutbox.copyright", "Copyright \u00a9 Acme Software 1997-2004"},
    // The OK button label
    {"aboutbox.ok", "&OK"},
    // The Version label
    {"version.start", "Versiune"},
    // The Development phase
    {"version.development", "Dezvoltare"},
    // The Pre-Alpha phase
    {"version.prealpha", "Pre-Alfa"},
    // The Alpha phase
    {"version.alpha", "Alfa"},
    // The Beta phase
    {"version.beta", "Beta"},
    // The Limited Production phase
    {"version.limited", "Produc\u0163ie limitat\u0103"},
    // The Production phase
    {"version.production", "Produc\u0163ie"},


    // * helponhelp
    {"helponhelp.title", "Asisten\u0163\u0103 despre Asisten\u0163\u0103"},
    //---------------- cshmanager ------------------------
        {"cshmanager.popuptext", "Asisten\u0163\u0103"},
    //----------------------------------------------------
    };
}
