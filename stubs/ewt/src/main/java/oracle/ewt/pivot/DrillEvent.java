// Stand-in for the widget toolkit's DrillEvent: a header cell asked to drill (request) or drilled with a chosen value.
package oracle.ewt.pivot;

import java.util.EventObject;

public class DrillEvent extends EventObject
{
  public DrillEvent(PivotTable source, PivotHeader header, boolean horizontal, int column, int row,
                    Object drillData)
  {
    super(source);
    _header = header;
    _horizontal = horizontal;
    _column = column;
    _row = row;
    _drillData = drillData;
  }

  public PivotTable getPivotTable() { return (PivotTable)getSource(); }
  public PivotHeader getPivotHeader() { return _header; }
  public boolean isHorizontal() { return _horizontal; }
  public int getColumn() { return _column; }
  public int getRow() { return _row; }
  public Object getDrillData() { return _drillData; }

  private final PivotHeader _header;
  private final boolean _horizontal;
  private final int _column, _row;
  private final Object _drillData;
}
