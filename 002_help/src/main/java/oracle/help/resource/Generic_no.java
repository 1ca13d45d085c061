/*
 * Provides Norwegian wording for the same keys as the other language bundles in this package, so
 * ResourceBundle.getBundle can resolve them for a Norwegian locale. The library calls getContents
 * and turns the rows into a lookup map. getString then returns the value for a key. It throws
 * MissingResourceException only when neither this bundle nor any parent holds that key.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Apart from supplying data, all behaviour is inherited. A key added here has no effect unless the
 * reading code asks for that exact key string.
 */
public class Generic_no extends ListResourceBundle
{
  /**
   * Public, although ListResourceBundle declares this method protected and abstract; Java allows
   * an override to widen access. As a result, code outside the package can also read the raw rows.
   */
  public Object[][] getContents()
  {
    // Returns the same array object on every call. The field initializer builds that array once
    // per bundle instance, during construction.
    return _contents;
  }
  
  /**
   * Non-ASCII letters are written as Unicode escape sequences, which the compiler converts before
   * parsing. This keeps the source ASCII whatever encoding the build uses. In foundtopics the %d
   * token sits mid-sentence, so whatever fills in the count has to find the token instead of
   * appending the number. wordListSeparator is a lone comma, the same in every bundle here.
   */
  private Object[][] _contents =
  {

     { "navigator.tocNavigator.default_label",            "Innhold" },

     { "navigator.keywordNavigator.default_label",        "Indeks" },
     { "navigator.keywordNavigator.instruct",             "&Skriv inn de f\u00F8rste bokstavene i et ord" },
     { "navigator.keywordNavigator.select",               "&Velg et emne og klikk p\u00E5 \u00C5pne" },
     { "navigator.keywordNavigator.open",                 "&\u00C5pne" },
     { "navigator.keywordNavigator.topictitle",           "Emnetittel" },
     { "navigator.keywordNavigator.source",               "Kilde" },
     { "navigator.keywordNavigator.wordListSeparator",    "," },

     { "navigator.searchNavigator.default_label",         "S\u00F8k" },
     { "navigator.searchNavigator.fieldlabel",            "Skriv inn &ordene du vil s\u00F8ke etter" },
     { "navigator.searchNavigator.searchfor",             "S\u00F8k etter" },
     { "navigator.searchNavigator.search",                "&S\u00F8k" },
     { "navigator.searchNavigator.allwords",              "&Alle disse ordene" },
     { "navigator.searchNavigator.anyword",               "&Hvilket som helst av disse ordene" },
     { "navigator.searchNavigator.boolean",               "Dette &Boolske uttrykket" },
     { "navigator.searchNavigator.selectinfo",            "&Resultater: Merk et emne og klikk p\u00E5 \u00C5pne" },
     { "navigator.searchNavigator.openbutton",            "&\u00C5pne" },
     { "navigator.searchNavigator.casesensitive",         "Skill mellom store og sm\u00E5 &bokstaver" },
     { "navigator.searchNavigator.untitledDocument",      "Dokument uten navn" },
     { "navigator.searchNavigator.rank",                  "Rang" },
     { "navigator.searchNavigator.topictitle",            "Emnetittel" },
     { "navigator.searchNavigator.source",                "Kilde" },
     { "navigator.searchNavigator.searchfailed",          "Ingen emner funnet" },
     { "navigator.searchNavigator.inprogress",            "S\u00F8k p\u00E5g\u00E5r .." },
     { "navigator.searchNavigator.searching",             "S\u00F8ker..." },
     { "navigator.searchNavigator.stopsearch",            "Stopp" },
     { "navigator.searchNavigator.foundtopics",           "Fant %d emner" },

     { "defaultNavigatorWindow.title",                    "Hjelp-navigering" },
     { "defaultTopicWindow.title",                        "Hjelpeemnevindu" },
     { "topicDisplay.browserTopicPrinter.title",          "Skriver ut emner..." },
     { "topicDisplay.browserTopicPrinter.label",          "Skriver ut:  " },
     { "topicDisplay.browserTopicPrinter.cancel",         "&Avbryt" },
     { "topicDisplay.aLinkPopup.title",                   "Fant disse emnene" },
     { "topicDisplay.aLinkPopup.prompt",                  "&Merk et emne og klikk p\u00E5 Vis" },
     { "topicDisplay.aLinkPopup.display",                 "&Vis" },
     { "topicDisplay.aLinkPopup.cancel",                  "&Avbryt" },
     { "topicDisplay.aLinkPopup.notopics",                "Ingen emner funnet" },
     { "aboutbox.title",                                  "Om Hjelp" },
     { "aboutbox.namestring",                             "Oracle Hjelp for Java" },
     { "aboutbox.copyright",                              "Copyright \u00A9 Oracle Corporation 1997-2004" },
     { "aboutbox.ok",                                     "&OK" },
     { "version.start",                                   "Versjon" },
     { "version.development",                             "Utvikling" },
     { "version.prealpha",                                "Pre-alfa" },
     { "version.alpha",                                   "Alfa" },
     { "version.beta",                                    "Beta" },
     { "version.limited",                                 "Begrenset produksjon" },
     { "version.production",                              "Produksjon" },
     { "helponhelp.title",                                "Hjelp til Hjelp" },
     {"cshmanager.popuptext",                             "Hjelp" }
  };
}
