// Stand-in for the widget toolkit's PivotHeaderCell: a pivot header's big cell, with its drill state and outline indent.
package oracle.ewt.pivot;

import oracle.ewt.grid.bigCell.BigCell;

public class PivotHeaderCell extends BigCell
{
  public static final int NOT_DRILLABLE = 0;
  public static final int DRILLABLE = 1;
  public static final int DRILLED = 2;

  public PivotHeaderCell(int column, int columnCount, int row, int rowCount, Object data,
                         int drillState, int indent)
  {
    super(column, columnCount, row, rowCount, data);
    _drillState = drillState;
    _indent = indent;
  }

  public int getDrillState() { return _drillState; }
  public int getIndent() { return _indent; }

  private final int _drillState, _indent;
}
