/*
 * Supplies the Simplified Chinese text for the help-system keys through the same
 * ListResourceBundle route as the Thai and Turkish classes. getBundle instantiates this class for
 * a zh_CN locale and serves getString and getObject from the rows of getContents. Only a locale
 * with language zh and country CN reaches it. A plain zh or a zh_TW locale skips it, because asked
 * for zh_CN, getBundle tries zh_CN, zh and then the base name, and neither of those other locales
 * produces zh_CN as a candidate.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Created by reflection through the implicit public no-argument constructor, so the class must
 * stay public and keep one.
 */
public class Generic_zh_CN extends ListResourceBundle
{

    /**
     * Returns the field itself, so changes made through the returned reference change the rows.
     * For a key with no row here, getString throws MissingResourceException unless a parent bundle
     * has it.
     */
    public Object[][] getContents() {
        // Row order is irrelevant to lookup by key. It follows the other locale classes so that
        // their rows line up.
        return _contents;
    }

	/**
	 * Rows are {key, value} pairs with String keys, returned verbatim. Every ampersand in this
	 * file sits inside a parenthesized ASCII letter appended to the label, as in (&O) at the end
	 * of the open button value, rather than before a character of the text itself. The foundtopics
	 * value has %d between other characters, so a printf-style formatter given 12 puts 12 in that
	 * spot. The printer label ends in a colon and two spaces. Identical text under two keys, such
	 * as keywordNavigator.open and searchNavigator.openbutton, still has to be edited in both
	 * rows.
	 */
	private Object[][] _contents = {
		// 00A
		{      "navigator.tocNavigator.default_label",            "\u76ee\u5f55"  },

		// 01A
		{      "navigator.keywordNavigator.default_label",        "\u7d22\u5f15"  },  
		{      "navigator.keywordNavigator.instruct",             "\u952e\u5165\u5355\u8bcd\u5f00\u5934\u7684\u51e0\u4e2a\u5b57\u6bcd(&T)"  },
		{      "navigator.keywordNavigator.select",               "\u9009\u62e9\u4e3b\u9898\u5e76\u5355\u51fb\u201c\u6253\u5f00\u201d(&S)"  },
		{      "navigator.keywordNavigator.open",                 "\u6253\u5f00(&O)"  },
		{      "navigator.keywordNavigator.topictitle",           "\u4e3b\u9898\u6807\u9898"  },
		{      "navigator.keywordNavigator.source",               "\u6e90"  },
	    {      "navigator.keywordNavigator.wordListSeparator",    ","  },

		// 02A
		{      "navigator.searchNavigator.default_label",         "\u641c\u7d22"  },  
		{      "navigator.searchNavigator.fieldlabel",            "\u952e\u5165\u8981\u641c\u7d22\u7684\u5355\u8bcd(&T)"  },
		{      "navigator.searchNavigator.searchfor",             "\u641c\u7d22"  },
		{      "navigator.searchNavigator.search",                "\u641c\u7d22(&S)"  },
		{      "navigator.searchNavigator.allwords",              "\u6240\u6709\u8fd9\u4e9b\u5355\u8bcd(&A)"  },
		{      "navigator.searchNavigator.anyword",               "\u4efb\u610f\u8fd9\u4e9b\u5355\u8bcd(&N)"   },
		{      "navigator.searchNavigator.boolean",               "\u6b64\u5e03\u5c14\u8868\u8fbe\u5f0f(&B)"   },
		{      "navigator.searchNavigator.selectinfo",            "\u7ed3\u679c: \u9009\u62e9\u4e3b\u9898\u5e76\u5355\u51fb\u201c\u6253\u5f00\u201d(&R)"   },
		{      "navigator.searchNavigator.openbutton",            "\u6253\u5f00(&O)"    },
		{      "navigator.searchNavigator.casesensitive",         "\u533a\u5206\u5927\u5c0f\u5199(&C)"  },
		{      "navigator.searchNavigator.untitledDocument",      "\u65e0\u6807\u9898\u7684\u6587\u6863"  },
		{      "navigator.searchNavigator.rank",                  "\u8bc4\u7ea7"  },
		{      "navigator.searchNavigator.topictitle",            "\u4e3b\u9898\u6807\u9898"  },
		{      "navigator.searchNavigator.source",                "\u6e90"  },
		{      "navigator.searchNavigator.searchfailed",          "\u672a\u627e\u5230\u4efb\u4f55\u4e3b\u9898"  },
		{      "navigator.searchNavigator.inprogress",            "\u6b63\u5728\u8fdb\u884c\u641c\u7d22 .."  },
		{      "navigator.searchNavigator.searching",             "\u6b63\u5728\u641c\u7d22..."  },
		{      "navigator.searchNavigator.stopsearch",            "\u505c\u6b62"  },
		{      "navigator.searchNavigator.foundtopics",           "\u5df2\u627e\u5230 %d \u4e2a\u4e3b\u9898"  },

		// 03A
		{      "defaultNavigatorWindow.title",                    "\u5e2e\u52a9\u5bfc\u822a\u5668"  },
		{      "defaultTopicWindow.title",                        "\u5e2e\u52a9\u4e3b\u9898\u7a97\u53e3"  },

	    {      "topicDisplay.browserTopicPrinter.title",                "\u6b63\u5728\u6253\u5370\u4e3b\u9898..."  },
		{      "topicDisplay.browserTopicPrinter.label",                "\u6b63\u5728\u6253\u5370:  "  },
		{      "topicDisplay.browserTopicPrinter.cancel",               "\u53d6\u6d88(&C)"  },
	    {      "topicDisplay.aLinkPopup.title",                          "\u5df2\u627e\u5230\u4e3b\u9898"  },
		{      "topicDisplay.aLinkPopup.prompt",                         "\u9009\u62e9\u4e3b\u9898\u7136\u540e\u5355\u51fb\u201c\u663e\u793a\u201d(&S)"  },
		{      "topicDisplay.aLinkPopup.display",                        "\u663e\u793a(&D)"  },
		{      "topicDisplay.aLinkPopup.cancel",                         "\u53d6\u6d88(&C)"  },
		{      "topicDisplay.aLinkPopup.notopics",                       "\u672a\u627e\u5230\u4efb\u4f55\u4e3b\u9898"  },

		{      "aboutbox.title",                                         "\u5173\u4e8e\u5e2e\u52a9"  },
		{      "aboutbox.namestring",                                    "\u7528\u4e8e Java \u7684 Oracle \u5e2e\u52a9"  },
		{      "aboutbox.copyright",                                     "\u7248\u6743\u6240\u6709(C)Oracle Corporation 1997-2004"  },
		{      "aboutbox.ok",                                            "\u786e\u5b9a(&O)"  },

		{      "version.start",                                          "\u7248\u672c"  },
		{      "version.development",                                    "\u5f00\u53d1\u7ea7"  }, 
		{      "version.prealpha",                                       "Alpha \u4e4b\u524d"  },
		{      "version.alpha",                                          "Alpha"  },
		{      "version.beta",                                           "Beta"  },
		{      "version.limited",                                        "\u6709\u9650\u4ea7\u54c1\u7ea7"  },
		{      "version.production",                                     "\u4ea7\u54c1\u7ea7"  },

		{      "helponhelp.title",                                       "\u6709\u5173\u201c\u5e2e\u52a9\u201d\u7684\u5e2e\u52a9"  },
		{      "cshmanager.popuptext",                                   "\u5e2e\u52a9"  }
	};
}
