/*
 * Gives Portuguese strings for the shared set of help-window keys, loaded by
 * ResourceBundle.getBundle when the requested locale's language is Portuguese. Besides serving
 * plain Portuguese locales, it is the parent of Generic_pt_BR in the lookup chain. A key that
 * Generic_pt_BR did not define would be answered from here. getContents exposes the rows, and the
 * library turns them into its lookup map on first access.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly Generic_pt in this package, because getBundle builds candidate
 * class names from the base name plus the locale suffix. If it were renamed, Portuguese lookups
 * would fall through to the next fallback without any error.
 */
public class Generic_pt extends ListResourceBundle
{
  /**
   * Overrides the hook that ListResourceBundle reads to build its key map. The returned rows give
   * both the keys this bundle adds to getKeys and the values for those keys.
   */
  public Object[][] getContents()
  {
    // The reference returned is the live field, so this method and the library share one array for
    // the bundle's lifetime.
    return _contents;
  }
  
  /**
   * Row order does not affect lookup, since the rows end up in a map; grouping them by screen area
   * only helps reading. searchfailed and aLinkPopup.notopics hold the same text, but both rows are
   * needed because each key is looked up separately. searchfor and search differ only by the &
   * marker, so the two keys cannot replace each other.
   */
  private Object[][] _contents =
  {

     { "navigator.tocNavigator.default_label",            "\u00CDndice de Mat\u00E9rias" },

     { "navigator.keywordNavigator.default_label",        "\u00CDndice" },
     { "navigator.keywordNavigator.instruct",             "Escreva as primeiras le&tras de uma palavra" },
     { "navigator.keywordNavigator.select",               "&Seleccione um t\u00F3pico e seleccione Abrir" },
     { "navigator.keywordNavigator.open",                 "A&brir" },
     { "navigator.keywordNavigator.topictitle",           "T\u00EDtulo do T\u00F3pico" },
     { "navigator.keywordNavigator.source",               "Origem" },
     { "navigator.keywordNavigator.wordListSeparator",    "," },

     { "navigator.searchNavigator.default_label",         "Pesquisar" },
     { "navigator.searchNavigator.fieldlabel",            "Escreva as palavras que pre&tende pesquisar" },
     { "navigator.searchNavigator.searchfor",             "Pesquisar" },
     { "navigator.searchNavigator.search",                "Pe&squisar" },
     { "navigator.searchNavigator.allwords",              "Todas &as palavras" },
     { "navigator.searchNavigator.anyword",               "&Qualquer palavra" },
     { "navigator.searchNavigator.boolean",               "Express\u00E3o &booleana" },
     { "navigator.searchNavigator.selectinfo",            "&Resultado: Seleccione um t\u00F3pico e seleccione Abrir" },
     { "navigator.searchNavigator.openbutton",            "A&brir" },
     { "navigator.searchNavigator.casesensitive",         "Sens\u00EDvel a mai\u00FAs&culas/min\u00FAsculas" },
     { "navigator.searchNavigator.untitledDocument",      "Documento sem T\u00EDtulo" },
     { "navigator.searchNavigator.rank",                  "Posi\u00E7\u00E3o" },
     { "navigator.searchNavigator.topictitle",            "T\u00EDtulo do T\u00F3pico" },
     { "navigator.searchNavigator.source",                "Origem" },
     { "navigator.searchNavigator.searchfailed",          "N\u00E3o Foram Encontrados T\u00F3picos" },
     { "navigator.searchNavigator.inprogress",            "Pesquisa a decorrer .." },
     { "navigator.searchNavigator.searching",             "A Pesquisar..." },
     { "navigator.searchNavigator.stopsearch",            "Parar" },
     { "navigator.searchNavigator.foundtopics",           "Foram encontrados %d t\u00F3picos" },

     { "defaultNavigatorWindow.title",                    "Navegador do Aux\u00EDlio" },
     { "defaultTopicWindow.title",                        "Janela do T\u00F3pico do Aux\u00EDlio" },
     { "topicDisplay.browserTopicPrinter.title",          "A Imprimir T\u00F3picos..." },
     { "topicDisplay.browserTopicPrinter.label",          "A Imprimir:  " },
     { "topicDisplay.browserTopicPrinter.cancel",         "&Cancelar" },
     { "topicDisplay.aLinkPopup.title",                   "Foram Encontrados T\u00F3picos" },
     { "topicDisplay.aLinkPopup.prompt",                  "&Seleccione um t\u00F3pico e, em seguida, seleccione Apresentar" },
     { "topicDisplay.aLinkPopup.display",                 "&Apresentar" },
     { "topicDisplay.aLinkPopup.cancel",                  "&Cancelar" },
     { "topicDisplay.aLinkPopup.notopics",                "N\u00E3o Foram Encontrados T\u00F3picos" },
     { "aboutbox.title",                                  "Acerca do Aux\u00EDlio" },
     { "aboutbox.namestring",                             "Oracle Help for Java" },
     { "aboutbox.copyright",                              "Copyright \u00A9 Oracle Corporation 1997-2004" },
     { "aboutbox.ok",                                     "&OK" },
     { "version.start",                                   "Vers\u00E3o" },
     { "version.development",                             "Desenvolvimento" },
     { "version.prealpha",                                "Pr\u00E9-Alfa" },
     { "version.alpha",                                   "Alfa" },
     { "version.beta",                                    "Beta" },
     { "version.limited",                                 "Produ\u00E7\u00E3o Limitada" },
     { "version.production",                              "Produ\u00E7\u00E3o" },
     { "helponhelp.title",                                "Aux\u00EDlio do Aux\u00EDlio" },
     {"cshmanager.popuptext",                             "Aux\u00EDlio" }
  };
}
