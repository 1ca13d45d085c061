/*
 * Provides the ja locale's text for the Generic bundle family as fifty key/value rows, with the
 * same keys that the iw and ko tables carry, so getBundle can swap languages without callers
 * changing any key. The inherited ListResourceBundle code calls getContents on the first lookup
 * and builds its map from the rows. It then serves every later getString or getObject call from
 * that map.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Needs public access and an accessible no-argument constructor, supplied implicitly, since
 * getBundle instantiates the class reflectively by the name Generic_ja.
 */
public class Generic_ja extends ListResourceBundle
{
	/**
	 * Returns the instance's own array. Because _contents is an instance field rather than a
	 * static one, each bundle object that getBundle creates builds its own table during
	 * construction.
	 */
	public Object[][] getContents() {
		return _contents;
	}

	/**
	 * Here '&' markers sit at the end in the form (&X) after the label text, where the iw table
	 * puts a bare '&' first; both forms are returned unchanged. A few values are plain ASCII,
	 * among them aboutbox.namestring and aboutbox.ok. The two cancel keys hold identical values,
	 * as do keywordNavigator.open and searchNavigator.openbutton. The foundtopics row places its
	 * %d ahead of the text, so String.format(value, 3) yields 3 followed by the rest. An edited
	 * value must keep the %d, and the printer label must keep its two trailing spaces.
	 */
	private Object[][] _contents =
	{
		// The TOC Navigator Label
		{ "navigator.tocNavigator.default_label" , "\u76ee\u6b21" },

		// The Keyword Navigator Strings
		{ "navigator.keywordNavigator.default_label", "\u7d22\u5f15" },
		{ "navigator.keywordNavigator.instruct", "\u6700\u521d\u306e2\u30013\u6587\u5b57\u3092\u5165\u529b(&T)" },
		{ "navigator.keywordNavigator.select",
			"\u30c8\u30d4\u30c3\u30af\u3092\u9078\u629e\u3057\u3066\u300c\u958b\u304f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059(&S)" },
		{ "navigator.keywordNavigator.open", "\u958b\u304f(&O)" },
		{ "navigator.keywordNavigator.topictitle", "\u30c8\u30d4\u30c3\u30af\u30fb\u30bf\u30a4\u30c8\u30eb" },
		{ "navigator.keywordNavigator.source", "\u30bd\u30fc\u30b9" },
		{ "navigator.keywordNavigator.wordListSeparator", "," },

		// The Search Navigator Strings
		{ "navigator.searchNavigator.default_label", "\u691c\u7d22" },
		{ "navigator.searchNavigator.fieldlabel", "\u691c\u7d22\u3059\u308b\u7528\u8a9e\u3092\u5165\u529b(&T)" },
		{ "navigator.searchNavigator.searchfor", "\u30ad\u30fc\u30ef\u30fc\u30c9\u3067\u691c\u7d22" },
		{ "navigator.searchNavigator.search", "\u691c\u7d22(&S)"},
		{ "navigator.searchNavigator.allwords", "\u3059\u3079\u3066\u306e\u8a9e\u3092\u542b\u3080(&A)" },
		{ "navigator.searchNavigator.anyword", "\u3044\u305a\u308c\u304b\u306e\u8a9e\u3092\u542b\u3080(&N)" },
		{ "navigator.searchNavigator.boolean", "\u30d6\u30fc\u30eb\u5f0f(&B)" },
		{ "navigator.searchNavigator.selectinfo",
			"\u7d50\u679c: \u30c8\u30d4\u30c3\u30af\u3092\u9078\u629e\u3057\u3066\u300c\u958b\u304f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059(&R)" },
		{ "navigator.searchNavigator.openbutton", "\u958b\u304f(&O)" },
		{ "navigator.searchNavigator.casesensitive", "\u5927/\u5c0f\u6587\u5b57\u3092\u533a\u5225(&C)" },
		{ "navigator.searchNavigator.untitledDocument", "\u7121\u984c\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8" },
		{ "navigator.searchNavigator.rank", "\u9806\u756a" },
		{ "navigator.searchNavigator.topictitle", "\u30c8\u30d4\u30c3\u30af\u30fb\u30bf\u30a4\u30c8\u30eb" },
		{ "navigator.searchNavigator.source", "\u30bd\u30fc\u30b9" },
		{ "navigator.searchNavigator.searchfailed", "\u30c8\u30d4\u30c3\u30af\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" },
		{ "navigator.searchNavigator.inprogress", "\u691c\u7d22\u4e2d .." },
		{ "navigator.searchNavigator.searching", "\u691c\u7d22\u3057\u3066\u3044\u307e\u3059..." },
		{ "navigator.searchNavigator.stopsearch", "\u4e2d\u6b62" },
		{ "navigator.searchNavigator.foundtopics", "%d\u500b\u306e\u30c8\u30d4\u30c3\u30af\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f" },

		// The Default Navigator Window title
		{ "defaultNavigatorWindow.title", "\u30d8\u30eb\u30d7\u30fb\u30ca\u30d3\u30b2\u30fc\u30bf" },
		// The Default Topic Window title
		{ "defaultTopicWindow.title", "\u30c8\u30d4\u30c3\u30af\u306e\u691c\u7d22\u30a6\u30a3\u30f3\u30c9\u30a6" },

		// The Browser Topic Printer Strings
		{ "topicDisplay.browserTopicPrinter.title", "\u30c8\u30d4\u30c3\u30af\u3092\u5370\u5237\u4e2d..." },
		{ "topicDisplay.browserTopicPrinter.label", "\u5370\u5237:  " },
		{ "topicDisplay.browserTopicPrinter.cancel", "\u53d6\u6d88(&C)" },

		// ALink Popup Dialog Box Strings
		{ "topicDisplay.aLinkPopup.title", "\u30c8\u30d4\u30c3\u30af\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f" },
		{ "topicDisplay.aLinkPopup.prompt",
			"\u30c8\u30d4\u30c3\u30af\u3092\u9078\u629e\u3057\u3066\u300c\u8868\u793a\u300d\u3092\u30af\u30ea\u30c3\u30af(&S)" },
		{ "topicDisplay.aLinkPopup.display", "\u8868\u793a(&D)" },
		{ "topicDisplay.aLinkPopup.cancel", "\u53d6\u6d88(&C)" },
		{ "topicDisplay.aLinkPopup.notopics", "\u30c8\u30d4\u30c3\u30af\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" },

		// About dialog strings
		{ "aboutbox.title", "\u30d8\u30eb\u30d7\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831" },
		{ "aboutbox.namestring", "Oracle Help for Java" },
		{ "aboutbox.copyright", "Copyright (C) Oracle Corporation 1997-2004" },
		{ "aboutbox.ok", "&OK" },
		{ "version.start", "\u30d0\u30fc\u30b8\u30e7\u30f3" },
		{ "version.development", "\u958b\u767a\u74b0\u5883" },
		{ "version.prealpha", "\u30a2\u30eb\u30d5\u30a1\u7248\u4ee5\u524d" },
		{ "version.alpha", "\u30a2\u30eb\u30d5\u30a1\u7248" },
		{ "version.beta", "\u30d9\u30fc\u30bf\u7248" },
		{ "version.limited", "\u9650\u5b9a\u7248" },
		{ "version.production", "\u6b63\u5f0f\u7248" },

		// The "Help on Help" window title
		{ "helponhelp.title", "\u30d8\u30eb\u30d7\u306b\u95a2\u3059\u308b\u30d8\u30eb\u30d7" },

		// The cshmanager Strings
		{ "cshmanager.popuptext", "\u30d8\u30eb\u30d7" }
	};
}
