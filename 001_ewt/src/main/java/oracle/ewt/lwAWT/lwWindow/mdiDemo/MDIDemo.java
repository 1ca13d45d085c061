/*
 * Builds a demo MDI application. init creates the desktop, wraps it in an MDIContainer with
 * default menu, tool and status bars, and shows the result in a 500 by 500 frame. File menu items
 * create plain, modal, Word-style and Netscape-style windows. The last two store their own bars as
 * client properties under the MDIConstants keys, and MDIContainer swaps these in when such a
 * window becomes active and goes back to the defaults when an activation event carries no window.
 * Window menu items call MDIUtils to cascade or tile the windows, and both Exit and closing the
 * frame dispose the frame through _exit.
 */
package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.DesktopModalStyle;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * A simple MDI application
 */
public class MDIDemo extends BufferedApplet
{
  ////////////////////////////////////////////////////////////
  //
  // CONSTANTS
  //
  ////////////////////////////////////////////////////////////

  static
  {
    // Runs once at class load, so the default color scheme is already set before init builds any
    // component.
    LookAndFeel lnf = UIManager.getLookAndFeel();
    lnf.setDefaultColorScheme(lnf.getColorScheme("Blue"));
  }
  
  ////////////////////////////////////////////////////////////
  //
  // PUBLIC METHODS
  //
  ////////////////////////////////////////////////////////////

