/*
 * Holds the Finnish strings for the help viewer's navigators, search panel, print and topic-choice
 * dialogs, about box and version labels. ResourceBundle.getBundle loads it for base name
 * oracle.help.resource.Generic whenever the requested locale falls back to fi, for example from
 * fi_FI. Lookups read only the key/value pairs returned by getContents. A key not present here
 * goes on to the parent bundle, and a MissingResourceException follows if no bundle in the chain
 * supplies it.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Uses the same key set as the other Generic_* classes, so a caller's key works in every language
 * and only the returned text differs.
 */
public class Generic_fi extends ListResourceBundle
{

	/**
	 * Returns the shared field, not a copy; ListResourceBundle reads these pairs once into its own
	 * table when the first key is requested.
	 */
	public Object[][] getContents() {
		return _contents;
	}

private Object[][] _contents =  {
	/** labels for navigators */
	{"navigator.tocNavigator.default_label", "Sis\u00E4llys"},
	{"navigator.keywordNavigator.default_label", "Hakemisto"},
	{"navigator.keywordNavigator.instruct",
		 "&Kirjoita sanan muutama ensimm\u00E4inen kirjain"},
	{"navigator.keywordNavigator.select",
		 "&Valitse aihe ja napsauta Avaa"},
	{"navigator.keywordNavigator.open", "&Avaa"},
	{"navigator.keywordNavigator.topictitle", "Aiheen otsikko"},
	{"navigator.keywordNavigator.source", "L\u00E4hde"},
	{"navigator.keywordNavigator.wordListSeparator", ","},

	/** Search Navigator text */
	{"navigator.searchNavigator.default_label", "Hae"},
	{"navigator.searchNavigator.fieldlabel",
		"&Kirjoita etsitt\u00E4v\u00E4t sanat"},
	{"navigator.searchNavigator.searchfor", "Hae:"},
	{"navigator.searchNavigator.search", "&Hae"},
	{"navigator.searchNavigator.allwords", "&Kaikki sanat"},
	{"navigator.searchNavigator.anyword",
		"&Jokin sana"},
	{"navigator.searchNavigator.boolean", "T\u00E4m\u00E4 &totuusarvolauseke"},
	{"navigator.searchNavigator.selectinfo",
		"&Tulokset: valitse aihe ja napsauta Avaa"},
	{"navigator.searchNavigator.openbutton", "&Avaa"},
	{"navigator.searchNavigator.casesensitive",
		"&Riippuvainen kirjainkoosta"},
	{"navigator.searchNavigator.untitledDocument", "Nimet\u00F6n asiakirja"},
	{"navigator.searchNavigator.rank", "J\u00E4rjestys"},
	{"navigator.searchNavigator.topictitle", "Aiheen otsikko"},
	{"navigator.searchNavigator.source", "L\u00E4hde"},
	{"navigator.searchNavigator.searchfailed", "Aiheita ei l\u00F6ytynyt"},
	{"navigator.searchNavigator.inprogress", "Haku k\u00E4ynniss\u00E4..."},
	{"navigator.searchNavigator.searching", "Haetaan..."},
	{"navigator.searchNavigator.stopsearch", "Pys\u00E4yt\u00E4"},
	{"navigator.searchNavigator.foundtopics", "L\u00F6ydettiin %d aihetta"},

	/** titles for navigator and topic windows */
	{"defaultNavigatorWindow.title", "Navigator-ohje"},
	{"defaultTopicWindow.title", "Ohjeen aihe -ikkuna"},

	/** Strings for print dialog */
	{"topicDisplay.browserTopicPrinter.title", "Tulostetaan ohjeita..."},
	{"topicDisplay.browserTopicPrinter.label", "Tulostetaan:  "},
	{"topicDisplay.browserTopicPrinter.cancel", "&Peruuta"},

	/** strings for multiple topics dialog */
	{"topicDisplay.aLinkPopup.title", "L\u00F6ydetyt aiheet"},
	{"topicDisplay.aLinkPopup.prompt",
		"&Valitse aihe ja napsauta sitten N\u00E4yt\u00E4"},
	{"topicDisplay.aLinkPopup.display", "&N\u00E4yt\u00E4"},
	{"topicDisplay.aLinkPopup.cancel", "&Peruuta"},
	{"topicDisplay.aLinkPopup.notopics", "Aiheita ei l\u00F6ytynyt"},
	{"aboutbox.title", "Tietoja ohjeesta"},
	{"aboutbox.namestring", "Oracle Help for Java"},
	{"aboutbox.copyright",
		"Copyright \u00a9 Oracle Corporation 1997-2004"},
	{"aboutbox.ok", "&OK"},
	{ "version.start", "Versio" },
	{ "version.development", "Development" },
	{ "version.prealpha", "Pre-Alpha" },
	{ "version.alpha", "Alpha" },
	{ "version.beta", "Beta" },
	{ "version.limited", "Limited Production"},
	{ "version.production", "Production"},

	{"helponhelp.title", "Ohjeen ohje"},
	{"cshmanager.popuptext", "Ohje"}
};
}
