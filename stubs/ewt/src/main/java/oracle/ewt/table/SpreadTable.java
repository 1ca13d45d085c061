// Stand-in for the widget toolkit's SpreadTable: a grid with a column header above it and an
// optional row header beside it, kept the same sizes. In a TableScrollBox the headers stay in view
// while the grid scrolls.
package oracle.ewt.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridColSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridScrollListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.header.HeaderSelectListener;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.lwAWT.LWComponent;

public class SpreadTable extends LWComponent implements oracle.ewt.print.PrinterUtils.PageSized
{
  public SpreadTable(TwoDDataSource dataSource, OneDDataSource columnHeaderSource,
                     OneDDataSource rowHeaderSource)
  {
    setLayout(null);
    _grid = createGrid(dataSource);
    if (columnHeaderSource != null)
      _columnHeader = createHeader(columnHeaderSource, true);
    if (rowHeaderSource != null)
      _rowHeader = createHeader(rowHeaderSource, false);
    // headers come first so they paint over the grid when it scrolls beneath them
    for (Header h : new Header[] { _columnHeader, _rowHeader })
      if (h != null)
      {
        h.setBackground(null);
        h.addResizeListener(_sizes);
        h.addMoveListener(_sizes);
        h.addSelectListener(_sizes);
        add(h);
      }
    add(_grid);
    _syncSizes();
    // the parts cover the table, so its own mouse listeners hear the mouse meet them too
    MouseListener parts = new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        dispatchEvent(SwingUtilities.convertMouseEvent(e.getComponent(), e, SpreadTable.this));
      }

