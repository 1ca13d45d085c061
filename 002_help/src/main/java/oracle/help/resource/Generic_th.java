/*
 * Supplies the Thai user-interface text of the help system through the standard ResourceBundle
 * machinery. ResourceBundle.getBundle, asked for the base name oracle.help.resource.Generic with a
 * Thai locale, picks this class by its _th suffix and instantiates it. ListResourceBundle then
 * calls getContents and answers getString and getObject from the rows it returns. The keys cover
 * the toc, keyword and search navigators, the two window titles, the print and link-selection
 * dialogs, the about box, the version stage names and two help titles. The one array is the only
 * state, and no call order is needed beyond loading the bundle through getBundle.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Has to stay public and keep a public no-argument constructor, here the implicit one, because
 * getBundle creates it by reflection; without that constructor the Thai lookup cannot use this
 * class. A th_TH locale reaches it too, since getBundle tries th_TH, then th, then the base name.
 */
public class Generic_th extends ListResourceBundle
{

    /**
     * Hands back the field itself, not a copy, so a caller can alter the rows it receives.
     * ListResourceBundle treats each row as a {key, value} pair with a String key. For a key that
     * no row holds, getString throws MissingResourceException unless a parent bundle chained by
     * getBundle supplies it.
     */
    public Object[][] getContents() {
        // Row order does not matter to lookup, which is by key. The rows keep the same key order
        // as the Turkish and Chinese classes, so the three can be compared row by row.
        return _contents;
    }

