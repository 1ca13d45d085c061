// Stand-in for the widget toolkit's BigCellTwoDDataSource: an array source where a BigCell is
// answered at every position it covers; setting plain data on a covered position sets the big
// cell's value.
package oracle.ewt.grid.bigCell;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;

public class BigCellTwoDDataSource extends ArrayTwoDDataSource
{
  public BigCellTwoDDataSource(int columns, int rows)
  {
    super(columns, rows);
  }

  public void setBigCellData(int column, int columnCount, int row, int rowCount, Object data)
  {
    storeCell(column, columnCount, row, rowCount, new BigCell(column, columnCount, row, rowCount, data));
    fireEvent(TwoDDataSourceEvent.CELLS_CHANGED, column, columnCount, row, rowCount);
  }

  public void setData(int column, int row, Object data)
  {
    Object old = getData(column, row);
    if (old instanceof BigCell && !(data instanceof BigCell))
    {
      BigCell cell = (BigCell)old;
      cell.setData(data);
      fireEvent(TwoDDataSourceEvent.CELLS_CHANGED, cell.getColumn(), cell.getColumnCount(),
                cell.getRow(), cell.getRowCount());
    }
    else
      super.setData(column, row, data);
  }

  // puts cell at every position of the block, without an event
  protected void storeCell(int column, int columnCount, int row, int rowCount, BigCell cell)
  {
    for (int c = column; c < column + columnCount; c++)
      for (int r = row; r < row + rowCount; r++)
        storeData(c, r, cell);
  }
}
