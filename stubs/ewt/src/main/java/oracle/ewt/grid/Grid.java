// Stand-in for the widget toolkit's Grid: shows a TwoDDataSource as cells in columns and rows,
// painting only the cells in view, so a source of millions of rows opens at once.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.util.Enumeration;
import java.util.Dictionary;
import java.util.HashMap;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.SwingUtilities;

import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.ImmInsets;

public class Grid extends LWComponent
{
  // print dictionary keys (Boolean): whether printed pages show the separators
  public static final String DISPLAY_HORIZONTAL_SEPARATOR = "Grid.displayHorizontalSeparator";
  public static final String DISPLAY_VERTICAL_SEPARATOR = "Grid.displayVerticalSeparator";

  public Grid()
  {
    this(null);
  }

  public Grid(TwoDDataSource dataSource)
  {
    setLayout(null);
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                 | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    setAppearanceManager(new SingleAppearanceManager());
    setGridSelection(new SingleSelection());
    setDataSource(dataSource);
  }

  // ---- data

  public TwoDDataSource getDataSource()
  {
    return _dataSource;
  }

  public void setDataSource(TwoDDataSource dataSource)
  {
    if (_dataSource != null)
      _dataSource.removeDataSourceListener(_listener);
    _dataSource = dataSource;
    if (_dataSource != null)
      _dataSource.addDataSourceListener(_listener);
    _structureChanged();
  }

  public int getColumnCount()
  {
    return (_dataSource == null) ? 0 : _dataSource.getColumnCount();
  }

  public int getRowCount()
  {
    return (_dataSource == null) ? 0 : _dataSource.getRowCount();
  }

  // ---- geometry (canvas coordinates: the grid's own; a scroll box moves the whole grid)

  public void setDefaultColumnWidth(int width)
  {
    _defaultColumnWidth = width;
    _structureChanged();
  }

  public int getDefaultColumnWidth()
  {
    return _defaultColumnWidth;
  }

  public void setColumnWidth(int column, int width)
  {
    _columnWidths.put(column, width);
    _structureChanged();
  }

  public int getColumnWidth(int column)
  {
    if (_hiddenColumns.containsKey(column))
      return 0;
    Integer w = _columnWidths.get(column);
    return (w == null) ? _defaultColumnWidth : w;
  }

  public void setColumnVisible(int column, boolean visible)
  {
    if (visible)
      _hiddenColumns.remove(column);
    else
      _hiddenColumns.put(column, Boolean.TRUE);
    _structureChanged();
  }

  public void setRowVisible(int row, boolean visible)
  {
    if (visible)
      _hiddenRows.remove(row);
    else
      _hiddenRows.put(row, Boolean.TRUE);
    _structureChanged();
  }

  public int getRowHeight(int row)
  {
    Integer h = _rowHeights.get(row);
    return _hiddenRows.containsKey(row) ? 0 : (h != null) ? h : getDefaultRowHeight();
  }

  public void setRowHeight(int row, int height)
  {
    _rowHeights.put(row, height);
    _structureChanged();
  }

  public void setDefaultRowHeight(int height)
  {
    _rowHeight = height;
    _structureChanged();
  }

  public int getDefaultRowHeight()
  {
    if (_rowHeight > 0)
      return _rowHeight;
    return getFontMetrics(_font()).getHeight() + 4;
  }

  // x of the column's left edge (mirrored when reading right to left)
  public int getColumnPosition(int column)
  {
    int x = _logicalColumnX(column);
    return _rtl() ? getWidth() - x - getColumnWidth(column) : x;
  }

  public int getRowPosition(int row)
  {
    if (_rowOrder != null || !_rowHeights.isEmpty())
    {
      int y = 0;
      for (int v = 0, end = (row >= getRowCount()) ? getRowCount() : getRowVisibleIndex(row); v < end; v++)
        y += getRowHeight(_rowAt(v));
      return y;
    }
    int y = row * getDefaultRowHeight();
    if (!_hiddenRows.isEmpty())
      for (Integer r : _hiddenRows.keySet())
        if (r < row)
          y -= getDefaultRowHeight();
    return y;
  }

