// Stand-in for the widget toolkit's PivotHeaderDataSource: a big-cell source of PivotHeaderCells laid out by a subclass.
package oracle.ewt.pivot;

import oracle.ewt.grid.bigCell.BigCellTwoDDataSource;

public class PivotHeaderDataSource extends BigCellTwoDDataSource
{
  public PivotHeaderDataSource(int columns, int rows)
  {
    super(columns, rows);
  }

  // removes the last count rows
  public void removeRows(int count)
  {
    removeRows(getRowCount() - count, count);
  }

  // removes the last count columns
  public void removeColumns(int count)
  {
    removeColumns(getColumnCount() - count, count);
  }
}
