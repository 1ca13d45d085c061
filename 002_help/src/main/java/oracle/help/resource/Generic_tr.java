/*
 * Supplies the Turkish text for the same help-system keys, loaded the standard way. getBundle maps
 * a Turkish locale to this class by its _tr suffix, and ListResourceBundle answers lookups from
 * the rows that getContents returns. The key set and order match the Thai and Chinese classes. A
 * key added to one of them needs a row here too, or a Turkish lookup falls back to a parent
 * bundle's text or ends in MissingResourceException.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * Loaded by reflection through its implicit public no-argument constructor, which must stay
 * available. A tr_TR locale reaches this class as well, because tr is the next candidate getBundle
 * tries after tr_TR.
 */
public class Generic_tr extends ListResourceBundle
{

    /**
     * Returns the live array rather than a copy. Non-ASCII letters in the rows are written as
     * Unicode escapes, which javac converts before parsing, so the values come out the same under
     * any ASCII-compatible source encoding.
     */
    public Object[][] getContents() {
        return _contents;
    }

	/**
	 * Values reach callers exactly as written. A label with an ampersand puts it directly before
	 * one letter, as in the value of navigator.searchNavigator.search, and whatever displays it
	 * has to interpret or strip that marker. The foundtopics text starts with %d, so a
	 * printf-style formatter given 12 yields text beginning with 12 and a space. The printer label
	 * ends with a colon and two spaces, which set off anything appended after it. searchfailed and
	 * aLinkPopup.notopics hold the same text but are separate keys, so each one must be changed on
	 * its own.
	 */
	private Object[][] _contents = {
		// 00A
		{      "navigator.tocNavigator.default_label",            "\u0130\u00e7indekiler"  },

		// 01A
		{      "navigator.keywordNavigator.default_label",        "Dizin"  },  
		{      "navigator.keywordNavigator.instruct",             "&S\u00f6zc\u00fc\u011f\u00fcn ilk birka\u00e7 harfini yaz\u0131n"  },
		{      "navigator.keywordNavigator.select",               "&Bir konu se\u00e7in ve A\u00e7'\u0131 t\u0131klat\u0131n"  },
		{      "navigator.keywordNavigator.open",                 "&Open"  },
		{      "navigator.keywordNavigator.topictitle",           "Konu Ba\u015fl\u0131\u011f\u0131"  },
		{      "navigator.keywordNavigator.source",               "Kaynak"  },
	    {      "navigator.keywordNavigator.wordListSeparator",    ","  },

		// 02A
		{      "navigator.searchNavigator.default_label",         "Ara"  },  
		{      "navigator.searchNavigator.fieldlabel",            "&Aramak istedi\u011finiz s\u00f6zc\u00fckleri yaz\u0131n"  },
		{      "navigator.searchNavigator.searchfor",             "Ara"  },
		{      "navigator.searchNavigator.search",                "&Ara"  },
		{      "navigator.searchNavigator.allwords",              "Bu s\u00f6zc\u00fcklerin &t\u00fcm\u00fc"  },
		{      "navigator.searchNavigator.anyword",               "Bu s\u00f6zc\u00fcklerin &herhangi biri"  },
		{      "navigator.searchNavigator.boolean",               "Bu &mant\u0131ksal de\u011fer ifadesi"   },
		{      "navigator.searchNavigator.selectinfo",            "&Sonu\u00e7lar: Bir konu se\u00e7in ve A\u00e7'\u0131 t\u0131klat\u0131n"  },
		{      "navigator.searchNavigator.openbutton",            "&Open"  },
		{      "navigator.searchNavigator.casesensitive",         "&B\u00fcy\u00fck/K\u00fc\u00e7\u00fck harf duyarl\u0131"  },
		{      "navigator.searchNavigator.untitledDocument",      "Ba\u015fl\u0131ks\u0131z Dok\u00fcman"  },
		{      "navigator.searchNavigator.rank",                  "S\u0131ra"  },
		{      "navigator.searchNavigator.topictitle",            "Konu Ba\u015fl\u0131\u011f\u0131"  },
		{      "navigator.searchNavigator.source",                "Kaynak"  },
		{      "navigator.searchNavigator.searchfailed",          "Konu Bulunamad\u0131"  },
		{      "navigator.searchNavigator.inprogress",            "Arama devam ediyor .."  },
		{      "navigator.searchNavigator.searching",             "Ar\u0131yor..."  },
		{      "navigator.searchNavigator.stopsearch",            "Dur"  },
		{      "navigator.searchNavigator.foundtopics",           "%d konular\u0131 bulundu"   },

		// 03A
		{      "defaultNavigatorWindow.title",                    "Yard\u0131m Gezgini"  },
		{      "defaultTopicWindow.title",                        "Yard\u0131m Konusu Penceresi"  },

	    {      "topicDisplay.browserTopicPrinter.title",                "Konular Yazd\u0131r\u0131l\u0131yor..."  },
		{      "topicDisplay.browserTopicPrinter.label",                "Yazd\u0131r\u0131l\u0131yor:  "  },
		{      "topicDisplay.browserTopicPrinter.cancel",               "&Cancel"  },
	    {      "topicDisplay.aLinkPopup.title",                          "Konular Bulundu"  },
		{      "topicDisplay.aLinkPopup.prompt",                         "&Konuyu se\u00e7in ve G\u00f6r\u00fcn\u00fcm'\u00fc t\u0131klat\u0131n"  },
		{      "topicDisplay.aLinkPopup.display",                        "&G\u00f6r\u00fcn\u00fcm"  },
		{      "topicDisplay.aLinkPopup.cancel",                         "&Cancel"  },
		{      "topicDisplay.aLinkPopup.notopics",                       "Konu Bulunamad\u0131"  },

		{      "aboutbox.title",                                         "Yard\u0131m Hakk\u0131nda"  },
		{      "aboutbox.namestring",                                    "Java i\u00e7in Oracle Yard\u0131m"  },
		{      "aboutbox.copyright",                                     "Telif Hakk\u0131 \u00a9 Oracle Corporation 1997-2004"  },
		{      "aboutbox.ok",                                            "&OK"  },

		{      "version.start",                                          "S\u00fcr\u00fcm"  },
		{      "version.development",                                    "Geli\u015ftirme"  }, 
		{      "version.prealpha",                                       "Alfasay\u0131sal \u00d6ncesi"  },
		{      "version.alpha",                                          "Alfasay\u0131sal"  },
		{      "version.beta",                                           "Beta"  },
		{      "version.limited",                                        "S\u0131n\u0131rl\u0131 \u00dcr\u00fcn"  },
		{      "version.production",                                     "\u00dcr\u00fcn"  },

		{      "helponhelp.title",                                       "Yard\u0131m hakk\u0131nda Yard\u0131m"  },
		{      "cshmanager.popuptext",                                   "Yard\u0131m"  }
	};
}
