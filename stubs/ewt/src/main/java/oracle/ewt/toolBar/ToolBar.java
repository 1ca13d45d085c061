// Stand-in for the widget toolkit's ToolBar: a row (or column) of tool bar items and other
// components; tells its listeners when items are pressed and when the mouse enters or leaves them.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;

public class ToolBar extends LWComponent
{
  public ToolBar()
  {
    this(10);
  }

  // capacity: the number of items expected
  public ToolBar(int capacity)
  {
    setLayout(null);
  }

  public void addItem(ToolBarItem item)
  {
    add(item);
  }

  // adds item just before the item before (at the end when before is not here)
  public void addItem(ToolBarItem item, ToolBarItem before)
  {
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
      if (c[i] == before)
      {
        add(item, i);
        return;
      }
    add(item);
  }

  public void removeItem(ToolBarItem item)
  {
    if (item != null)
      remove(item);
    validate();
    repaint();
  }

  public void removeAll()
  {
    super.removeAll();
    validate();
    repaint();
  }

  public int getItemCount()
  {
    int n = 0;
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
      if (c[i] instanceof ToolBarItem)
        n++;
    return n;
  }

  // the index-th item (other components do not count)
  public ToolBarItem getItem(int index)
  {
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
      if (c[i] instanceof ToolBarItem && index-- == 0)
        return (ToolBarItem)c[i];
    return null;
  }

  public ToolBarItem getItemById(int id)
  {
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
      if (c[i] instanceof ToolBarItem && ((ToolBarItem)c[i]).getID() == id)
        return (ToolBarItem)c[i];
    return null;
  }

  public boolean isHorizontal()
  {
    return _horizontal;
  }

  public void setHorizontal(boolean horizontal)
  {
    _horizontal = horizontal;
    invalidate();
  }

  public boolean areLabelsDisplayed()
  {
    return _labelsDisplayed;
  }

  public void setLabelsDisplayed(boolean displayed)
  {
    _labelsDisplayed = displayed;
    invalidate();
    repaint();
  }

  // disables every item and component on the bar too
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
      if (!(c[i] instanceof ToolBarItem))
        c[i].setEnabled(enabled);
      else if (c[i] instanceof ToolBarComponentWrapper)
        ((ToolBarComponentWrapper)c[i]).getComponent().setEnabled(enabled && c[i].isEnabled());
    repaint();
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    _actionListeners.addListener(l);
  }

  public void removeToolBarActionListener(ToolBarActionListener l)
  {
    _actionListeners.removeListener(l);
  }

  public void addToolBarMouseListener(ToolBarMouseListener l)
  {
    _mouseListeners.addListener(l);
  }

  public void removeToolBarMouseListener(ToolBarMouseListener l)
  {
    _mouseListeners.removeListener(l);
  }

  // hands an item's event to the listeners
  protected void processToolBarEvent(ToolBarEvent e)
  {
    int id = e.getID();
    Enumeration en = ((id == ToolBarEvent.ITEM_ACTION) ? _actionListeners : _mouseListeners).getListeners();
    while (en.hasMoreElements())
    {
      Object l = en.nextElement();
      if (id == ToolBarEvent.ITEM_ACTION)
        ((ToolBarActionListener)l).toolBarItemActionPerformed(e);
      else if (id == ToolBarEvent.ITEM_MOUSE_ENTERED)
        ((ToolBarMouseListener)l).toolBarItemMouseEntered(e);
      else
        ((ToolBarMouseListener)l).toolBarItemMouseExited(e);
    }
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    int along = 0, across = 0;
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
    {
      Dimension d = c[i].getPreferredSize();
      along += (_horizontal ? d.width : d.height) + _GAP;
      across = Math.max(across, _horizontal ? d.height : d.width);
    }
    along += _GAP;
    across += 2 * _GAP;
    return _horizontal ? new Dimension(along + in.left + in.right, across + in.top + in.bottom)
                       : new Dimension(across + in.left + in.right, along + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  // items in a row (or column) at their preferred sizes, centred across
  public void doLayout()
  {
    Insets in = getInsets();
    int pos = _GAP;
    int room = _horizontal ? getHeight() - in.top - in.bottom : getWidth() - in.left - in.right;
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
    {
      Dimension d = c[i].getPreferredSize();
      if (c[i] instanceof ToolBarSeparator)
      {
        // a separator spans the bar
        if (_horizontal)
          d.height = room - 2 * _GAP;
        else
          d.width = room - 2 * _GAP;
      }
      if (_horizontal)
        c[i].setBounds(in.left + pos, in.top + (room - d.height) / 2, d.width, d.height);
      else
        c[i].setBounds(in.left + (room - d.width) / 2, in.top + pos, d.width, d.height);
      pos += (_horizontal ? d.width : d.height) + _GAP;
    }
  }

  private static final int _GAP = 2;

  private boolean _horizontal = true;
  private boolean _labelsDisplayed = true;
  private ListenerManager _actionListeners = new ListenerManager();
  private ListenerManager _mouseListeners = new ListenerManager();
}
