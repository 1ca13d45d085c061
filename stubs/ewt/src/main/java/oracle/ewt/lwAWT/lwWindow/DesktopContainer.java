// Stand-in for the widget toolkit's DesktopContainer: a lightweight area on which LWWindows live, front window first.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;

public class DesktopContainer extends LWComponent implements Desktop
{
  public DesktopContainer()
  {
    setLayout(null);
  }

  public Component getDesktopComponent()
  {
    return this;
  }

  /** Adds the window in front of the others; a window is shown by its own setVisible. */
  public void addWindow(LWWindow window, boolean activate)
  {
    add(window, 0);
    _fire(new DesktopEvent(this, DesktopEvent.WINDOW_ADDED, window));
    if (activate)
      window.setActive(true);
  }

  public void removeWindow(LWWindow window)
  {
    if (window.getParent() != this)
      return;
    Rectangle b = window.getBounds();
    if (window.isActive())
      window.setActive(false);
    remove(window);
    repaint(b.x, b.y, b.width, b.height);
    _fire(new DesktopEvent(this, DesktopEvent.WINDOW_REMOVED, window));
  }

  public int getWindowCount()
  {
    return getComponentCount();
  }

  public LWWindow getWindow(int index)
  {
    return (LWWindow)getComponent(index);
  }

  public Enumeration getWindows()
  {
    Vector v = new Vector();
    for (int i = 0; i < getComponentCount(); i++)
      v.addElement(getComponent(i));
    return v.elements();
  }

  public LWWindow getActiveWindow()
  {
    return _active;
  }

  public void addDesktopListener(DesktopListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeDesktopListener(DesktopListener listener)
  {
    _listeners.removeListener(listener);
  }

  /** Room for every window, so a scroll box round the desktop can reach them all. */
  public Dimension getPreferredSize()
  {
    Rectangle r = new Rectangle();
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i).isVisible())
        r = r.union(getComponent(i).getBounds());
    return new Dimension(r.x + r.width, r.y + r.height);
  }

  public void paint(Graphics g)
  {
    UIDefaults defaults = getUIDefaults();
    Color c = (defaults == null) ? null : defaults.getColor(LookAndFeel.DESKTOP);
    g.setColor((c == null) ? getBackground() : c);
    g.fillRect(0, 0, getWidth(), getHeight());
    super.paint(g);
  }

  // called by a window about to become active: the old active window is deactivated first
  void __activating(LWWindow window)
  {
    LWWindow old = _active;
    _active = window;
    if (old != null && old != window)
      old.setActive(false);
  }

  private void _fire(DesktopEvent e)
  {
    if (e.getID() == DesktopEvent.WINDOW_REMOVED && _active == e.getWindow())
      _active = null;
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      DesktopListener l = (DesktopListener)en.nextElement();
      if (e.getID() == DesktopEvent.WINDOW_ADDED)
        l.windowAdded(e);
      else
        l.windowRemoved(e);
    }
  }

  private final ListenerManager _listeners = new ListenerManager();
  private LWWindow _active;
}
