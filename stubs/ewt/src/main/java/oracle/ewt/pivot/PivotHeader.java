// Stand-in for the widget toolkit's PivotHeader: one side's header of a pivot table, a grid of PivotHeaderCells whose type levels can be dragged away (pivot) and dropped on.
package oracle.ewt.pivot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * In this stub, the header holds one HeaderGrid that fills it, and each covered grid cell paints
 * its part of its PivotHeaderCell's whole block through the shared PivotHeaderPainter and one
 * reused CellContext. A drag from a cell carries this header and the cell's level. While dragging
 * over a header, _dropAt picks either an insert index or a level to swap with, and
 * paintOverChildren shows it. The insert index is before or after a level by its half point,
 * mirrored for right-to-left side headers. A swap needs swaps allowed and the pointer more than 6
 * pixels inside the level. On drop within the same header, a move that changes nothing is
 * rejected, and an insert index past the source is lowered by one before the table fires a
 * PivotEvent. __dragged is cleared on each press and set when a drag starts, so the input handler
 * does not drill after a drag.
 */
public class PivotHeader extends LWComponent
{
  public PivotHeader(PivotTable table, PivotHeaderDataSource dataSource, boolean horizontal)
  {
    setLayout(null);
    _table = table;
    _horizontal = horizontal;
    _grid = new HeaderGrid(dataSource);
    _grid.setHorizontalSeparatorsVisible(false);
    _grid.setVerticalSeparatorsVisible(false);
    _grid.setDefaultInputHandler(new PivotHeaderInputHandler());
    add(_grid);
    _grid.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent e) { __dragged = false; }
      });
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(_grid, 2, new Dragger());
    new DropTarget(this, new Dropper());
  }

  public PivotTable getPivotTable() { return _table; }
  public boolean isHorizontal() { return _horizontal; }
  public Grid getGrid() { return _grid; }

  public PivotHeaderDataSource getDataSource()
  {
    return (PivotHeaderDataSource)_grid.getDataSource();
  }

  public boolean isOutline() { return _outline; }

  public void setOutline(boolean outline)
  {
    _outline = outline;
    _table.__update();
  }

  public boolean getKeepHeaderCellsVisible() { return _keepVisible; }

  public void setKeepHeaderCellsVisible(boolean keep)
  {
    _keepVisible = keep;
    repaint();
  }

  public Painter getDefaultPainter() { return _painter; }

  public void setInputHandler(CellInputHandler handler)
  {
    _grid.setDefaultInputHandler(handler);
  }

  public void setAppearanceManager(AppearanceManager manager) { _grid.setAppearanceManager(manager); }
  public AppearanceManager getAppearanceManager() { return _grid.getAppearanceManager(); }

  // the type level a cell shows: its row across the top, its column down the side (its indent in outline mode)
  public int getLevel(PivotHeaderCell cell)
  {
    return _horizontal ? cell.getRow() : _outline ? cell.getIndent() : cell.getColumn();
  }

  public Dimension getPreferredSize()
  {
    Dimension d = _grid.getPreferredSize();
    // an empty header keeps room to drop on
    return new Dimension(Math.max(d.width, _horizontal ? 60 : 30), Math.max(d.height, _horizontal ? 20 : 40));
  }

  public void doLayout()
  {
    _grid.setBounds(0, 0, getWidth(), getHeight());
  }

  // the drop position: a bar before a level, or a frame round the level swapped with
  protected void paintOverChildren(Graphics g)
  {
    if (_dropIndex < 0)
      return;
    g.setColor(Color.black);
    int[] span = _levelSpan(_dropIndex);
    if (_dropSwap)
    {
      if (_horizontal) g.drawRect(0, span[0], getWidth() - 1, span[1] - span[0] - 1);
      else g.drawRect(span[0], 0, span[1] - span[0] - 1, getHeight() - 1);
    }
    else
    {
      int p = Math.max(0, span[0] - 2);
      if (_horizontal) g.fillRect(0, Math.min(p, getHeight() - 4), getWidth(), 4);
      else g.fillRect(Math.min(p, getWidth() - 4), 0, 4, getHeight());
    }
  }

  // levels across the top are rows, down the side columns
  int __levelCount()
  {
    return _horizontal ? _grid.getRowCount() : _grid.getColumnCount();
  }

  // the pixel range [start, end) of a level (index == count: an empty range after the last)
  private int[] _levelSpan(int level)
  {
    int n = __levelCount();
    if (level >= n)
    {
      int end = (n == 0) ? 0 : _levelSpan(n - 1)[1];
      return new int[] { end, end };
    }
    if (_horizontal)
      return new int[] { _grid.getRowPosition(level), _grid.getRowPosition(level) + _grid.getRowHeight(level) };
    int x = _grid.getColumnPosition(level);
    return new int[] { x, x + _grid.getColumnWidth(level) };
  }

  // sets _dropIndex/_dropSwap for a drag at p; false when nothing may be dropped there
  private boolean _dropAt(Point p)
  {
    int n = __levelCount(), pos = _horizontal ? p.y : p.x;
    int index = n, swap = -1;
    for (int i = 0; i < n; i++)
    {
      int[] s = _levelSpan(i);
      if (pos >= s[0] && pos < s[1])
      {
        if (_table.isSwapAllowed() && pos >= s[0] + _PIVOT_SIZE && pos < s[1] - _PIVOT_SIZE)
          swap = i;
        index = (pos - s[0] > (s[1] - s[0]) / 2) ? i + 1 : i;
        if (!_horizontal && _grid.getActualReadingDirection() == 2)
          index = (index == i) ? i + 1 : i;
        break;
      }
    }
    boolean ok = (swap >= 0) || _table.isPivotAllowed();
    _setDrop(ok ? ((swap >= 0) ? swap : index) : -1, swap >= 0);
    return ok;
  }

  private void _setDrop(int index, boolean swap)
  {
    if (index != _dropIndex || swap != _dropSwap)
    {
      _dropIndex = index;
      _dropSwap = swap;
      repaint();
    }
  }

  // paints each covered cell's part of its PivotHeaderCell's block
  private class HeaderGrid extends Grid
  {
    HeaderGrid(PivotHeaderDataSource dataSource)
    {
      super(dataSource);
    }

    public void paint(Graphics g)
    {
      _pageClip = g.getClipBounds();
      super.paint(g);
    }

    protected void paintCellAt(Graphics g, int column, int row, int x, int y, int w, int h)
    {
      Object o = getDataSource().getData(column, row);
      if (!(o instanceof PivotHeaderCell))
      {
        super.paintCellAt(g, column, row, x, y, w, h);
        return;
      }
      PivotHeaderCell cell = (PivotHeaderCell)o;
      int c0 = cell.getColumn(), r0 = cell.getRow();
      int c1 = c0 + cell.getColumnCount() - 1, r1 = r0 + cell.getRowCount() - 1;
      Rectangle b = getCellBounds(c0, r0).union(getCellBounds(c1, r1));
      boolean selected = false;
      if (_table.__printOption(_horizontal ? PivotTable.DISPLAY_COLUMN_SELECTORS
                                            : PivotTable.DISPLAY_ROW_SELECTORS, true))
        for (int c = c0; c <= c1 && !selected; c++)
          for (int r = r0; r <= r1 && !selected; r++)
            selected = getGridSelection().isCellSelected(c, r);
      Appearance a = getAppearanceManager().resolveAppearance(c0, r0);
      Rectangle area = null;
      if (_table.__isPrinting())
      {
        if (_table.__printOption(_horizontal ? PivotTable.DUPLICATE_COLUMN_HEADER_DATA
                                             : PivotTable.DUPLICATE_ROW_HEADER_DATA, false))
          area = _pageClip;
      }
      else if (_keepVisible)
        area = _visible();
      _ctx.set(cell, a, selected, area);
      Graphics cg = g.create();
      cg.clipRect(x, y, w, h);
      _painter.paint(_ctx, cg, b.x, b.y, b.width, b.height);
      if (a.getBorderPainter() != null)
        a.getBorderPainter().paint(_ctx, cg, b.x, b.y, b.width, b.height);
      cg.dispose();
    }

    // the part of this grid the window shows
    private Rectangle _visible()
    {
      Rectangle r = new Rectangle(0, 0, getWidth(), getHeight());
      int ox = 0, oy = 0;
      for (Component c = this; c.getParent() != null && !(c instanceof Window); c = c.getParent())
      {
        ox += c.getX();
        oy += c.getY();
        r = r.intersection(new Rectangle(-ox, -oy, c.getParent().getWidth(), c.getParent().getHeight()));
      }
      return r;
    }

    private Rectangle _pageClip;
  }

  // what the header painter reads for one block
  private class CellContext implements PaintContext
  {
    void set(PivotHeaderCell cell, Appearance a, boolean selected, Rectangle area)
    {
      _cell = cell;
      _a = a;
      _selected = selected;
      _area = area;
    }

    public UIDefaults getPaintUIDefaults() { return _grid.getUIDefaults(); }
    public int getReadingDirection() { return _grid.getActualReadingDirection(); }

    public int getPaintState()
    {
      return (_grid.isEnabled() ? 0 : STATE_DISABLED) | (_selected ? STATE_SELECTED : 0);
    }

    public Color getPaintBackground()
    {
      return (_a.getBackground() != null) ? _a.getBackground() : getPaintUIDefaults().getColor(LookAndFeel.CONTROL);
    }

    public Color getPaintForeground()
    {
      return (_a.getForeground() != null) ? _a.getForeground() : getPaintUIDefaults().getColor(LookAndFeel.CONTROL_TEXT);
    }

    public Font getPaintFont()
    {
      return (_a.getFont() != null) ? _a.getFont() : _table.__font();
    }

    public Object getPaintData(Object key)
    {
      if (key == PivotHeaderPainter.CELL_KEY)
        return _cell;
      if (key == PivotHeaderPainter.LABEL_AREA_KEY)
        return _area;
      if (key == PivotHeaderPainter.DRILL_IMAGE_KEY)
        return Boolean.valueOf(_table.__printOption(_horizontal ? PivotTable.DISPLAY_COLUMN_DRILL_IMAGES
                                                                : PivotTable.DISPLAY_ROW_DRILL_IMAGES, true));
      if (key == PivotHeaderPainter.RAISED_KEY)
        return Boolean.valueOf(_table.__printOption(PivotTable.PRINT_RAISED, true));
      if (key == LABEL_KEY)
        return (_cell.getData() == null) ? null : _cell.getData().toString();
      return _cell;
    }

    private PivotHeaderCell _cell;
    private Appearance _a;
    private boolean _selected;
    private Rectangle _area;
  }

  // a drag from a header cell carries this header and the cell's type level
  private class Dragger implements DragGestureListener
  {
    public void dragGestureRecognized(DragGestureEvent e)
    {
      Point p = e.getDragOrigin();
      int c = _grid.getColumnAt(p.x), r = _grid.getRowAt(p.y);
      if (c < 0 || r < 0 || !(_table.isPivotAllowed() || _table.isSwapAllowed()))
        return;
      Object o = getDataSource().getData(c, r);
      if (!(o instanceof PivotHeaderCell))
        return;
      __dragged = true;
      e.startDrag(null, null, new Point(0, 0),
                  PivotTransfer.createTransferable(PivotHeader.this, getLevel((PivotHeaderCell)o)), null);
    }
  }

  private class Dropper implements DropTargetListener
  {
    public void dragEnter(DropTargetDragEvent e) { dragOver(e); }
    public void dropActionChanged(DropTargetDragEvent e) { }
    public void dragExit(DropTargetEvent e) { _setDrop(-1, false); }

    public void dragOver(DropTargetDragEvent e)
    {
      if (!_dropAt(e.getLocation()))
        e.rejectDrag();
    }

    public void drop(DropTargetDropEvent e)
    {
      boolean ok = _dropAt(e.getLocation());
      int index = _dropIndex;
      boolean swap = _dropSwap;
      _setDrop(-1, false);
      try
      {
        PivotTransfer t = (PivotTransfer)e.getTransferable().getTransferData(PivotTransfer.DATA_FLAVOR);
        if (t.getSource() == PivotHeader.this)
        {
          int from = t.getIndex();
          // dropped where it already is
          if (swap ? (index == from) : (index == from || index == from + 1))
            ok = false;
          // the type leaves its old place first
          else if (!swap && index > from)
            index--;
        }
        if (!ok)
        {
          e.rejectDrop();
          return;
        }
        _table.__firePivotEvent(new PivotEvent(t.getSource(), swap ? PivotEvent.SWAP : PivotEvent.PIVOT,
                                               PivotHeader.this, t.getIndex(), index));
        e.dropComplete(true);
      }
      catch (Exception ex)
      {
        e.dropComplete(false);
      }
    }
  }

  boolean __dragged;

  private static final int _PIVOT_SIZE = 6;
  private final PivotTable _table;
  private final boolean _horizontal;
  private final HeaderGrid _grid;
  private final PivotHeaderPainter _painter = new PivotHeaderPainter();
  private final CellContext _ctx = new CellContext();
  private boolean _outline, _keepVisible, _dropSwap;
  private int _dropIndex = -1;
}
