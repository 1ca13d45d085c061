// Stand-in for the widget toolkit's Header: a row (or column) of labelled items from a
// OneDDataSource that can be selected, dragged to another place and resized by their edge.
// Only the items in view are read and painted.
package oracle.ewt.header;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.util.Enumeration;
import java.util.HashMap;

import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class Header extends LWComponent
{
  public static final int ITEM_SELECTING = 2001, ITEM_SELECTED = 2002, ITEM_DESELECTING = 2003,
    ITEM_DESELECTED = 2004, ITEM_MOVING = 2005, ITEM_MOVED = 2006, ITEM_RESIZING = 2007,
    ITEM_RESIZED = 2008;

  public Header(OneDDataSource dataSource, boolean horizontal)
  {
    _horizontal = horizontal;
    setLayout(null);
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                 | AWTEvent.KEY_EVENT_MASK);
    setHeaderSelection(new HeaderSelection());
    setDataSource(dataSource);
  }

  public boolean isHorizontal() { return _horizontal; }

  public OneDDataSource getDataSource() { return _dataSource; }

  public void setDataSource(OneDDataSource dataSource)
  {
    if (_dataSource != null)
      _dataSource.removeDataSourceListener(_listener);
    _dataSource = dataSource;
    if (dataSource != null)
      dataSource.addDataSourceListener(_listener);
    _order = null;
    _selection.clear();
    _changed();
  }

  public int getItemCount()
  {
    return (_dataSource == null) ? 0 : _dataSource.getItemCount();
  }

  // ---- sizes and places

  public void setDefaultItemSize(int size)
  {
    _defaultSize = size;
    _changed();
  }

  public int getDefaultItemSize()
  {
    return _defaultSize;
  }

  public void setItemSize(int item, int size)
  {
    _sizes.put(item, size);
    _changed();
  }

  public int getItemSize(int item)
  {
    if (_hidden.containsKey(item))
      return 0;
    Integer s = _sizes.get(item);
    return (s == null) ? _defaultSize : s;
  }

  public void setItemVisible(int item, boolean visible)
  {
    if (visible)
      _hidden.remove(item);
    else
      _hidden.put(item, Boolean.TRUE);
    _changed();
  }

  public int getItemVisibleIndex(int item)
  {
    if (_order == null)
      return item;
    for (int v = 0; v < _order.length; v++)
      if (_order[v] == item)
        return v;
    return -1;
  }

  // the item shown at a visible index
  public int getItemAt(int visibleIndex)
  {
    return (_order == null) ? visibleIndex : _order[visibleIndex];
  }

  // offset of the item's leading edge along the header (mirrored right to left)
  public int getItemPosition(int item)
  {
    int p = _offset(getItemVisibleIndex(item));
    return (_horizontal && _rtl()) ? getWidth() - p - getItemSize(item) : p;
  }

  // the item under a point, or -1
  public int getItemAtPoint(int x, int y)
  {
    int p = _horizontal ? (_rtl() ? getWidth() - x : x) : y;
    if (p < 0)
      return -1;
    int n = getItemCount();
    if (_order == null && _sizes.isEmpty() && _hidden.isEmpty())
      return (_defaultSize > 0 && p / _defaultSize < n) ? p / _defaultSize : -1;
    int pos = 0;
    for (int v = 0; v < n; v++)
    {
      pos += getItemSize(getItemAt(v));
      if (p < pos)
        return getItemAt(v);
    }
    return -1;
  }

  public Point getCanvasOrigin()
  {
    return new Point(0, 0);
  }

  public void moveItem(int item, int toVisibleIndex)
  {
    int from = getItemVisibleIndex(item);
    if (from == toVisibleIndex || from < 0)
      return;
    fireHeaderEvent(ITEM_MOVING, item);
    if (_order == null)
    {
      _order = new int[getItemCount()];
      for (int i = 0; i < _order.length; i++)
        _order[i] = i;
    }
    int step = (toVisibleIndex > from) ? 1 : -1;
    for (int v = from; v != toVisibleIndex; v += step)
      _order[v] = _order[v + step];
    _order[toVisibleIndex] = item;
    repaint();
    fireHeaderEvent(ITEM_MOVED, item);
  }

  public Dimension getPreferredSize()
  {
    int length = _offset(getItemCount());
    FontMetrics fm = getFontMetrics(_font());
    if (_horizontal)
      return new Dimension(length, fm.getHeight() + 8);
    int w = 30;
    for (int i = 0; i < Math.min(getItemCount(), 50); i++)
    {
      Object d = _dataSource.getData(i);
      if (d instanceof String)
        w = Math.max(w, fm.stringWidth((String)d) + 12);
    }
    return new Dimension(w, length);
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(0, 0);
  }

  // ---- options

  public void setCanMoveItems(boolean can) { _canMove = can; }
  public boolean getCanMoveItems() { return _canMove; }
  public void setCanResizeItems(boolean can) { _canResize = can; }
  public boolean getCanResizeItems() { return _canResize; }
  public void setDrawSelected(boolean draw) { _drawSelected = draw; repaint(); }
  public boolean getDrawSelected() { return _drawSelected; }

  public void setPainter(int item, Painter painter)
  {
    _painters.put(item, painter);
    repaint();
  }

  public Painter getPainter(int item)
  {
    Painter p = _painters.get(item);
    return (p == null) ? _defaultPainter : p;
  }

  public void setDefaultPainter(Painter painter)
  {
    _defaultPainter = painter;
    repaint();
  }

  public HeaderSelection getHeaderSelection() { return _selection; }

  public void setHeaderSelection(HeaderSelection selection)
  {
    if (_selection != null)
      _selection.setHeader(null);
    _selection = selection;
    selection.setHeader(this);
    repaint();
  }

  public HeaderItemInputHandler getItemInputHandler() { return _inputHandler; }
  public void setItemInputHandler(HeaderItemInputHandler handler) { _inputHandler = handler; }

  // the appearance of every item (live: changes show on the next paint)
  public Appearance getAppearance() { return _appearance; }

  public void setAppearance(Appearance appearance)
  {
    _appearance = appearance;
    repaint();
  }

  public Appearance getItemAppearance(int item)
  {
    Appearance a = _itemAppearances.get(item);
    return (a == null) ? new Appearance() : a;
  }

  public void setItemAppearance(int item, Appearance appearance)
  {
    _itemAppearances.put(item, appearance);
    repaint();
  }

  public int getFocusItem() { return _focusItem; }

  public void setFocusItem(int item)
  {
    _focusItem = item;
    repaint();
  }

  // ---- listeners

  public void addSelectListener(HeaderSelectListener l) { _listeners.addListener(l); }
  public void removeSelectListener(HeaderSelectListener l) { _listeners.removeListener(l); }
  public void addMoveListener(HeaderMoveListener l) { _listeners.addListener(l); }
  public void removeMoveListener(HeaderMoveListener l) { _listeners.removeListener(l); }
  public void addResizeListener(HeaderResizeListener l) { _listeners.addListener(l); }
  public void removeResizeListener(HeaderResizeListener l) { _listeners.removeListener(l); }

  public void fireHeaderEvent(int id, int item)
  {
    if (id == ITEM_SELECTED || id == ITEM_DESELECTED)
      repaint();
    HeaderEvent e = new HeaderEvent(this, id, item);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      Object l = en.nextElement();
      if (id <= ITEM_DESELECTED && l instanceof HeaderSelectListener)
      {
        HeaderSelectListener s = (HeaderSelectListener)l;
        if (id == ITEM_SELECTING) s.itemSelecting(e);
        else if (id == ITEM_SELECTED) s.itemSelected(e);
        else if (id == ITEM_DESELECTING) s.itemDeselecting(e);
        else s.itemDeselected(e);
      }
      else if ((id == ITEM_MOVING || id == ITEM_MOVED) && l instanceof HeaderMoveListener)
      {
        if (id == ITEM_MOVING) ((HeaderMoveListener)l).itemMoving(e);
        else ((HeaderMoveListener)l).itemMoved(e);
      }
      else if (id >= ITEM_RESIZING && l instanceof HeaderResizeListener)
      {
        if (id == ITEM_RESIZING) ((HeaderResizeListener)l).itemResizing(e);
        else ((HeaderResizeListener)l).itemResized(e);
      }
    }
  }

  // ---- painting

  protected void paintInterior(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    if (clip == null)
      clip = new Rectangle(0, 0, getWidth(), getHeight());
    g.setColor(_bg(null));
    g.fillRect(clip.x, clip.y, clip.width, clip.height);
    int from = _horizontal ? (_rtl() ? getWidth() - clip.x - clip.width : clip.x) : clip.y;
    int to = from + (_horizontal ? clip.width : clip.height);
    int n = getItemCount();
    int v = _firstVisible(from), pos = _offset(v);
    for (; v < n && pos < to; v++)
    {
      int item = getItemAt(v), size = getItemSize(item);
      if (size > 0)
      {
        int p = (_horizontal && _rtl()) ? getWidth() - pos - size : pos;
        if (_horizontal)
          paintItem(g, item, p, 0, size, getHeight());
        else
          paintItem(g, item, 0, p, getWidth(), size);
      }
      pos += size;
    }
  }

  protected void paintItem(Graphics g, int item, int x, int y, int w, int h)
  {
    Appearance a = _itemAppearances.get(item);
    a = (a == null) ? _appearance : a.mergeWith(_appearance);
    boolean selected = _selection.isItemSelected(item);
    _ctx.set(item, _dataSource.getData(item), a, selected && _drawSelected);
    g.setColor(_ctx.getPaintBackground());
    g.fillRect(x, y, w, h);
    Painter p = getPainter(item);
    if (p != null)
    {
      Graphics cg = g.create(x + 2, y + 2, Math.max(0, w - 4), Math.max(0, h - 4));
      p.paint(_ctx, cg, 0, 0, Math.max(0, w - 4), Math.max(0, h - 4));
      cg.dispose();
    }
    boolean down = selected || item == _pressedItem && _dragMode == 0;
    g.setColor(down ? SystemColor.controlShadow : Color.white);
    g.drawLine(x, y, x + w - 1, y);
    g.drawLine(x, y, x, y + h - 1);
    g.setColor(down ? Color.white : SystemColor.controlShadow);
    g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
    g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    if (item == _focusItem && hasFocus())
    {
      g.setColor(Color.black);
      g.drawRect(x + 2, y + 2, w - 5, h - 5);
    }
  }

  // ---- input

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    _mouse(e);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    _mouse(e);
  }

  private void _mouse(MouseEvent e)
  {
    if (!isEnabled())
      return;
    int id = e.getID(), item = getItemAtPoint(e.getX(), e.getY());
    int along = _horizontal ? e.getX() : e.getY();
    if (id == MouseEvent.MOUSE_PRESSED)
    {
      requestFocus();
      _dragMode = 0;
      _pressPos = along;
      int edge = _edgeItem(e.getX(), e.getY());
      if (edge >= 0 && _canResize)
      {
        _pressedItem = edge;
        _dragMode = 2;
        _startSize = getItemSize(edge);
        fireHeaderEvent(ITEM_RESIZING, edge);
      }
      else if (item >= 0)
      {
        _pressedItem = item;
        _focusItem = item;
        _selection.selectItem(item, e.getModifiersEx());
        repaint();
      }
    }
    else if (id == MouseEvent.MOUSE_DRAGGED && _pressedItem >= 0)
    {
      if (_dragMode == 2)
      {
        int d = along - _pressPos;
        _sizes.put(_pressedItem, Math.max(4, _startSize + ((_horizontal && _rtl()) ? -d : d)));
        _changed();
      }
      else if (_canMove && Math.abs(along - _pressPos) > 4)
      {
        _dragMode = 1;
        setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      }
    }
    else if (id == MouseEvent.MOUSE_RELEASED && _pressedItem >= 0)
    {
      int pressed = _pressedItem;
      _pressedItem = -1;
      if (_dragMode == 2)
        fireHeaderEvent(ITEM_RESIZED, pressed);
      else if (_dragMode == 1)
      {
        setCursor(Cursor.getDefaultCursor());
        int target = getItemAtPoint(Math.max(0, Math.min(e.getX(), getWidth() - 1)),
                                    Math.max(0, Math.min(e.getY(), getHeight() - 1)));
        if (target >= 0)
          moveItem(pressed, getItemVisibleIndex(target));
      }
      _dragMode = 0;
      repaint();
    }
    else if (id == MouseEvent.MOUSE_MOVED)
    {
      setCursor(Cursor.getPredefinedCursor((_canResize && _edgeItem(e.getX(), e.getY()) >= 0)
        ? (_horizontal ? Cursor.E_RESIZE_CURSOR : Cursor.S_RESIZE_CURSOR) : Cursor.DEFAULT_CURSOR));
    }
    HeaderItemInputHandler h = _inputHandler;
    if (h == null)
      return;
    if (item >= 0)
    {
      int p = getItemPosition(item);
      e = new MouseEvent(this, id, e.getWhen(), e.getModifiers() | e.getModifiersEx(),
                         e.getX() - (_horizontal ? p : 0), e.getY() - (_horizontal ? 0 : p),
                         e.getClickCount(), e.isPopupTrigger(), e.getButton());
    }
    switch (id)
    {
      case MouseEvent.MOUSE_PRESSED: h.mousePressed(e, this, item); break;
      case MouseEvent.MOUSE_RELEASED: h.mouseReleased(e, this, item); break;
      case MouseEvent.MOUSE_CLICKED: h.mouseClicked(e, this, item); break;
      case MouseEvent.MOUSE_DRAGGED: h.mouseDragged(e, this, item); break;
      case MouseEvent.MOUSE_MOVED: h.mouseMoved(e, this, item); break;
      case MouseEvent.MOUSE_ENTERED: h.mouseEntered(e, this, item); break;
      case MouseEvent.MOUSE_EXITED: h.mouseExited(e, this, item); break;
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (!e.isConsumed() && isEnabled() && _keyHandler != null)
      _keyHandler.handleKeyEvent(this, e);
  }

  public StandardHeaderKeyHandler getHeaderKeyHandler() { return _keyHandler; }
  public void setHeaderKeyHandler(StandardHeaderKeyHandler handler) { _keyHandler = handler; }

  // focus comes with a focus item, for the keys to act on
  protected void processFocusEvent(java.awt.event.FocusEvent e)
  {
    super.processFocusEvent(e);
    if (e.getID() == java.awt.event.FocusEvent.FOCUS_GAINED && _focusItem < 0 && getItemCount() > 0)
      _focusItem = getItemAt(0);
    repaint();
  }

  // ---- internals

  // the item whose trailing edge is within 3 pixels of the point, or -1
  private int _edgeItem(int x, int y)
  {
    int p = _horizontal ? (_rtl() ? getWidth() - x : x) : y;
    for (int d = 0; d <= 4; d += 4)
    {
      int q = Math.max(0, p - d);
      int item = getItemAtPoint(_horizontal ? (_rtl() ? getWidth() - q : q) : x, _horizontal ? y : q);
      if (item >= 0 && Math.abs(_offset(getItemVisibleIndex(item)) + getItemSize(item) - p) <= 3)
        return item;
    }
    return -1;
  }

  private int _offset(int visibleIndex)
  {
    if (_order == null && _hidden.isEmpty())
    {
      int p = visibleIndex * _defaultSize;
      for (java.util.Map.Entry<Integer, Integer> s : _sizes.entrySet())
        if (s.getKey() < visibleIndex)
          p += s.getValue() - _defaultSize;
      return p;
    }
    int p = 0;
    for (int v = 0; v < visibleIndex; v++)
      p += getItemSize(getItemAt(v));
    return p;
  }

  private int _firstVisible(int offset)
  {
    if (_order == null && _sizes.isEmpty() && _hidden.isEmpty())
      return Math.max(0, offset / Math.max(1, _defaultSize));
    int p = 0, n = getItemCount();
    for (int v = 0; v < n; v++)
    {
      p += getItemSize(getItemAt(v));
      if (p > offset)
        return v;
    }
    return n;
  }

  private boolean _rtl()
  {
    return getActualReadingDirection() == 2;
  }

  private Color _uiColor(String key, Color dflt)
  {
    Color c = getUIDefaults().getColor(key);
    return (c == null) ? dflt : c;
  }

  private Font _font()
  {
    Font f = getFont();
    return (f == null) ? new Font("Dialog", Font.PLAIN, 12) : f;
  }

  private Color _bg(Appearance a)
  {
    if (a != null && a.getBackground() != null)
      return a.getBackground();
    return isBackgroundSet() ? getBackground() : SystemColor.control;
  }

  private void _changed()
  {
    invalidate();
    Container p = getParent();
    if (p != null)
    {
      p.invalidate();
      p.validate();
    }
    repaint();
  }

  private class DataListener implements OneDDataSourceListener
  {
    public void itemsAdded(OneDDataSourceEvent e) { _structure(); }
    public void itemsRemoved(OneDDataSourceEvent e) { _structure(); }
    public void invalidateItems(OneDDataSourceEvent e) { repaint(); }

    private void _structure()
    {
      _order = null;
      _selection.clear();
      _changed();
    }
  }

  private class ItemContext implements PaintContext, ImageObserver
  {
    void set(int item, Object data, Appearance a, boolean selected)
    {
      _item = item;
      _data = data;
      _a = a;
      _selected = selected;
    }

    public UIDefaults getPaintUIDefaults() { return getUIDefaults(); }

    public int getPaintState()
    {
      return (isEnabled() ? 0 : STATE_DISABLED) | (_selected ? STATE_SELECTED : 0);
    }

    public Color getPaintBackground()
    {
      if (_selected)
        return (_a.getSelectBackground() != null) ? _a.getSelectBackground() : _uiColor(oracle.ewt.LookAndFeel.TEXT_HIGHLIGHT, new Color(0, 0, 128));
      return _bg(_a);
    }

    public Color getPaintForeground()
    {
      if (_selected)
        return (_a.getSelectForeground() != null) ? _a.getSelectForeground() : _uiColor(oracle.ewt.LookAndFeel.TEXT_HIGHLIGHT_TEXT, Color.white);
      if (_a.getForeground() != null)
        return _a.getForeground();
      return (getForeground() != null) ? getForeground() : Color.black;
    }

    public Font getPaintFont()
    {
      Font f = _selected ? _a.getSelectFont() : null;
      return (f != null) ? f : (_a.getFont() != null) ? _a.getFont() : _font();
    }

    public Object getPaintData(Object key)
    {
      if (key == AlignmentPainter.HORIZONTAL_KEY)
        return (_a.getHorizontalJustify() == 0) ? 3 : _a.getHorizontalJustify();
      if (key == AlignmentPainter.VERTICAL_KEY)
        return _a.getVerticalJustify();
      if (key == PaintContext.IMAGE_KEY)
        return (_data instanceof Image) ? _data : null;
      if (key == PaintContext.LABEL_KEY)
        return (_data == null) ? null : _data.toString();
      return _data;
    }

    public int getReadingDirection() { return getActualReadingDirection(); }

    public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
    {
      return Header.this.imageUpdate(img, flags, x, y, w, h);
    }

    private int _item;
    private Object _data;
    private Appearance _a;
    private boolean _selected;
  }

  private final boolean _horizontal;
  private OneDDataSource _dataSource;
  private final DataListener _listener = new DataListener();
  private final ItemContext _ctx = new ItemContext();
  private final ListenerManager _listeners = new ListenerManager();
  private int _defaultSize = 20;
  private HashMap<Integer, Integer> _sizes = new HashMap<Integer, Integer>();
  private HashMap<Integer, Boolean> _hidden = new HashMap<Integer, Boolean>();
  private HashMap<Integer, Painter> _painters = new HashMap<Integer, Painter>();
  private HashMap<Integer, Appearance> _itemAppearances = new HashMap<Integer, Appearance>();
  private Painter _defaultPainter = new FormatPainter(null);
  private Appearance _appearance = new Appearance();
  private HeaderSelection _selection;
  private HeaderItemInputHandler _inputHandler;
  private int[] _order;
  private StandardHeaderKeyHandler _keyHandler = new StandardHeaderKeyHandler();
  private boolean _canMove = true, _canResize = true, _drawSelected = true;
  private int _focusItem = -1, _pressedItem = -1, _dragMode, _pressPos, _startSize;
}
