/*
 * Provides the French wording for the help system's navigator tabs, search options, result
 * columns, print progress dialog, topic-choice popup, about box and version names.
 * ResourceBundle.getBundle reaches this class by its _fr suffix, so a request for locale fr_CA
 * with base name oracle.help.resource.Generic ends here once no fr_CA class is found. Lookups
 * consult only the array from getContents. Keys absent from it are resolved through the parent
 * bundle chain, with a MissingResourceException if none has them.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Its keys match those of the other Generic_* classes one for one, which lets callers switch
 * language without changing any key.
 */
public class Generic_fr extends ListResourceBundle
{

	/**
	 * Gives ListResourceBundle the array itself; the bundle copies the pairs into its lookup table
	 * on first use and answers later requests from that table.
	 */
	public Object[][] getContents() {
		return _contents;
	}

/**
 * Every row must be a two-element {key, value} pair with neither part null, or loading throws
 * NullPointerException; for a repeated key the later row would win. Values are returned as
 * written, so "Impression :  " keeps its space before the colon and its two trailing spaces. In
 * foundtopics the count comes first: String.format with 2 puts "2" at the start of the sentence.
 */
private Object[][] _contents =  {
	/** labels for navigators */
	{"navigator.tocNavigator.default_label", "Sommaire"},
	{"navigator.keywordNavigator.default_label", "Index"},
	{"navigator.keywordNavigator.instruct",
		"&Entrez les premi\u00e8res lettres d'un mot"},
	{"navigator.keywordNavigator.select",
		"&S\u00e9lectionnez une rubrique et cliquez sur Ouvrir"},
	{"navigator.keywordNavigator.open", "&Ouvrir"},
	{"navigator.keywordNavigator.topictitle", "Titre de rubrique"},
	{"navigator.keywordNavigator.source", "Source"},
	{"navigator.keywordNavigator.wordListSeparator", ","},

	/** Search Navigator text */
	{"navigator.searchNavigator.default_label", "Rechercher"},
	{"navigator.searchNavigator.fieldlabel",
		"E&ntrez les mots que vous souhaitez rechercher"},
	{"navigator.searchNavigator.searchfor", "Rechercher"},
	{"navigator.searchNavigator.search", "&Rechercher"},
	{"navigator.searchNavigator.allwords", "&Tous les mots"},
	{"navigator.searchNavigator.anyword",
		"&L'un de ces mots"},
	{"navigator.searchNavigator.boolean", "Cette expression &bool\u00e9enne"},
	{"navigator.searchNavigator.selectinfo",
		"R\u00e9&sultats : s\u00e9lectionnez une rubrique et cliquez sur Ouvrir"},
	{"navigator.searchNavigator.openbutton", "&Ouvrir"},
	{"navigator.searchNavigator.casesensitive",
		"R&espect maj/min"},
	{"navigator.searchNavigator.untitledDocument", "Document sans titre"},
	{"navigator.searchNavigator.rank", "Rang"},
	{"navigator.searchNavigator.topictitle", "Titre de rubrique"},
	{"navigator.searchNavigator.source", "Source"},
	{"navigator.searchNavigator.searchfailed", "Aucune rubrique trouv\u00e9e"},
	{"navigator.searchNavigator.inprogress", "Recherche en cours..."},
	{"navigator.searchNavigator.searching", "Recherche..."},
	{"navigator.searchNavigator.stopsearch", "Arr\u00eater"},
	{"navigator.searchNavigator.foundtopics", "%d rubrique(s) trouv\u00e9e(s)"},

	/** titles for navigator and topic windows */
	{"defaultNavigatorWindow.title", "Navigateur de l'aide"},
	{"defaultTopicWindow.title", "Fen\u00eatre Rubriques d'aide"},

	/** Strings for print dialog */
	{"topicDisplay.browserTopicPrinter.title", "Impression des rubriques..."},
	{"topicDisplay.browserTopicPrinter.label", "Impression :  "},
	{"topicDisplay.browserTopicPrinter.cancel", "&Annuler"},

	/** strings for multiple topics dialog */
	{"topicDisplay.aLinkPopup.title", "Rubriques trouv\u00e9es"},
	{"topicDisplay.aLinkPopup.prompt",
		"&S\u00e9lectionnez une rubrique et cliquez sur Afficher"},
	{"topicDisplay.aLinkPopup.display", "&Afficher"},
	{"topicDisplay.aLinkPopup.cancel", "&Annuler"},
	{"topicDisplay.aLinkPopup.notopics", "Aucune rubrique trouv\u00e9e"},
	{"aboutbox.title", "A propos de l'aide"},
	{"aboutbox.namestring", "Aide Oracle pour Java"},
	{"aboutbox.copyright",
		"Copyright \u00a9 Oracle Corporation 1997-2004"},
	{"aboutbox.ok", "&OK"},
	{ "version.start", "Version" },
	{ "version.development", "D\u00e9veloppement" },
	{ "version.prealpha", "Pr\u00e9-Alpha" },
	{ "version.alpha", "Alpha" },
	{ "version.beta", "B\u00eata" },
	{ "version.limited", "Production limit\u00e9e"},
	{ "version.production", "Production"},

	{"helponhelp.title", "Aide sur l'aide"},
	{"cshmanager.popuptext", "Aide"}
};
}
