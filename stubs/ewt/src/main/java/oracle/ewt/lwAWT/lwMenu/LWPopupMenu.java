// Stand-in for the widget toolkit's LWPopupMenu: a column of menu items shown in its own borderless window.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;

public class LWPopupMenu extends LWComponent
{
  public LWPopupMenu()
  {
    setLayout(new Column());
  }

  /** The container holding the items. */
  public Container getContent()
  {
    return this;
  }

  public void addPopupMenuListener(LWPopupMenuListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removePopupMenuListener(LWPopupMenuListener listener)
  {
    _listeners.removeListener(listener);
  }

  public boolean isPoppedUp()
  {
    return _window != null;
  }

  /** Closes any open menus and shows this one at (x, y) in the invoker's coordinates. */
  public void popup(Component invoker, int x, int y)
  {
    __closeAll();
    _open(invoker, x, y, null);
  }

  public Insets getInsets()
  {
    return new Insets(2, 2, 2, 2);
  }

  public void paint(Graphics g)
  {
    UIDefaults defaults = getUIDefaults();
    Color c = (defaults == null) ? null : defaults.getColor(LookAndFeel.MENU);
    g.setColor((c == null) ? Color.white : c);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(Color.gray);
    g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    super.paint(g);
  }

  // opens this menu from a menu: below it in a bar, beside it in a popup
  void __openFrom(LWMenu menu)
  {
    Container parent = menu.getParent();
    int level = _OPEN.indexOf(parent) + 1;
    _closeFrom(level);
    if (menu.__isInBar())
      _open(menu, 0, menu.getHeight(), menu);
    else
      _open(menu, menu.getWidth() - 2, -2, menu);
  }

  static synchronized void __closeAll()
  {
    _closeFrom(0);
  }

  static boolean __isOpenFrom(LWMenuItem item)
  {
    for (int i = 0; i < _OPEN.size(); i++)
      if (((LWPopupMenu)_OPEN.elementAt(i))._from == item)
        return true;
    return false;
  }

  // the mouse went into an item: close deeper menus, open a submenu, or switch menus along a bar
  static void __entered(LWMenuItem item)
  {
    Container parent = item.getParent();
    int level = _OPEN.indexOf(parent);
    if (level >= 0)
    {
      _closeFrom(level + 1);
      for (int i = 0; i < parent.getComponentCount(); i++)
        if (parent.getComponent(i) != item && parent.getComponent(i) instanceof LWMenuItem)
          ((LWMenuItem)parent.getComponent(i)).__setArmed(false);
      if (item instanceof LWMenu)
        item.activate();
    }
    else if (parent instanceof LWMenuBar && item instanceof LWMenu && !_OPEN.isEmpty() &&
             ((LWPopupMenu)_OPEN.elementAt(0))._from != null &&
             ((LWPopupMenu)_OPEN.elementAt(0))._from.getParent() == parent)
      item.activate();
  }

  private void _open(Component invoker, int x, int y, LWMenu from)
  {
    _fire(0);
    Window owner = WindowUtils.getWindow(invoker);
    Window window = new Window(owner);
    window.setFocusableWindowState(false);
    window.add(this);
    window.pack();
    Point p = invoker.getLocationOnScreen();
    window.setLocation(p.x + x, p.y + y);
    _window = window;
    _from = from;
    _OPEN.addElement(this);
    window.setVisible(true);
    _fire(1);
  }

  private void _close()
  {
    Window window = _window;
    _window = null;
    _OPEN.removeElement(this);
    window.setVisible(false);
    window.remove(this);
    window.dispose();
    if (_from != null)
      _from.__setArmed(false);
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof LWMenuItem)
        ((LWMenuItem)getComponent(i)).__setArmed(false);
    _from = null;
    _fire(2);
  }

  private static void _closeFrom(int level)
  {
    while (_OPEN.size() > level)
      ((LWPopupMenu)_OPEN.lastElement())._close();
  }

  private void _fire(int which)
  {
    LWPopupMenuEvent e = new LWPopupMenuEvent(this);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      LWPopupMenuListener l = (LWPopupMenuListener)en.nextElement();
      if (which == 0)
        l.menuPoppingUp(e);
      else if (which == 1)
        l.menuPoppedUp(e);
      else
        l.menuPoppedDown(e);
    }
  }

  // visible children one under another, all as wide as the widest
  private static class Column implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c) {}
    public void removeLayoutComponent(Component c) {}

    public Dimension preferredLayoutSize(Container parent)
    {
      Insets in = parent.getInsets();
      int w = 80, h = 0;
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Component c = parent.getComponent(i);
        if (c.isVisible())
        {
          Dimension d = c.getPreferredSize();
          w = Math.max(w, d.width);
          h += d.height;
        }
      }
      return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
      Insets in = parent.getInsets();
      int y = in.top, w = parent.getWidth() - in.left - in.right;
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Component c = parent.getComponent(i);
        if (c.isVisible())
        {
          int h = c.getPreferredSize().height;
          c.setBounds(in.left, y, w, h);
          y += h;
        }
      }
    }
  }

  static
  {
    // a press outside every open menu closes them all
    Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
      {
        public void eventDispatched(AWTEvent event)
        {
          if (event.getID() != MouseEvent.MOUSE_PRESSED || _OPEN.isEmpty())
            return;
          Component c = (Component)event.getSource();
          if (c instanceof LWMenu && ((LWMenu)c).__isInBar())
            return;
          Window w = WindowUtils.getWindow(c);
          for (int i = 0; i < _OPEN.size(); i++)
            if (((LWPopupMenu)_OPEN.elementAt(i))._window == w)
              return;
          __closeAll();
        }
      }, AWTEvent.MOUSE_EVENT_MASK);
  }

  private static final Vector _OPEN = new Vector();

  private final ListenerManager _listeners = new ListenerManager();
  private Window _window;
  private LWMenu _from;
}
