/*
 * Builds a demo window inside a desktop container on each action. The row and column text fields
 * size a grid of text fields, and the window gets a large menu bar and a cascaded position. The
 * menu bar is assembled by helper builders for a File menu, long and deeply nested submenus, a
 * submenu of label, accelerator, image and checkbox mixes, and a Dialog menu. _createItem and
 * _createCheckboxItem attach a Ctrl accelerator and an ActionPrinter to each item they make.
 * _createDialogMenu is static and is also used to build each dialog's own menu.
 */
package oracle.ewt.lwAWT.lwWindow.demo;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Each instance keeps its own window count, so two listeners cascade their windows independently,
 * each starting at (0, 0).
 */
class FrameCreator implements ActionListener
{
  //////////////////////////////////
  // Construction
  //

  public FrameCreator(
    DesktopContainer containerWindow,
    LWTextField      rowField,
    LWTextField      colField,
    Image            icon
    )
  {
    _desktop       = containerWindow;
    _rowField   = rowField;
    _colField   = colField;
    _frameIcon  = icon;
  }


  //////////////////////////////////
  // Frame creation
  //

  public void actionPerformed(ActionEvent event)
  {
    Container content = new EwtComponent();

    int rows = _DEFAULT_ROW_COUNT;
    int cols = _DEFAULT_COL_COUNT;

    // A blank or non-numeric row entry keeps the default of 10. The column field below falls back
    // to 5 the same way, so bad input in both gives a 10 by 5 grid.
    try
    {
      rows = Integer.parseInt(_rowField.getText());
    }
    catch (NumberFormatException exception)
    {
    }

    try
    {
      cols = Integer.parseInt(_colField.getText());
    }
    catch (NumberFormatException exception)
    {
    }

    // GridLayout throws IllegalArgumentException when both counts are zero, and it propagates out
    // of this listener.
    content.setLayout(new GridLayout(rows, cols));

    // Adds one text field per cell, labelled by index. The default 10 by 5 grid gives Field 0
    // through Field 49, and a product of zero or less adds none.
    int componentCount  = rows*cols;

    for (int componentIndex = 0; componentIndex < componentCount; componentIndex++)
      content.add(new LWTextField("Field " + componentIndex));

    LWWindow window = new LWWindow();

    window.setContent(content);
    window.setTitle("Hello, world!");
    window.setFrameIcon(_frameIcon);
    window.setMenuBar(_createMenuBar(window));

    _desktop.addWindow(window, false);
    window.pack();

    // Shifts each new window by 20 pixels per window this instance has already made. For example,
    // the third window (count 2) lands at (40, 40). The count rises only after the window is
    // shown, so the first window sits at (0, 0).
    int offset = (_WINDOW_OFFSET * _windowCount);
    window.setLocation(offset, offset);

    window.setVisible(true);
    window.setActive(true);

    _windowCount++;
  }

  /**
   * The window is passed only so that the trailing Dialog menu uses it as the leader of the
   * dialogs it opens.
   */
  private LWMenuBar _createMenuBar(LWWindow window)
  {
    LWPopupMenu newFileMenu = new LWPopupMenu();

    LWMenuItem folderItem =
      _createItem("Folder", 0);

    // _createItem was given key 0, so the Ctrl accelerator for Folder is set again here from the
    // character 'f'.
    folderItem.setAccelerator(new KeyStroke('f', KeyEvent.CTRL_MASK));
    newFileMenu.add(folderItem);
    newFileMenu.add(_createItem("Shortcut", KeyEvent.VK_S, 'S'));
    newFileMenu.add(new LWMenuSeparator());
    newFileMenu.add(_createItem("Text Document", KeyEvent.VK_T));

    LWMenu newMenu =
      new LWMenu("New", newFileMenu);

    newMenu.setMnemonicChar('N');

    LWPopupMenu fileMenu = new LWPopupMenu();
    fileMenu.add(newMenu);
    fileMenu.add(new LWMenuSeparator());

    // Open is built by _createItem, so selecting it both prints the action through ActionPrinter
    // and opens the native file dialog from FileDialogDisplayer. The cast is needed because the
    // variable is typed as LWComponent.
    LWComponent openItem =
      _createItem("Open", KeyEvent.VK_O, 'O');

    ((LWMenuItem)openItem).addActionListener(
      new FileDialogDisplayer()
    );

    fileMenu.add(openItem);

    LWComponent shortcutItem =
      _createItem("Create Shortcut", KeyEvent.VK_C, 'C');

    // Create Shortcut is added disabled but keeps its mnemonic C and its Ctrl+C accelerator.
    shortcutItem.setEnabled(false);
    fileMenu.add(shortcutItem);

    fileMenu.add(_createItem("Delete", KeyEvent.VK_D, 'D'));
    fileMenu.add(_createItem("Rename", KeyEvent.VK_R));
    fileMenu.add(_createItem("Properties", KeyEvent.VK_P));
    fileMenu.add(new LWMenuSeparator());
    fileMenu.add(_createCheckboxItem("Checkbox 1", KeyEvent.VK_1));
    fileMenu.add(_createCheckboxItem("Checkbox 2", KeyEvent.VK_2));
    fileMenu.add(new LWMenuSeparator());
    fileMenu.add(_createItem("Close", KeyEvent.VK_X));

    LWMenuBar menubar =
      new LWMenuBar();

    LWComponent fileMenuMenu = 
      new LWMenu("File", fileMenu);

    fileMenuMenu.setMnemonicChar('F');
    menubar.add(fileMenuMenu);

    LWPopupMenu menu1 = new LWPopupMenu();
    LWPopupMenu menu2 = new LWPopupMenu();

    // Menu 1 holds a 30-item submenu first, followed by 30 more items of its own.
    for (int index = 0; index < 30; index++)
      menu2.add(new LWMenuItem("Menu Item " + index));

    menu1.add(new LWMenu("Long SubMenu", menu2));
    
    for (int index = 0; index < 30; index++)
       menu1.add(new LWMenuItem("Menu Item " + index));
    
    menubar.add(new LWMenu("Menu 1", menu1));
    menubar.add(_createDeepMenu());
    menubar.add(_createMenu3());
    // Besides menus, the bar carries plain, image and checkbox items directly, and the image items
    // reuse the frame icon.
    menubar.add(new LWMenuItem("Item"));

    LWMenuItem menuItem =
      new LWMenuItem("Image Item");

    menuItem.setImage(_frameIcon);
    menubar.add(menuItem);
    menubar.add(new LWCheckboxMenuItem("Check"));

    menuItem =
      new LWCheckboxMenuItem("Image Check");

    menuItem.setImage(_frameIcon);
    menubar.add(menuItem);
    menubar.add(_createDialogMenu(_desktop, window));

    return menubar;
  }

