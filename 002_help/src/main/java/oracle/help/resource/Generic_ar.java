package oracle.help.resource;

import java.util.ListResourceBundle;

/**
		Resource bundle for the Arabic locale.
		*/
public class Generic_ar extends ListResourceBundle {
	
    /**
     * Each row pairs a key with its translated String value, in the same order as base Generic.
     * Ampersands sit inside the escaped text as ordinary characters, sometimes mid-word, as in the
     * fieldlabel, boolean and casesensitive rows. The foundtopics row keeps %d between words, and
     * wordListSeparator stays an ASCII comma. The trailing comma after the last row is legal in a
     * Java array initializer and adds no empty row, and the blank lines between rows do not affect
     * the array.
     */
    private Object[][] _contents = {
        {"navigator.tocNavigator.default_label", "\u0627\u0644\u0645\u062D\u062A\u0648\u064A\u0627\u062A"}, 
        {"navigator.keywordNavigator.default_label", "\u0627\u0644\u0641\u0647\u0631\u0633"}, 
        {"navigator.keywordNavigator.instruct", "&\u0623\u0643\u062A\u0628 \u0627\u0644\u062D\u0631\u0648\u0641 \u0627\u0644\u0623\u0648\u0644\u064A \u0645\u0646 \u0627\u0644\u0643\u0644\u0645\u0629"}, 
        {"navigator.keywordNavigator.select", "&\u0627\u062E\u062A\u0631 \u0645\u0648\u0636\u0648\u0639\u064B\u0627 \u0648\u0627\u0646\u0642\u0631 \u0639\u0644\u0649 \u0641\u062A\u062D"}, 
        {"navigator.keywordNavigator.open", "&\u0641\u062A\u062D"}, 
        {"navigator.keywordNavigator.topictitle", "\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0645\u0648\u0636\u0648\u0639"}, 
        {"navigator.keywordNavigator.source", "\u0627\u0644\u0645\u0635\u062F\u0631"}, 
        {"navigator.keywordNavigator.wordListSeparator", ","}, 
        {"navigator.searchNavigator.default_label", "\u0628\u062D\u062B"}, 
        {"navigator.searchNavigator.fieldlabel", "\u0627\u0643\u062A\u0628 \u0627\u0644\u0643\u0644\u0645\u0627\u062A \u0627\u0644\u062A\u064A \u062A\u0631\u064A\u062F \u0627\u0644\u0628&\u062D\u062B \u0639\u0646\u0647\u0627"}, 
        {"navigator.searchNavigator.searchfor", "\u0628\u062D\u062B \u0639\u0646"}, 
        {"navigator.searchNavigator.search", "&\u0628\u062D\u062B"}, 
        {"navigator.searchNavigator.allwords", "&\u0643\u0644 \u0647\u0630\u0647 \u0627\u0644\u0643\u0644\u0645\u0627\u062A"}, 
        {"navigator.searchNavigator.anyword", "\u0623\u064A\u064B\u0627 \u0645\u0646 &\u0647\u0630\u0647 \u0627\u0644\u0643\u0644\u0645\u0627\u062A"}, 

        {"navigator.searchNavigator.boolean", "\u0647\u0630\u0627 \u0627\u0644\u062A\u0639&\u0628\u064A\u0631 \u0627\u0644\u0645\u0646\u0637\u0642\u064A"}, 
        
        {"navigator.searchNavigator.selectinfo", "\u0627\u0644\u0646&\u062A\u0627\u0626\u062C: \u0627\u062E\u062A\u0631 \u0645\u0648\u0636\u0648\u0639\u064B\u0627 \u0648\u0627\u0646\u0642\u0631 \u0641\u062A\u062D"}, 
        {"navigator.searchNavigator.openbutton", "&\u0641\u062A\u062D"}, 
        {"navigator.searchNavigator.casesensitive", "\u062D\u0633\u0627\u0633 \u0644\u062D\u0627\u0644\u0629 \u0627\u0644\u0623\u062D\u0631&\u0641"}, 
        {"navigator.searchNavigator.untitledDocument", "\u0645\u0633\u062A\u0646\u062F \u0628\u062F\u0648\u0646 \u0639\u0646\u0648\u0627\u0646"}, 
        {"navigator.searchNavigator.rank", "\u062A\u0635\u0646\u064A\u0641"}, 
        {"navigator.searchNavigator.topictitle", "\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0645\u0648\u0636\u0648\u0639"}, 
        {"navigator.searchNavigator.source", "\u0627\u0644\u0645\u0635\u062F\u0631"}, 
        {"navigator.searchNavigator.searchfailed", "\u0644\u0645 \u064A\u062A\u0645 \u0627\u0644\u0639\u062B\u0648\u0631 \u0639\u0644\u0649 \u0645\u0648\u0636\u0648\u0639\u0627\u062A"}, 
        {"navigator.searchNavigator.inprogress", "\u062C\u0627\u0631\u064A \u062A\u0642\u062F\u0645 \u0627\u0644\u0628\u062D\u062B .."}, 
        {"navigator.searchNavigator.searching", "\u062C\u0627\u0631\u064A \u0627\u0644\u0628\u062D\u062B..."}, 
        {"navigator.searchNavigator.stopsearch", "\u0625\u064A\u0642\u0627\u0641"}, 
        {"navigator.searchNavigator.foundtopics", "\u062A\u0645 \u0627\u0644\u0639\u062B\u0648\u0631 \u0639\u0644\u0649 %d \u0645\u0648\u0636\u0648\u0639 (\u0645\u0648\u0636\u0648\u0639\u0627\u062A)"}, 
        {"defaultNavigatorWindow.title", "\u0645\u0633\u062A\u0643\u0634\u0641 \u0627\u0644\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, 
        {"defaultTopicWindow.title", "\u0646\u0627\u0641\u0630\u0629 \u0645\u0648\u0636\u0648\u0639 \u0627\u0644\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, 
        {"topicDisplay.browserTopicPrinter.title", "\u0645\u0648\u0636\u0648\u0639\u0627\u062A \u0627\u0644\u0637\u0628\u0627\u0639\u0629..."}, 
        {"topicDisplay.browserTopicPrinter.label", "\u0627\u0644\u0637\u0628\u0627\u0639\u0629:  "}, 
 	
	{"topicDisplay.browserTopicPrinter.cancel", "\u0625&\u0644\u063A\u0627\u0621"},

        {"topicDisplay.aLinkPopup.title", "\u0627\u0644\u0645\u0648\u0636\u0648\u0639\u0627\u062A \u0627\u0644\u062A\u064A \u062A\u0645 \u0627\u0644\u0639\u062B\u0648\u0631 \u0639\u0644\u064A\u0647\u0627"}, 
        {"topicDisplay.aLinkPopup.prompt", "&\u0627\u062E\u062A\u0631 \u0645\u0648\u0636\u0648\u0639\u064B\u0627 \u062B\u0645 \u0627\u0646\u0642\u0631 \u0639\u0631\u0636"}, 
        {"topicDisplay.aLinkPopup.display", "&\u0639\u0631\u0636"}, 

        {"topicDisplay.aLinkPopup.cancel", "\u0625&\u0644\u063A\u0627\u0621"}, 
        
        {"topicDisplay.aLinkPopup.notopics", "\u0644\u0645 \u064A\u062A\u0645 \u0627\u0644\u0639\u062B\u0648\u0631 \u0639\u0644\u0649 \u0645\u0648\u0636\u0648\u0639\u0627\u062A"}, 
        {"aboutbox.title", "\u062D\u0648\u0644 \u0627\u0644\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, 
        {"aboutbox.namestring", "\u062A\u0639\u0644\u064A\u0645\u0627\u062A \u0623\u0648\u0631\u0627\u0643\u0644 \u0627\u0644\u062E\u0627\u0635\u0629 \u0628\u062C\u0627\u0641\u0627"}, 
        {"aboutbox.copyright", "\u062D\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 (c) \u0645\u062D\u0641\u0648\u0638\u0629 \u0644\u0634\u0631\u0643\u0629 \u0623\u0648\u0631\u0627\u0643\u0644 1997-2004"}, 
        {"aboutbox.ok", "&\u0645\u0648\u0627\u0641\u0642"}, 
	
        {"version.start", "\u0627\u0644\u0625\u0635\u062F\u0627\u0631"}, 
        {"version.development", "\u062A\u0637\u0648\u064A\u0631"}, 
        {"version.prealpha", "\u0642\u0628\u0644 \u0623\u0644\u0641\u0627"}, 
        {"version.alpha", "\u0623\u0644\u0641\u0627"}, 
        {"version.beta", "\u0628\u064A\u062A\u0627"}, 
        {"version.limited", "\u0625\u0646\u062A\u0627\u062C \u0645\u062D\u062F\u0648\u062F"}, 
        {"version.production", "\u0625\u0646\u062A\u0627\u062C"}, 
        {"helponhelp.title", "\u062A\u0639\u0644\u064A\u0645\u0627\u062A \u062D\u0648\u0644 \u0627\u0644\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, 
        {"cshmanager.popuptext", "\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, 
    };


    /**
     * getBundle's default loading creates bundles through a public no-argument constructor, so
     * this one must stay public. It does no work because _contents is filled by its field
     * initializer as the instance is built.
     */
    public Generic_ar() {}


    /**
			Returns an array in which each element is a pair of objects.
			The first element of a pair is a String key, the second element is associated object.
			@return An array of objects with String keys. 
			*/
    public Object[][] getContents() {
        // Returns the field itself, so it must already hold every row when this runs. Field
        // initializers run during construction, before any lookup can reach this method.
        // ListResourceBundle calls this on the first lookup and builds a key map from the array,
        // and later getString calls read that map rather than the array.
        return _contents;
    }
}
