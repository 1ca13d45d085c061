package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Resource bundle for Swedish (sv) translations
 */

public class Generic_sv extends ListResourceBundle {
    //------------- ResourceBundle Overide
    public Object[][] getContents(){ return contents;}

    /**
     * Key and text pairs for the sv locale, with the same keys in the same order as the other
     * translations here. Order does not matter to the lookup, which goes through a map that
     * ListResourceBundle fills from this array once, on first use, so changes made to the array
     * afterwards are not seen. A key dropped from this list is read from the parent bundle
     * instead, and getString throws MissingResourceException only if no bundle in the chain has
     * it. Listing a key twice keeps the last value. A null key or value makes the first lookup
     * throw NullPointerException. Swedish letters are written as Unicode escapes, so the strings
     * do not depend on the file encoding. The foundtopics text keeps its one %d, which here stands
     * at the start, and the printer label keeps its two trailing spaces. The '&' inside a label
     * stays in front of a single letter, as in the other files.
     */
    private Object[][] contents = {

      // * navigator.tocNavigator
      // The label for the TOC Navigator
         {"navigator.tocNavigator.default_label", "Inneh\u00E5ll"},

      // * navigator.keywordNavigator
      // The default label
         {"navigator.keywordNavigator.default_label", "Index"},
      // The instruction for entering a keyword
         {"navigator.keywordNavigator.instruct", "&Skriv in de f\u00F6rsta bokst\u00E4verna i ett ord"},
      // The string to prompt for a topic selection
         {"navigator.keywordNavigator.select", "&Markera ett avsnitt och klicka p\u00E5 \u00D6ppna"},
      // The Open button label
         {"navigator.keywordNavigator.open", "&\u00D6ppna"},
      // The Topic Title column label
         {"navigator.keywordNavigator.topictitle", "Avsnittsrubrik"},
      // The Source column label
         {"navigator.keywordNavigator.source", "K\u00E4lla"},
      // The wordList separator
         {"navigator.keywordNavigator.wordListSeparator", ","},

      // * navigator.searchNavigator
      // The label for the Search panel
         {"navigator.searchNavigator.default_label", "S\u00F6k"},
      // The instruction for entering search words
         {"navigator.searchNavigator.fieldlabel", "&Skriv in de ord du vill s\u00F6ka efter"},
      // The string to prompt for words to find
         {"navigator.searchNavigator.searchfor", "S\u00F6k efter"},
      // The Search button label
         {"navigator.searchNavigator.search", "&S\u00F6k"},
      // The label for the 'all words' choice
         {"navigator.searchNavigator.allwords", "&Alla dessa ord"},
      // The label for the 'any word' choice
         {"navigator.searchNavigator.anyword", "N&\u00E5gra av dessa ord"},
      // The label for the 'search as boolean expression' choice
         {"navigator.searchNavigator.boolean", "Detta &booleska uttryck"},
      // The string to prompt for a topic selection
         {"navigator.searchNavigator.selectinfo", "&Resultat: Markera ett avsnitt och klicka p\u00E5 \u00D6ppna"},
      // The Open... button label
         {"navigator.searchNavigator.openbutton", "&\u00D6ppna"},
      // The label for the 'Case Sensitive' choice
         {"navigator.searchNavigator.casesensitive", "&Matcha gemener/VERSALER"},
      // The label to display for a topic with no title
         {"navigator.searchNavigator.untitledDocument", "Namnl\u00F6st dokument"},
      // The Rank column label
         {"navigator.searchNavigator.rank", "Rankning"},
      // The Topic Title column label
         {"navigator.searchNavigator.topictitle", "Avsnittsrubrik"},
      // The Source column label
         {"navigator.searchNavigator.source", "K\u00E4lla"},
      // The label to display when the search fails to find any topics
         {"navigator.searchNavigator.searchfailed", "Inga avsnitt hittades"},
      // The label to display if a search is in progress when the user switches panels
         {"navigator.searchNavigator.inprogress", "S\u00F6kning p\u00E5g\u00E5r..."},
      // The label to display if a searching
         {"navigator.searchNavigator.searching", "S\u00F6ker..."},
      // The Stop button label
         {"navigator.searchNavigator.stopsearch", "Stopp"},
      // The 'topics found' label
         {"navigator.searchNavigator.foundtopics", "%d avsnitt hittades"},


      // * defaultNavigatorWindow
         {"defaultNavigatorWindow.title", "Hj\u00E4lpnavigator"},


      // * defaultTopicWindow
         {"defaultTopicWindow.title", "F\u00F6nster f\u00F6r hj\u00E4lpavsnitt"},


      // * topicDisplay.browserTopicPrinter
      // The "Printing Topic..." title
         {"topicDisplay.browserTopicPrinter.title", "Skriver ut avsnitt..."},
      // The "Printing:" label
         {"topicDisplay.browserTopicPrinter.label", "Skriver ut...  "},
      // The Cancel button label
         {"topicDisplay.browserTopicPrinter.cancel", "&Avbryt"},


      // * topicDisplay.aLinkPopup
      // The dialog's title
         {"topicDisplay.aLinkPopup.title", "Hittade avsnitt"},

      // The instruction for selecting a topic to display
         {"topicDisplay.aLinkPopup.prompt", "&Markera ett \u00E4mne och klicka p\u00E5 Visa"},
      // The Display button label
         {"topicDisplay.aLinkPopup.display", "&Visa"},
      // The Cancel button label
         {"topicDisplay.aLinkPopup.cancel", "&Avbryt"},
      // The label to display when no topics are found
         {"topicDisplay.aLinkPopup.notopics", "Inga avsnitt hittades"},


      // * aboutbox
      // The title for the AboutBox
         {"aboutbox.title", "Om Hj\u00E4lp"},
      // The product name string
         {"aboutbox.namestring", "Oracle-hj\u00E4lp f\u00F6r Java"},
      // The copyright string
         {"aboutbox.copyright", "Copyright \u00A9 Acme Software 1997-2004"},
      // The OK button label
         {"aboutbox.ok", "&OK"},
      // The Version label
         {"version.start", "Version"},
      // The Development phase
         {"version.development", "Utveckling"},
      // The Pre-Alpha phase
         {"version.prealpha", "F\u00F6rhandsalfa"},
      // The Alpha phase
         {"version.alpha", "Alfa"},
      // The Beta phase
         {"version.beta", "Beta"},
      // The Limited Production phase
         {"version.limited", "Begr\u00E4nsad produktion"},
      // The Production phase
         {"version.production", "Produktion"},


      // * helponhelp
         {"helponhelp.title", "Hj\u00E4lp om hj\u00E4lp"},

      //---------------- cshmanager ------------------------
         {"cshmanager.popuptext", "Hj\u00E4lp"},
      //----------------------------------------------------
     };
}