  public Rectangle getCellBounds(int column, int row)
  {
    return new Rectangle(getColumnPosition(column), getRowPosition(row),
                         getColumnWidth(column), getRowHeight(row));
  }

  // where a column or row shows, counting from the first (data order until one is moved)
  public int getColumnVisibleIndex(int column) { return _indexOf(_columnOrder, column); }
  public int getRowVisibleIndex(int row) { return _indexOf(_rowOrder, row); }

  public void moveColumn(int column, int toVisibleIndex)
  {
    _columnOrder = _move(_columnOrder, getColumnCount(), column, toVisibleIndex);
    _structureChanged();
  }

  public void moveRow(int row, int toVisibleIndex)
  {
    _rowOrder = _move(_rowOrder, getRowCount(), row, toVisibleIndex);
    _structureChanged();
  }

  private static int _indexOf(int[] order, int item)
  {
    if (order != null)
      for (int v = 0; v < order.length; v++)
        if (order[v] == item)
          return v;
    return item;
  }

  private static int[] _move(int[] order, int count, int item, int to)
  {
    if (order == null || order.length != count)
    {
      order = new int[count];
      for (int i = 0; i < count; i++)
        order[i] = i;
    }
    int from = _indexOf(order, item), step = (to > from) ? 1 : -1;
    for (int v = from; v != to; v += step)
      order[v] = order[v + step];
    order[to] = item;
    return order;
  }

  public int getColumnAtVisibleIndex(int v) { return _columnAt(v); }
  public int getRowAtVisibleIndex(int v) { return _rowAt(v); }

  private int _columnAt(int v) { return (_columnOrder == null) ? v : _columnOrder[v]; }
  private int _rowAt(int v) { return (_rowOrder == null) ? v : _rowOrder[v]; }

  public int getColumnAt(int x)
  {
    if (_rtl())
      x = getWidth() - x;
    int pos = 0;
    for (int v = 0, n = getColumnCount(); v < n; v++)
    {
      pos += getColumnWidth(_columnAt(v));
      if (x < pos)
        return (x < 0) ? -1 : _columnAt(v);
    }
    return -1;
  }

  public int getRowAt(int y)
  {
    int h = getDefaultRowHeight();
    if (y < 0 || h <= 0)
      return -1;
    if (_rowOrder != null || !_rowHeights.isEmpty())
    {
      for (int v = 0, pos = 0, n = getRowCount(); v < n; v++)
        if (y < (pos += getRowHeight(_rowAt(v))))
          return _rowAt(v);
      return -1;
    }
    int row = y / h;
    if (!_hiddenRows.isEmpty())
      for (int r = 0; r <= row && r < getRowCount(); r++)
        if (_hiddenRows.containsKey(r))
          row++;
    return (row < getRowCount()) ? row : -1;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(_logicalColumnX(getColumnCount()), getRowPosition(getRowCount()));
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(0, 0);
  }

  // the part of the grid its enclosing containers show
  public Rectangle getVisibleRect()
  {
    Rectangle r = new Rectangle(0, 0, getWidth(), getHeight());
    int dx = 0, dy = 0;
    for (Component c = this; c.getParent() != null && !(c instanceof Window); c = c.getParent())
    {
      dx += c.getX();
      dy += c.getY();
      r = r.intersection(new Rectangle(-dx, -dy, c.getParent().getWidth(), c.getParent().getHeight()));
    }
    return r;
  }

  public boolean isColumnOnScreen(int column)
  {
    Rectangle v = getVisibleRect();
    int x = getColumnPosition(column);
    return x < v.x + v.width && x + getColumnWidth(column) > v.x;
  }

  public boolean isRowOnScreen(int row)
  {
    Rectangle v = getVisibleRect();
    int y = getRowPosition(row);
    return y < v.y + v.height && y + getRowHeight(row) > v.y;
  }

