/*
 * Supplies the Spanish text for the help system's navigator labels, button captions, window and
 * dialog titles, and search status messages as a ListResourceBundle. ResourceBundle.getBundle
 * picks this class by its _es suffix: for base name oracle.help.resource.Generic and locale es_MX
 * it tries Generic_es_MX first and then settles here. A key missing from the array is searched for
 * in the parent bundle chain, and a MissingResourceException is thrown if no bundle has it.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The keys are the same strings used by the sibling Generic_* classes; only the values change with
 * the language.
 */
public class Generic_es extends ListResourceBundle
{

	/**
	 * Hands back the field itself rather than a copy; ListResourceBundle builds its lookup table
	 * from these pairs on the first lookup and then keeps that table.
	 */
	public Object[][] getContents() {
		return _contents;
	}

/**
 * Each row is a {key, value} pair, and loading throws NullPointerException on a null key or value;
 * if a key appeared twice, the later row would win. Values come back verbatim, including the '&'
 * markers, the two trailing spaces after "Imprimiendo:" and the %d in foundtopics. Passing that
 * value to String.format with 3 yields "Se han encontrado 3 temas".
 */
private Object[][] _contents =  {
	/** labels for navigators */
	{"navigator.tocNavigator.default_label", "Contenido"},
	{"navigator.keywordNavigator.default_label", "\u00CDndice"},
	{"navigator.keywordNavigator.instruct",
		 "&Introduzca las primeras letras de una palabra"},
	{"navigator.keywordNavigator.select",
		 "&Seleccione un tema y haga clic en Abrir"},
	{"navigator.keywordNavigator.open", "&Abrir"},
	{"navigator.keywordNavigator.topictitle", "T\u00EDtulo del Tema"},
	{"navigator.keywordNavigator.source", "Origen"},
	{"navigator.keywordNavigator.wordListSeparator", ","},

	/** Search Navigator text */
	{"navigator.searchNavigator.default_label", "Buscar"},
	{"navigator.searchNavigator.fieldlabel",
		"&Introduzca las palabras que desea buscar"},
	{"navigator.searchNavigator.searchfor", "Buscar"},
	{"navigator.searchNavigator.search", "&Buscar"},
	{"navigator.searchNavigator.allwords", "&Todas las palabras"},
	{"navigator.searchNavigator.anyword",
		"&Cualquiera de estas palabras"},
	{"navigator.searchNavigator.boolean", "Esta expresi\u00F3n &booleana"},
	{"navigator.searchNavigator.selectinfo",
		"&Resultados: Seleccione un tema y haga clic en Abrir"},
	{"navigator.searchNavigator.openbutton", "&Abrir"},
	{"navigator.searchNavigator.casesensitive",
		"&Sensible a May\u00FAsculas/Min\u00FAsculas"},
	{"navigator.searchNavigator.untitledDocument", "Documento sin T\u00EDtulo"},
	{"navigator.searchNavigator.rank", "Clasificar"},
	{"navigator.searchNavigator.topictitle", "T\u00EDtulo del Tema"},
	{"navigator.searchNavigator.source", "Origen"},
	{"navigator.searchNavigator.searchfailed", "No se han Encontrado Temas"},
	{"navigator.searchNavigator.inprogress", "B\u00FAsqueda en curso..."},
	{"navigator.searchNavigator.searching", "Buscando..."},
	{"navigator.searchNavigator.stopsearch", "Parar"},
	{"navigator.searchNavigator.foundtopics", "Se han encontrado %d temas"},

	/** titles for navigator and topic windows */
	{"defaultNavigatorWindow.title", "Navegador de la Ayuda"},
	{"defaultTopicWindow.title", "Ventana de Temas de Ayuda"},

	/** Strings for print dialog */
	{"topicDisplay.browserTopicPrinter.title", "Imprimiendo Temas..."},
	{"topicDisplay.browserTopicPrinter.label", "Imprimiendo:  "},
	{"topicDisplay.browserTopicPrinter.cancel", "&Cancelar"},

	/** strings for multiple topics dialog */
	{"topicDisplay.aLinkPopup.title", "Temas Encontrados"},
	{"topicDisplay.aLinkPopup.prompt",
		"&Seleccione un tema y haga clic en Mostrar"},
	{"topicDisplay.aLinkPopup.display", "&Mostrar"},
	{"topicDisplay.aLinkPopup.cancel", "&Cancelar"},
	{"topicDisplay.aLinkPopup.notopics", "No se han Encontrado Temas"},
	{"aboutbox.title", "Acerca de la Ayuda"},
	{"aboutbox.namestring", "Ayuda de Oracle para Java"},
	{"aboutbox.copyright",
		"Copyright \u00a9 Oracle Corporation 1997-2004"},
	{"aboutbox.ok", "&Aceptar"},
	{ "version.start", "Versi\u00F3n" },
	{ "version.development", "Desarrollo" },
	{ "version.prealpha", "Pre-Alfa" },
	{ "version.alpha", "Alfa" },
	{ "version.beta", "Beta" },
	{ "version.limited", "Producci\u00F3n Limitada"},
	{ "version.production", "Producci\u00F3n"},

	{"helponhelp.title", "Uso de la Ayuda"},
	{"cshmanager.popuptext", "Ayuda"}
};
}
