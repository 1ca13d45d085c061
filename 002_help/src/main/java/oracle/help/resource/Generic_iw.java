/*
 * Supplies the text for the iw locale of the Generic resource bundle family, so
 * ResourceBundle.getBundle can select it by the _iw suffix on the class name. All lookups go
 * through the inherited ListResourceBundle methods. Those methods call getContents once, index the
 * returned pairs into a map and then answer getString and getObject from that map. A key absent
 * here falls back to any parent bundle in the chain, and getString throws MissingResourceException
 * when no bundle in the chain holds it.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an accessible no-argument constructor, here the implicit one,
 * because getBundle creates it reflectively from its name; renaming the class or moving its
 * package detaches it from the Generic family.
 */
public class Generic_iw extends ListResourceBundle
{
	/**
	 * Hands back the field itself rather than a copy, so a caller that edits the returned rows
	 * changes this instance's table. ListResourceBundle reads the array only once, when it first
	 * builds its lookup map, so edits made after that do not reach lookups.
	 */
	public Object[][] getContents() {
		return _contents;
	}

	/**
	 * Each row is a two-element pair, key then value, and both must be non-null or the first
	 * lookup throws NullPointerException while the map is built; if a key appeared twice, the
	 * later row would replace the earlier one. The 50 keys match those in the Generic_ja and
	 * Generic_ko tables. Leading '&' characters stay in the returned text. The foundtopics value
	 * holds one %d, so String.format(value, 7) would put 7 in its place. wordListSeparator is a
	 * plain comma, and the printer label ends in two spaces that belong to the value.
	 */
	private Object[][] _contents =
	{
		// The TOC Navigator Label
		{ "navigator.tocNavigator.default_label" , "\u05ea\u05d5\u05db\u05df" },

		// The Keyword Navigator Strings
		{ "navigator.keywordNavigator.default_label", "\u05d0\u05d9\u05e0\u05d3\u05e7\u05e1" },
		{ "navigator.keywordNavigator.instruct",
			"&\u05D4\u05E7\u05DC\u05D3 \u05D0\u05EA \u05D4\u05D0\u05D5\u05EA\u05D9\u05D5\u05EA \u05D4\u05E8\u05D0\u05E9\u05D5\u05E0\u05D5\u05EA \u05E9\u05DC \u05D4\u05DE\u05D9\u05DC\u05D4" },
		{ "navigator.keywordNavigator.select",
			"&\u05D1\u05D7\u05E8 \u05E0\u05D5\u05E9\u05D0 \u05D5\u05DC\u05D7\u05E5 \u05E2\u05DC '\u05E4\u05EA\u05D9\u05D7\u05D4'" },
		{ "navigator.keywordNavigator.open", "&\u05E4\u05EA\u05D9\u05D7\u05D4" },
		{ "navigator.keywordNavigator.topictitle", "\u05DB\u05D5\u05EA\u05E8\u05EA \u05E0\u05D5\u05E9\u05D0" },
		{ "navigator.keywordNavigator.source", "\u05DE\u05E7\u05D5\u05E8" },
		{ "navigator.keywordNavigator.wordListSeparator", "," },

		// The Search Navigator Strings
		{ "navigator.searchNavigator.default_label", "\u05d7\u05d9\u05e4\u05d5\u05e9" },
		{ "navigator.searchNavigator.fieldlabel",
			"&\u05D4\u05E7\u05DC\u05D3 \u05D0\u05EA \u05D4\u05DE\u05D9\u05DC\u05D9\u05DD \u05E9\u05D0\u05D5\u05EA\u05DF \u05D1\u05E8\u05E6\u05D5\u05E0\u05DA \u05DC\u05D7\u05E4\u05E9" },
		{ "navigator.searchNavigator.searchfor", "\u05D7\u05E4\u05E9 \u05D0\u05EA" },
		{ "navigator.searchNavigator.search", "&\u05D7\u05D9\u05E4\u05D5\u05E9"},
		{ "navigator.searchNavigator.allwords",
			"&\u05DB\u05DC \u05D4\u05DE\u05D9\u05DC\u05D9\u05DD \u05D4\u05D0\u05DC\u05D4" },
		{ "navigator.searchNavigator.anyword",
			"&\u05DE\u05D9\u05DC\u05D4 \u05DB\u05DC\u05E9\u05D4\u05D9 \u05DE\u05EA\u05D5\u05DA \u05D4\u05DE\u05D9\u05DC\u05D9\u05DD \u05D4\u05D0\u05DC\u05D4" },
		{ "navigator.searchNavigator.boolean",
			"&\u05D1\u05D9\u05D8\u05D5\u05D9 \u05D1\u05D5\u05DC\u05D9\u05D0\u05E0\u05D9 \u05D6\u05D4" },
		{ "navigator.searchNavigator.selectinfo",
			"&\u05EA\u05D5\u05E6\u05D0\u05D5\u05EA: \u05D1\u05D7\u05E8 \u05E0\u05D5\u05E9\u05D0 \u05D5\u05DC\u05D7\u05E5 \u05E2\u05DC '\u05E4\u05EA\u05D9\u05D7\u05D4'" },
		{ "navigator.searchNavigator.openbutton", "&\u05E4\u05EA\u05D9\u05D7\u05D4" },
		{ "navigator.searchNavigator.casesensitive",
			"&\u05E8\u05D2\u05D9\u05E9 \u05DC\u05E8\u05D9\u05E9\u05D9\u05D5\u05EA" },
		{ "navigator.searchNavigator.untitledDocument", "\u05DE\u05E1\u05DE\u05DA \u05DC\u05DC\u05D0 \u05E9\u05DD" },
		{ "navigator.searchNavigator.rank", "\u05D3\u05E8\u05D2\u05D4" },
		{ "navigator.searchNavigator.topictitle", "\u05DB\u05D5\u05EA\u05E8\u05EA \u05E0\u05D5\u05E9\u05D0" },
		{ "navigator.searchNavigator.source", "\u05DE\u05E7\u05D5\u05E8" },
		{ "navigator.searchNavigator.searchfailed", "\u05DC\u05D0 \u05E0\u05DE\u05E6\u05D0\u05D5 \u05E0\u05D5\u05E9\u05D0\u05D9\u05DD" },
		{ "navigator.searchNavigator.inprogress", "\u05D4\u05D7\u05D9\u05E4\u05D5\u05E9 \u05DE\u05EA\u05E7\u05D3\u05DD .." },
		{ "navigator.searchNavigator.searching", "\u05DE\u05D7\u05E4\u05E9..." },
		{ "navigator.searchNavigator.stopsearch", "\u05d4\u05e4\u05e1\u05e7" },
		{ "navigator.searchNavigator.foundtopics", "\u05E0\u05DE\u05E6\u05D0\u05D5 %d \u05E0\u05D5\u05E9\u05D0\u05D9\u05DD" },

		// The Default Navigator Window title
		{ "defaultNavigatorWindow.title", "\u05D3\u05E4\u05D3\u05E4\u05DF \u05E2\u05D6\u05E8\u05D4" },
		// The Default Topic Window title
		{ "defaultTopicWindow.title", "\u05D7\u05DC\u05D5\u05DF \u05E0\u05D5\u05E9\u05D0 \u05E2\u05D6\u05E8\u05D4" },

		// The Browser Topic Printer Strings
		{ "topicDisplay.browserTopicPrinter.title", "\u05de\u05d3\u05e4\u05d9\u05e1 \u05e0\u05d5\u05e9\u05d0\u05d9\u05dd..." },
		{ "topicDisplay.browserTopicPrinter.label", "\u05de\u05d3\u05e4\u05d9\u05e1:  " },
		{ "topicDisplay.browserTopicPrinter.cancel", "&\u05d1\u05d9\u05d8\u05D5\u05DC" },

		// ALink Popup Dialog Box Strings
		{ "topicDisplay.aLinkPopup.title", "\u05e0\u05de\u05e6\u05d0\u05d5 \u05e0\u05d5\u05e9\u05d0\u05d9\u05dd" },
		{ "topicDisplay.aLinkPopup.prompt",
			"&\u05d1\u05d7\u05e8 \u05e0\u05d5\u05e9\u05d0 \u05d5\u05dc\u05d7\u05e5 \u05e2\u05dc '\u05d4\u05e6\u05d2'" },
		{ "topicDisplay.aLinkPopup.display", "&\u05D4\u05E6\u05D2" },
		{ "topicDisplay.aLinkPopup.cancel", "&\u05D1\u05D9\u05D8\u05D5\u05DC" },
		{ "topicDisplay.aLinkPopup.notopics", "\u05DC\u05D0 \u05E0\u05DE\u05E6\u05D0\u05D5 \u05E0\u05D5\u05E9\u05D0\u05D9\u05DD" },

		// About dialog strings
		{ "aboutbox.title", "\u05D0\u05D5\u05D3\u05D5\u05EA \u05D4\u05E2\u05D6\u05E8\u05D4" },
		{ "aboutbox.namestring", "\u05E2\u05D6\u05E8\u05D4 \u05E9\u05DC Oracle \u05E2\u05D1\u05D5\u05E8 Java" },
		{ "aboutbox.copyright", "\u05D6\u05DB\u05D5\u05D9\u05D5\u05EA \u05D9\u05D5\u05E6\u05E8\u05D9\u05DD \u00A9 Oracle Corporation 1997-2004" },
		{ "aboutbox.ok", "&\u05D0\u05D9\u05E9\u05D5\u05E8" },
		{ "version.start", "\u05D2\u05E8\u05E1\u05D4" },
		{ "version.development", "\u05E4\u05D9\u05EA\u05D5\u05D7" },
		{ "version.prealpha", "Pre-Alpha" },
		{ "version.alpha", "\u05D0\u05DC\u05E4\u05D0" },
		{ "version.beta", "\u05D1\u05D9\u05D8\u05D0" },
		{ "version.limited", "\u05D4\u05E4\u05E7\u05D4 \u05DE\u05D5\u05D2\u05D1\u05DC\u05EA" },
		{ "version.production", "\u05D4\u05E4\u05E7\u05D4" },

		// The "Help on Help" window title
		{ "helponhelp.title", "\u05E2\u05D6\u05E8\u05D4 \u05D0\u05D5\u05D3\u05D5\u05EA \u05D4\u05E2\u05D6\u05E8\u05D4" },

		// The cshmanager Strings
		{ "cshmanager.popuptext", "\u05E2\u05D6\u05E8\u05D4" }
	};
}
