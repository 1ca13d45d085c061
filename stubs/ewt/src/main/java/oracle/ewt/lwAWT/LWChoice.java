// Stand-in for the widget toolkit's LWChoice: a lightweight drop-down choice with the item rules of java.awt.Choice.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.LookAndFeel;

public class LWChoice extends LWComponent implements ItemSelectable
{
  public LWChoice()
  {
    setLayout(null);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public String getItem(int index)
  {
    return (String)_items.elementAt(index);
  }

  public void add(String item)
  {
    addItem(item);
  }

  public void addItem(String item)
  {
    _insert(item, _items.size());
  }

  // index past the end appends; a negative index throws, as in Choice
  public void insert(String item, int index)
  {
    if (index < 0)
      throw new IllegalArgumentException("index less than zero.");
    _insert(item, Math.min(index, _items.size()));
  }

  public void remove(String item)
  {
    int index = _items.indexOf(item);
    if (index < 0)
      throw new IllegalArgumentException("item " + item + " not found in choice");
    remove(index);
  }

  // removing the selected item selects the first one
  public void remove(int index)
  {
    _items.removeElementAt(index);
    if (_items.isEmpty())
      _selected = -1;
    else if (_selected == index)
      _selected = 0;
    else if (_selected > index)
      _selected--;
    _changed();
  }

  public void removeAll()
  {
    _items.removeAllElements();
    _selected = -1;
    _changed();
  }

  // fires no event
  public void select(int index)
  {
    if ((index < 0) || (index >= _items.size()))
      throw new IllegalArgumentException("illegal Choice item position: " + index);
    _selected = index;
    repaint();
  }

  public void select(String item)
  {
    int index = _items.indexOf(item);
    if (index >= 0)
      select(index);
  }

  public int getSelectedIndex()
  {
    return _selected;
  }

  // the very String added
  public String getSelectedItem()
  {
    return (_selected < 0) ? null : getItem(_selected);
  }

  public Object[] getSelectedObjects()
  {
    return (_selected < 0) ? null : new Object[] { getSelectedItem() };
  }

  public synchronized void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public synchronized void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    int w = fm.stringWidth("W");
    for (int i = 0; i < _items.size(); i++)
      w = Math.max(w, fm.stringWidth(getItem(i)));
    return new Dimension(w + _ARROW + 12, fm.getHeight() + 8);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    boolean rtl = getActualReadingDirection() == 2;
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.WINDOW : LookAndFeel.CONTROL));
    g.fillRect(0, 0, size.width, size.height);
    paintBevel(g, 0, 0, size.width, size.height, false);
    int ax = rtl ? 2 : size.width - _ARROW - 2;
    g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL));
    g.fillRect(ax, 2, _ARROW, size.height - 4);
    paintBevel(g, ax, 2, _ARROW, size.height - 4, true);
    g.setColor(getPaintForeground());
    int cx = ax + _ARROW / 2, cy = size.height / 2 - 2;
    for (int i = 0; i < 4; i++)
      g.drawLine(cx - 3 + i, cy + i, cx + 3 - i, cy + i);
    Rectangle r = new Rectangle(rtl ? _ARROW + 6 : 5, 2, size.width - _ARROW - 11, size.height - 4);
    if (hasFocus())
    {
      g.setColor(getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT));
      g.fillRect(r.x - 2, r.y + 1, r.width + 2, r.height - 2);
    }
    paintLabel(g, getSelectedItem(), null, -1, rtl ? 2 : 1, r);
  }

  // the selected item is drawn highlighted while focused
  public java.awt.Color getPaintForeground()
  {
    return hasFocus() ? getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT)
                      : super.getPaintForeground();
  }

  protected void processEventImpl(AWTEvent event)
  {
    super.processEventImpl(event);
    if (!isEnabled())
      return;
    switch (event.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        if (isFocusable())
          requestFocus();
        _showPopup();
        break;
      case KeyEvent.KEY_PRESSED:
        int code = ((KeyEvent)event).getKeyCode();
        if ((code == KeyEvent.VK_DOWN) && (_selected + 1 < _items.size()))
          _userSelect(_selected + 1);
        else if ((code == KeyEvent.VK_UP) && (_selected > 0))
          _userSelect(_selected - 1);
        else if (code == KeyEvent.VK_SPACE)
          _showPopup();
        break;
      case FocusEvent.FOCUS_GAINED:
      case FocusEvent.FOCUS_LOST:
        repaint();
        break;
    }
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer()
    {
      public AccessibleRole getAccessibleRole()
      {
        return AccessibleRole.COMBO_BOX;
      }
    };
  }

  private void _insert(String item, int index)
  {
    if (item == null)
      throw new NullPointerException("cannot add null item to Choice");
    _items.insertElementAt(item, index);
    // as in Choice: with no selection, or the selection shifted, the first item is selected
    if ((_selected < 0) || (_selected >= index))
      _selected = 0;
    _changed();
  }

  private void _changed()
  {
    invalidate();
    repaint();
  }

  private void _showPopup()
  {
    if (_items.isEmpty())
      return;
    if (_popup != null)
      remove(_popup);
    _popup = new PopupMenu();
    for (int i = 0; i < _items.size(); i++)
    {
      final int index = i;
      MenuItem mi = new MenuItem(getItem(i));
      mi.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _userSelect(index);
        }
      });
      _popup.add(mi);
    }
    add(_popup);
    _popup.show(this, 0, getSize().height);
  }

  // a selection by the user fires an ItemEvent when it changes the selection
  private void _userSelect(int index)
  {
    if ((index == _selected) || (index >= _items.size()))
      return;
    select(index);
    ItemListener listener = _itemListener;
    if (listener != null)
      listener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(index),
                                              ItemEvent.SELECTED));
  }

  private static final int _ARROW = 16;

  private final Vector _items = new Vector();
  private int _selected = -1;
  private PopupMenu _popup;
  private ItemListener _itemListener;
}
