/*
 * Holds Brazilian Portuguese text for the help viewer's keys, which getBundle chooses for a pt_BR
 * locale ahead of Generic_pt. It defines every key that Generic_pt defines, so lookups for pt_BR
 * are answered here. The parent bundle is consulted only for a key that is absent from this table.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * getBundle tries this class first for a locale with language pt and country BR. A pt locale with
 * another country, or with none, skips it and lands on Generic_pt.
 */
public class Generic_pt_BR extends ListResourceBundle
{
  /**
   * Every value cell in the returned rows is a String literal. getObject returns the cells as
   * stored, so getString on these keys never fails with ClassCastException.
   */
  public Object[][] getContents()
  {
    // The class has no setter or other writer for this array, so its rows stay as initialized
    // unless a caller changes the returned rows.
    return _contents;
  }
  
  /**
   * Some & markers sit on different letters than in Generic_pt, for example Abr&ir here against
   * A&brir there, so the two tables cannot share values even where the words match. The version
   * labels repeat Generic_pt's words. Every row is present even so, so no lookup for these keys
   * reaches the parent bundle. aboutbox.namestring puts an abbreviation before the full name,
   * which is given in parentheses.
   */
  private Object[][] _contents =
  {

     { "navigator.tocNavigator.default_label",            "Conte\u00FAdo" },

     { "navigator.keywordNavigator.default_label",        "\u00CDndice" },
     { "navigator.keywordNavigator.instruct",             "&Digite as iniciais de uma palavra" },
     { "navigator.keywordNavigator.select",               "&Selecione um t\u00F3pico e clique em Abrir" },
     { "navigator.keywordNavigator.open",                 "Abr&ir" },
     { "navigator.keywordNavigator.topictitle",           "T\u00EDtulo do T\u00F3pico" },
     { "navigator.keywordNavigator.source",               "Origem" },
     { "navigator.keywordNavigator.wordListSeparator",    "," },

     { "navigator.searchNavigator.default_label",         "Pesquisar" },
     { "navigator.searchNavigator.fieldlabel",            "&Digite as palavras que deseja pesquisar" },
     { "navigator.searchNavigator.searchfor",             "Pesquisar por" },
     { "navigator.searchNavigator.search",                "&Pesquisar" },
     { "navigator.searchNavigator.allwords",              "&Todas estas palavras" },
     { "navigator.searchNavigator.anyword",               "Q&ualquer uma destas palavras" },
     { "navigator.searchNavigator.boolean",               "Esta express\u00E3o &Booleana" },
     { "navigator.searchNavigator.selectinfo",            "&Resultados: Selecione um t\u00F3pico e clique em Abrir" },
     { "navigator.searchNavigator.openbutton",            "Abr&ir" },
     { "navigator.searchNavigator.casesensitive",         "&Mai\u00FAsculas-min\u00FAsculas" },
     { "navigator.searchNavigator.untitledDocument",      "Documento sem T\u00EDtulo" },
     { "navigator.searchNavigator.rank",                  "Classificar" },
     { "navigator.searchNavigator.topictitle",            "T\u00EDtulo do T\u00F3pico" },
     { "navigator.searchNavigator.source",                "Origem" },
     { "navigator.searchNavigator.searchfailed",          "Nenhum T\u00F3pico Encontrado" },
     { "navigator.searchNavigator.inprogress",            "Pesquisa em andamento .." },
     { "navigator.searchNavigator.searching",             "Pesquisando..." },
     { "navigator.searchNavigator.stopsearch",            "Interromper" },
     { "navigator.searchNavigator.foundtopics",           "Encontrados %d t\u00F3picos" },

     { "defaultNavigatorWindow.title",                    "Navegador da Ajuda" },
     { "defaultTopicWindow.title",                        "Janela de T\u00F3pico da Ajuda" },
     { "topicDisplay.browserTopicPrinter.title",          "Imprimindo T\u00F3picos..." },
     { "topicDisplay.browserTopicPrinter.label",          "Imprimindo:  " },
     { "topicDisplay.browserTopicPrinter.cancel",         "&Cancelar" },
     { "topicDisplay.aLinkPopup.title",                   "T\u00F3picos Encontrados" },
     { "topicDisplay.aLinkPopup.prompt",                  "&Selecione um t\u00F3pico e clique em Exibir" },
     { "topicDisplay.aLinkPopup.display",                 "&Exibir" },
     { "topicDisplay.aLinkPopup.cancel",                  "&Cancelar" },
     { "topicDisplay.aLinkPopup.notopics",                "Nenhum T\u00F3pico Encontrado" },
     { "aboutbox.title",                                  "Sobre a Ajuda" },
     { "aboutbox.namestring",                             "OHJ (Oracle Help for Java)" },
     { "aboutbox.copyright",                              "Copyright \u00A9 Oracle Corporation 1997-2004" },
     { "aboutbox.ok",                                     "&OK" },
     { "version.start",                                   "Vers\u00E3o" },
     { "version.development",                             "Desenvolvimento" },
     { "version.prealpha",                                "Pr\u00E9-Alfa" },
     { "version.alpha",                                   "Alfa" },
     { "version.beta",                                    "Beta" },
     { "version.limited",                                 "Produ\u00E7\u00E3o Limitada" },
     { "version.production",                              "Produ\u00E7\u00E3o" },
     { "helponhelp.title",                                "Ajuda sobre a Ajuda" },
     {"cshmanager.popuptext",                             "Ajuda" }
  };
}
