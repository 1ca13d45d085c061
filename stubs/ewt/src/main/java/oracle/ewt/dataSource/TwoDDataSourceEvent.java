// Stand-in for the widget toolkit's TwoDDataSourceEvent: ids 2001 rows added, 2002 rows removed,
// 2003 invalidate all, 2004 columns added, 2005 columns removed, 2007 cells changed.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class TwoDDataSourceEvent extends EventObject
{
  public static final int ROWS_ADDED = 2001;
  public static final int ROWS_REMOVED = 2002;
  public static final int INVALIDATE = 2003;
  public static final int COLUMNS_ADDED = 2004;
  public static final int COLUMNS_REMOVED = 2005;
  public static final int CELLS_CHANGED = 2007;

  public TwoDDataSourceEvent(Object source, int id, int column, int columnCount,
                             int row, int rowCount)
  {
    super(source);
    _id = id;
    _column = column;
    _columnCount = columnCount;
    _row = row;
    _rowCount = rowCount;
  }

  public int getID() { return _id; }
  public int getColumn() { return _column; }
  public int getColumnCount() { return _columnCount; }
  public int getRow() { return _row; }
  public int getRowCount() { return _rowCount; }

  private int _id, _column, _columnCount, _row, _rowCount;
}
