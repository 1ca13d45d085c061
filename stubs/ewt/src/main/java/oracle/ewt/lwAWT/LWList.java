// Stand-in for the widget toolkit's LWList: a lightweight scrolling list with the item rules of java.awt.List.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.LookAndFeel;

public class LWList extends LWComponent implements ItemSelectable
{
  public LWList()
  {
    this(4, false);
  }

  public LWList(int rows)
  {
    this(rows, false);
  }

  public LWList(int rows, boolean multipleMode)
  {
    _rows = (rows > 0) ? rows : 4;
    _multiple = multipleMode;
    setLayout(null);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 AWTEvent.MOUSE_WHEEL_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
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
    addItem(item, -1);
  }

  public void add(String item, int index)
  {
    addItem(item, index);
  }

  public void addItem(String item)
  {
    addItem(item, -1);
  }

  // an index below -1 or past the end appends, as in List
  public void addItem(String item, int index)
  {
    if ((index < -1) || (index >= _items.size()))
      index = -1;
    if (item == null)
      item = "";
    if (index == -1)
      index = _items.size();
    _items.insertElementAt(item, index);
    _selected.insertElementAt(Boolean.FALSE, index);
    _changed();
  }

  // replaces the item by removing it and adding the new one, so it ends up unselected
  public void replaceItem(String item, int index)
  {
    remove(index);
    addItem(item, index);
  }

  public void remove(String item)
  {
    int index = _items.indexOf(item);
    if (index < 0)
      throw new IllegalArgumentException("item " + item + " not found in list");
    remove(index);
  }

  public void remove(int index)
  {
    _items.removeElementAt(index);
    _selected.removeElementAt(index);
    _top = Math.max(0, Math.min(_top, _items.size() - _visibleRows()));
    _changed();
  }

  public void removeAll()
  {
    _items.removeAllElements();
    _selected.removeAllElements();
    _top = 0;
    _changed();
  }

  // fires no event; in single mode the others are deselected
  public void select(int index)
  {
    if ((index < 0) || (index >= _items.size()))
      return;
    if (!_multiple)
      for (int i = 0; i < _selected.size(); i++)
        _selected.setElementAt(Boolean.FALSE, i);
    _selected.setElementAt(Boolean.TRUE, index);
    _lead = index;
    repaint();
  }

  public void deselect(int index)
  {
    if ((index >= 0) && (index < _items.size()))
      _selected.setElementAt(Boolean.FALSE, index);
    repaint();
  }

  public boolean isIndexSelected(int index)
  {
    return (index >= 0) && (index < _selected.size()) && (_selected.elementAt(index) == Boolean.TRUE);
  }

  public int[] getSelectedIndexes()
  {
    int n = 0;
    for (int i = 0; i < _selected.size(); i++)
      if (isIndexSelected(i))
        n++;
    int[] result = new int[n];
    for (int i = 0, j = 0; i < _selected.size(); i++)
      if (isIndexSelected(i))
        result[j++] = i;
    return result;
  }

  // the one selected index, or -1 when none or several are selected
  public int getSelectedIndex()
  {
    int[] sel = getSelectedIndexes();
    return (sel.length == 1) ? sel[0] : -1;
  }

  public String getSelectedItem()
  {
    int index = getSelectedIndex();
    return (index < 0) ? null : getItem(index);
  }

  public Object[] getSelectedObjects()
  {
    int[] sel = getSelectedIndexes();
    Object[] items = new Object[sel.length];
    for (int i = 0; i < sel.length; i++)
      items[i] = getItem(sel[i]);
    return items;
  }

  // leaving multiple mode keeps only the last selected item, if it is still selected
  public void setMultipleMode(boolean multiple)
  {
    if (multiple == _multiple)
      return;
    if (!multiple)
    {
      boolean keep = isIndexSelected(_lead);
      for (int i = 0; i < _selected.size(); i++)
        _selected.setElementAt(Boolean.FALSE, i);
      if (keep)
        _selected.setElementAt(Boolean.TRUE, _lead);
    }
    _multiple = multiple;
    repaint();
  }

  // scrolls so the item is in view
  public void makeVisible(int index)
  {
    if ((index < 0) || (index >= _items.size()))
      return;
    if (index < _top)
      _top = index;
    else if (index >= _top + _visibleRows())
      _top = index - _visibleRows() + 1;
    repaint();
  }

