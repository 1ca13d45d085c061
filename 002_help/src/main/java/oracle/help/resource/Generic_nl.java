/*
 * Supplies Dutch text for the help viewer's interface keys through Java's ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for a Dutch locale by its _nl suffix. It
 * calls getContents and builds a key-to-string table from the returned pairs. Keys are dotted
 * paths grouped by screen area: navigators, topic display, about box and version names. Some
 * values carry & markers, a %d placeholder or trailing spaces, and the reading code gets these
 * unchanged.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, lookup, key enumeration and parent fallback all come from
 * the library, and this class only provides the pair array. getBundle needs a public no-argument
 * constructor to create it, and the implicit default constructor supplies one.
 */
public class Generic_nl extends ListResourceBundle
{
  /**
   * Each row of the returned table is a {String key, Object value} pair. ListResourceBundle calls
   * this method on the first lookup and caches the resulting map, so later getString calls do not
   * read it again.
   */
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy.
    return _contents;
  }
  
  /**
   * Every row must keep a non-null String key and a non-null value, or ListResourceBundle throws
   * NullPointerException while loading. Some keys map to the same sentence, such as searchfailed
   * and aLinkPopup.notopics, or inprogress and searching. Both rows must stay, because each key is
   * looked up on its own. The printer label keeps two trailing spaces after the colon, so text
   * shown after it is not run together with it.
   */
  private Object[][] _contents =
  {

     { "navigator.tocNavigator.default_label",            "Inhoud" },

     { "navigator.keywordNavigator.default_label",        "Index" },
     { "navigator.keywordNavigator.instruct",             "&Typ de eerste letters van een woord." },
     { "navigator.keywordNavigator.select",               "&Selecteer een onderwerp en klik op 'Openen'." },
     { "navigator.keywordNavigator.open",                 "&Openen" },
     { "navigator.keywordNavigator.topictitle",           "Onderwerptitel" },
     { "navigator.keywordNavigator.source",               "Bron" },
     { "navigator.keywordNavigator.wordListSeparator",    "," },

     { "navigator.searchNavigator.default_label",         "Zoeken" },
     { "navigator.searchNavigator.fieldlabel",            "&Typ de woorden die u wilt opzoeken." },
     { "navigator.searchNavigator.searchfor",             "Zoeken naar" },
     { "navigator.searchNavigator.search",                "&Zoeken" },
     { "navigator.searchNavigator.allwords",              "&Al deze woorden" },
     { "navigator.searchNavigator.anyword",               "&Een van deze woorden" },
     { "navigator.searchNavigator.boolean",               "Deze &Booleaanse uitdrukking" },
     { "navigator.searchNavigator.selectinfo",            "&Resultaten: selecteer een onderwerp en klik op 'Openen'." },
     { "navigator.searchNavigator.openbutton",            "&Openen" },
     { "navigator.searchNavigator.casesensitive",         "&Hoofdlettergevoelig" },
     { "navigator.searchNavigator.untitledDocument",      "Naamloos document" },
     { "navigator.searchNavigator.rank",                  "Rang" },
     { "navigator.searchNavigator.topictitle",            "Onderwerptitel" },
     { "navigator.searchNavigator.source",                "Bron" },
     { "navigator.searchNavigator.searchfailed",          "Geen onderwerpen gevonden" },
     { "navigator.searchNavigator.inprogress",            "Bezig met zoeken..." },
     { "navigator.searchNavigator.searching",             "Bezig met zoeken..." },
     { "navigator.searchNavigator.stopsearch",            "Stoppen" },
     { "navigator.searchNavigator.foundtopics",           "%d onderwerpen gevonden" },

     { "defaultNavigatorWindow.title",                    "Help-navigator" },
     { "defaultTopicWindow.title",                        "Help-onderwerpvenster" },
     { "topicDisplay.browserTopicPrinter.title",          "Onderwerpen worden afgedrukt..." },
     { "topicDisplay.browserTopicPrinter.label",          "Bezig met afdrukken:  " },
     { "topicDisplay.browserTopicPrinter.cancel",         "&Annuleren" },
     { "topicDisplay.aLinkPopup.title",                   "Onderwerpen gevonden" },
     { "topicDisplay.aLinkPopup.prompt",                  "&Selecteer een onderwerp en klik op 'Weergeven'." },
     { "topicDisplay.aLinkPopup.display",                 "&Weergeven" },
     { "topicDisplay.aLinkPopup.cancel",                  "&Annuleren" },
     { "topicDisplay.aLinkPopup.notopics",                "Geen onderwerpen gevonden" },
     { "aboutbox.title",                                  "Info Help" },
     { "aboutbox.namestring",                             "Oracle Help voor Java" },
     { "aboutbox.copyright",                              "Copyright \u00A9 Oracle Corporation 1997-2004" },
     { "aboutbox.ok",                                     "&OK" },
     { "version.start",                                   "Versie" },
     { "version.development",                             "Ontwikkeling" },
     { "version.prealpha",                                "Pre-alpha" },
     { "version.alpha",                                   "Alpha" },
     { "version.beta",                                    "B\u00E8ta" },
     { "version.limited",                                 "Beperkte productie" },
     { "version.production",                              "Productie" },
     { "helponhelp.title",                                "Help over Help" },
     {"cshmanager.popuptext",                             "Help" }
  };
}