  public int getVisibleRowCount()
  {
    return getVisibleRect().height / Math.max(1, getDefaultRowHeight());
  }

  public Point getCanvasOrigin()
  {
    return new Point(0, 0);
  }

  public Point convertCanvasToOuter(int x, int y)
  {
    return new Point(x, y);
  }

  // scrolls the enclosing scroll box, if any, so the cell shows
  public void makeCellVisible(int column, int row)
  {
    Rectangle r = getCellBounds(column, row);
    for (Component c = this; c.getParent() != null; c = c.getParent())
    {
      Container p = c.getParent();
      if (p.getParent() instanceof ScrollBox && ((ScrollBox)p.getParent()).getContent() == c)
      {
        ((ScrollBox)p.getParent()).scrollRectToVisible(r);
        return;
      }
      r.translate(c.getX(), c.getY());
    }
  }

  // ---- painters, handlers, appearance

  public void setColumnPainter(int column, Painter painter)
  {
    _columnPainters.put(column, painter);
    repaint();
  }

  // the column's painter, or the default painter when it has none
  public Painter getColumnPainter(int column)
  {
    Painter p = _columnPainters.get(column);
    return (p == null) ? _defaultPainter : p;
  }

  public void setDefaultPainter(Painter painter)
  {
    _defaultPainter = painter;
    repaint();
  }

  public Painter getDefaultPainter()
  {
    return _defaultPainter;
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    _columnHandlers.put(column, handler);
  }

  public CellInputHandler getCellInputHandler(int column, int row)
  {
    CellInputHandler h = _columnHandlers.get(column);
    return (h == null) ? _defaultHandler : h;
  }

  public void setDefaultInputHandler(CellInputHandler handler)
  {
    _defaultHandler = (handler == null) ? NullInputHandler.getCellInputHandler() : handler;
  }

  public CellInputHandler getDefaultInputHandler()
  {
    return _defaultHandler;
  }

  public AppearanceManager getAppearanceManager()
  {
    return _appearanceManager;
  }

  public void setAppearanceManager(AppearanceManager manager)
  {
    _appearanceManager = manager;
    manager.setOwner(this);
    repaint();
  }

  public GridSelection getGridSelection()
  {
    return _selection;
  }

  public void setGridSelection(GridSelection selection)
  {
    if (_selection != null)
      _selection.setGrid(null);
    _selection = selection;
    selection.setGrid(this);
    repaint();
  }

  public GridKeyNavigator getGridKeyNavigator()
  {
    return _navigator;
  }

  public void setGridKeyNavigator(GridKeyNavigator navigator)
  {
    _navigator = navigator;
  }

  public void setDrawFocusCellHighlite(boolean draw)
  {
    _drawFocus = draw;
    repaint();
  }

  public boolean getDrawFocusCellHighlite()
  {
    return _drawFocus;
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    _hSeparators = visible;
    repaint();
  }

