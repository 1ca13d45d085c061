/*
 * Gives the Catalan values for the help system's interface keys, which ListResourceBundle reads
 * through getContents. ResourceBundle.getBundle picks this class for a locale with language ca and
 * makes base Generic its parent. All keys of the base are present here, so Version and other
 * readers get Catalan text without falling back, including the version prefix and level label.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
		Resource bundle for the Catalan locale.
		*/
public class Generic_ca extends ListResourceBundle {
	
   private Object[][] _contents = {
        {"navigator.tocNavigator.default_label", "Contingut"}, 
        {"navigator.keywordNavigator.default_label", "\u00CDndex"}, 
        {"navigator.keywordNavigator.instruct", "&Escriviu les primeres lletres d'una paraula"}, 
        {"navigator.keywordNavigator.select", "&Seleccioneu un tema i premeu Obrir"}, 
        {"navigator.keywordNavigator.open", "&Obrir"}, 
        {"navigator.keywordNavigator.topictitle", "T\u00EDtol del tema"}, 
        {"navigator.keywordNavigator.source", "Origen"}, 
        {"navigator.keywordNavigator.wordListSeparator", ","}, 
        {"navigator.searchNavigator.default_label", "Cerca"}, 
        {"navigator.searchNavigator.fieldlabel", "&Escriviu les paraules que voleu cercar"}, 
        {"navigator.searchNavigator.searchfor", "Buscar per"}, 
        {"navigator.searchNavigator.search", "&Cercar"}, 
        {"navigator.searchNavigator.allwords", "&Totes aquestes paraules"}, 
        {"navigator.searchNavigator.anyword", "Ca&p d'aquestes paraules"}, 

	{"navigator.searchNavigator.boolean", "Aquesta expressi\u00F3 &booleana"}, 

        {"navigator.searchNavigator.selectinfo", "&Resultats: Seleccioneu un tema i premeu Obrir"}, 
        {"navigator.searchNavigator.openbutton", "&Obrir"}, 
        {"navigator.searchNavigator.casesensitive", "&Sensible a les maj\u00FAscules/min\u00FAscules"}, 
        {"navigator.searchNavigator.untitledDocument", "Document sense t\u00EDtol"}, 
        {"navigator.searchNavigator.rank", "Rang"}, 
        {"navigator.searchNavigator.topictitle", "T\u00EDtol del tema"}, 
        {"navigator.searchNavigator.source", "Origen"}, 
        {"navigator.searchNavigator.searchfailed", "No s'ha trobat cap tema"}, 
        {"navigator.searchNavigator.inprogress", "Cerca en curs..."}, 
        {"navigator.searchNavigator.searching", "S'est\u00E0 buscant..."}, 
        {"navigator.searchNavigator.stopsearch", "Aturar"}, 
        {"navigator.searchNavigator.foundtopics", "S'han trobat %d temes"}, 
        {"defaultNavigatorWindow.title", "Navegador de l'Ajuda"}, 
        {"defaultTopicWindow.title", "Finestra del tema d'ajuda"}, 
        {"topicDisplay.browserTopicPrinter.title", "S'estan imprimint els temes..."}, 
        {"topicDisplay.browserTopicPrinter.label", "Impressi\u00F3:  "}, 
	
	{"topicDisplay.browserTopicPrinter.cancel",       "&Cancel\u00b7lar"},

        {"topicDisplay.aLinkPopup.title", "Temes que s'han trobat"}, 
        {"topicDisplay.aLinkPopup.prompt", "&Seleccioneu un tema i premeu Mostrar"}, 
        {"topicDisplay.aLinkPopup.display", "&Mostrar"}, 

        {"topicDisplay.aLinkPopup.cancel", "&Cancel\u00b7lar"}, 
        
        {"topicDisplay.aLinkPopup.notopics", "No s'ha trobat cap tema"}, 
        {"aboutbox.title", "Sobre l'Ajuda"}, 
        {"aboutbox.namestring", "Ajuda d'Oracle per Java"}, 
        {"aboutbox.copyright", "Copyright \u00A9 Oracle Corporation 1997-2004"}, 
        {"aboutbox.ok", "&D'acord"}, 

        {"version.start", "Versi\u00F3"}, 
        {"version.development", "Desenvolupament"}, 
        {"version.prealpha", "Pre-Alfa"}, 
        {"version.alpha", "Alfa"}, 
        {"version.beta", "Beta"}, 
        {"version.limited", "Producci\u00F3 Limitada"}, 
        {"version.production", "Producci\u00F3"}, 
        {"helponhelp.title", "Ajuda sobre l'Ajuda"}, 
        {"cshmanager.popuptext", "Ajuda"}, 
    };


    /**
     * Kept public with no arguments because getBundle's default loader builds the bundle that way.
     * _contents needs no setup beyond its initializer.
     */
    public Generic_ca() {}


    /**
     * Returns the field itself, not a copy. ListResourceBundle turns it into its lookup map on
     * first use and answers later lookups from that map.
     */
    public Object[][] getContents() {
        return _contents;
    }

}
