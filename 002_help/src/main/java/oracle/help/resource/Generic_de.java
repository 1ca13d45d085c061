/*
 * Supplies the German counterpart of the Danish table, a ListResourceBundle that getBundle picks
 * for base name oracle.help.resource.Generic and a locale whose language is de, mapping the same
 * keys to German text.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit public no-argument constructor, since getBundle creates it
 * reflectively from the name Generic_de.
 */
public class Generic_de extends ListResourceBundle {
    /**
     * Hands back the field itself, not a copy. ListResourceBundle builds its lookup map from it,
     * and that step throws if any key or value is null or a key is not a String.
     */
    public Object[][] getContents() {
        return _contents;
    }

    /**
     * Blank lines only group rows by key prefix and have no effect on lookup. Quotation marks
     * inside values are escaped as \" so they stay within the literal. Letters such as ü, ö and ß
     * are written literally and depend on javac reading the file in its saved encoding. The
     * foundtopics value begins with %d, so String.format with 12 gives "12 Themen gefunden".
     */
    private Object[][] _contents = {

        {"navigator.tocNavigator.default_label",
         "Inhalt"},

        {"navigator.keywordNavigator.default_label",
         "Index"},
        {"navigator.keywordNavigator.instruct",
         "&Geben Sie die ersten Buchstaben eines Wortes ein"},
        {"navigator.keywordNavigator.select",
         "&Wählen Sie ein Thema, und klicken Sie auf \"Öffnen\""},
        {"navigator.keywordNavigator.open",
         "Ö&ffnen"},
        {"navigator.keywordNavigator.topictitle",
         "Titel des Hilfethemas"},
        {"navigator.keywordNavigator.source",
         "Quelle"},
        {"navigator.keywordNavigator.wordListSeparator",
         ","},

        {"navigator.searchNavigator.default_label",
         "Suchen"},
        {"navigator.searchNavigator.fieldlabel",
         "&Geben Sie die Suchwörter ein"},
        {"navigator.searchNavigator.searchfor",
         "Suchen nach"},
        {"navigator.searchNavigator.search",
         "S&uchen"},
        {"navigator.searchNavigator.allwords",
         "&Alle Wörter"},
        {"navigator.searchNavigator.anyword",
         "&Beliebiges Wort"},
        {"navigator.searchNavigator.boolean",
         "Dieser &Boolesche Ausdruck"},
        {"navigator.searchNavigator.selectinfo",
         "&Ergebnisse: Wählen Sie ein Thema, und klicken Sie auf \"Öffnen\""},
        {"navigator.searchNavigator.openbutton",
         "Ö&ffnen"},
        {"navigator.searchNavigator.casesensitive",
         "&Groß-/Kleinschreibung beachten"},
        {"navigator.searchNavigator.untitledDocument",
         "Dokument ohne Titel"},
        {"navigator.searchNavigator.rank",
         "Rangfolge"},
        {"navigator.searchNavigator.topictitle",
         "Titel des Hilfethemas"},
        {"navigator.searchNavigator.source",
         "Quelle"},
        {"navigator.searchNavigator.searchfailed",
         "Keine Hilfethemen gefunden"},
        {"navigator.searchNavigator.inprogress",
         "Suche wird durchgeführt..."},
        {"navigator.searchNavigator.searching",
         "Suchen nach..."},
        {"navigator.searchNavigator.stopsearch",
         "Stopp"},
        {"navigator.searchNavigator.foundtopics",
         "%d Themen gefunden"},

        {"defaultNavigatorWindow.title",
         "Hilfe-Navigator"},

        {"defaultTopicWindow.title",
         "Fenster mit Hilfethemen"},
        {"topicDisplay.browserTopicPrinter.title",
         "Themen werden gedruckt..."},
        {"topicDisplay.browserTopicPrinter.label",
         "Drucken von:"},
        {"topicDisplay.browserTopicPrinter.cancel",
         "&Abbrechen"},
        {"topicDisplay.aLinkPopup.title",
         "Gefundene Themen"},
        {"topicDisplay.aLinkPopup.prompt",
         "&Wählen Sie ein Thema, und klicken Sie anschließend auf \"Anzeigen\""},
        {"topicDisplay.aLinkPopup.display",
         "&Anzeigen"},
        {"topicDisplay.aLinkPopup.cancel",
         "&Abbrechen"},
        {"topicDisplay.aLinkPopup.notopics",
         "Keine Hilfethemen gefunden"},

        {"aboutbox.title",
         "Info Hilfe"},
        {"aboutbox.namestring",
         "Oracle-Hilfe für Java"},
        {"aboutbox.copyright",
         "Copyright © Oracle Corporation 1997-2004"},
        {"aboutbox.ok",
         "&OK"},

        {"version.start",
         "Version"},
        {"version.development",
         "Entwicklung"},
        {"version.prealpha",
         "Vor Alpha"},
        {"version.alpha",
         "Alpha"},
        {"version.beta",
         "Beta"},
        {"version.limited",
         "Begrenzte Produktion"},
        {"version.production",
         "Produktion"},

        {"helponhelp.title",
         "Über Hilfe"},
        {"cshmanager.popuptext",
         "Hilfe"}
    };
}
