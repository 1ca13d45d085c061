package oracle.ewt.lwAWT.lwWindow.mdiDemo;

/**
** Defines some useful constants for client properties
** (there is currently no API for window's menubars, statusbars
** and toolbars).
**/
public interface MDIConstants
{
  /**
  ** Window's default MenuBar
  **/
  public static final String CLIENTPROP_MDI_MENUBAR = "mdiMenuBar";
  /**
  ** Window's default ToolBar
  **/
  public static final String CLIENTPROP_MDI_TOOLBAR = "mdiToolBar";
  /**
  ** Window's default StatusBar
  **/
  public static final String CLIENTPROP_MDI_STATUSBAR = "mdiStatusBar";
}
