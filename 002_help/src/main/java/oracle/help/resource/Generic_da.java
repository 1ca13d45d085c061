/*
 * Supplies Danish user-interface text as a Java ListResourceBundle, where each inner pair maps a
 * String key, such as a navigator label or a version stage name, to the text shown for it.
 * ResourceBundle.getBundle with base name oracle.help.resource.Generic and a locale whose language
 * is da resolves to this class by its _da suffix. It calls getContents when it first needs the
 * data and copies the pairs into its own lookup map. A key absent from this table is sought in the
 * parent bundles of the chain, and getString throws MissingResourceException if none has it.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep a public no-argument constructor, here the implicit one, because
 * getBundle instantiates it by reflection from its name. Declaring only a constructor with
 * parameters, or renaming the class away from the Generic_da pattern, would stop the Danish text
 * from loading, and lookups would resolve through other bundles instead. It holds the same keys,
 * in the same order, as the German and Greek bundles, so a key added here needs a counterpart
 * there for those locales to show it.
 */
public class Generic_da extends ListResourceBundle {
    /**
     * Returns the field itself, not a copy. ListResourceBundle reads it once to build its map, and
     * getBundle caches the bundle, so later edits to the array need not reach lookups. Every row
     * must be a two-element array whose first element is a non-null String and whose second is
     * non-null. Otherwise building the map throws: NullPointerException for a null key or value,
     * or ClassCastException for a key that is not a String.
     */
    public Object[][] getContents() {
        return _contents;
    }

    /**
     * Rows are put into a HashMap, so their order does not affect lookups, and a key listed twice
     * would keep only the value of its later row. Ampersands before letters are stored as ordinary
     * characters of the value. Letters such as æ, ø and Å are written literally, so javac must
     * read this file in the encoding it was saved in or these values change. The foundtopics value
     * holds a %d token, so String.format with the argument 7 yields "Der blev fundet 7 emner". The
     * printer label keeps its two trailing spaces as part of the value.
     */
    private Object[][] _contents = { {
                                     "navigator.tocNavigator.default_label",
                                     "Indhold"
                                     },
                                     {
                                     "navigator.keywordNavigator.default_label",
                                     "Indeks"
                                     },
                                     {
                                     "navigator.keywordNavigator.instruct",
                                     "&Skriv de første få bogstaver af et ord"
                                     },
                                     {
                                     "navigator.keywordNavigator.select",
                                     "&Vælg et emne, og klik på Åbn"
                                     },
                                     {
                                     "navigator.keywordNavigator.open",
                                     "&Åbn"
                                     },
                                     {
                                     "navigator.keywordNavigator.topictitle",
                                     "Emneoverskrift"
                                     },
                                     {
                                     "navigator.keywordNavigator.source",
                                     "Kilde"
                                     },
                                     {
                                     "navigator.keywordNavigator.wordListSeparator",
                                     ","
                                     },
                                     {
                                     "navigator.searchNavigator.default_label",
                                     "Søg"
                                     },
                                     {
                                     "navigator.searchNavigator.fieldlabel",
                                     "&Skriv de ord, du vil søge efter"
                                     },
                                     {
                                     "navigator.searchNavigator.searchfor",
                                     "Søg efter"
                                     },
                                     {
                                     "navigator.searchNavigator.search",
                                     "&Søg"
                                     },
                                     {
                                     "navigator.searchNavigator.allwords",
                                     "&Alle disse ord"
                                     },
                                     {
                                     "navigator.searchNavigator.anyword",
                                     "&Hvilke som helst af disse ord"
                                     },
                                     {
                                     "navigator.searchNavigator.boolean",
                                     "Dette &boolske udtryk"
                                     },
                                     {
                                     "navigator.searchNavigator.selectinfo",
                                     "&Resultater: Vælg et emne, og klik på Åbn"
                                     },
                                     {
                                     "navigator.searchNavigator.openbutton",
                                     "&Åbn"
                                     },
                                     {
                                     "navigator.searchNavigator.casesensitive",
                                     "&Forskel på store og små bogstaver"
                                     },
                                     {
                                     "navigator.searchNavigator.untitledDocument",
                                     "Ikke-navngivet dokument"
                                     },
                                     {
                                     "navigator.searchNavigator.rank",
                                     "Prioritering"
                                     },
                                     {
                                     "navigator.searchNavigator.topictitle",
                                     "Emneoverskrift"
                                     },
                                     {
                                     "navigator.searchNavigator.source",
                                     "Kilde"
                                     },
                                     {
                                     "navigator.searchNavigator.searchfailed",
                                     "Ingen emner blev fundet"
                                     },
                                     {
                                     "navigator.searchNavigator.inprogress",
                                     "Søgning i gang .."
                                     },
                                     {
                                     "navigator.searchNavigator.searching",
                                     "Søger..."
                                     },
                                     {
                                     "navigator.searchNavigator.stopsearch",
                                     "Stop"
                                     },
                                     {
                                     "navigator.searchNavigator.foundtopics",
                                     "Der blev fundet %d emner"
                                     },
                                     {
                                     "defaultNavigatorWindow.title",
                                     "Navigator for Hjælp"
                                     },
                                     {
                                     "defaultTopicWindow.title",
                                     "Emne i Hjælp"
                                     },
                                     {
                                     "topicDisplay.browserTopicPrinter.title",
                                     "Udskriver emner..."
                                     },
                                     {
                                     "topicDisplay.browserTopicPrinter.label",
                                     "Udskriver:  "
                                     },
                                     {
                                     "topicDisplay.browserTopicPrinter.cancel",
                                     "&Annullér"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.title",
                                     "Emner blev fundet"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.prompt",
                                     "&Vælg et emne, og klik derefter på Vis"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.display",
                                     "&Vis"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.cancel",
                                     "&Annullér"
                                     },
                                     {
                                     "topicDisplay.aLinkPopup.notopics",
                                     "Ingen emner blev fundet"
                                     },
                                     { "aboutbox.title", "Om Hjælp" },
                                     {
                                     "aboutbox.namestring",
                                     "Oracle Help for Java"
                                     },
                                     {
                                     "aboutbox.copyright",
                                     "Copyright © Oracle Corporation 1997-2004"
                                     },
                                     { "aboutbox.ok", "&OK" },
                                     { "version.start", "Version" },
                                     {
                                     "version.development",
                                     "Udvikling"
                                     },
                                     {
                                     "version.prealpha",
                                     "Præ-alfa"
                                     },
                                     { "version.alpha", "Alfa" },
                                     { "version.beta", "Beta" },
                                     {
                                     "version.limited",
                                     "Begrænset produktion"
                                     },
                                     {
                                     "version.production",
                                     "Produktion"
                                     },
                                     {
                                     "helponhelp.title",
                                     "Hjælp om Hjælp"
                                     },
                                     {
                                     "cshmanager.popuptext",
                                     "Hjælp"
                                     } };

}