	/**
	 * Values reach callers exactly as written, so any marker in them arrives unchanged. Many
	 * labels carry one ampersand, not always at the start: in the select prompt it follows the
	 * first character, and in the open button it follows the third. Whatever displays these labels
	 * has to handle that ampersand itself. The foundtopics value holds %d where a count goes, so a
	 * printf-style formatter given 12 puts 12 there. The printer label ends in a colon and two
	 * spaces, which set off anything appended to it. The two topictitle keys, searchfailed and
	 * aLinkPopup.notopics share text here, yet each row must be edited on its own.
	 */
	private Object[][] _contents = {
		// 00A
		{      "navigator.tocNavigator.default_label",            "\u0e40\u0e19\u0e37\u0e49\u0e2d\u0e2b\u0e32"  },

		// 01A
		{      "navigator.keywordNavigator.default_label",        "\u0e14\u0e31\u0e0a\u0e19\u0e35"  },  
		{      "navigator.keywordNavigator.instruct",             "&\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e2a\u0e2d\u0e07\u0e2a\u0e32\u0e21\u0e15\u0e31\u0e27\u0e41\u0e23\u0e01\u0e02\u0e2d\u0e07\u0e04\u0e33"  },
		{      "navigator.keywordNavigator.select",               "\u0e40&\u0e25\u0e37\u0e2d\u0e01\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d\u0e41\u0e25\u0e30\u0e04\u0e25\u0e34\u0e01\u0e17\u0e35\u0e48 '\u0e40\u0e1b\u0e34\u0e14'"  },
		{      "navigator.keywordNavigator.open",                 "\u0e40\u0e1b\u0e34&\u0e14"  },
		{      "navigator.keywordNavigator.topictitle",           "\u0e0a\u0e37\u0e48\u0e2d\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d"  },
		{      "navigator.keywordNavigator.source",               "\u0e17\u0e35\u0e48\u0e21\u0e32"  },
	    {      "navigator.keywordNavigator.wordListSeparator",    ","  },

		// 02A
		{      "navigator.searchNavigator.default_label",         "\u0e04\u0e49\u0e19\u0e2b\u0e32"  },  
		{      "navigator.searchNavigator.fieldlabel",            "\u0e1e\u0e34\u0e21\u0e1e\u0e4c&\u0e04\u0e33\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e49\u0e19\u0e2b\u0e32"  },
		{      "navigator.searchNavigator.searchfor",             "\u0e04\u0e49\u0e19\u0e2b\u0e32"  },
		{      "navigator.searchNavigator.search",                "\u0e04\u0e49\u0e19&\u0e2b\u0e32"  },
		{      "navigator.searchNavigator.allwords",              "\u0e04\u0e33\u0e40\u0e2b\u0e25\u0e48\u0e32\u0e19\u0e35\u0e49&\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14"  },
		{      "navigator.searchNavigator.anyword",               "\u0e04\u0e33\u0e43\u0e14\u0e04\u0e33\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e40\u0e2b\u0e25\u0e48\u0e32&\u0e19\u0e35\u0e49"  },
		{      "navigator.searchNavigator.boolean",               "\u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e40\u0e1e\u0e23\u0e2a\u0e0a\u0e31\u0e19&\u0e1a\u0e39\u0e25\u0e35\u0e19\u0e19\u0e35\u0e49"  },
		{      "navigator.searchNavigator.selectinfo",            "&\u0e1c\u0e25\u0e25\u0e31\u0e1e\u0e18\u0e4c: \u0e40\u0e25\u0e37\u0e2d\u0e01\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d\u0e41\u0e25\u0e30\u0e04\u0e25\u0e34\u0e01\u0e17\u0e35\u0e48 '\u0e40\u0e1b\u0e34\u0e14'"  },
		{      "navigator.searchNavigator.openbutton",            "\u0e40\u0e1b\u0e34&\u0e14"  },
		{      "navigator.searchNavigator.casesensitive",         "&\u0e15\u0e23\u0e07\u0e15\u0e32\u0e21\u0e15\u0e31\u0e27\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e43\u0e2b\u0e0d\u0e48-\u0e40\u0e25\u0e47\u0e01"   },
		{      "navigator.searchNavigator.untitledDocument",      "\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e44\u0e21\u0e48\u0e21\u0e35\u0e0a\u0e37\u0e48\u0e2d"  },
		{      "navigator.searchNavigator.rank",                  "\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a"  },
		{      "navigator.searchNavigator.topictitle",            "\u0e0a\u0e37\u0e48\u0e2d\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d"  },
		{      "navigator.searchNavigator.source",                "\u0e17\u0e35\u0e48\u0e21\u0e32"  },
		{      "navigator.searchNavigator.searchfailed",          "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d"  },
		{      "navigator.searchNavigator.inprogress",            "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e04\u0e49\u0e19\u0e2b\u0e32 .."  },
		{      "navigator.searchNavigator.searching",             "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e04\u0e49\u0e19\u0e2b\u0e32..."  },
		{      "navigator.searchNavigator.stopsearch",            "\u0e2b\u0e22\u0e38\u0e14"  },
		{      "navigator.searchNavigator.foundtopics",           "\u0e1e\u0e1a %d \u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d"   },

		// 03A
		{      "defaultNavigatorWindow.title",                    "\u0e19\u0e32\u0e27\u0e34\u0e40\u0e01\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49"  },
		{      "defaultTopicWindow.title",                        "\u0e27\u0e34\u0e19\u0e42\u0e14\u0e27\u0e4c\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49"  },

	    {      "topicDisplay.browserTopicPrinter.title",                "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d..."  },
		{      "topicDisplay.browserTopicPrinter.label",                "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e1e\u0e34\u0e21\u0e1e\u0e4c:  "  },
		{      "topicDisplay.browserTopicPrinter.cancel",               "&\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01"  },
	    {      "topicDisplay.aLinkPopup.title",                          "\u0e1e\u0e1a\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d"  },
		{      "topicDisplay.aLinkPopup.prompt",                         "\u0e40\u0e25\u0e37\u0e2d\u0e01&\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d\u0e41\u0e25\u0e30\u0e04\u0e25\u0e34\u0e01\u0e17\u0e35\u0e48 '\u0e41\u0e2a\u0e14\u0e07'"  },
		{      "topicDisplay.aLinkPopup.display",                        "\u0e41\u0e2a\u0e14&\u0e07"  },
		{      "topicDisplay.aLinkPopup.cancel",                         "&\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01"  },
		{      "topicDisplay.aLinkPopup.notopics",                       "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2b\u0e31\u0e27\u0e02\u0e49\u0e2d"  },

		{      "aboutbox.title",                                         "\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49"  },
		{      "aboutbox.namestring",                                    "\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49 Oracle \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Java"  },
		{      "aboutbox.copyright",                                     "\u0e25\u0e34\u0e02\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c \u00A9 Oracle Corporation 1997-2004"  },
		{      "aboutbox.ok",                                            "\u0e15&\u0e01\u0e25\u0e07"  },

		{      "version.start",                                          "\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e0a\u0e31\u0e19"  },
		{      "version.development",                                    "\u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32"  }, 
		{      "version.prealpha",                                       "\u0e01\u0e48\u0e2d\u0e19\u0e2d\u0e31\u0e25\u0e1f\u0e48\u0e32"  },
		{      "version.alpha",                                          "\u0e2d\u0e31\u0e25\u0e1f\u0e48\u0e32"  },
		{      "version.beta",                                           "\u0e40\u0e1a\u0e15\u0e49\u0e32"  },
		{      "version.limited",                                        "\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e08\u0e23\u0e34\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e33\u0e01\u0e31\u0e14"  },
		{      "version.production",                                     "\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e08\u0e23\u0e34\u0e07"  },

		{      "helponhelp.title",                                       "\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49\u0e02\u0e2d\u0e07\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49"  },
		{      "cshmanager.popuptext",                                   "\u0e27\u0e34\u0e18\u0e35\u0e43\u0e0a\u0e49"  }
	};
}