      public void mouseExited(MouseEvent e)
      {
        dispatchEvent(SwingUtilities.convertMouseEvent(e.getComponent(), e, SpreadTable.this));
      }
    };
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).addMouseListener(parts);
  }

  protected Grid createGrid(TwoDDataSource dataSource)
  {
    return new Grid(dataSource);
  }

  protected Header createHeader(OneDDataSource dataSource, boolean horizontal)
  {
    return new Header(dataSource, horizontal);
  }

  public Grid getGrid() { return _grid; }
  public Header getColumnHeader() { return _columnHeader; }
  public Header getRowHeader() { return _rowHeader; }

  public void setDefaultColumnWidth(int width)
  {
    _grid.setDefaultColumnWidth(width);
    if (_columnHeader != null)
      _columnHeader.setDefaultItemSize(width);
    _relayout();
  }

  public void setColumnWidth(int column, int width)
  {
    _grid.setColumnWidth(column, width);
    if (_columnHeader != null)
      _columnHeader.setItemSize(column, width);
    _relayout();
  }

  public void setColumnVisible(int column, boolean visible)
  {
    _grid.setColumnVisible(column, visible);
    if (_columnHeader != null)
      _columnHeader.setItemVisible(column, visible);
    _relayout();
  }

  public void setRowVisible(int row, boolean visible)
  {
    _grid.setRowVisible(row, visible);
    if (_rowHeader != null)
      _rowHeader.setItemVisible(row, visible);
    _relayout();
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    _grid.setHorizontalSeparatorsVisible(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    _grid.setVerticalSeparatorsVisible(visible);
  }

  public void setRowHeaderVisible(boolean visible)
  {
    if (_rowHeader != null)
      _rowHeader.setVisible(visible);
    _relayout();
  }

  public void setColumnHeaderVisible(boolean visible)
  {
    if (_columnHeader != null)
      _columnHeader.setVisible(visible);
    _relayout();
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    _grid.setBackground(c);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _grid.setEnabled(enabled);
    if (_columnHeader != null)
      _columnHeader.setEnabled(enabled);
    if (_rowHeader != null)
      _rowHeader.setEnabled(enabled);
  }

  // true while a TableScrollBox scrolls this table: the headers then stay in view
  // the table scrolls by pixels, which is what false asks for; snapping to columns is not offered
  public void setScrollByColumn(boolean byColumn)
  {
  }

  public void setHeadersPinned(boolean pinned)
  {
    _pinned = pinned;
  }

  public Dimension getPreferredSize()
  {
    _syncSizes();
    Dimension g = _grid.getPreferredSize();
    return new Dimension(g.width + _rowHeaderWidth(), g.height + _columnHeaderHeight());
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(_rowHeaderWidth(), _columnHeaderHeight());
  }

  public int getRowHeaderWidth() { return _rowHeaderWidth(); }
  public int getColumnHeaderHeight() { return _columnHeaderHeight(); }

  public void doLayout()
  {
    _syncSizes();
    int rw = _rowHeaderWidth(), ch = _columnHeaderHeight();
    boolean rtl = getActualReadingDirection() == 2;
    int dx = _pinned ? Math.max(0, -getX()) : 0, dy = _pinned ? Math.max(0, -getY()) : 0;
    int gw = Math.max(0, getWidth() - rw);
    _grid.setBounds(rtl ? 0 : rw, ch, gw, Math.max(0, getHeight() - ch));
    if (_columnHeader != null)
      _columnHeader.setBounds(rtl ? 0 : rw, dy, gw, ch);
    if (_rowHeader != null)
    {
      int x = rtl ? getWidth() - rw - dx : dx;
      if (rtl && _pinned && getParent() != null)
        x = Math.min(getWidth() - rw, getParent().getWidth() - getX() - rw);
      _rowHeader.setBounds(x, ch, rw, Math.max(0, getHeight() - ch));
    }
  }

  // a scroll box moves the table: keep pinned headers in view
  @SuppressWarnings("deprecation")
  public void reshape(int x, int y, int width, int height)
  {
    boolean moved = x != getX() || y != getY();
    super.reshape(x, y, width, height);
    if (moved && _pinned)
    {
      doLayout();
      repaint();
      _scrolled();
    }
  }

  private int _rowHeaderWidth()
  {
    return (_rowHeader == null || !_rowHeader.isVisible()) ? 0 : _rowHeader.getPreferredSize().width;
  }

  private int _columnHeaderHeight()
  {
    return (_columnHeader == null || !_columnHeader.isVisible()) ? 0
      : _columnHeader.getPreferredSize().height;
  }

  private void _syncSizes()
  {
    if (_rowHeader != null && _rowHeader.getDefaultItemSize() != _grid.getDefaultRowHeight())
      _rowHeader.setDefaultItemSize(_grid.getDefaultRowHeight());
    if (_columnHeader != null && _columnHeader.getDefaultItemSize() != _grid.getDefaultColumnWidth())
      _columnHeader.setDefaultItemSize(_grid.getDefaultColumnWidth());
  }

  private void _relayout()
  {
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  // a header item resized by the user resizes the grid's column
  // (and a row's height; a moved header item moves the grid's column or row; a header item selected
  // alone selects just its column or row in the grid, others selected with it are added)
  private class Sizes implements HeaderResizeListener, HeaderMoveListener, HeaderSelectListener
  {
    public void itemSelecting(HeaderEvent e) {}
    public void itemDeselecting(HeaderEvent e) {}

    public void itemSelected(HeaderEvent e)
    {
      Header h = (Header)e.getSource();
      GridSelection s = _grid.getGridSelection();
      int item = e.getHeaderItem();
      if (h.getHeaderSelection().getSelectedItems().length == 1)
      {
        for (Header other : new Header[] { _columnHeader, _rowHeader })
          if (other != null && other != h)
            other.getHeaderSelection().deselectAll();
        if (h == _columnHeader)
          s.selectColumn(item, 0);
        else
          s.selectRow(item, 0);
      }
      else if (h == _columnHeader)
        s.setColumnSelected(item, true);
      else
        s.setRowSelected(item, true);
    }

    public void itemDeselected(HeaderEvent e)
    {
      if (e.getSource() == _columnHeader)
        _grid.getGridSelection().setColumnSelected(e.getHeaderItem(), false);
      else
        _grid.getGridSelection().setRowSelected(e.getHeaderItem(), false);
    }

    public void itemResizing(HeaderEvent e) {}

    public void itemResized(HeaderEvent e)
    {
      Header h = (Header)e.getSource();
      if (h == _columnHeader)
        _grid.setColumnWidth(e.getHeaderItem(), h.getItemSize(e.getHeaderItem()));
      else
        _grid.setRowHeight(e.getHeaderItem(), h.getItemSize(e.getHeaderItem()));
      _relayout();
    }

    public void itemMoving(HeaderEvent e) {}

    public void itemMoved(HeaderEvent e)
    {
      Header h = (Header)e.getSource();
      if (h == _columnHeader)
        _grid.moveColumn(e.getHeaderItem(), h.getItemVisibleIndex(e.getHeaderItem()));
      else
        _grid.moveRow(e.getHeaderItem(), h.getItemVisibleIndex(e.getHeaderItem()));
    }
  }

  private final Sizes _sizes = new Sizes();
  private Grid _grid;
  private Header _columnHeader, _rowHeader;
  private boolean _pinned;

  // ---- printing (PrinterUtils.print): print dictionary keys, Boolean values

  public static final String DUPLICATE_COLUMN_HEADERS = "SpreadTable.duplicateColumnHeaders";
  public static final String DUPLICATE_ROW_HEADERS = "SpreadTable.duplicateRowHeaders";
  public static final String DISPLAY_COLUMN_HEADERS = "SpreadTable.displayColumnHeaders";
  public static final String DISPLAY_ROW_HEADERS = "SpreadTable.displayRowHeaders";
  public static final String PRINT_RAISED = "SpreadTable.printRaised";

  // PrinterUtils.PageSized: the size printed on pages of the given size (in table units): with a
  // header repeated on each page the pages hold fewer rows (columns), so there are more of them
  public Dimension getPrintSize(java.util.Dictionary o, double pageWidth, double pageHeight)
  {
    _pageWidth = pageWidth;
    _pageHeight = pageHeight;
    return oracle.ewt.print.PrinterUtils.getTablePrintSize(_grid.getPreferredSize(),
      _printBand(o, _rowHeader, DISPLAY_ROW_HEADERS), _printBand(o, _columnHeader, DISPLAY_COLUMN_HEADERS),
      _option(o, DUPLICATE_ROW_HEADERS, false), _option(o, DUPLICATE_COLUMN_HEADERS, false), pageWidth, pageHeight);
  }

  // prints one page (the clip): the headers the options keep, at the table's top and side, and
  // again on each later page when they are to be duplicated; the cells raised for the 3D look
  public void print(java.awt.Graphics g)
  {
    java.util.Dictionary o = oracle.ewt.print.PrinterUtils.getPrintOptions();
    java.awt.Rectangle page = g.getClipBounds();
    if (o == null || page == null || _pageWidth <= 0)
    {
      super.print(g);
      return;
    }
    g.setColor(getBackground() == null ? java.awt.Color.white : getBackground());
    g.fillRect(page.x, page.y, page.width, page.height);
    java.awt.Graphics cg = oracle.ewt.print.PrinterUtils.printTablePage(g, _pageWidth, _pageHeight, _grid,
      _columnHeader, _printBand(o, _columnHeader, DISPLAY_COLUMN_HEADERS), _option(o, DUPLICATE_COLUMN_HEADERS, false),
      _rowHeader, _printBand(o, _rowHeader, DISPLAY_ROW_HEADERS), _option(o, DUPLICATE_ROW_HEADERS, false), null);
    // the grid's part of the page
    java.awt.Rectangle part = cg.getClipBounds();
    if (_option(o, PRINT_RAISED, false) && part != null)
    {
      cg.setColor(java.awt.Color.lightGray);
      for (int c = 0; c < _grid.getColumnCount(); c++)
        for (int r = Math.max(0, _grid.getRowAt(part.y)); r >= 0 && r < _grid.getRowCount(); r++)
        {
          java.awt.Rectangle b = _grid.getCellBounds(c, r);
          if (b.y > part.y + part.height)
            break;
          if (b.width > 1 && b.height > 1)
            cg.draw3DRect(b.x, b.y, b.width - 2, b.height - 2, true);
        }
    }
    cg.dispose();
  }

  // the width (height) a header takes in print: 0 when there is none or it is not to be shown
  private int _printBand(java.util.Dictionary o, Header header, String display)
  {
    if (header == null || !header.isVisible() || !_option(o, display, true))
      return 0;
    return (header == _rowHeader) ? _rowHeaderWidth() : _columnHeaderHeight();
  }

  private double _pageWidth, _pageHeight;

  private static boolean _option(java.util.Dictionary o, String key, boolean byDefault)
  {
    Object v = o.get(key);
    return (v instanceof Boolean) ? ((Boolean)v).booleanValue() : byDefault;
  }

  // ---- table listeners: the grid's and the headers' events, with the table as their source

  public void addCellSelectListener(TableCellSelectListener l) { _addTableListener(l); }
  public void removeCellSelectListener(TableCellSelectListener l) { _tableListeners.removeListener(l); }
  public void addColSelectListener(TableColSelectListener l) { _addTableListener(l); }
  public void removeColSelectListener(TableColSelectListener l) { _tableListeners.removeListener(l); }
  public void addRowSelectListener(TableRowSelectListener l) { _addTableListener(l); }
  public void removeRowSelectListener(TableRowSelectListener l) { _tableListeners.removeListener(l); }
  public void addEditListener(TableEditListener l) { _addTableListener(l); }
  public void removeEditListener(TableEditListener l) { _tableListeners.removeListener(l); }
  public void addFocusListener(TableFocusListener l) { _addTableListener(l); }
  public void removeFocusListener(TableFocusListener l) { _tableListeners.removeListener(l); }
  public void addScrollListener(TableScrollListener l) { _addTableListener(l); }
  public void removeScrollListener(TableScrollListener l) { _tableListeners.removeListener(l); }
  public void addResizeListener(TableResizeListener l) { _addTableListener(l); }
  public void removeResizeListener(TableResizeListener l) { _tableListeners.removeListener(l); }
  public void addMoveListener(TableMoveListener l) { _addTableListener(l); }
  public void removeMoveListener(TableMoveListener l) { _tableListeners.removeListener(l); }

  private void _addTableListener(Object l)
  {
    if (!_tableListeners.hasListeners())
    {
      _grid.addCellSelectListener(_relay);
      _grid.addColSelectListener(_relay);
      _grid.addRowSelectListener(_relay);
      _grid.addEditListener(_relay);
      _grid.addFocusListener(_relay);
      _grid.addScrollListener(_relay);
      for (Header h : new Header[] { _columnHeader, _rowHeader })
        if (h != null)
        {
          h.addResizeListener(_relay);
          h.addMoveListener(_relay);
        }
    }
    _tableListeners.addListener(l);
  }

  private <T> void _fire(Class<T> type, java.util.function.BiConsumer<T, TableEvent> call,
                         int id, int column, int row)
  {
    TableEvent e = new TableEvent(this, id, column, row);
    for (java.util.Enumeration en = _tableListeners.getListeners(); en.hasMoreElements(); )
    {
      Object l = en.nextElement();
      if (type.isInstance(l))
        call.accept(type.cast(l), e);
    }
  }

  private class Relay implements GridCellSelectListener, GridColSelectListener, GridRowSelectListener,
    GridEditListener, GridFocusListener, GridScrollListener, HeaderResizeListener, HeaderMoveListener
  {
    private <T> void grid(Class<T> type, java.util.function.BiConsumer<T, TableEvent> call, GridEvent e)
    {
      _fire(type, call, e.getID(), e.getColumn(), e.getRow());
    }

    // a column header's item is a column, a row header's a row
    private void header(boolean resize, boolean done, HeaderEvent e)
    {
      int item = e.getHeaderItem();
      boolean column = e.getSource() == _columnHeader;
      if (resize)
        _fire(TableResizeListener.class, column ? (done ? TableResizeListener::columnResized
          : TableResizeListener::columnResizing) : (done ? TableResizeListener::rowResized
          : TableResizeListener::rowResizing), e.getID(), column ? item : -1, column ? -1 : item);
      else
        _fire(TableMoveListener.class, column ? (done ? TableMoveListener::columnMoved
          : TableMoveListener::columnMoving) : (done ? TableMoveListener::rowMoved
          : TableMoveListener::rowMoving), e.getID(), column ? item : -1, column ? -1 : item);
    }

    public void cellSelecting(GridEvent e) { grid(TableCellSelectListener.class, TableCellSelectListener::cellSelecting, e); }
    public void cellSelected(GridEvent e) { grid(TableCellSelectListener.class, TableCellSelectListener::cellSelected, e); }
    public void cellDeselecting(GridEvent e) { grid(TableCellSelectListener.class, TableCellSelectListener::cellDeselecting, e); }
    public void cellDeselected(GridEvent e) { grid(TableCellSelectListener.class, TableCellSelectListener::cellDeselected, e); }
    public void columnSelecting(GridEvent e) { grid(TableColSelectListener.class, TableColSelectListener::columnSelecting, e); }
    public void columnSelected(GridEvent e) { grid(TableColSelectListener.class, TableColSelectListener::columnSelected, e); }
    public void columnDeselecting(GridEvent e) { grid(TableColSelectListener.class, TableColSelectListener::columnDeselecting, e); }
    public void columnDeselected(GridEvent e) { grid(TableColSelectListener.class, TableColSelectListener::columnDeselected, e); }
    public void rowSelecting(GridEvent e) { grid(TableRowSelectListener.class, TableRowSelectListener::rowSelecting, e); }
    public void rowSelected(GridEvent e) { grid(TableRowSelectListener.class, TableRowSelectListener::rowSelected, e); }
    public void rowDeselecting(GridEvent e) { grid(TableRowSelectListener.class, TableRowSelectListener::rowDeselecting, e); }
    public void rowDeselected(GridEvent e) { grid(TableRowSelectListener.class, TableRowSelectListener::rowDeselected, e); }
    public void cellEditing(GridEvent e) { grid(TableEditListener.class, TableEditListener::cellEditing, e); }
    public void cellEdited(GridEvent e) { grid(TableEditListener.class, TableEditListener::cellEdited, e); }
    public void focusCellChanging(GridEvent e) { grid(TableFocusListener.class, TableFocusListener::focusCellChanging, e); }
    public void focusCellChanged(GridEvent e) { grid(TableFocusListener.class, TableFocusListener::focusCellChanged, e); }
    public void columnScrolling(GridEvent e) { grid(TableScrollListener.class, TableScrollListener::columnScrolling, e); }
    public void columnScrolled(GridEvent e) { grid(TableScrollListener.class, TableScrollListener::columnScrolled, e); }
    public void rowScrolling(GridEvent e) { grid(TableScrollListener.class, TableScrollListener::rowScrolling, e); }
    public void rowScrolled(GridEvent e) { grid(TableScrollListener.class, TableScrollListener::rowScrolled, e); }
    public void itemResizing(HeaderEvent e) { header(true, false, e); }
    public void itemResized(HeaderEvent e) { header(true, true, e); }
    public void itemMoving(HeaderEvent e) { header(false, false, e); }
    public void itemMoved(HeaderEvent e) { header(false, true, e); }
  }

  // a scroll box moved the table: tell scroll listeners of a new first column or row in view
  private void _scrolled()
  {
    int c = Math.max(0, _grid.getColumnAt(-getX())), r = Math.max(0, _grid.getRowAt(-getY()));
    if (c != _firstColumn)
    {
      _fire(TableScrollListener.class, TableScrollListener::columnScrolling, 2016, c, -1);
      _firstColumn = c;
      _fire(TableScrollListener.class, TableScrollListener::columnScrolled, 2017, c, -1);
    }
    if (r != _firstRow)
    {
      _fire(TableScrollListener.class, TableScrollListener::rowScrolling, 2018, -1, r);
      _firstRow = r;
      _fire(TableScrollListener.class, TableScrollListener::rowScrolled, 2019, -1, r);
    }
  }

  private int _firstColumn, _firstRow;
  private final Relay _relay = new Relay();
  private final ListenerManager _tableListeners = new ListenerManager();
}
