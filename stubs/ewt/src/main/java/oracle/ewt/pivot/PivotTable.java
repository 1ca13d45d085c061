// Stand-in for the widget toolkit's PivotTable: a data grid with a PivotHeader above (column types) and one beside it (row types), firing drill, collapse and pivot events.
package oracle.ewt.pivot;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.ewt.LookAndFeel;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.print.PrinterUtils;

/**
 * In this stub, the table places a corner, the two headers and the data grid by their preferred
 * sizes, mirrored right to left. __update re-sizes all three whenever any of its three sources
 * changes, unless frozen or already sizing. Each row gets the font height plus 6. Each data column
 * gets the widest of its header width and its values plus 10, or the widest column overall when
 * equal columns are set. Side header columns come from _headerWidths, where spanning cells only
 * widen the last column they span, after single cells are counted. Header clicks reach
 * __cellClicked, which fires a collapse for drilled cells and a drill request for drillable ones.
 * Drops reach __firePivotEvent, which calls swap or pivot by the event id. During print,
 * _printOptions holds PrinterUtils' options, which headers and the corner read through
 * __printOption. A page goes through printTablePage only with options, a clip and a page width set
 * by getPrintSize.
 */
public class PivotTable extends LWComponent implements PrinterUtils.PageSized
{
  // print options (Boolean values in the dictionary given to PrinterUtils.print)
  public static final String DUPLICATE_COLUMN_PIVOT_HEADER = "PivotTable.duplicateColumnPivotHeader";
  public static final String DUPLICATE_ROW_PIVOT_HEADER = "PivotTable.duplicateRowPivotHeader";
  public static final String DISPLAY_COLUMN_SELECTORS = "PivotTable.displayColumnSelectors";
  public static final String DISPLAY_ROW_SELECTORS = "PivotTable.displayRowSelectors";
  public static final String DUPLICATE_COLUMN_HEADER_DATA = "PivotTable.duplicateColumnHeaderData";
  public static final String DUPLICATE_ROW_HEADER_DATA = "PivotTable.duplicateRowHeaderData";
  public static final String PRINT_RAISED = "PivotTable.printRaised";
  public static final String PRINT_CORNER_COMPONENT = "PivotTable.printCornerComponent";
  public static final String DISPLAY_COLUMN_DRILL_IMAGES = "PivotTable.displayColumnDrillImages";
  public static final String DISPLAY_ROW_DRILL_IMAGES = "PivotTable.displayRowDrillImages";

  public PivotTable(TwoDDataSource data, PivotHeaderDataSource columns, PivotHeaderDataSource rows)
  {
    setLayout(null);
    _grid = new Grid(data);
    _columnHeader = new PivotHeader(this, columns, true);
    _rowHeader = new PivotHeader(this, rows, false);
    add(_corner);
    add(_columnHeader);
    add(_rowHeader);
    add(_grid);
    data.addDataSourceListener(_listener);
    columns.addDataSourceListener(_listener);
    rows.addDataSourceListener(_listener);
    __update();
  }

  public Grid getGrid() { return _grid; }
  public PivotHeader getColumnPivotHeader() { return _columnHeader; }
  public PivotHeader getRowPivotHeader() { return _rowHeader; }
  public TwoDDataSource getGridDataSource() { return _grid.getDataSource(); }
  public PivotHeaderDataSource getColumnDataSource() { return _columnHeader.getDataSource(); }
  public PivotHeaderDataSource getRowDataSource() { return _rowHeader.getDataSource(); }

  public void setGridAppearanceManager(AppearanceManager m) { _grid.setAppearanceManager(m); }
  public AppearanceManager getGridAppearanceManager() { return _grid.getAppearanceManager(); }
  public void setColumnAppearanceManager(AppearanceManager m) { _columnHeader.setAppearanceManager(m); }
  public AppearanceManager getColumnAppearanceManager() { return _columnHeader.getAppearanceManager(); }
  public void setRowAppearanceManager(AppearanceManager m) { _rowHeader.setAppearanceManager(m); }
  public AppearanceManager getRowAppearanceManager() { return _rowHeader.getAppearanceManager(); }

  public void setSwapAllowed(boolean allowed) { _swapAllowed = allowed; }
  public boolean isSwapAllowed() { return _swapAllowed; }
  public void setPivotAllowed(boolean allowed) { _pivotAllowed = allowed; }
  public boolean isPivotAllowed() { return _pivotAllowed; }

  // every column as wide as the widest (else each as wide as its content)
  public void setEqualSizedColumns(boolean equal)
  {
    _equalColumns = equal;
    __update();
  }

  public boolean getEqualSizedColumns() { return _equalColumns; }

  // rows are one line high here, so equal in either case
  public void setEqualSizedRows(boolean equal) { _equalRows = equal; }
  public boolean getEqualSizedRows() { return _equalRows; }

