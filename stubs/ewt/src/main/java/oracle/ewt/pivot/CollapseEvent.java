// Stand-in for the widget toolkit's CollapseEvent: the user asked to collapse a drilled header cell.
package oracle.ewt.pivot;

import java.util.EventObject;

public class CollapseEvent extends EventObject
{
  public CollapseEvent(PivotTable source, PivotHeader header, int column, int row)
  {
    super(source);
    _header = header;
    _column = column;
    _row = row;
  }

  public PivotTable getPivotTable() { return (PivotTable)getSource(); }
  public PivotHeader getPivotHeader() { return _header; }
  public int getColumn() { return _column; }
  public int getRow() { return _row; }

  private final PivotHeader _header;
  private final int _column, _row;
}
