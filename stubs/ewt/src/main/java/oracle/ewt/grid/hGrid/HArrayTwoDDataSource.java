// Stand-in for the widget toolkit's HArrayTwoDDataSource: rows in a tree. Rows are held in
// "expanded" order (every row, depth first); the grid sees only the rows whose parents are all
// expanded. Column 0 answers each row's HDataObject.
package oracle.ewt.grid.hGrid;

import java.util.ArrayList;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.ListenerManager;

public class HArrayTwoDDataSource implements TwoDDataSource
{
  // columns, and rows as root rows
  public HArrayTwoDDataSource(int columns, int rows)
  {
    _columns = columns;
    for (int i = 0; i < rows; i++)
      _rows.add(new HDataObject(this, 0, columns));
  }

  public int getColumnCount() { return _columns; }
  public int getRowCount() { return _visible().length; }
  public int getExpandedRowCount() { return _rows.size(); }

  public Object getData(int column, int row)
  {
    return getExpandedData(column, getExpandedIndex(row));
  }

  public void setData(int column, int row, Object data)
  {
    setExpandedData(column, getExpandedIndex(row), data);
  }

  public Object getExpandedData(int column, int row)
  {
    HDataObject o = _rows.get(row);
    return (column == 0) ? o : o._values[column - 1];
  }

  public void setExpandedData(int column, int row, Object data)
  {
    HDataObject o = _rows.get(row);
    if (column == 0)
      o.setData(data);
    else
      o._values[column - 1] = data;
    _fire(TwoDDataSourceEvent.INVALIDATE);
  }

  public void addRootRows(int index, int count)
  {
    _insert(index, 0, count);
  }

  // new first children of the row
  public void addChildrenRows(int parent, int count)
  {
    HDataObject p = _rows.get(parent);
    _insert(parent + 1, p._depth + 1, count);
  }

  // new rows after the row and its descendants, at its depth; answers where they went
  public int addSiblingRows(int row, int count)
  {
    int index = row + getDescendantCount(row) + 1;
    _insert(index, _rows.get(row)._depth, count);
    return index;
  }

  // removes count rows, each with its descendants, from an expanded index
  public void removeRows(int row, int count)
  {
    for (int i = 0; i < count && row < _rows.size(); i++)
      _rows.subList(row, row + getDescendantCount(row) + 1).clear();
    _fire(TwoDDataSourceEvent.ROWS_REMOVED);
  }

  public int getDescendantCount(int row)
  {
    if (row < 0 || row >= _rows.size())
      return 0;
    int depth = _rows.get(row)._depth, n = 0;
    for (int r = row + 1; r < _rows.size() && _rows.get(r)._depth > depth; r++)
      n++;
    return n;
  }

  // the parent's expanded index, or -1 for a root row
  public int getParentRow(int row)
  {
    int depth = _rows.get(row)._depth;
    for (int r = row - 1; r >= 0; r--)
      if (_rows.get(r)._depth < depth)
        return r;
    return -1;
  }

  // the row's index among the rows the grid shows, or -1 when a parent is collapsed
  public int getVisibleIndex(int row)
  {
    int[] v = _visible();
    for (int i = 0; i < v.length; i++)
      if (v[i] == row)
        return i;
    return -1;
  }

  public int getExpandedIndex(int visibleRow)
  {
    return _visible()[visibleRow];
  }

  public void setExpanded(int row, boolean expanded)
  {
    HDataObject o = _rows.get(row);
    if (o._expanded == expanded)
      return;
    o._expanded = expanded;
    _fire(expanded ? TwoDDataSourceEvent.ROWS_ADDED : TwoDDataSourceEvent.ROWS_REMOVED);
  }

  int indexOf(HDataObject o)
  {
    return _rows.indexOf(o);
  }

  public void addDataSourceListener(TwoDDataSourceListener l) { _listeners.addListener(l); }
  public void removeDataSourceListener(TwoDDataSourceListener l) { _listeners.removeListener(l); }

  private void _insert(int index, int depth, int count)
  {
    for (int i = 0; i < count; i++)
      _rows.add(index, new HDataObject(this, depth, _columns));
    _fire(TwoDDataSourceEvent.ROWS_ADDED);
  }

  private int[] _visible()
  {
    if (_visibleRows == null)
    {
      int[] v = new int[_rows.size()];
      int n = 0, hideBelow = Integer.MAX_VALUE;
      for (int r = 0; r < _rows.size(); r++)
      {
        HDataObject o = _rows.get(r);
        if (o._depth > hideBelow)
          continue;
        hideBelow = o._expanded ? Integer.MAX_VALUE : o._depth;
        v[n++] = r;
      }
      _visibleRows = java.util.Arrays.copyOf(v, n);
    }
    return _visibleRows;
  }

  private void _fire(int id)
  {
    _visibleRows = null;
    ArrayTwoDDataSource.fireEvent(_listeners,
      new TwoDDataSourceEvent(this, id, 0, _columns, 0, getRowCount()));
  }

  private final int _columns;
  private final ArrayList<HDataObject> _rows = new ArrayList<HDataObject>();
  private int[] _visibleRows;
  private final ListenerManager _listeners = new ListenerManager();
}