  public void addDrillListener(DrillListener l) { _drillListeners.addListener(l); }
  public void removeDrillListener(DrillListener l) { _drillListeners.removeListener(l); }
  public void addCollapseListener(CollapseListener l) { _collapseListeners.addListener(l); }
  public void removeCollapseListener(CollapseListener l) { _collapseListeners.removeListener(l); }
  public void addPivotListener(PivotListener l) { _pivotListeners.addListener(l); }
  public void removePivotListener(PivotListener l) { _pivotListeners.removeListener(l); }

  // tells drill listeners to drill the cell at column, row of the top (horizontal) or side header with data
  public void fireDrillEvent(boolean horizontal, int column, int row, Object data)
  {
    DrillEvent e = new DrillEvent(this, horizontal ? _columnHeader : _rowHeader, horizontal, column, row, data);
    for (Enumeration en = _drillListeners.getListeners(); en.hasMoreElements(); )
      ((DrillListener)en.nextElement()).headerCellDrill(e);
  }

  // while frozen, changes of the sources only mark the table for resizing at the last unfreeze
  public void freezeRepaints()
  {
    _frozen++;
  }

  public void unfreezeRepaints()
  {
    if (_frozen > 0 && --_frozen == 0)
      __update();
  }

  public Dimension getPreferredSize()
  {
    Dimension c = _columnHeader.getPreferredSize(), r = _rowHeader.getPreferredSize(), g = _grid.getPreferredSize();
    return new Dimension(r.width + Math.max(c.width, g.width), c.height + Math.max(r.height, g.height));
  }

  public void doLayout()
  {
    Dimension c = _columnHeader.getPreferredSize(), r = _rowHeader.getPreferredSize(), g = _grid.getPreferredSize();
    int gw = Math.max(c.width, g.width), gh = Math.max(r.height, g.height);
    int width = Math.max(getWidth(), r.width + gw);
    _place(_corner, 0, 0, r.width, c.height, width);
    _place(_columnHeader, r.width, 0, gw, c.height, width);
    _place(_rowHeader, 0, c.height, r.width, gh, width);
    _place(_grid, r.width, c.height, gw, gh, width);
  }

  // PrinterUtils.PageSized: repeated headers make more pages
  public Dimension getPrintSize(Dictionary o, double pageWidth, double pageHeight)
  {
    _pageWidth = pageWidth;
    _pageHeight = pageHeight;
    return PrinterUtils.getTablePrintSize(_grid.getSize(), _rowHeader.getWidth(), _columnHeader.getHeight(),
                                          Boolean.TRUE.equals(o.get(DUPLICATE_ROW_PIVOT_HEADER)),
                                          Boolean.TRUE.equals(o.get(DUPLICATE_COLUMN_PIVOT_HEADER)),
                                          pageWidth, pageHeight);
  }

  // prints one page (the clip) with the options PrinterUtils was given, the headers repeated on
  // later pages as they ask
  public void print(Graphics g)
  {
    _printOptions = PrinterUtils.getPrintOptions();
    try
    {
      if (_printOptions == null || g.getClipBounds() == null || _pageWidth <= 0)
        super.print(g);
      else
        PrinterUtils.printTablePage(g, _pageWidth, _pageHeight, _grid,
                                    _columnHeader, _columnHeader.getHeight(), __printOption(DUPLICATE_COLUMN_PIVOT_HEADER, false),
                                    _rowHeader, _rowHeader.getWidth(), __printOption(DUPLICATE_ROW_PIVOT_HEADER, false),
                                    _corner).dispose();
    }
    finally
    {
      _printOptions = null;
    }
  }

  //--------------------------------------------------------------- package

  // a left click on a header cell: collapse a drilled cell, ask to drill a drillable one
  void __cellClicked(PivotHeader header, PivotHeaderCell cell)
  {
    if (cell.getDrillState() == PivotHeaderCell.DRILLED)
    {
      CollapseEvent e = new CollapseEvent(this, header, cell.getColumn(), cell.getRow());
      for (Enumeration en = _collapseListeners.getListeners(); en.hasMoreElements(); )
        ((CollapseListener)en.nextElement()).collapse(e);
    }
    else if (cell.getDrillState() == PivotHeaderCell.DRILLABLE)
    {
      DrillEvent e = new DrillEvent(this, header, header.isHorizontal(), cell.getColumn(), cell.getRow(), null);
      for (Enumeration en = _drillListeners.getListeners(); en.hasMoreElements(); )
        ((DrillListener)en.nextElement()).headerCellDrillRequest(e);
    }
  }

  void __firePivotEvent(PivotEvent e)
  {
    for (Enumeration en = _pivotListeners.getListeners(); en.hasMoreElements(); )
    {
      PivotListener l = (PivotListener)en.nextElement();
      if (e.getID() == PivotEvent.SWAP)
        l.swap(e);
      else
        l.pivot(e);
    }
  }

  boolean __isPrinting()
  {
    return _printOptions != null;
  }

  // a print option, or onScreen when not printing
  boolean __printOption(String key, boolean onScreen)
  {
    Dictionary d = _printOptions;
    return (d == null) ? onScreen : Boolean.TRUE.equals(d.get(key));
  }

