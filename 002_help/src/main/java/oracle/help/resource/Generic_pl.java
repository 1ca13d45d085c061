/*
 * Maps the help viewer's interface keys to Polish strings for Java's resource-bundle lookup.
 * getBundle picks this class for Polish locales by its _pl suffix and creates an instance. On
 * first use, ListResourceBundle pulls the rows from getContents into a map. After that, each
 * getString or getObject call is a map lookup keyed by the exact dotted string.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * A more specific Polish locale that has no bundle of its own falls back to this class. Keys this
 * class lacks would then be looked up further up the parent chain.
 */
public class Generic_pl extends ListResourceBundle
{
  /**
   * ListResourceBundle reads index 0 of each row as the key and index 1 as the value. A row with
   * fewer than two cells would therefore fail with an index exception during loading.
   */
  public Object[][] getContents()
  {
    // Does no work: the array is already complete when the constructor finishes. Repeated calls
    // are cheap and return one identical reference.
    return _contents;
  }
  
  /**
   * Several values quote button captions in double quotes, which must stay backslash-escaped
   * inside the Java literal. A key that appeared twice would not raise an error; the later row's
   * value would overwrite the earlier one when the map is built. In selectinfo the & comes before
   * the third letter rather than the first, so its position is set string by string.
   */
  private Object[][] _contents =
  {

     { "navigator.tocNavigator.default_label",            "Spis tre\u015bci" },

     { "navigator.keywordNavigator.default_label",        "Indeks" },
     { "navigator.keywordNavigator.instruct",             "&Prosz\u0119 napisa\u0107 kilka pierwszych liter wyrazu" },
     { "navigator.keywordNavigator.select",               "Prosz\u0119 &zaznaczy\u0107 temat, po czym nacisn\u0105\u0107 przycisk \"Otw\u00F3rz\"" },
     { "navigator.keywordNavigator.open",                 "&Otw\u00F3rz" },
     { "navigator.keywordNavigator.topictitle",           "Tytu\u0142 tematu" },
     { "navigator.keywordNavigator.source",               "\u0179r\u00F3d\u0142o" },
     { "navigator.keywordNavigator.wordListSeparator",    "," },

     { "navigator.searchNavigator.default_label",         "Szukaj" },
     { "navigator.searchNavigator.fieldlabel",            "&Prosz\u0119 napisa\u0107 wyrazy, kt\u00F3re maj\u0105 by\u0107 szukane" },
     { "navigator.searchNavigator.searchfor",             "Szukaj" },
     { "navigator.searchNavigator.search",                "&Szukaj" },
     { "navigator.searchNavigator.allwords",              "&Wszystkie z tych wyraz\u00F3w" },
     { "navigator.searchNavigator.anyword",               "&Dowolne z tych wyraz\u00F3w" },
     { "navigator.searchNavigator.boolean",               "&To wyra\u017Cenie logiczne" },
     { "navigator.searchNavigator.selectinfo",            "Wy&niki: Prosz\u0119 zaznaczy\u0107 temat i nacisn\u0105\u0107 przycisk \"Otw\u00F3rz\"" },
     { "navigator.searchNavigator.openbutton",            "&Otw\u00F3rz" },
     { "navigator.searchNavigator.casesensitive",         "&Uwzgl\u0119dniaj wielko\u015B\u0107 liter" },
     { "navigator.searchNavigator.untitledDocument",      "Dokument bez tytu\u0142u" },
     { "navigator.searchNavigator.rank",                  "Pozycja" },
     { "navigator.searchNavigator.topictitle",            "Tytu\u0142 tematu" },
     { "navigator.searchNavigator.source",                "\u0179r\u00F3d\u0142o" },
     { "navigator.searchNavigator.searchfailed",          "Nie znaleziono \u017Cadnego tematu" },
     { "navigator.searchNavigator.inprogress",            "Trwa wyszukiwanie..." },
     { "navigator.searchNavigator.searching",             "Wyszukiwanie..." },
     { "navigator.searchNavigator.stopsearch",            "Zatrzymaj" },
     { "navigator.searchNavigator.foundtopics",           "Liczba znalezionych temat\u00F3w: %d" },

     { "defaultNavigatorWindow.title",                    "Nawigator po Pomocy" },
     { "defaultTopicWindow.title",                        "Okno temat\u00F3w Pomocy" },
     { "topicDisplay.browserTopicPrinter.title",          "Drukowanie temat\u00F3w..." },
     { "topicDisplay.browserTopicPrinter.label",          "Drukowanie:  " },
     { "topicDisplay.browserTopicPrinter.cancel",         "&Anuluj" },
     { "topicDisplay.aLinkPopup.title",                   "Znaleziono tematy" },
     { "topicDisplay.aLinkPopup.prompt",                  "&Prosz\u0119 zaznaczy\u0107 temat, po czym nacisn\u0105\u0107 przycisk \"Wy\u015Bwietl\"" },
     { "topicDisplay.aLinkPopup.display",                 "&Wy\u015Bwietl" },
     { "topicDisplay.aLinkPopup.cancel",                  "&Anuluj" },
     { "topicDisplay.aLinkPopup.notopics",                "Nie znaleziono \u017Cadnego tematu" },
     { "aboutbox.title",                                  "Pomoc - informacje" },
     { "aboutbox.namestring",                             "System Pomocy Oracle dla Javy" },
     { "aboutbox.copyright",                              "Copyright \u00A9 Oracle Corporation 1997-2004" },
     { "aboutbox.ok",                                     "&OK" },
     { "version.start",                                   "Wersja" },
     { "version.development",                             "Wst\u0119pna" },
     { "version.prealpha",                                "Prealfa" },
     { "version.alpha",                                   "Alfa" },
     { "version.beta",                                    "Beta" },
     { "version.limited",                                 "Ograniczona produkcyjna" },
     { "version.production",                              "Produkcyjna" },
     { "helponhelp.title",                                "Jak korzysta\u0107 z Pomocy" },
     {"cshmanager.popuptext",                             "Pomoc" }
  };
}
