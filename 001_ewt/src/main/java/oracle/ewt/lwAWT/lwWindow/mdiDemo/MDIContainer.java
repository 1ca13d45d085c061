package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.laf.oracle.OracleInsetBorderPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Shows the desktop under a north pane that holds the menubar and toolbar, with the statusbar at
 * the south, and swaps all three to match whichever window is active.
 */
public class MDIContainer extends LWComponent
{
  ////////////////////////////////////////////////////////////
  //
  // CONSTRUCTION
  //
  ////////////////////////////////////////////////////////////
  
  public MDIContainer(
    Desktop desktop
    )
  {
    EwtComponent center = new EwtComponent();
    center.setBackground(Color.gray);
    center.setBorderPainter(new OracleInsetBorderPainter(true));
    center.setLayout(new BorderLayout());
    center.add("Center", desktop.getDesktopComponent());
    _northPane = new LWComponent();
    _northPane.setLayout(new BorderLayout());
    setLayout(new BorderLayout());
    add("North", _northPane);
    add("Center", center);
    // The tracker is kept alive only by the desktop's listener list, so no field holds it.
    new ActivationTracker(desktop).addPropertyChangeListener(new Swapper());
  }

  ////////////////////////////////////////////////////////////
  //
  // ACCESS METHODS
  //
  ////////////////////////////////////////////////////////////
  
  /**
  ** @return the app-wide default menubar
  **/
  public Component getDefaultMenuBar()
  { return _defaultMenuBar; }

  /**
  ** @return the app-wide default statusbar
  **/
  public Component getDefaultStatusBar()
  { return _defaultStatusBar; }

  /**
  ** @return the app-wide default toolbar
  **/
  public Component getDefaultToolBar()
  { return _defaultToolBar; }

  ////////////////////////////////////////////////////////////
  //
  // PUBLIC METHODS
  //
  ////////////////////////////////////////////////////////////
  
  /**
  ** Sets the app-wide default menubar
  **/
  public void setDefaultMenuBar(
    Component defaultMenuBar
    )
  {
    // Setting the same component again is a no-op; a window's own bars stay in place while it is
    // active, and the new default shows up only once no window is active.
    if (defaultMenuBar != _defaultMenuBar)
    {
      _defaultMenuBar = defaultMenuBar;
      // If no window is current active, update the menubar
      if (_getActiveWindow() == null)
        __updateMenuBar(null);
    }
  }

  /**
  ** Sets the app-wide default statusbar
  **/
  public void setDefaultStatusBar(
    Component defaultStatusBar
    )
  {
    if (defaultStatusBar != _defaultStatusBar)
    {
      _defaultStatusBar = defaultStatusBar;
      // If no window is current active, update the statusbar
      if (_getActiveWindow() == null)
        __updateStatusBar(null);
    }
  }

  /**
  ** Sets the app-wide default toolbar
  **/
  public void setDefaultToolBar(
    Component defaultToolBar
    )
  {
    if (defaultToolBar != _defaultToolBar)
    {
      _defaultToolBar = defaultToolBar;
      // If no window is current active, update the toolbar
      if (_getActiveWindow() == null)
        __updateToolBar(null);
    }
  }

  ////////////////////////////////////////////////////////////
  //
  // CALLED BY SWAPPER
  //
  ////////////////////////////////////////////////////////////

  void __setActiveWindow(
    LWWindow window
    )
  {
    _activeWindow = window;
  }
  
  /**
   * Shows the window's menubar, else its leaders', else the default; a null window selects the
   * default directly. A component already shown is never removed and re-added.
   */
  void __updateMenuBar(
    LWWindow window
    )
  {
    Component newMenuBar =
      (Component)_getWindowProperty(
        window,
        MDIConstants.CLIENTPROP_MDI_MENUBAR);

    if (newMenuBar == null)
      newMenuBar = getDefaultMenuBar();
    if (newMenuBar != _addedMenuBar)
    {
      if (_addedMenuBar != null)
        _northPane.remove(_addedMenuBar);
      if (newMenuBar != null)
        _northPane.add("North", newMenuBar);
      _addedMenuBar = newMenuBar;
    }
  }

