/*
 * Two-dimensional data source for a 15-column demo table that either computes every cell on demand
 * or, when editable, caches and stores cell values. Reads go through getData, which picks the
 * check, image, number or string helper by column. Writes go through setData, which rejects every
 * call on a read-only source and then notifies registered listeners with a one-cell CELLS_CHANGED
 * event. Cells never written are filled lazily with the same values the read-only source computes.
 */
package oracle.ewt.table.demo;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

class TableDemoDataSource implements TwoDDataSource
{
  public TableDemoDataSource(Image image, int rows, boolean editable)
  {
    this(image, rows, editable, false);
  }

  /**
   * When showNumber is false, the NUMBER column is read and written like any other string column.
   */
  public TableDemoDataSource(Image image, int rows, boolean editable,
                             boolean showNumber)
  {
    _image = image;
    _editable = editable;
    _rows = rows;
    _showNumber = showNumber;

    // Storage exists only when editable: _checkColumn holds column 0, and _other holds a row array
    // for each column from 2 to 14. Column 1 always returns the shared image.
    if (_editable)
    {
      _rows = rows;
      _checkColumn = new Boolean[_rows];

      // _columns is already 15 when the constructor body runs, so this creates 13 arrays.
      int length = _columns - 2;
      _other = new Vector(length);
      for (int i = 0; i < length; i++)
      {
        Object[] array = new Object[_rows];
        _other.addElement(array);
      }
    }
  }

  public int getColumnCount()
  {
    return _columns;
  }

  public int getRowCount()
  {
    return _rows;
  }

  /**
   * For a read-only source, column 4, row 7 gives "4,7"; with showNumber set, column 5, row 3
   * gives Integer 8.
   */
  public Object getData(int column, int row)
  {
    Object data;
    if (column == CHECK)
    {
      data = getCheckData(row);
    }
    else if (column == IMAGE)
    {
      data = _image;
    }
    else if (column == NUMBER && _showNumber)
    {
      data = getNumberData(column, row);
    }
    else
    {
      data = getStringData(column, row);
    }
    return data;
  }

  /**
   * Non-String data for other columns leaves the cell unchanged, yet listeners are notified either
   * way.
   */
  public void setData(int column, int row, Object data)
  {
    if (!_editable)
    {
      throw new IllegalArgumentException();
    }

    if (column == CHECK)
    {
      setCheckData(row, data);
    }
    else if (column == NUMBER && _showNumber)
    {
      setNumberData(column, row, data);
    }
    else if (data instanceof String)
    {
      setStringData(column, row, data);
    }
    _invalidateCell(column, row);
  }

  /**
   * Allow listener to be notified when data has been
   * changed. This allows listener to refresh the view.
   */
  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    // The manager is created by the first listener added; until then, setData notifies nobody.
    if (_manager == null)
    {
      _manager = new ListenerManager();
    }
    _manager.addListener(l);
  }

  /**
   * Remove listener from notification.
   */
  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    if (_manager != null)
    {
      _manager.removeListener(l);
    }
  }

  /**
   * Check values alternate by row, TRUE on even rows; the editable source caches the first value
   * read, so a later setData overrides it.
   */
  private Object getCheckData(int row)
  {
    Object data;
    if (!_editable)
    {
      data = (row % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;
    }
    else
    {
      if (_checkColumn[row] == null)
      {
        _checkColumn[row] = (row % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;
      }
      data = _checkColumn[row];
    }
    return data;
  }

  private void setCheckData(int row, Object data)
  {
    // Data must be a Boolean; storing null makes the next read regenerate the row's default value.
    _checkColumn[row] = (Boolean)data;
  }

  private Object getStringData(int column, int row)
  {
    Object data;
    if (!_editable)
    {
      data = new StringBuffer().append(column).
          append(",").append(row).toString();
    }
    else
    {
      // Column c lives at _other index c - 2, since columns 0 and 1 have no array here.
      Object[] array = (Object[])_other.elementAt(column - 2);
      data = array[row];
      if (data == null)
      {
        data = new StringBuffer().append(column).
            append(",").append(row).toString();
        array[row] = data;
      }
    }
    return data;
  }

  private void setStringData(int column, int row, Object data)
  {
    Object[] array = (Object[])_other.elementAt(column - 2);
    array[row] = data;
  }

  private Object getNumberData(int column, int row)
  {
    Object data;
    if (!_editable)
    {
      // The default number is column + row, so column 5, row 3 gives 5 + 3 = 8.
      data = new Integer(column + row);
    }
    else
    {
      Object[] array = (Object[])_other.elementAt(column - 2);
      data = array[row];
      if (data == null)
      {
        data = new Integer(column + row);
        array[row] = data;
      }
    }
    return data;
  }

  private void setNumberData(int column, int row, Object data)
  {
    Object[] array = (Object[])_other.elementAt(column - 2);
    array[row] = data;
  }

  /**
   * Notify listeners that the content of cell has changed.
   */
  private void _invalidateCell(int column, int row)
  {
    // Returns quietly when no listener was ever added.
    if (_manager == null)
    {
      return;
    }

    Enumeration listenerList = _manager.getListeners();

    if (listenerList == null)
    {
      return;
    }

    // One event covers a single column and a single row (each with count 1) and goes to every
    // listener in turn.
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                         TwoDDataSourceEvent.CELLS_CHANGED, column, 1, row, 1);
    while (listenerList.hasMoreElements())
    {
      TwoDDataSourceListener listener =
          (TwoDDataSourceListener)listenerList.nextElement();
      listener.invalidateCells(event);
    }
  }

  private ListenerManager _manager;
  private boolean _editable;
  private int _columns = 15;
  private int _rows;
  private Image _image;
  private Boolean[] _checkColumn;
  private Vector _other;
  private boolean _showNumber = false;

  private static final int CHECK     = 0;
  private static final int IMAGE     = 1;
  private static final int TEXT      = 2;
  private static final int CHOICE    = 3;
  /**
   * Column 4 has no constant of its own and is an ordinary string column.
   */
  private static final int NUMBER    = 5;

}
