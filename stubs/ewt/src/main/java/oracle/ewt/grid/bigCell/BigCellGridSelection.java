// Stand-in for the widget toolkit's BigCellGridSelection: a click on any part of a big cell
// selects all of it.
package oracle.ewt.grid.bigCell;

import oracle.ewt.grid.GridSelection;

public class BigCellGridSelection extends GridSelection
{
  public void selectCell(int column, int row, int modifiers)
  {
    Object o = getGrid().getDataSource().getData(column, row);
    deselectAll();
    if (!(o instanceof BigCell))
    {
      addCell(column, row);
      return;
    }
    BigCell cell = (BigCell)o;
    for (int c = cell.getColumn(); c < cell.getColumn() + cell.getColumnCount(); c++)
      for (int r = cell.getRow(); r < cell.getRow() + cell.getRowCount(); r++)
        addCell(c, r);
  }
}