  Font __font()
  {
    Font f = _grid.getFont();
    return (f != null) ? f : new Font("Dialog", Font.PLAIN, 12);
  }

  // sizes the columns and rows of the grid and both headers to their content
  void __update()
  {
    if (_frozen > 0 || _sizing)
      return;
    _sizing = true;
    try
    {
      FontMetrics fm = getFontMetrics(__font());
      int rowHeight = fm.getHeight() + 6;
      Grid[] grids = { _grid, _columnHeader.getGrid(), _rowHeader.getGrid() };
      for (int i = 0; i < grids.length; i++)
        if (grids[i].getDefaultRowHeight() != rowHeight)
          grids[i].setDefaultRowHeight(rowHeight);
      TwoDDataSource data = _grid.getDataSource();
      int[] widths = _headerWidths(_columnHeader, Math.max(data.getColumnCount(), getColumnDataSource().getColumnCount()), fm);
      int max = 0;
      for (int c = 0; c < widths.length; c++)
      {
        for (int r = 0; r < data.getRowCount() && c < data.getColumnCount(); r++)
        {
          Object o = data.getData(c, r);
          if (o != null)
            widths[c] = Math.max(widths[c], fm.stringWidth(o.toString()) + 10);
        }
        max = Math.max(max, widths[c]);
      }
      for (int c = 0; c < widths.length; c++)
      {
        int w = _equalColumns ? max : widths[c];
        _setWidth(_grid, c, w);
        _setWidth(_columnHeader.getGrid(), c, w);
      }
      widths = _headerWidths(_rowHeader, getRowDataSource().getColumnCount(), fm);
      for (int c = 0; c < widths.length; c++)
        _setWidth(_rowHeader.getGrid(), c, widths[c]);
    }
    finally
    {
      _sizing = false;
    }
    invalidate();
    _columnHeader.invalidate();
    _rowHeader.invalidate();
    Component p = getParent();
    if (p != null)
      p.validate();
    repaint();
  }

  // each column of a header as wide as the cells starting in it need; a cell spanning columns
  // widens the last of them when they are too narrow together
  private int[] _headerWidths(PivotHeader header, int count, FontMetrics fm)
  {
    int[] widths = new int[count];
    for (int c = 0; c < count; c++)
      widths[c] = 20;
    PivotHeaderDataSource ds = header.getDataSource();
    PivotHeaderPainter painter = (PivotHeaderPainter)header.getDefaultPainter();
    for (int pass = 0; pass < 2; pass++)
      for (int c = 0; c < Math.min(count, ds.getColumnCount()); c++)
        for (int r = 0; r < ds.getRowCount(); r++)
        {
          Object o = ds.getData(c, r);
          if (!(o instanceof PivotHeaderCell) || ((PivotHeaderCell)o).getColumn() != c ||
              ((PivotHeaderCell)o).getRow() != r)
            continue;
          PivotHeaderCell cell = (PivotHeaderCell)o;
          int last = Math.min(count, c + cell.getColumnCount()) - 1;
          // singles first, then spans over them
          if ((pass == 0) != (last == c))
            continue;
          int have = 0;
          for (int i = c; i <= last; i++)
            have += widths[i];
          widths[last] += Math.max(0, painter.getCellWidth(cell, fm) - have);
        }
    return widths;
  }

  private static void _setWidth(Grid grid, int column, int width)
  {
    if (grid.getColumnWidth(column) != width)
      grid.setColumnWidth(column, width);
  }

  // mirrored when reading right to left
  private void _place(Component c, int x, int y, int w, int h, int width)
  {
    c.setBounds((getActualReadingDirection() == 2) ? width - x - w : x, y, w, h);
  }

  private class Corner extends LWComponent
  {
    public void paint(Graphics g)
    {
      if (!__printOption(PRINT_CORNER_COMPONENT, true))
        return;
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL));
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      g.drawLine(0, 0, getWidth() - 1, 0);
      g.drawLine(0, 0, 0, getHeight() - 1);
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_DK_SHADOW));
      g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
      g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
    }
  }

  private class Listener implements TwoDDataSourceListener
  {
    public void rowsAdded(TwoDDataSourceEvent e) { __update(); }
    public void rowsRemoved(TwoDDataSourceEvent e) { __update(); }
    public void columnsAdded(TwoDDataSourceEvent e) { __update(); }
    public void columnsRemoved(TwoDDataSourceEvent e) { __update(); }
    public void invalidateCells(TwoDDataSourceEvent e) { __update(); }
  }

  private final Grid _grid;
  private final PivotHeader _columnHeader, _rowHeader;
  private final Corner _corner = new Corner();
  private final Listener _listener = new Listener();
  private final ListenerManager _drillListeners = new ListenerManager();
  private final ListenerManager _collapseListeners = new ListenerManager();
  private final ListenerManager _pivotListeners = new ListenerManager();
  private boolean _swapAllowed, _pivotAllowed = true, _equalColumns = true, _equalRows = true, _sizing;
  private int _frozen;
  private Dictionary _printOptions;
  private double _pageWidth, _pageHeight;
}
