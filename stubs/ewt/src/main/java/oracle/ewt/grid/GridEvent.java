// Stand-in for the widget toolkit's GridEvent: a selection, edit, focus or scroll event of a grid
// at a column and row (-1 where it does not apply).
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject
{
  public GridEvent(Object source, int id, int column, int row)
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
