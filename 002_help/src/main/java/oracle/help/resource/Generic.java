/*
 * Holds the base set of the help system's interface strings as key-value pairs for
 * ListResourceBundle. When ResourceBundle.getBundle loads a language variant such as Generic_ca,
 * this class becomes that variant's parent, so any key the variant lacks resolves here. When no
 * variant matches the requested or default locale, these values are used directly. Version reads
 * version.start and the level key its LEVEL constant names from whichever of these bundles the
 * locale selects.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Default resource bundle of the Help system.
 * Each translated language has its own version of this class.
 */
public class Generic extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when a key is first looked up and copies every pair into its
   * lookup map. The field itself is returned, not a copy. A null key or value in a row makes that
   * load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Rows are {key, value}, and every value here is a String. Keys must be spelled the same in
   * every language variant; a misspelled key in a variant leaves the correct key resolving to this
   * class's value instead. Ampersands stay in the text as written. The %d in foundtopics is a
   * placeholder, so translations keep both the ampersands and the placeholder.
   */
  private Object[][] _contents = 
    {
    // content navigator instaniation
    {"navigator.tocNavigator.default_label",         "Contents"},

    // index navigator instantiation
    {"navigator.keywordNavigator.default_label",     "Index"},
    {"navigator.keywordNavigator.instruct",          "&Type the first few letters of a word"},
    {"navigator.keywordNavigator.select",            "&Select a topic and click Open"},
    {"navigator.keywordNavigator.open",              "&Open"},
    {"navigator.keywordNavigator.topictitle",        "Topic Title"},
    {"navigator.keywordNavigator.source",            "Source"},
    {"navigator.keywordNavigator.wordListSeparator", ","},

    // search navigator instantiation
    {"navigator.searchNavigator.default_label",      "Search"},
    {"navigator.searchNavigator.fieldlabel",         "&Type the words for which you want to search"},
    {"navigator.searchNavigator.searchfor",          "Search for"},
    {"navigator.searchNavigator.search",             "&Search"},
    {"navigator.searchNavigator.allwords",           "&All of these words"},
    {"navigator.searchNavigator.anyword",            "A&ny of these words"},
    {"navigator.searchNavigator.boolean",            "This &Boolean expression"},
    {"navigator.searchNavigator.selectinfo",         "&Results: Select a topic and click Open"},
    {"navigator.searchNavigator.openbutton",         "&Open"},
    {"navigator.searchNavigator.casesensitive",      "&Case-sensitive"},
    {"navigator.searchNavigator.untitledDocument",   "Untitled Document"},
    {"navigator.searchNavigator.rank",               "Rank"},
    {"navigator.searchNavigator.topictitle",         "Topic Title"},
    {"navigator.searchNavigator.source",             "Source"},
    {"navigator.searchNavigator.searchfailed",       "No Topics Found"},
    {"navigator.searchNavigator.inprogress",         "Search in progress .."},
    {"navigator.searchNavigator.searching",          "Searching..."},
    {"navigator.searchNavigator.stopsearch",         "Stop"},
    {"navigator.searchNavigator.foundtopics",        "Found %d topics"},

    // Name of Navigator Window
    {"defaultNavigatorWindow.title",                 "Help Navigator"},

    // Name of Topic Window
    {"defaultTopicWindow.title",                     "Help Topic Window"},

    // topic printing
    {"topicDisplay.browserTopicPrinter.title",       "Printing Topics..."},
    {"topicDisplay.browserTopicPrinter.label",       "Printing:  "},
    {"topicDisplay.browserTopicPrinter.cancel",       "&Cancel"},

    // popup for link
    {"topicDisplay.aLinkPopup.title",                "Topics Found"},
    {"topicDisplay.aLinkPopup.prompt",               "&Select a topic then click Display"},
    {"topicDisplay.aLinkPopup.display",              "&Display"},
    {"topicDisplay.aLinkPopup.cancel",               "&Cancel"},
    {"topicDisplay.aLinkPopup.notopics",             "No Topics Found"},

    {"aboutbox.title",                               "About Help"},
    {"aboutbox.namestring",                          "Oracle Help for Java"},
    {"aboutbox.copyright",                           "Copyright \u00A9 1997-2004 Oracle Corporation"},
    {"aboutbox.ok",                                  "&OK"},

    {"version.start", "Version"},
    {"version.development", "Development"},
    {"version.prealpha", "Pre-Alpha"},
    {"version.alpha", "Alpha"},
    {"version.beta", "Beta"},
    {"version.limited", "Limited Production"},
    {"version.production", "Production"},

    {"helponhelp.title", "Help on Help"},

    {"cshmanager.popuptext", "Help"}
    };
}
