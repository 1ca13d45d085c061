package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Generic resources for the OracleHelp classes, in Traditional Chinese.
 */
public class Generic_zh_TW extends ListResourceBundle{
  /**
   * Each row is a key and its display string, and ListResourceBundle indexes every row by its
   * first entry on the first lookup. A null key or null value in any row makes that loading fail,
   * and with duplicate keys only one row is kept, so keys must stay unique and both entries
   * non-null. Keys must match those in the other Generic bundles exactly, because a key missing
   * here falls back to the parent bundle, not to an error. The "foundtopics" value carries a %d
   * placeholder, so whatever formats it must supply one integer. Literal text such as the
   * separator "," and the version status names is meant to be read as written, and changing it
   * changes what code splitting or showing those values sees.
   */
  private Object[][] _contents ={
    /**
     * the Contents Navigation Pane's generic label.
     */
    {"navigator.tocNavigator.default_label"  ,"\u5167\u5bb9"},

    /**
     * the Keyword Navigation Pane.
     */
    {"navigator.keywordNavigator.default_label", "\u7d22\u5f15"},
    {"navigator.keywordNavigator.instruct", "\u8f38\u5165\u6587\u5b57\u7684\u524d\u5e7e\u500b\u5b57\u6bcd(&T)"},
    {"navigator.keywordNavigator.select", "\u9078\u53d6\u4e3b\u984c\u4e26\u6309\u4e00\u4e0b\u300c\u958b\u555f\u300d(&S)"},
    {"navigator.keywordNavigator.open", "\u958b\u555f(&O)"},
    {"navigator.keywordNavigator.topictitle", "\u4e3b\u984c\u6a19\u984c"},  
    {"navigator.keywordNavigator.source", "\u4f86\u6e90"},
    /**
     * characters used to separate keywords.
     */
    {"navigator.keywordNavigator.wordListSeparator", ","},

    /**
     * the Search Navigation Pane.
     */
    {"navigator.searchNavigator.default_label", "\u641c\u5c0b"},
    {"navigator.searchNavigator.fieldlabel", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u6587\u5b57(&T)"},
    {"navigator.searchNavigator.searchfor", "\u641c\u5c0b\u76ee\u6a19"},
    {"navigator.searchNavigator.search", "\u641c\u5c0b(&S)"},
    {"navigator.searchNavigator.allwords", "\u6240\u6709\u6587\u5b57(&A)"},
    {"navigator.searchNavigator.anyword", "\u4efb\u4e00\u6587\u5b57(&N)"},
    {"navigator.searchNavigator.boolean", "\u6b64\u5e03\u6797\u8868\u793a\u5f0f(&B)"},
    {"navigator.searchNavigator.selectinfo", "\u7d50\u679c\uff1a\u9078\u53d6\u4e3b\u984c\u4e26\u6309\u4e00\u4e0b\u300c\u958b\u555f\u300d(&R)"},
    {"navigator.searchNavigator.openbutton", "\u958b\u555f(&O)"},
    {"navigator.searchNavigator.casesensitive", "\u5340\u5206\u5927\u5c0f\u5beb(&C)"},
    {"navigator.searchNavigator.untitledDocument", "\u672a\u547d\u540d\u7684\u6587\u4ef6"},
    {"navigator.searchNavigator.rank", "\u7b49\u7d1a"},
    {"navigator.searchNavigator.topictitle", "\u4e3b\u984c\u6a19\u984c"},
    {"navigator.searchNavigator.source", "\u4f86\u6e90"},
    {"navigator.searchNavigator.searchfailed", "\u6c92\u6709\u627e\u5230\u4efb\u4f55\u4e3b\u984c"},
  
    /**
     * status texts for a running search.
     */
    {"navigator.searchNavigator.inprogress", "\u641c\u5c0b\u9032\u884c\u4e2d .."},
    {"navigator.searchNavigator.searching", "\u6b63\u5728\u641c\u5c0b..."},
    {"navigator.searchNavigator.stopsearch", "\u505c\u6b62"},
    {"navigator.searchNavigator.foundtopics", "\u627e\u5230 %d \u500b\u4e3b\u984c"}, 
  
    /**
     * default window title used by the Navigator.
     */
    {"defaultNavigatorWindow.title", "\u8aaa\u660e\u5c0b\u5f91\u5668"},
    
    /**
     * default window title used by the Topic Display.
     */
    {"defaultTopicWindow.title", "\u8aaa\u660e\u4e3b\u984c\u8996\u7a97"},
    
    /**
     * printer dialog for printing the current topic.
     */
    {"topicDisplay.browserTopicPrinter.title", "\u6b63\u5728\u5217\u5370\u4e3b\u984c..."},
    
    /**
     * label at top of the print dialog.
     */
    {"topicDisplay.browserTopicPrinter.label", "\u5217\u5370\u9805\u76ee\uff1a"},
    
    /**
     * Cancel button for the Print dialog.
     */
    {"topicDisplay.browserTopicPrinter.cancel", "\u53d6\u6d88(&C)"},

    /**
     * List selection dialog that lets the user choose one of several
     * topics found for a link.
     */
    {"topicDisplay.aLinkPopup.title", "\u627e\u5230\u4e3b\u984c"},
    {"topicDisplay.aLinkPopup.prompt", "\u9078\u53d6\u4e3b\u984c\u7136\u5f8c\u6309\u4e00\u4e0b\u300c\u986f\u793a\u300d(&S)"},
    {"topicDisplay.aLinkPopup.display", "\u986f\u793a(&D)"},
    {"topicDisplay.aLinkPopup.cancel", "\u53d6\u6d88(&C)"},
    {"topicDisplay.aLinkPopup.notopics", "\u6c92\u6709\u627e\u5230\u4efb\u4f55\u4e3b\u984c"},
    
    /**
     * About box strings.
     */
    {"aboutbox.title","\u95dc\u65bc\u8aaa\u660e"},
    {"aboutbox.namestring","Java \u7684 Oracle \u8aaa\u660e"},
    {"aboutbox.copyright","Copyright (C) Oracle Corporation 1997-2004"},
    {"aboutbox.ok","\u78ba\u5b9a(&O)"},
    /**
     * label preceding the version number.
     */
    {"version.start", "\u7248\u672c"},

    /**
     * the possible product-status values for a product version.
     */
    {"version.development","Development"},  // initial dev. release
    {"version.prealpha","Pre-Alpha"},      // pre-alpha
    {"version.alpha","Alpha"},             // alpha release
    {"version.beta","Beta"},               // beta release
    {"version.limited","Limited Production"},// limited production release
    {"version.production","Production"},   // full production release
  
    // the title used for the help-on-help window.
    {"helponhelp.title", "\u8aaa\u660e\u7684\u8f14\u52a9\u8aaa\u660e"},
    // the text used for the context-sensitive help popup.
	{"cshmanager.popuptext", "\u8aaa\u660e"},
  };

  /**
   * Returns the mapping of the above keys to the localized string values appropriate
   * to this resource bundle.
   */
  public Object[][] getContents(){
    // The array itself is returned rather than a copy, so a caller could change the table.
    // ListResourceBundle copies the rows into its own lookup only once, so a change made after the
    // first lookup is not seen by this bundle, while one made before it would be.
    return _contents;
  }
}
