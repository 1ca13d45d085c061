// Stand-in for the widget toolkit's TableEvent: a grid or header event of a SpreadTable, at a column
// and row (-1 where it does not apply).
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
  public TableEvent(SpreadTable source, int id, int column, int row)
  {
    super(source);
    _id = id;
    _column = column;
    _row = row;
  }

  public int getID() { return _id; }
  public int getColumn() { return _column; }
  public int getRow() { return _row; }

  private int _id, _column, _row;
}