  public boolean isHorizontalSeparatorsVisible() { return _hSeparators; }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    _vSeparators = visible;
    repaint();
  }

  public boolean isVerticalSeparatorsVisible() { return _vSeparators; }

  public Object getUI()
  {
    return _UI;
  }

  // ---- focus cell

  public Cell getFocusCell()
  {
    return (_focus == null) ? null : new Cell(_focus.column, _focus.row);
  }

  public void setFocusCell(int column, int row)
  {
    Cell old = _focus;
    if (old != null && old.column == column && old.row == row)
      return;
    _fire(_FOCUS_CHANGING, column, row);
    _focus = new Cell(column, row);
    if (old != null)
      paintCell(old.column, old.row);
    paintCell(column, row);
    _fire(_FOCUS_CHANGED, column, row);
  }

  // ---- editing

  public boolean isEditing()
  {
    return _editor != null;
  }

  public Component getEditor()
  {
    return _editor;
  }

  // lays editor over the cell; handler.getEditorValue gives the value stopEditing stores
  public void startEditing(Component editor, CellInputHandler handler, int column, int row)
  {
    stopEditing(true);
    _fire(_EDITING, column, row);
    _editor = editor;
    _editHandler = handler;
    _editCell = new Cell(column, row);
    editor.setBounds(getCellBounds(column, row));
    KeyAdapter escape = new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
          stopEditing(false);
      }
    };
    // focus passing inside the editor (an editable combo box hands it to its field) keeps the edit
    FocusAdapter leave = new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        Component to = e.getOppositeComponent();
        if (!e.isTemporary() && _editor == editor && (to == null || !SwingUtilities.isDescendingFrom(to, editor)))
          stopEditing(true);
      }
    };
    editor.addKeyListener(escape);
    editor.addFocusListener(leave);
    for (Component part : (editor instanceof Container) ? ((Container)editor).getComponents() : new Component[0])
    {
      part.addKeyListener(escape);
      part.addFocusListener(leave);
    }
    add(editor);
    editor.validate();
    editor.requestFocus();
    repaint();
  }

  public void stopEditing(boolean commit)
  {
    Component editor = _editor;
    if (editor == null)
      return;
    Cell cell = _editCell;
    CellInputHandler handler = _editHandler;
    _editor = null;
    Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    boolean hadFocus = owner != null && SwingUtilities.isDescendingFrom(owner, editor);
    remove(editor);
    repaint();
    if (hadFocus)
      requestFocus();
    if (commit)
    {
      try
      {
        Object value = handler.getEditorValue(this, editor);
        _dataSource.setData(cell.column, cell.row, value);
      }
      catch (Exception e)
      {
        // a value that does not parse leaves the cell as it was
      }
      paintCell(cell.column, cell.row);
      _fire(_EDITED, cell.column, cell.row);
    }
  }

  // stores a value in a cell as an edit, with the edit events (a check box click, ...)
  public void editCell(int column, int row, Object value)
  {
    _fire(_EDITING, column, row);
    _dataSource.setData(column, row, value);
    paintCell(column, row);
    _fire(_EDITED, column, row);
  }

  // ---- listeners

  public void addCellSelectListener(GridCellSelectListener l) { _listeners.addListener(l); }
  public void removeCellSelectListener(GridCellSelectListener l) { _listeners.removeListener(l); }
  public void addColSelectListener(GridColSelectListener l) { _listeners.addListener(l); }
  public void removeColSelectListener(GridColSelectListener l) { _listeners.removeListener(l); }
  public void addRowSelectListener(GridRowSelectListener l) { _listeners.addListener(l); }
  public void removeRowSelectListener(GridRowSelectListener l) { _listeners.removeListener(l); }
  public void addEditListener(GridEditListener l) { _listeners.addListener(l); }
  public void removeEditListener(GridEditListener l) { _listeners.removeListener(l); }
  public void addFocusListener(GridFocusListener l) { _listeners.addListener(l); }
  public void removeFocusListener(GridFocusListener l) { _listeners.removeListener(l); }
  public void addScrollListener(GridScrollListener l) { _listeners.addListener(l); }
  public void removeScrollListener(GridScrollListener l) { _listeners.removeListener(l); }

  // kind 0..11: cell selecting/selected/deselecting/deselected, then the same for rows and columns
  public void fireSelectionEvent(int kind, int column, int row)
  {
    if (column >= 0 && row >= 0)
      paintCell(column, row);
    else if (kind % 2 == 1)
      repaint();
    _fire(kind, column, row);
  }

  private static final int _FOCUS_CHANGING = 12, _FOCUS_CHANGED = 13, _EDITING = 14, _EDITED = 15,
    _COLUMN_SCROLLING = 16, _COLUMN_SCROLLED = 17, _ROW_SCROLLING = 18, _ROW_SCROLLED = 19;

  private void _fire(int kind, int column, int row)
  {
    if (!_listeners.hasListeners())
      return;
    GridEvent e = new GridEvent(this, 2000 + kind, column, row);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      Object l = en.nextElement();
      if (kind < 4 && l instanceof GridCellSelectListener)
      {
        GridCellSelectListener s = (GridCellSelectListener)l;
        if (kind == 0) s.cellSelecting(e);
        else if (kind == 1) s.cellSelected(e);
        else if (kind == 2) s.cellDeselecting(e);
        else s.cellDeselected(e);
      }
      else if (kind >= 4 && kind < 8 && l instanceof GridRowSelectListener)
      {
        GridRowSelectListener s = (GridRowSelectListener)l;
        if (kind == 4) s.rowSelecting(e);
        else if (kind == 5) s.rowSelected(e);
        else if (kind == 6) s.rowDeselecting(e);
        else s.rowDeselected(e);
      }
      else if (kind >= 8 && kind < 12 && l instanceof GridColSelectListener)
      {
        GridColSelectListener s = (GridColSelectListener)l;
        if (kind == 8) s.columnSelecting(e);
        else if (kind == 9) s.columnSelected(e);
        else if (kind == 10) s.columnDeselecting(e);
        else s.columnDeselected(e);
      }
      else if ((kind == _FOCUS_CHANGING || kind == _FOCUS_CHANGED) && l instanceof GridFocusListener)
      {
        if (kind == _FOCUS_CHANGING) ((GridFocusListener)l).focusCellChanging(e);
        else ((GridFocusListener)l).focusCellChanged(e);
      }
      else if ((kind == _EDITING || kind == _EDITED) && l instanceof GridEditListener)
      {
        if (kind == _EDITING) ((GridEditListener)l).cellEditing(e);
        else ((GridEditListener)l).cellEdited(e);
      }
      else if (kind >= _COLUMN_SCROLLING && l instanceof GridScrollListener)
      {
        GridScrollListener s = (GridScrollListener)l;
        if (kind == _COLUMN_SCROLLING) s.columnScrolling(e);
        else if (kind == _COLUMN_SCROLLED) s.columnScrolled(e);
        else if (kind == _ROW_SCROLLING) s.rowScrolling(e);
        else s.rowScrolled(e);
      }
    }
  }

  // ---- painting

  // repaints one cell; called whenever a cell's look changes
  public void paintCell(int column, int row)
  {
    if (column >= 0 && row >= 0 && column < getColumnCount() && row < getRowCount())
    {
      Rectangle r = getCellBounds(column, row);
      repaint(r.x, r.y, r.width, r.height);
    }
  }

  protected void paintInterior(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    if (clip == null)
      clip = new Rectangle(0, 0, getWidth(), getHeight());
    g.setColor(_background());
    g.fillRect(clip.x, clip.y, clip.width, clip.height);
    int rows = getRowCount(), columns = getColumnCount();
    int first = Math.max(0, getRowVisibleIndex(Math.max(0, getRowAt(Math.max(0, clip.y)))));
    Color line = SystemColor.controlShadow;
    boolean hSep = _hSeparators, vSep = _vSeparators;
    Dictionary options = PrinterUtils.getPrintOptions();
    if (options != null)
    {
      if (options.get(DISPLAY_HORIZONTAL_SEPARATOR) instanceof Boolean)
        hSep = ((Boolean)options.get(DISPLAY_HORIZONTAL_SEPARATOR)).booleanValue();
      if (options.get(DISPLAY_VERTICAL_SEPARATOR) instanceof Boolean)
        vSep = ((Boolean)options.get(DISPLAY_VERTICAL_SEPARATOR)).booleanValue();
    }
    for (int v = first; v < rows; v++)
    {
      int r = _rowAt(v), y = getRowPosition(r), h = getRowHeight(r);
      if (y >= clip.y + clip.height)
        break;
      if (h == 0)
        continue;
      for (int c = 0; c < columns; c++)
      {
        int x = getColumnPosition(c), w = getColumnWidth(c);
        if (w == 0 || x >= clip.x + clip.width || x + w <= clip.x)
          continue;
        paintCellAt(g, c, r, x, y, w, h);
        g.setColor(line);
        if (hSep)
          g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
        if (vSep)
          g.drawLine(_rtl() ? x : x + w - 1, y, _rtl() ? x : x + w - 1, y + h - 1);
      }
    }
    Cell f = _focus;
    if (f != null)
      _ctx.set(f.column, f.row, null, _appearanceManager.resolveAppearance(f.column, f.row), false);
    paintFocusCell(_ctx, g);
  }

  // paints one cell's background, data (through its painter) and appearance border
  protected void paintCellAt(Graphics g, int column, int row, int x, int y, int w, int h)
  {
    Appearance a = _appearanceManager.resolveAppearance(column, row);
    boolean selected = _selection.isCellSelected(column, row);
    _ctx.set(column, row, _dataSource.getData(column, row), a, selected);
    g.setColor(_ctx.getPaintBackground());
    g.fillRect(x, y, w, h);
    ImmInsets in = a.getInsets();
    Painter painter = getColumnPainter(column);
    if (painter != null)
    {
      Graphics cg = g.create(x, y, w, h);
      if (in == null)
        painter.paint(_ctx, cg, 0, 0, w, h);
      else
        painter.paint(_ctx, cg, in.left, in.top, w - in.left - in.right, h - in.top - in.bottom);
      cg.dispose();
    }
    if (a.getBorderPainter() != null)
      a.getBorderPainter().paint(_ctx, g, x, y, w, h);
  }

  protected void paintFocusCell(PaintContext pc, Graphics g)
  {
    Cell f = _focus;
    if (!getDrawFocusCellHighlite() || f == null || !hasFocus() || _editor != null)
      return;
    if (!isColumnOnScreen(f.column) || !isRowOnScreen(f.row))
      return;
    Painter painter = ((GridUI)getUI()).getFocusCellPainter(this);
    if (painter != null)
      painter.paint(pc, g, getColumnPosition(f.column), getRowPosition(f.row),
                    getColumnWidth(f.column), getRowHeight(f.row));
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
    if (e.getID() == MouseEvent.MOUSE_DRAGGED)
      _mouse(e);
  }

  private void _mouse(MouseEvent e)
  {
    int id = e.getID();
    if (!isEnabled() || e.isConsumed() || (id != MouseEvent.MOUSE_PRESSED
        && id != MouseEvent.MOUSE_RELEASED && id != MouseEvent.MOUSE_CLICKED
        && id != MouseEvent.MOUSE_DRAGGED))
      return;
    int c = getColumnAt(e.getX()), r = getRowAt(e.getY());
    if (id == MouseEvent.MOUSE_PRESSED)
    {
      _presses++;
      requestFocus();
      stopEditing(true);
      _pressed = (c < 0 || r < 0) ? null : new Cell(c, r);
      if (_pressed == null)
        return;
      setFocusCell(c, r);
      _selection.selectCell(c, r, e.getModifiersEx());
    }
    else if (c < 0 || r < 0 || id == MouseEvent.MOUSE_DRAGGED)
    {
      if (_pressed == null)
        return;
      c = _pressed.column;
      r = _pressed.row;
    }
    Rectangle b = getCellBounds(c, r);
    boolean popup = e.isPopupTrigger()
      || (id == MouseEvent.MOUSE_RELEASED && e.getButton() == MouseEvent.BUTTON3);
    MouseEvent ce = new MouseEvent(this, id, e.getWhen(), e.getModifiers() | e.getModifiersEx(),
                                   e.getX() - b.x, e.getY() - b.y, e.getClickCount(), popup,
                                   e.getButton());
    CellInputHandler h = getCellInputHandler(c, r);
    if (id == MouseEvent.MOUSE_PRESSED) h.mousePressed(ce, this, c, r);
    else if (id == MouseEvent.MOUSE_RELEASED) h.mouseReleased(ce, this, c, r);
    else if (id == MouseEvent.MOUSE_CLICKED) h.mouseClicked(ce, this, c, r);
    else h.mouseDragged(ce, this, c, r);
  }

  // the number of presses on the grid so far, so a handler can tell a press that follows its own last one
  int __getPressCount()
  {
    return _presses;
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.isConsumed() || !isEnabled() || _editor != null)
      return;
    if (_navigator.processKeyEvent(this, e))
      return;
    Cell f = _focus;
    if (f == null || f.column >= getColumnCount() || f.row >= getRowCount())
      return;
    CellInputHandler h = getCellInputHandler(f.column, f.row);
    if (e.getID() == KeyEvent.KEY_PRESSED)
      h.keyPressed(e, this, f.column, f.row);
    else if (e.getID() == KeyEvent.KEY_TYPED)
      h.keyTyped(e, this, f.column, f.row);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    if (_focus == null && e.getID() == FocusEvent.FOCUS_GAINED && getColumnCount() > 0
        && getRowCount() > 0)
      setFocusCell(0, 0);
    else if (_focus != null)
      paintCell(_focus.column, _focus.row);
  }

  // a scroll box moves the grid: tell scroll listeners of a new first column or row in view
  @SuppressWarnings("deprecation")
  public void reshape(int x, int y, int width, int height)
  {
    super.reshape(x, y, width, height);
    int c = Math.max(0, getColumnAt(_rtl() ? width - 1 + x : -x)), r = Math.max(0, getRowAt(-y));
    if (c != _firstColumn)
    {
      _fire(_COLUMN_SCROLLING, c, -1);
      _firstColumn = c;
      _fire(_COLUMN_SCROLLED, c, -1);
    }
    if (r != _firstRow)
    {
      _fire(_ROW_SCROLLING, -1, r);
      _firstRow = r;
      _fire(_ROW_SCROLLED, -1, r);
    }
  }

  // the role AccessibleHGrid or AccessibleBigCellGrid set, else a table
  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer()
    {
      public AccessibleRole getAccessibleRole()
      {
        Object role = getClientProperty(AccessibleRole.class);
        return (role instanceof AccessibleRole) ? (AccessibleRole)role : AccessibleRole.TABLE;
      }
    };
  }

  // ---- internals

  private boolean _rtl()
  {
    return getActualReadingDirection() == 2;
  }

  private int _logicalColumnX(int column)
  {
    int x = 0, end = (column >= getColumnCount()) ? getColumnCount() : getColumnVisibleIndex(column);
    for (int v = 0; v < end; v++)
      x += getColumnWidth(_columnAt(v));
    return x;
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

  private Color _background()
  {
    Color bg = getBackground();
    return (bg == null) ? Color.white : bg;
  }

  private void _structureChanged()
  {
    if (_focus != null && (_focus.column >= getColumnCount() || _focus.row >= getRowCount()))
      _focus = null;
    invalidate();
    Container p = getParent();
    if (p != null)
    {
      p.invalidate();
      p.validate();
    }
    repaint();
  }

  private class DataListener implements TwoDDataSourceListener
  {
    public void rowsAdded(TwoDDataSourceEvent e) { _changed(); }
    public void rowsRemoved(TwoDDataSourceEvent e) { _changed(); }
    public void columnsAdded(TwoDDataSourceEvent e) { _changed(); }
    public void columnsRemoved(TwoDDataSourceEvent e) { _changed(); }

    public void invalidateCells(TwoDDataSourceEvent e)
    {
      if (e.getID() != TwoDDataSourceEvent.CELLS_CHANGED || e.getRowCount() > 100)
      {
        repaint();
        return;
      }
      for (int r = e.getRow(); r < e.getRow() + e.getRowCount(); r++)
        for (int c = e.getColumn(); c < e.getColumn() + e.getColumnCount(); c++)
          paintCell(c, r);
    }

    private void _changed()
    {
      _columnOrder = _rowOrder = null;
      stopEditing(false);
      _selection.clear();
      _structureChanged();
    }
  }

  // what a painter reads while painting one cell
  private class CellContext implements PaintContext, ImageObserver
  {
    void set(int column, int row, Object data, Appearance a, boolean selected)
    {
      _column = column;
      _row = row;
      _data = data;
      _a = a;
      _selected = selected;
    }

    public UIDefaults getPaintUIDefaults() { return getUIDefaults(); }

    public int getPaintState()
    {
      int s = isEnabled() ? 0 : STATE_DISABLED;
      if (_selected)
        s |= STATE_SELECTED;
      if (_focus != null && _focus.column == _column && _focus.row == _row && hasFocus())
        s |= STATE_FOCUSED;
      return s;
    }

    public Color getPaintBackground()
    {
      Color c = _selected ? _a.getSelectBackground() : null;
      if (_selected && c == null)
        c = _uiColor(oracle.ewt.LookAndFeel.TEXT_HIGHLIGHT, new Color(0, 0, 128));
      return (c != null) ? c : (_a.getBackground() != null) ? _a.getBackground() : _background();
    }

    public Color getPaintForeground()
    {
      Color c = _selected ? _a.getSelectForeground() : null;
      if (_selected && c == null && _a.getSelectBackground() == null)
        c = _uiColor(oracle.ewt.LookAndFeel.TEXT_HIGHLIGHT_TEXT, Color.white);
      if (c == null)
        c = _a.getForeground();
      return (c != null) ? c : (getForeground() != null) ? getForeground() : Color.black;
    }

    public Font getPaintFont()
    {
      Font f = _selected ? _a.getSelectFont() : null;
      return (f != null) ? f : (_a.getFont() != null) ? _a.getFont() : _font();
    }

    public Object getPaintData(Object key)
    {
      if (key == AlignmentPainter.HORIZONTAL_KEY)
        return _a.getHorizontalJustify();
      if (key == AlignmentPainter.VERTICAL_KEY)
        return _a.getVerticalJustify();
      if (key == PaintContext.IMAGE_KEY)
        return (_data instanceof Image) ? _data : null;
      if (key == PaintContext.LABEL_KEY)
        return (_data == null) ? null : _data.toString();
      if (key == GridUI.CELL_KEY)
        return new Cell(_column, _row);
      return _data;
    }

    public int getReadingDirection() { return getActualReadingDirection(); }

    public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
    {
      return Grid.this.imageUpdate(img, flags, x, y, w, h);
    }

    private int _column, _row;
    private Object _data;
    private Appearance _a;
    private boolean _selected;
  }

  private static final GridUI _UI = new GridUI();

  private TwoDDataSource _dataSource;
  private final DataListener _listener = new DataListener();
  private final CellContext _ctx = new CellContext();
  private final ListenerManager _listeners = new ListenerManager();
  private int _defaultColumnWidth = 80;
  private int _rowHeight;
  private HashMap<Integer, Integer> _columnWidths = new HashMap<Integer, Integer>();
  private HashMap<Integer, Boolean> _hiddenColumns = new HashMap<Integer, Boolean>();
  private HashMap<Integer, Boolean> _hiddenRows = new HashMap<Integer, Boolean>();
  private HashMap<Integer, Integer> _rowHeights = new HashMap<Integer, Integer>();
  private int[] _columnOrder, _rowOrder;
  private HashMap<Integer, Painter> _columnPainters = new HashMap<Integer, Painter>();
  private HashMap<Integer, CellInputHandler> _columnHandlers = new HashMap<Integer, CellInputHandler>();
  private Painter _defaultPainter = new FormatPainter(null);
  private CellInputHandler _defaultHandler = NullInputHandler.getCellInputHandler();
  private AppearanceManager _appearanceManager;
  private GridSelection _selection;
  private GridKeyNavigator _navigator = StandardNavigator.getGridKeyNavigator();
  private boolean _drawFocus, _hSeparators = true, _vSeparators = true;
  private Cell _focus, _pressed, _editCell;
  private Component _editor;
  private CellInputHandler _editHandler;
  private int _firstColumn, _firstRow, _presses;
}
