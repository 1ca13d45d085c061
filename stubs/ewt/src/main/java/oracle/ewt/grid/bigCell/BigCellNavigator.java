// Stand-in for the widget toolkit's BigCellNavigator: arrow keys step over whole big cells.
package oracle.ewt.grid.bigCell;

import java.awt.event.KeyEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.StandardNavigator;

public class BigCellNavigator extends StandardNavigator
{
  public static GridKeyNavigator getGridKeyNavigator()
  {
    return _sInstance;
  }

  protected Cell getNextCell(Grid grid, Cell from, int keyCode)
  {
    Object o = grid.getDataSource().getData(from.column, from.row);
    if (!(o instanceof BigCell))
      return super.getNextCell(grid, from, keyCode);
    BigCell cell = (BigCell)o;
    boolean rtl = grid.getActualReadingDirection() == 2;
    int after = cell.getColumn() + cell.getColumnCount(), before = cell.getColumn() - 1;
    switch (keyCode)
    {
      case KeyEvent.VK_RIGHT: return new Cell(rtl ? before : after, from.row);
      case KeyEvent.VK_LEFT: return new Cell(rtl ? after : before, from.row);
      case KeyEvent.VK_UP: return new Cell(from.column, cell.getRow() - 1);
      case KeyEvent.VK_DOWN: return new Cell(from.column, cell.getRow() + cell.getRowCount());
    }
    return super.getNextCell(grid, from, keyCode);
  }

  private static final GridKeyNavigator _sInstance = new BigCellNavigator();
}
