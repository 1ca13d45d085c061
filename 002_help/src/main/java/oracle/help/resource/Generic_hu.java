package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The keys repeat those of the other Generic_* classes exactly; only the Hungarian values are
 * specific to this class.
 */
public class Generic_hu extends ListResourceBundle
{

	/**
	 * Returns the array held in the field, not a copy; ListResourceBundle loads these pairs into
	 * its table once, at the first key lookup.
	 */
	public Object[][] getContents() {
		return _contents;
	}

private Object[][] _contents =  {
	/** labels for navigators */
	{"navigator.tocNavigator.default_label", "Tartalom"},
	{"navigator.keywordNavigator.default_label", "T\u00E1rgymutat\u00F3"},
	{"navigator.keywordNavigator.instruct",
		"&G\u00E9pelje be egy sz\u00F3 els\u0151 bet\u0171it."},
	{"navigator.keywordNavigator.select",
		"&Jel\u00F6lj\u00F6n ki egy t\u00E9mak\u00F6rt, majd kattintson a Megnyit\u00E1sra."},
	{"navigator.keywordNavigator.open", "&Megnyit\u00E1s"},
	{"navigator.keywordNavigator.topictitle", "T\u00E9ma c\u00EDme"},
	{"navigator.keywordNavigator.source", "Forr\u00E1s"},
	{"navigator.keywordNavigator.wordListSeparator", ","},

	/** Search Navigator text */
	{"navigator.searchNavigator.default_label", "Keres\u00E9s"},
	{"navigator.searchNavigator.fieldlabel",
		"\u00CD&rja be a keresend\u0151 sz\u00F3t."},
	{"navigator.searchNavigator.searchfor", "Keres\u00E9s:"},
	{"navigator.searchNavigator.search", "&Keres\u00E9s"},
	{"navigator.searchNavigator.allwords", "&Az \u00F6sszes sz\u00F3"},
	{"navigator.searchNavigator.anyword",
		"A &szavak b\u00E1rmelyike"},
	{"navigator.searchNavigator.boolean", "Ez a logikai &kifejez\u00E9s"},
	{"navigator.searchNavigator.selectinfo",
		"&Eredm\u00E9ny: jel\u00F6lj\u00F6n ki egy t\u00E9mak\u00F6rt, majd kattintson a Megnyit\u00E1sra."},
	{"navigator.searchNavigator.openbutton", "&Megnyit\u00E1s"},
	{"navigator.searchNavigator.casesensitive",
		"&Kis- \u00E9s nagybet\u0171k k\u00FCl\u00F6nb\u00F6znek"},
	{"navigator.searchNavigator.untitledDocument", "N\u00E9vtelen dokumentum"},
	{"navigator.searchNavigator.rank", "Helyez\u00E9s"},
	{"navigator.searchNavigator.topictitle", "T\u00E9ma c\u00EDme"},
	{"navigator.searchNavigator.source", "Forr\u00E1s"},
	{"navigator.searchNavigator.searchfailed", "Nincs ilyen t\u00E9ma"},
	{"navigator.searchNavigator.inprogress", "A keres\u00E9s folyamatban van..."},
	{"navigator.searchNavigator.searching", "Keres\u00E9s..."},
	{"navigator.searchNavigator.stopsearch", "Le\u00E1ll\u00EDt\u00E1s"},
	{"navigator.searchNavigator.foundtopics", "Tal\u00E1lt t\u00E9m\u00E1k sz\u00E1ma: %d "},

	/** titles for navigator and topic windows */
	{"defaultNavigatorWindow.title", "S\u00FAg\u00F3navig\u00E1tor"},
	{"defaultTopicWindow.title", "S\u00FAg\u00F3t\u00E9m\u00E1k ablak"},

	/** Strings for print dialog */
	{"topicDisplay.browserTopicPrinter.title", "T\u00E9m\u00E1k nyomtat\u00E1sa..."},
	{"topicDisplay.browserTopicPrinter.label", "Nyomtat\u00E1s:  "},
	{"topicDisplay.browserTopicPrinter.cancel", "&M\u00E9gse"},

	/** strings for multiple topics dialog */
	{"topicDisplay.aLinkPopup.title", "Tal\u00E1lt t\u00E9m\u00E1k"},
	{"topicDisplay.aLinkPopup.prompt",
		"&Jel\u00F6lj\u00F6n ki egy t\u00E9mak\u00F6rt, majd kattintson a Megjelen\u00EDt\u00E9sre."},
	{"topicDisplay.aLinkPopup.display", "&Megjelen\u00EDt\u00E9s"},
	{"topicDisplay.aLinkPopup.cancel", "&M\u00E9gse"},
	{"topicDisplay.aLinkPopup.notopics", "Nincs ilyen t\u00E9ma"},
	{"aboutbox.title", "A S\u00FAg\u00F3 n\u00E9vjegye"},
	{"aboutbox.namestring", "Oracle s\u00FAg\u00F3 Jav\u00E1hoz"},
	{"aboutbox.copyright",
		"Copyright \u00a9 Oracle Corporation 1997-2004"},
	{"aboutbox.ok", "&OK"},
	{ "version.start", "Verzi\u00F3" },
	{ "version.development", "Fejleszt\u0151i" },
	{ "version.prealpha", "Alfa el\u0151tti" },
	{ "version.alpha", "Alfa" },
	{ "version.beta", "B\u00E9ta" },
	{ "version.limited", "Korl\u00E1tozott term\u00E9k"},
	{ "version.production", "Term\u00E9k"},

	{"helponhelp.title", "S\u00FAg\u00F3 s\u00FAg\u00F3ja"},
	{"cshmanager.popuptext", "S\u00FAg\u00F3"}
};
}