  public void init()
  {
    // Created first because _createWindowMenu, reached through the default menubar below, and the
    // window-creating listeners all read _desktop.
    _desktop = new DesktopContainer();

    MDIContainer container = new MDIContainer(_desktop);
    // No window is active yet, so each setter installs its bar at once; MDIContainer swaps in a
    // new default immediately only while its active window is null.
    container.setDefaultMenuBar(_createDefaultMenuBar());
    container.setDefaultToolBar(_createDefaultToolBar());
    container.setDefaultStatusBar(_createDefaultStatusBar());
    
    _frame = new BufferedFrame();
    _frame.setLayout(new BorderLayout());
    _frame.add("Center", container);
    _frame.addWindowListener(new CloseListener(this));
    _frame.pack();
    // Replaces the size pack computed with a fixed 500 by 500.
    _frame.setSize(500, 500);
    _frame.setVisible(true);
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE MEMBERS
  //
  ////////////////////////////////////////////////////////////

  private LWMenuBar _createDefaultMenuBar()
  {
    LWMenuBar menuBar = new LWMenuBar();
    menuBar.add(_createFileMenu());
    menuBar.add(_createWindowMenu());

    return menuBar;
  }

  private Component _createDefaultStatusBar()
  {
    LWComponent c = new LWLabel("Default StatusBar");
    c.setBackground(Color.yellow);
    return c;
  }

  private Component _createDefaultToolBar()
  {
    LWComponent c = new LWLabel("Default ToolBar");
    c.setBackground(Color.yellow);
    return c;
  }
  
  /**
   * Increments the shared counter before using it, so the first window is titled "Frame 1". The
   * window sets no bar client properties, so while it is active MDIContainer shows the default
   * bars unless a leader window supplies its own.
   */
  private void _createWindow()
  {
    _sFrameCount++;
    LWWindow window = new LWWindow();
    window.setTitle("Frame " + _sFrameCount);
    window.setContent(new LWTextField("Hello, world"));
    _desktop.addWindow(window, false);
    window.pack();
    window.setVisible(true);
  }
  
  /**
   * Configured like _createWindow but modal with the desktop modal style. setVisible is left to
   * ModalWindowDisplayer on a new thread, so this menu action returns without waiting for that
   * call.
   */
  private void _createModalWindow()
  {
    _sModalWindowCount++;
    LWWindow window = new LWWindow();
    window.setTitle("Modal Window " + _sModalWindowCount);
    window.setContent(new LWTextField("Hello, world"));
    window.setModal(true);
    window.setModalStyle(DesktopModalStyle.getDesktopModalStyle());
    _desktop.addWindow(window, false);
    window.pack();
    new Thread(new ModalWindowDisplayer(window)).start();
  }

  /**
   * Builds a fresh File menu on every call. The default, Word and Netscape menubars each call it,
   * since an AWT component can sit in only one parent at a time. Mnemonic index 0 marks the "F" of
   * "File".
   */
  private LWMenu _createFileMenu()
  {
    LWMenu fileMenu = new LWMenu("File", null);
    fileMenu.setMnemonicIndex(0);
    LWPopupMenu fileSubMenu = new LWPopupMenu();
    fileMenu.setSubMenu(fileSubMenu);

    LWMenuItem newItem = new LWMenuItem("New Window");
    newItem.addActionListener(new CreateWindowListener());
    fileSubMenu.add(newItem);

    newItem = new LWMenuItem("New Modal Window");
    newItem.addActionListener(new CreateModalWindowListener());
    fileSubMenu.add(newItem);

    newItem = new LWMenuItem("New Word Document");
    newItem.addActionListener(new WordCreator());
    fileSubMenu.add(newItem);

    newItem = new LWMenuItem("New Netscape Document");
    newItem.addActionListener(new NetscapeCreator());
    fileSubMenu.add(newItem);

    fileSubMenu.add(new LWMenuSeparator());

    LWMenuItem exitItem = new LWMenuItem("Exit");
    exitItem.addActionListener(new ExitListener());
    fileSubMenu.add(exitItem);

    return fileMenu;
  }

  /**
   * Rebuilt per call for the same reason as _createFileMenu; the same submenu becomes the content
   * of the returned "Window" menu and is also handed to MDIWindowMenu.
   */
  private LWMenu _createWindowMenu()
  {
    LWPopupMenu windowSubMenu = new LWPopupMenu();
    
    LWMenuItem cmenu = new LWMenuItem("Cascade");
    cmenu.addActionListener(new Cascader());
    windowSubMenu.add(cmenu);
    
    cmenu = new LWMenuItem("Tile Horizontally");
    cmenu.addActionListener(new HorzTiler());
    windowSubMenu.add(cmenu);
    
    cmenu = new LWMenuItem("Tile Vertically");
    cmenu.addActionListener(new VertTiler());
    windowSubMenu.add(cmenu);
    windowSubMenu.add(new LWMenuSeparator());

    windowSubMenu.add(new MDIWindowMenu(_desktop, windowSubMenu));
    
    return new LWMenu("Window", windowSubMenu);
  }

  /**
   * Clearing _frame turns later calls into no-ops, so the Exit item and the close listener
   * together dispose the frame once.
   */
  private void _exit()
  {
    if (_frame != null)
    {
      _frame.dispose();
      _frame = null;
    }
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE CLASSES
  //
  ////////////////////////////////////////////////////////////

  /**
  ** Shows a modal window on its own thread
  **/
  class ModalWindowDisplayer
    implements Runnable 
  {
    public ModalWindowDisplayer(
      LWWindow window
      )
    {
      _window = window;
    }

    public void run()
    {
      _window.setVisible(true);
      // Drops the window reference once setVisible has returned.
      _window = null;
    }

    private LWWindow _window;
  }

  /**
  ** Implements ActionListener for Netscape menu item
  */
  private class NetscapeCreator
    implements ActionListener
  {
    /**
     * Each Netscape window owns its bars, stored as client properties. MDIContainer shows them
     * only while this window, or a window whose leader chain reaches it, is the active one.
     */
    public void actionPerformed(
      ActionEvent event
      )
    {
      _sNetscapeCount++;
      LWWindow window = new LWWindow();
      window.setTitle("Netscape Document " + _sNetscapeCount);
      window.setContent(new LWTextArea("Hello, world", 12, 40));
      window.putClientProperty(MDIConstants.CLIENTPROP_MDI_MENUBAR, _createNetscapeMenuBar());
      Component toolBar = new LWLabel("Netscape ToolBar");
      toolBar.setBackground(Color.blue);
      window.putClientProperty(MDIConstants.CLIENTPROP_MDI_TOOLBAR, toolBar);
      Component statusBar = new LWLabel("Netscape StatusBar");
      statusBar.setBackground(Color.blue);
      window.putClientProperty(MDIConstants.CLIENTPROP_MDI_STATUSBAR, statusBar);
      _desktop.addWindow(window, false);
      window.pack();
      window.setVisible(true);
    }

    /**
     * Only File and Window have working submenus; the other menus are built with a null submenu.
     */
    private LWMenuBar _createNetscapeMenuBar()
    {
      LWMenuBar menuBar = new LWMenuBar();

      menuBar.add(_createFileMenu());

      menuBar.add(new LWMenu("Edit", null));
      menuBar.add(new LWMenu("View", null));
      menuBar.add(new LWMenu("Go", null));
      menuBar.add(new LWMenu("Bookmarks", null));
      menuBar.add(new LWMenu("Options", null));
      menuBar.add(new LWMenu("Directory", null));
      menuBar.add(_createWindowMenu());
      menuBar.add(new LWMenu("Help", null));

      return menuBar;
    }
  }

  /** 
  ** Implements an ActionListener for MS Word menu
  */
  private class WordCreator
    implements ActionListener
  {
    /**
     * Same scheme as NetscapeCreator, with red bars, a Word-style menubar and its own title
     * counter.
     */
    public void actionPerformed(
      ActionEvent event
      )
    {
      _sWordCount++;
      LWWindow window = new LWWindow();
      window.setTitle("Word Document " + _sWordCount);
      window.setContent(new LWTextArea("Hello, world", 12, 40));
      window.putClientProperty(MDIConstants.CLIENTPROP_MDI_MENUBAR, _createWordMenuBar());
      Component toolBar = new LWLabel("Word ToolBar");
      toolBar.setBackground(Color.red);
      window.putClientProperty(MDIConstants.CLIENTPROP_MDI_TOOLBAR, toolBar);
      Component statusBar = new LWLabel("Word StatusBar");
      statusBar.setBackground(Color.red);
      window.putClientProperty(MDIConstants.CLIENTPROP_MDI_STATUSBAR, statusBar);
      _desktop.addWindow(window, false);
      window.pack();
      window.setVisible(true);
    }

    private LWMenuBar _createWordMenuBar()
    {
      LWMenuBar menuBar = new LWMenuBar();

      menuBar.add(_createFileMenu());

      menuBar.add(new LWMenu("Edit", null));
      menuBar.add(new LWMenu("View", null));
      menuBar.add(new LWMenu("Insert", null));
      menuBar.add(new LWMenu("Format", null));
      menuBar.add(new LWMenu("Tools", null));
      menuBar.add(new LWMenu("Table", null));
      menuBar.add(_createWindowMenu());
      menuBar.add(new LWMenu("Help", null));

      return menuBar;
    }
  }

  private class Cascader
    implements ActionListener
  {
    public void actionPerformed(
      ActionEvent event
      )
    {
      // Each visible frame window is placed 20 pixels right of and below the previous one;
      // MDIUtils.cascadeWindows handles the wrap-around.
      MDIUtils.cascadeWindows(_desktop, _CASCADE_DELTA_X, _CASCADE_DELTA_Y);
    }
  }
  
  private class VertTiler
    implements ActionListener 
  {
    public void actionPerformed(
      ActionEvent event
      )
    {
      MDIUtils.tileWindowsVertically(_desktop);
    }
  }
  
  private class HorzTiler
    implements ActionListener
  {
    public void actionPerformed(
      ActionEvent event
      )
    {
      MDIUtils.tileWindowsHorizontally(_desktop);
    }
  }
  
  private class CreateModalWindowListener
    implements ActionListener
  {
    public void actionPerformed(
      ActionEvent event
      )
    {
      _createModalWindow();
    }
  }
  
  private class CreateWindowListener
    implements ActionListener
  {
    public void actionPerformed(
      ActionEvent event
      )
    {
      _createWindow();
    }
  }
  
  /**
   * Static nested class, so it reaches the applet through an explicit reference instead of an
   * implicit outer instance.
   */
  private static class CloseListener extends WindowAdapter
  {
    private CloseListener(MDIDemo demo)
    { _demo = demo; }

    public void windowClosing(
      WindowEvent event
      )
    {
      _demo._exit();
    }
    
    private final MDIDemo _demo;
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE CLASSES
  //
  ////////////////////////////////////////////////////////////
  
  /**
  ** Implements an ActionListener for the exit menu item
  */
  private class ExitListener
    implements ActionListener 
  {
    public void actionPerformed(
      ActionEvent e)
    {
      _exit();
    }
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE VARIABLES
  //
  ////////////////////////////////////////////////////////////

  private BufferedFrame    _frame;
  private DesktopContainer _desktop;
  
  /**
   * Static, so numbering is shared by every applet instance of this class and continues across
   * init calls; each counter is incremented before its title is built.
   */
  private static int       _sFrameCount;
  private static int       _sModalWindowCount;
  private static int       _sWordCount;
  private static int       _sNetscapeCount;

  private static final int _CASCADE_DELTA_X = 20;
  private static final int _CASCADE_DELTA_Y = 20;

}