  /**
   * Same rule as the menubar, but the statusbar sits at the south of this container rather than in
   * the north pane.
   */
  void __updateStatusBar(
    LWWindow window
    )
  {
    Component newStatusBar =
      (Component)_getWindowProperty(
        window,
        MDIConstants.CLIENTPROP_MDI_STATUSBAR);

    if (newStatusBar == null)
      newStatusBar = getDefaultStatusBar();
    if (newStatusBar != _addedStatusBar)
    {
      if (_addedStatusBar != null)
        remove(_addedStatusBar);
      if (newStatusBar != null)
        add("South", newStatusBar);
      _addedStatusBar = newStatusBar;
    }
  }

  /**
   * Toolbar goes at the south of the north pane, below the menubar at its north.
   */
  void __updateToolBar(
    LWWindow window
    )
  {
    Component newToolBar =
      (Component)_getWindowProperty(
        window,
        MDIConstants.CLIENTPROP_MDI_TOOLBAR);

    if (newToolBar == null)
      newToolBar = getDefaultToolBar();
    if (newToolBar != _addedToolBar)
    {
      if (_addedToolBar != null)
        _northPane.remove(_addedToolBar);
      if (newToolBar != null)
        _northPane.add("South", newToolBar);
      _addedToolBar = newToolBar;
    }
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE CLASSES
  //
  ////////////////////////////////////////////////////////////

  /**
  ** Listener on the window activation tracker.
  ** Whenever a window is activated or deactivated, this listener
  ** updates the app's menubar, toolbar and statusbar.
  **/
  private class Swapper
    implements PropertyChangeListener
  {
    public void propertyChange(
      PropertyChangeEvent event
      )
    {
      // Deactivation arrives with a null new value, which restores the defaults; if another
      // window's activation is delivered first, the later deactivation still falls back to
      // defaults.
      if (event.getPropertyName().equals(
        ActivationTracker.PROPERTY_ACTIVE_WINDOW))
      {
        LWWindow newWindow = (LWWindow)event.getNewValue();
        __updateMenuBar(newWindow);
        __updateToolBar(newWindow);
        __updateStatusBar(newWindow);
        // Layout is redone once after all three swaps rather than after each one.
        validate();
        __setActiveWindow(newWindow);
      }
    }
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE METHODS
  //
  ////////////////////////////////////////////////////////////

  private LWWindow _getActiveWindow()
  { return _activeWindow; }
  
  /**
  ** Fetches the value of the given property, looking first at
  ** the given window, then at the window's leaders; returns null
  ** if none of them has a value
  **/
  private Object _getWindowProperty(
    LWWindow window,
    String    property
    )
  {
    Object value;

    // Walks the leader chain, so a window without its own bar inherits the nearest leader's; a
    // null window returns null.
    while (window != null)
    {
      if ((value = window.getClientProperty(property)) != null)
        return value;
      window = window.getLeader();
    }

    return null;
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE VARIABLES
  //
  ////////////////////////////////////////////////////////////

  // The last active window (may be null)
  private LWWindow  _activeWindow;

  // The default menu bar (may be null)
  private Component _defaultMenuBar;
  
  // The default status bar (may be null)
  private Component _defaultStatusBar;
  
  // The default tool bar (may be null)
  private Component _defaultToolBar;

  // Container for the MenuBar and ToolBar
  private LWComponent _northPane;

  // Set in __updateMenuBar(), __updateToolBar() and __updateStatusBar()
  private Component _addedMenuBar;
  /**
   * Track what is currently in the layout, so the old component can be removed even after the
   * defaults change.
   */
  private Component _addedToolBar;
  private Component _addedStatusBar;
}