  public synchronized void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public synchronized void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public synchronized void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    int w = fm.stringWidth("WWWWWW");
    for (int i = 0; i < _items.size(); i++)
      w = Math.max(w, fm.stringWidth(getItem(i)));
    return new Dimension(w + _BAR + 10, _rows * fm.getHeight() + 6);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    int lh = fm.getHeight();
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.WINDOW : LookAndFeel.CONTROL));
    g.fillRect(0, 0, size.width, size.height);
    Rectangle area = _itemArea();
    Graphics cg = g.create(area.x, area.y, area.width, area.height);
    for (int i = _top; (i < _items.size()) && ((i - _top) * lh < area.height); i++)
    {
      int y = (i - _top) * lh;
      boolean sel = isIndexSelected(i);
      if (sel)
      {
        cg.setColor(getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT));
        cg.fillRect(0, y, area.width, lh);
      }
      cg.setFont(getPaintFont());
      cg.setColor(sel ? getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT) : getPaintForeground());
      cg.drawString(getItem(i), 2, y + fm.getAscent());
      if ((i == _lead) && hasFocus())
      {
        cg.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_DK_SHADOW));
        cg.drawRect(0, y, area.width - 1, lh - 1);
      }
    }
    cg.dispose();
    paintBevel(g, 0, 0, size.width, size.height, false);
    // the scrollbar: a track with a thumb sized to the visible share
    Rectangle bar = _barArea();
    g.setColor(getUIDefaults().getColor(LookAndFeel.SCROLLBAR));
    g.fillRect(bar.x, bar.y, bar.width, bar.height);
    Rectangle thumb = _thumb();
    g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL));
    g.fillRect(thumb.x, thumb.y, thumb.width, thumb.height);
    paintBevel(g, thumb.x, thumb.y, thumb.width, thumb.height, true);
  }

  protected void processEventImpl(AWTEvent event)
  {
    super.processEventImpl(event);
    if (!isEnabled())
      return;
    switch (event.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        _mousePressed((MouseEvent)event);
        break;
      case MouseEvent.MOUSE_DRAGGED:
        if (_dragOffset >= 0)
        {
          Rectangle bar = _barArea();
          int range = bar.height - _thumb().height;
          int pos = ((MouseEvent)event).getY() - bar.y - _dragOffset;
          _scrollTo((range <= 0) ? 0 : pos * (_items.size() - _visibleRows()) / range);
        }
        break;
      case MouseEvent.MOUSE_RELEASED:
        _dragOffset = -1;
        break;
      case MouseEvent.MOUSE_WHEEL:
        _scrollTo(_top + ((MouseWheelEvent)event).getWheelRotation() * 3);
        break;
      case KeyEvent.KEY_PRESSED:
        int code = ((KeyEvent)event).getKeyCode();
        if ((code == KeyEvent.VK_DOWN) || (code == KeyEvent.VK_UP))
        {
          int index = Math.max(0, Math.min(_items.size() - 1, _lead + ((code == KeyEvent.VK_DOWN) ? 1 : -1)));
          _userSelect(index, false);
        }
        else if ((code == KeyEvent.VK_ENTER) && (_lead >= 0) && (_lead < _items.size()))
          _fireAction(_lead);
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
        return AccessibleRole.LIST;
      }
    };
  }

  private void _mousePressed(MouseEvent e)
  {
    if (isFocusable())
      requestFocus();
    Rectangle bar = _barArea();
    if (bar.contains(e.getPoint()))
    {
      Rectangle thumb = _thumb();
      if (e.getY() < thumb.y)
        _scrollTo(_top - _visibleRows());
      else if (e.getY() >= thumb.y + thumb.height)
        _scrollTo(_top + _visibleRows());
      else
        _dragOffset = e.getY() - thumb.y;
      return;
    }
    int index = _top + (e.getY() - _itemArea().y) / getFontMetrics(getPaintFont()).getHeight();
    if ((index < 0) || (index >= _items.size()))
      return;
    if (e.getClickCount() == 2)
      _fireAction(index);
    else
      _userSelect(index, _multiple);
  }

  // a selection by the user: in multiple mode toggles, else selects; fires for the change
  private void _userSelect(int index, boolean toggle)
  {
    boolean on = toggle ? !isIndexSelected(index) : true;
    _lead = index;
    makeVisible(index);
    if (on == isIndexSelected(index) && (toggle || (getSelectedIndexes().length == 1)))
      return;
    if (on)
      select(index);
    else
      deselect(index);
    ItemListener listener = _itemListener;
    if (listener != null)
      listener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(index),
                                              on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  // the index of the item at y, or the item count below the last (where a drop there goes)
  int __getIndexAt(int y)
  {
    int index = _top + (y - _itemArea().y) / getFontMetrics(getPaintFont()).getHeight();
    return Math.max(0, Math.min(index, _items.size()));
  }

  private void _fireAction(int index)
  {
    ActionListener listener = _actionListener;
    if (listener != null)
      listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getItem(index)));
  }

  private void _scrollTo(int top)
  {
    _top = Math.max(0, Math.min(top, _items.size() - _visibleRows()));
    repaint();
  }

  private int _visibleRows()
  {
    int h = _itemArea().height / getFontMetrics(getPaintFont()).getHeight();
    return Math.max(1, (h > 0) ? h : _rows);
  }

  private Rectangle _itemArea()
  {
    Dimension size = getSize();
    boolean rtl = getActualReadingDirection() == 2;
    return new Rectangle(rtl ? _BAR + 2 : 2, 2, size.width - _BAR - 4, size.height - 4);
  }

  private Rectangle _barArea()
  {
    Dimension size = getSize();
    boolean rtl = getActualReadingDirection() == 2;
    return new Rectangle(rtl ? 2 : size.width - _BAR - 2, 2, _BAR, size.height - 4);
  }

  private Rectangle _thumb()
  {
    Rectangle bar = _barArea();
    int n = Math.max(_items.size(), 1), vis = Math.min(_visibleRows(), n);
    int h = Math.max(8, bar.height * vis / n);
    int y = (n <= vis) ? 0 : (bar.height - h) * _top / (n - vis);
    return new Rectangle(bar.x, bar.y + y, bar.width, Math.min(h, bar.height));
  }

  private void _changed()
  {
    invalidate();
    repaint();
  }

  private static final int _BAR = 14;

  private final Vector _items = new Vector();
  private final Vector _selected = new Vector();
  private int _rows;
  private boolean _multiple;
  private int _top;
  private int _lead = -1;
  private int _dragOffset = -1;
  private ItemListener _itemListener;
  private ActionListener _actionListener;
}