  /**
   * Builds Menu 3 from five submenus that share the same short, medium and long labels. Each
   * submenu pairs decorated items (accelerators, images or check boxes) with plain copies of the
   * same labels.
   */
  private LWMenu _createMenu3()
  {
    LWPopupMenu menu  = new LWPopupMenu();
    LWMenu      newMenu = new LWMenu("Menu 3", menu);

    String     menuLabel1    = "Short";
    String     menuLabel2    = "Medium Item";
    String     menuLabel3    = "Really Long Menu Item";
    // These three keystroke objects are reused across the Accelerators, Checks and Mix submenus.
    // Ctrl+S is the same combination that _createItem gives the File menu's Shortcut item.
    KeyStroke accelerator1 = new KeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);
    KeyStroke accelerator2 = new KeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_MASK);
    KeyStroke accelerator3 = new KeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);

    {
      LWPopupMenu labelMenu = new LWPopupMenu();

      labelMenu.add(new LWMenuItem(menuLabel1));
      labelMenu.add(new LWMenuItem(menuLabel2));
      labelMenu.add(new LWMenuItem(menuLabel3));

      menu.add(new LWMenu("Labels", labelMenu));
    }

    {
      LWPopupMenu acceleratorMenu = new LWPopupMenu();

      LWMenuItem menuItem =
        new LWMenuItem(menuLabel1);

      menuItem.setAccelerator(accelerator1);
      acceleratorMenu.add(menuItem);
      
      menuItem =
        new LWMenuItem(menuLabel2);

      menuItem.setAccelerator(accelerator2);
      acceleratorMenu.add(menuItem);
      
      menuItem =
        new LWMenuItem(menuLabel3);

      menuItem.setAccelerator(accelerator3);
      acceleratorMenu.add(menuItem);
      acceleratorMenu.add(new LWMenuItem(menuLabel1));
      acceleratorMenu.add(new LWMenuItem(menuLabel2));
      acceleratorMenu.add(new LWMenuItem(menuLabel3));

      menu.add(new LWMenu("Accelerators", acceleratorMenu));
    }

    {
      LWPopupMenu imageMenu = new LWPopupMenu();

      LWMenuItem menuItem =
        new LWMenuItem(menuLabel1);

      menuItem.setImage(_frameIcon);
      imageMenu.add(menuItem);
      
      menuItem =
        new LWMenuItem(menuLabel2);

      menuItem.setImage(_frameIcon);
      imageMenu.add(menuItem);
      
      menuItem =
        new LWMenuItem(menuLabel3);

      menuItem.setImage(_frameIcon);
      imageMenu.add(menuItem);
      imageMenu.add(new LWMenuItem(menuLabel1));
      imageMenu.add(new LWMenuItem(menuLabel2));
      imageMenu.add(new LWMenuItem(menuLabel3));

      menu.add(new LWMenu("Images", imageMenu));
    }

    {
      LWPopupMenu checkMenu = new LWPopupMenu();

      checkMenu.add(new LWCheckboxMenuItem("Check"));

      LWCheckboxMenuItem menuItem =
        new LWCheckboxMenuItem("Check");

      menuItem.setAccelerator(accelerator1);
      checkMenu.add(menuItem);
      checkMenu.add(new LWCheckboxMenuItem("Check"));
      checkMenu.add(new LWMenuItem(menuLabel1));
      checkMenu.add(new LWMenuItem(menuLabel2));
      checkMenu.add(new LWMenuItem(menuLabel3));

      menu.add(new LWMenu("Checks", checkMenu));
    }

    {
      LWPopupMenu mixMenu = new LWPopupMenu();
      LWMenuItem menuItem =
        new LWMenuItem(menuLabel1);

      menuItem.setImage(_frameIcon);
      mixMenu.add(menuItem);
      mixMenu.add(new LWMenuItem(menuLabel2));
      mixMenu.add(new LWMenuItem(menuLabel3));

      LWCheckboxMenuItem checkItem =
        new LWCheckboxMenuItem("Check");

      mixMenu.add(checkItem);

      checkItem =
        new LWCheckboxMenuItem("Check");

      checkItem.setAccelerator(accelerator1);
      checkItem.setImage(_frameIcon);
      mixMenu.add(checkItem);
      mixMenu.add(new LWCheckboxMenuItem("Check"));

      menu.add(new LWMenu("Mix", mixMenu));
    }

    return newMenu;
  }

  /**
   * Returns the outermost of eleven nested menus. The image-bearing Tasks menu, built with a null
   * popup, sits at the bottom. Each of the ten passes puts the previous menu first in a new popup,
   * adds Menu Item 0 to 9 after it, and wraps the popup in a new menu labelled Menu.
   */
  private LWMenu _createDeepMenu()
  {
    LWMenu deepMenu = new LWMenu("Tasks", null);

    deepMenu.setImage(_frameIcon);

    // Nest the menu ten levels deep, each level wrapping the previous one
    for (int depth = 0; depth < 10; depth++)
    {
      LWPopupMenu menu = new LWPopupMenu();

      menu.add(deepMenu);

      for (int index = 0; index < 10; index++)
        menu.add(new LWMenuItem("Menu Item " + index));

      deepMenu = new LWMenu("Menu", menu);
    }

    return deepMenu;
  }

  /**
   * Returns a Dialog menu with mnemonic D. Its two items each get a new DialogDisplayer with
   * dialogLeader as the leader: a non-modal one on Ctrl+M and a modal one with no accelerator.
   */
  static LWMenu _createDialogMenu(
    DesktopContainer containerWindow,
    LWWindow dialogLeader
  )
  {
    LWPopupMenu popupMenu = new LWPopupMenu();

    LWMenuItem menuItem =
      new LWMenuItem("Run dialog");

    menuItem.addActionListener(
        new DialogDisplayer(containerWindow, dialogLeader, false)
      );
    menuItem.setAccelerator(new KeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK));
    popupMenu.add(menuItem);

    menuItem =
      new LWMenuItem("Run modal dialog");

    menuItem.addActionListener(
        new DialogDisplayer(containerWindow, dialogLeader, true)
      );
    popupMenu.add(menuItem);
    
    LWMenu dialogMenuMenu =
      new LWMenu("Dialog", popupMenu);

    dialogMenuMenu.setMnemonicChar('D');

    return dialogMenuMenu;
  }


  //////////////////////////////////
  // Item creation
  //

  private LWMenuItem _createItem(
    String title, int key
    )
  {
    // A mnemonic of (char)0 means none, and the three-argument version skips setMnemonicChar for
    // it.
    return _createItem(title, key, (char)0);
  }

  /**
   * The key is a KeyEvent virtual key code such as VK_O, and every item made here gets Ctrl plus
   * that key as its accelerator along with its own ActionPrinter.
   */
  private LWMenuItem _createItem(
    String title,
    int    key,
    char   mnemonic
    )
  {
    LWMenuItem item =
      new LWMenuItem(title);

    item.setAccelerator(new KeyStroke(key, KeyEvent.CTRL_MASK));
    item.addActionListener(new ActionPrinter());

    if (mnemonic != 0)
      item.setMnemonicChar(mnemonic);

    return item;
  }

  /**
   * Gives checkbox items the same Ctrl accelerator and ActionPrinter as _createItem, but never a
   * mnemonic.
   */
  private LWCheckboxMenuItem _createCheckboxItem(
    String title, int key
    )
  {
    LWCheckboxMenuItem item =
      new LWCheckboxMenuItem(title);

    item.setAccelerator(new KeyStroke(key, KeyEvent.CTRL_MASK));
    item.addActionListener(new ActionPrinter());

    return item;
  }


  //////////////////////////////////
  // State
  //

  private LWTextField      _rowField;
  private LWTextField      _colField;
  private DesktopContainer _desktop;
  private Image           _frameIcon;
  /**
   * Counts the windows made by this instance and drives the cascade offset in actionPerformed.
   */
  private int             _windowCount  = 0;

  /**
   * Grid size used when a text field does not parse as an integer.
   */
  private static final int _DEFAULT_ROW_COUNT = 10;
  private static final int _DEFAULT_COL_COUNT = 5;
  /**
   * Distance in pixels between successive cascaded windows, on both axes.
   */
  private static final int _WINDOW_OFFSET = 20;
}
