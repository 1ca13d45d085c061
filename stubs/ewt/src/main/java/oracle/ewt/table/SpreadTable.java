// Stand-in for the widget toolkit's SpreadTable: a grid with a column header above it and an
// optional row header beside it, kept the same sizes. In a TableScrollBox the headers stay in view
// while the grid scrolls.
package oracle.ewt.table;

import java.awt.Color;
import java.awt.Dimension;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.lwAWT.LWComponent;

public class SpreadTable extends LWComponent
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
        add(h);
      }
    add(_grid);
    _syncSizes();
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
    repaint();
  }

  // true while a TableScrollBox scrolls this table: the headers then stay in view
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
  }

  private void _relayout()
  {
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  // a header item resized by the user resizes the grid's column
  private class Sizes implements HeaderResizeListener
  {
    public void itemResizing(HeaderEvent e) {}

    public void itemResized(HeaderEvent e)
    {
      Header h = (Header)e.getSource();
      if (h == _columnHeader)
        _grid.setColumnWidth(e.getHeaderItem(), h.getItemSize(e.getHeaderItem()));
      _relayout();
    }
  }

  private final Sizes _sizes = new Sizes();
  private Grid _grid;
  private Header _columnHeader, _rowHeader;
  private boolean _pinned;
}
