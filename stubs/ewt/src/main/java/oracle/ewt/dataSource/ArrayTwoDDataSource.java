// Stand-in for the widget toolkit's ArrayTwoDDataSource: cells by (column, row) held in memory.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class ArrayTwoDDataSource implements TwoDDataSource
{
  public ArrayTwoDDataSource(int columns, int rows)
  {
    _rows = rows;
    for (int c = 0; c < columns; c++)
      _columns.add(_newColumn(rows));
  }

  public int getColumnCount() { return _columns.size(); }

  public int getRowCount() { return _rows; }

  public Object getData(int column, int row)
  {
    return _columns.get(column).get(row);
  }

  public void setData(int column, int row, Object data)
  {
    _columns.get(column).set(row, data);
    fireEvent(TwoDDataSourceEvent.CELLS_CHANGED, column, 1, row, 1);
  }

  // Stores without an event; base-class methods use this rather than the overridable setData.
  protected void storeData(int column, int row, Object data)
  {
    _columns.get(column).set(row, data);
  }

  public void addRows(int index, int count)
  {
    if (count <= 0)
      return;
    for (ArrayList<Object> column : _columns)
      column.addAll(index, Collections.nCopies(count, null));
    _rows += count;
    fireEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, getColumnCount(), index, count);
  }

  public void removeRows(int index, int count)
  {
    count = Math.min(count, _rows - index);
    if (index < 0 || count <= 0)
      return;
    for (ArrayList<Object> column : _columns)
      column.subList(index, index + count).clear();
    _rows -= count;
    fireEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, getColumnCount(), index, count);
  }

  public void addColumns(int index, int count)
  {
    if (count <= 0)
      return;
    for (int i = 0; i < count; i++)
      _columns.add(index, _newColumn(_rows));
    fireEvent(TwoDDataSourceEvent.COLUMNS_ADDED, index, count, 0, _rows);
  }

  public void removeColumns(int index, int count)
  {
    count = Math.min(count, _columns.size() - index);
    if (index < 0 || count <= 0)
      return;
    _columns.subList(index, index + count).clear();
    fireEvent(TwoDDataSourceEvent.COLUMNS_REMOVED, index, count, 0, _rows);
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    _listeners.removeListener(listener);
  }

  protected void fireEvent(int id, int column, int columnCount, int row, int rowCount)
  {
    fireEvent(new TwoDDataSourceEvent(this, id, column, columnCount, row, rowCount));
  }

  public static void fireEvent(ListenerManager listeners, TwoDDataSourceEvent e)
  {
    for (Enumeration en = listeners.getListeners(); en.hasMoreElements(); )
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)en.nextElement();
      switch (e.getID())
      {
        case TwoDDataSourceEvent.ROWS_ADDED: l.rowsAdded(e); break;
        case TwoDDataSourceEvent.ROWS_REMOVED: l.rowsRemoved(e); break;
        case TwoDDataSourceEvent.COLUMNS_ADDED: l.columnsAdded(e); break;
        case TwoDDataSourceEvent.COLUMNS_REMOVED: l.columnsRemoved(e); break;
        default: l.invalidateCells(e);
      }
    }
  }

  protected void fireEvent(TwoDDataSourceEvent e)
  {
    fireEvent(_listeners, e);
  }

  private static ArrayList<Object> _newColumn(int rows)
  {
    return new ArrayList<Object>(Collections.nCopies(rows, null));
  }

  private ArrayList<ArrayList<Object>> _columns = new ArrayList<ArrayList<Object>>();
  private int _rows;
  private ListenerManager _listeners = new ListenerManager();
}
