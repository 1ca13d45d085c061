/*
 * Supplies the Italian text shown by the help viewer's navigators, search form, result list
 * headings, printing dialog, topic-choice popup, about box and version labels.
 * ResourceBundle.getBundle loads it for base name oracle.help.resource.Generic when the requested
 * locale, for instance it_IT, falls back to it. Requests are answered only from the pairs returned
 * by getContents. An unknown key is passed to the parent bundle chain, and a
 * MissingResourceException is raised if no bundle has it.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Carries the same keys as the other Generic_* classes, so code looking up a key gets the Italian
 * value here and the matching translation elsewhere.
 */
public class Generic_it extends ListResourceBundle
{

	/**
	 * Returns the field's array directly; ListResourceBundle reads it once into its lookup table
	 * and serves every later key from that table.
	 */
	public Object[][] getContents() {
		return _contents;
	}

/**
 * Each row pairs a key with its value; a null in either position makes ListResourceBundle throw
 * NullPointerException during loading, and with a repeated key the later row would win. Strings
 * come back exactly as written, including the trailing space in anyword and the two after
 * "Stampa:". foundtopics keeps a %d slot: String.format with 7 yields "Argomenti trovati: 7".
 */
private Object[][] _contents =  {
	/** labels for navigators */
	{"navigator.tocNavigator.default_label", "Sommario"},
	{"navigator.keywordNavigator.default_label", "Indice"},
	{"navigator.keywordNavigator.instruct",
		"&Digitare le prime lettere di una parola"},
	{"navigator.keywordNavigator.select",
		"&Selezionare un argomento e fare clic su Apri"},
	{"navigator.keywordNavigator.open", "&Apri"},
	{"navigator.keywordNavigator.topictitle", "Titolo argomento"},
	{"navigator.keywordNavigator.source", "Origine"},
	{"navigator.keywordNavigator.wordListSeparator", ","},

	/** Search Navigator text */
	{"navigator.searchNavigator.default_label", "Cerca"},
	{"navigator.searchNavigator.fieldlabel",
		"&Digitare le parole da cercare"},
	{"navigator.searchNavigator.searchfor", "Cerca argomento"},
	{"navigator.searchNavigator.search", "&Cerca"},
	{"navigator.searchNavigator.allwords", "&Tutte le parole"},
	{"navigator.searchNavigator.anyword",
		"&Qualsiasi parola tra queste "},
	{"navigator.searchNavigator.boolean", "Questa espressione &booleana"},
	{"navigator.searchNavigator.selectinfo",
		"&Risultati: selezionare un argomento e fare clic su Apri"},
	{"navigator.searchNavigator.openbutton", "&Apri"},
	{"navigator.searchNavigator.casesensitive",
		"&Maiuscole/minuscole"},
	{"navigator.searchNavigator.untitledDocument", "Documento senza titolo"},
	{"navigator.searchNavigator.rank", "Classifica"},
	{"navigator.searchNavigator.topictitle", "Titolo argomento"},
	{"navigator.searchNavigator.source", "Origine"},
	{"navigator.searchNavigator.searchfailed", "Nessun argomento trovato"},
	{"navigator.searchNavigator.inprogress", "Ricerca in corso .."},
	{"navigator.searchNavigator.searching", "Ricerca..."},
	{"navigator.searchNavigator.stopsearch", "Interrompi"},
	{"navigator.searchNavigator.foundtopics", "Argomenti trovati: %d"},

	/** titles for navigator and topic windows */
	{"defaultNavigatorWindow.title", "Navigator Guida"},
	{"defaultTopicWindow.title", "Finestra degli argomenti della Guida"},

	/** Strings for print dialog */
	{"topicDisplay.browserTopicPrinter.title", "Stampa argomenti in corso..."},
	{"topicDisplay.browserTopicPrinter.label", "Stampa:  "},
	{"topicDisplay.browserTopicPrinter.cancel", "&Annulla"},

	/** strings for multiple topics dialog */
	{"topicDisplay.aLinkPopup.title", "Argomenti trovati"},
	{"topicDisplay.aLinkPopup.prompt",
		"&Selezionare un argomento e fare clic su Visualizza"},
	{"topicDisplay.aLinkPopup.display", "&Visualizza"},
	{"topicDisplay.aLinkPopup.cancel", "&Annulla"},
	{"topicDisplay.aLinkPopup.notopics", "Nessun argomento trovato"},
	{"aboutbox.title", "Informazioni sulla Guida"},
	{"aboutbox.namestring", "Oracle Help for Java"},
	{"aboutbox.copyright",
		"Copyright \u00a9 Oracle Corporation 1997-2004"},
	{"aboutbox.ok", "&OK"},
	{ "version.start", "Versione" },
	{ "version.development", "Sviluppo" },
	{ "version.prealpha", "Pre-Alfa" },
	{ "version.alpha", "Alfa" },
	{ "version.beta", "Beta" },
	{ "version.limited", "Produzione limitata"},
	{ "version.production", "Production"},

	{"helponhelp.title", "Informazioni sulla Guida"},
	{"cshmanager.popuptext", "Guida"}
};
}
