package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * A MDIWindowMenu is a menu item that contains a list of
 * the MDI windows.  If the menu item is selected, the window can be
 * reactivated.
 *
 **/
public class MDIWindowMenu extends LWComponent
		    implements LWPopupMenuListener
{

  /*
   * Public Methods
   */

  public MDIWindowMenu(Desktop desktop, LWPopupMenu menu)
  {
    // Only the menu passed here is listened to; this component must also be placed inside that
    // menu, since its position there sets where items go.
    _desktop = desktop;

    // Listen to only the menu you're interested in using addPopupMenuListener()
    menu.addPopupMenuListener(this);
  }

  public void menuPoppingUp(LWPopupMenuEvent evt)
  {
    _addWindowItems((LWPopupMenu) evt.getSource());
  }

  public void menuPoppedUp(LWPopupMenuEvent evt)
  {
  }


  public void menuPoppedDown(LWPopupMenuEvent evt)
  {
    _removeWindowItems((LWPopupMenu) evt.getSource());
  }


  /*
   * Private Methods
   */

  private void _addWindowItems(LWPopupMenu menu)
  {
    // Reset here so a count left from an earlier popup never shifts the insert positions.
    _windowCount = 0;
    int componentIndex = _getComponentIndex();

    // Iterate through the current windows and add a menu item
    // for every visible frame.

    Enumeration windows = _desktop.getWindows();
    while ( windows.hasMoreElements() )
    {
      LWWindow win = (LWWindow) windows.nextElement();

      // Only visible frames with a title get an item; other window types and untitled frames are
      // skipped.
      if ( win.getType() == WindowType.FRAME )
      {
	String title = win.getTitle();
	if ( title != null )
	{
	  if ( win.isVisible() )
	  {
	    LWMenuItem newItem = new LWMenuItem(title);
	    newItem.addActionListener(new Activater(win));

	    // Window items go directly after this component, so the first lands at index + 1 and later
	    // ones follow in desktop order.
	    menu.add(newItem, componentIndex + _windowCount + 1);
	    _windowCount++;
	  }
	}
      }
    }
  }


  private void _removeWindowItems(LWPopupMenu  menu)
  {
    int componentIndex = _getComponentIndex();

    // Each removal shifts the next window item down into the slot just after this component, so
    // the same index is removed every pass.
    for ( int i=0; i < _windowCount; i++ )
      menu.remove(componentIndex + 1);

    _windowCount = 0;
  }


  private int _getComponentIndex()
  {
    // Get the location of this component in its parent
    // so the window items can be inserted in the right place

    Container parent = getParent();

    int i = 0;
    // Holding the tree lock keeps the child list from changing while it is scanned.
    synchronized (parent.getTreeLock())
    {
      // Assumes this component is a child of its parent; if it were not, the loop would run past
      // the last child.
      while (parent.getComponent(i) != this)
        i++;
    }

    return i;
  }


  /*
   * Inner class
   */

  private class Activater implements ActionListener
  {
    private LWWindow _window;

    public Activater(LWWindow win)
    {
      _window = win;
    }

    public void actionPerformed(ActionEvent evt)
    {
      // A minimized window is restored first so activating it brings it into view.
      if ( _window.isMinimized() )
        _window.setMinimized(false);
      _window.setActive(true);
    }
  }


  // Private Attributes
  private Desktop            _desktop;
  private int                _windowCount;
}
