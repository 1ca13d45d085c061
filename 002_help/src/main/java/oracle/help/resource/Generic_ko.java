/*
 * Holds the ko locale's entries for the Generic bundle family, and ResourceBundle.getBundle finds
 * the class by its _ko suffix. The inherited ListResourceBundle lookup reads the pairs from
 * getContents once, builds a map keyed by the first element of each row, and answers each
 * getString or getObject call from that map.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Kept public with the implicit no-argument constructor so that reflective creation by getBundle
 * succeeds. A key missing here resolves through the parent chain, or ends in
 * MissingResourceException from getString.
 */
public class Generic_ko extends ListResourceBundle
{
	/**
	 * Gives the same array object on every call, so no copying happens per call and the caller
	 * sees whatever rows _contents holds at that moment.
	 */
	public Object[][] getContents() {
		return _contents;
	}

	/**
	 * Several values are written as two string literals joined with +. Both parts are constants,
	 * so the compiler folds them into one string and the table holds a single value per key. Each
	 * second part starts with a space, which separates the words on either side of the join;
	 * removing it would run them together. Row order does not affect lookup, since each row is
	 * indexed by its key. As in the other tables, foundtopics carries one %d and the printer label
	 * keeps two trailing spaces.
	 */
	private Object[][] _contents =
		{
			// The TOC Navigator Label
			{ "navigator.tocNavigator.default_label" , "\ubaa9\ucc28" },

			// The Keyword Navigator Strings
			{ "navigator.keywordNavigator.default_label", "\uc0c9\uc778" },
			{ "navigator.keywordNavigator.instruct", "\ub2e8\uc5b4\uc758 \ucc98\uc74c \uba87" +
			" \uae00\uc790 \uc785\ub825(&T)" },
			{ "navigator.keywordNavigator.select", "\ud56d\ubaa9 \uc120\ud0dd \ubc0f" +
			" \uc5f4\uae30 \ub204\ub974\uae30(&S)" },
			{ "navigator.keywordNavigator.open", "\uc5f4\uae30(&O)" },
			{ "navigator.keywordNavigator.topictitle", "\ud56d\ubaa9 \uc81c\ubaa9" },
			{ "navigator.keywordNavigator.source", "\uc6d0\ubcf8" },
			{ "navigator.keywordNavigator.wordListSeparator", "," },

			// The Search Navigator Strings
			{ "navigator.searchNavigator.default_label", "\uac80\uc0c9" },
			{ "navigator.searchNavigator.fieldlabel", "\uac80\uc0c9\ud558\uace0\uc790" +
			" \ud558\ub294 \ub2e8\uc5b4 \uc785\ub825(&T)" },
			{ "navigator.searchNavigator.searchfor", "\uac80\uc0c9 \ub300\uc0c1" },
			{ "navigator.searchNavigator.search", "\uac80\uc0c9(&S)"},
			{ "navigator.searchNavigator.allwords", "\uc774\ub7ec\ud55c \ubaa8\ub4e0 \ub2e8\uc5b4(&A)" },
			{ "navigator.searchNavigator.anyword", "\uc774\ub7ec\ud55c \ud2b9\uc815 \ub2e8\uc5b4(&N)" },
			{ "navigator.searchNavigator.boolean", "\uc774 \ubd80\uc6b8 \ud45c\ud604\uc2dd(&B)" },
			{ "navigator.searchNavigator.selectinfo", "\uacb0\uacfc: \ud56d\ubaa9 \uc120\ud0dd \ubc0f" +
			" \uc5f4\uae30 \ub204\ub974\uae30(&R)" },
			{ "navigator.searchNavigator.openbutton", "\uc5f4\uae30(&O)" },
			{ "navigator.searchNavigator.casesensitive", "\ub300\uc18c\ubb38\uc790 \uad6c\ubd84(&C)" },
			{ "navigator.searchNavigator.untitledDocument", "\uc81c\ubaa9 \uc5c6\ub294 \ubb38\uc11c" },
			{ "navigator.searchNavigator.rank", "\ub4f1\uae09" },
			{ "navigator.searchNavigator.topictitle", "\ud56d\ubaa9 \uc81c\ubaa9" },
			{ "navigator.searchNavigator.source", "\uc6d0\ubcf8" },
			{ "navigator.searchNavigator.searchfailed", "\ucc3e\uc740 \ud56d\ubaa9 \uc5c6\uc74c" },
			{ "navigator.searchNavigator.inprogress", "\uac80\uc0c9 \uc9c4\ud589 \uc911..." },
			{ "navigator.searchNavigator.searching", "\uac80\uc0c9 \uc911..." },
			{ "navigator.searchNavigator.stopsearch", "\uc911\uc9c0" },
			{ "navigator.searchNavigator.foundtopics", "%d \ud56d\ubaa9 \ucc3e\uc74c" },

			// The Default Navigator Window title
			{ "defaultNavigatorWindow.title", "\ub3c4\uc6c0\ub9d0 \ub124\ube44\uac8c\uc774\ud130" },
			// The Default Topic Window title
			{ "defaultTopicWindow.title", "\ub3c4\uc6c0\ub9d0 \ud56d\ubaa9 \ucc3d" },

			// The Browser Topic Printer Strings
			{ "topicDisplay.browserTopicPrinter.title", "\ud56d\ubaa9 \uc778\uc1c4..." },
			{ "topicDisplay.browserTopicPrinter.label", "\uc778\uc1c4:  " },
			{ "topicDisplay.browserTopicPrinter.cancel", "\ucde8\uc18c(&C)" },

			// ALink Popup Dialog Box Strings
			{ "topicDisplay.aLinkPopup.title", "\ud56d\ubaa9 \ucc3e\uc74c" },
			{ "topicDisplay.aLinkPopup.prompt", "\ud56d\ubaa9\uc744 \uc120\ud0dd\ud55c \ub2e4\uc74c" +
			" \ud45c\uc2dc \ub204\ub974\uae30(&S)" },
			{ "topicDisplay.aLinkPopup.display", "\ud45c\uc2dc(&D)" },
			{ "topicDisplay.aLinkPopup.cancel", "\ucde8\uc18c(&C)" },
			{ "topicDisplay.aLinkPopup.notopics", "\ucc3e\uc740 \ud56d\ubaa9 \uc5c6\uc74c" },

			// About dialog strings
			{ "aboutbox.title", "\ub3c4\uc6c0\ub9d0 \uc815\ubcf4" },
			{ "aboutbox.namestring", "Java\uc6a9 Oracle \ub3c4\uc6c0\ub9d0" },
			{ "aboutbox.copyright", "Copyright(C) Oracle Corporation 1997-2004" },
			{ "aboutbox.ok", "\ud655\uc778(&O)" },
			{ "version.start", "\ubc84\uc804" },
			{ "version.development", "\uac1c\ubc1c" },
			{ "version.prealpha", "\uc54c\ud30c \uc774\uc804" },
			{ "version.alpha", "\uc54c\ud30c" },
			{ "version.beta", "\ubca0\ud0c0" },
			{ "version.limited", "\uc81c\ud55c\ub41c \uc81c\ud488" },
			{ "version.production", "\uc81c\ud488" },

			// The "Help on Help" window title
			{ "helponhelp.title", "\ub3c4\uc6c0\ub9d0\uc5d0 \ub300\ud55c \ub3c4\uc6c0\ub9d0" },

			// The cshmanager Strings
			{ "cshmanager.popuptext", "\ub3c4\uc6c0\ub9d0" }
		};
}
