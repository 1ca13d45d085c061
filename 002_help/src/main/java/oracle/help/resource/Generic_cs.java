/*
 * Gives the Czech values for the help system's interface keys, read by ListResourceBundle through
 * getContents. ResourceBundle.getBundle selects this class for a locale with language cs and links
 * base Generic as its parent. Every base key is defined here too, so lookups resolve in this
 * class. That includes the version.start and version.production labels that Version joins into its
 * version text.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
		Resource bundle for the Czech locale.
		*/
public class Generic_cs extends ListResourceBundle {
	
    /**
     * Each row is a {key, value} pair of Strings, with keys identical to base Generic's. Unicode
     * escapes are resolved to single characters before compiling, so an ampersand written right
     * after an escape, as in the selectinfo row, follows that character in the String. Some
     * ampersands fall mid-word, as in the anyword and display rows. The %d placeholder opens the
     * foundtopics value instead of following a word. The trailing comma after the last row adds no
     * row.
     */
    private Object[][] _contents = {
        {"navigator.tocNavigator.default_label", "Obsah"}, 
        {"navigator.keywordNavigator.default_label", "Rejst\u0159\u00EDk"}, 
        {"navigator.keywordNavigator.instruct", "&Napi\u0161te n\u011Bkolik prvn\u00EDch p\u00EDsmen slova"}, 
        {"navigator.keywordNavigator.select", "&Vyberte t\u00E9ma a klepn\u011Bte na Otev\u0159\u00EDt"}, 
        {"navigator.keywordNavigator.open", "&Otev\u0159\u00EDt"}, 
        {"navigator.keywordNavigator.topictitle", "N\u00E1zev t\u00E9matu"}, 
        {"navigator.keywordNavigator.source", "Zdroj"}, 
        {"navigator.keywordNavigator.wordListSeparator", ","}, 
        {"navigator.searchNavigator.default_label", "Hledat"}, 
        {"navigator.searchNavigator.fieldlabel", "&Napi\u0161te slova, kter\u00E1 si p\u0159ejete vyhledat"}, 
        {"navigator.searchNavigator.searchfor", "Hled\u00E1 se"}, 
        {"navigator.searchNavigator.search", "&Hledat"}, 
        {"navigator.searchNavigator.allwords", "&V\u0161echna tato slova"}, 
        {"navigator.searchNavigator.anyword", "K&ter\u00E9koli z t\u011Bchto slov"}, 

        {"navigator.searchNavigator.boolean", "Tento &logick\u00FD v\u00FDraz"}, 
        
        {"navigator.searchNavigator.selectinfo", "V\u00FD&sledky: Vyberte t\u00E9ma a klepn\u011Bte na Otev\u0159\u00EDt"}, 
        {"navigator.searchNavigator.openbutton", "&Otev\u0159\u00EDt"}, 
        {"navigator.searchNavigator.casesensitive", "&Rozli\u0161ovat velk\u00E1 a mal\u00E1 p\u00EDsmena"}, 
        {"navigator.searchNavigator.untitledDocument", "Bez n\u00E1zvu"}, 
        {"navigator.searchNavigator.rank", "Po\u0159ad\u00ED"}, 
        {"navigator.searchNavigator.topictitle", "N\u00E1zev t\u00E9matu"}, 
        {"navigator.searchNavigator.source", "Zdroj"}, 
        {"navigator.searchNavigator.searchfailed", "Nebyla nalezena \u017E\u00E1dn\u00E1 t\u00E9mata"}, 
        {"navigator.searchNavigator.inprogress", "Prob\u00EDh\u00E1 hled\u00E1n\u00ED..."}, 
        {"navigator.searchNavigator.searching", "Hled\u00E1n\u00ED..."}, 
        {"navigator.searchNavigator.stopsearch", "Zastavit"}, 
        {"navigator.searchNavigator.foundtopics", "%d nalezen\u00FDch t\u00E9mat"}, 
        {"defaultNavigatorWindow.title", "Navig\u00E1tor n\u00E1pov\u011Bdy"}, 
        {"defaultTopicWindow.title", "Okno t\u00E9mata n\u00E1pov\u011Bdy"}, 
        {"topicDisplay.browserTopicPrinter.title", "Tisk t\u00E9matu..."}, 
        {"topicDisplay.browserTopicPrinter.label", "Tisk:  "}, 
	
	{"topicDisplay.browserTopicPrinter.cancel", "&Zru\u0161it"},
        
        {"topicDisplay.aLinkPopup.title", "Nalezen\u00E1 t\u00E9mata"}, 
        {"topicDisplay.aLinkPopup.prompt", "&Vyberte t\u00E9ma a klepn\u011Bte na Zobrazit"}, 
        {"topicDisplay.aLinkPopup.display", "Z&obrazit"}, 
        {"topicDisplay.aLinkPopup.cancel", "&Zru\u0161it"}, 
        {"topicDisplay.aLinkPopup.notopics", "Nebyla nalezena \u017E\u00E1dn\u00E1 t\u00E9mata"}, 
        {"aboutbox.title", "O n\u00E1pov\u011Bd\u011B"}, 
        {"aboutbox.namestring", "N\u00E1pov\u011Bda Oracle pro jazyk Java"}, 
        {"aboutbox.copyright", "Copyright \u00A9 Oracle Corporation 1997-2004"}, 
        {"aboutbox.ok", "&OK"}, 

        {"version.start", "Verze"}, 
        {"version.development", "V\u00FDvoj"}, 
        {"version.prealpha", "P\u0159edb\u011B\u017En\u00E1 Alfa"}, 
        {"version.alpha", "Alfa"}, 
        {"version.beta", "Beta"}, 
        {"version.limited", "Omezen\u00E1 produk\u010Dn\u00ED"}, 
        {"version.production", "Produk\u010Dn\u00ED"}, 

        {"helponhelp.title", "N\u00E1pov\u011Bda k n\u00E1pov\u011Bd\u011B"}, 

        {"cshmanager.popuptext", "N\u00E1pov\u011Bda"}, 
    };


    /**
     * A public no-argument constructor is what getBundle's default loader uses to create the
     * bundle. The contents come from the field initializer, so the body is empty.
     */
    public Generic_cs() {}

    /**
     * Hands ListResourceBundle the field itself. The field is read into a lookup map on the first
     * key lookup, and later lookups use that map.
     */
    public Object[][] getContents() {
        return _contents;
    }
}
