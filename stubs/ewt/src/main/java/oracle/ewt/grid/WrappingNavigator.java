// Stand-in for the widget toolkit's WrappingNavigator: like StandardNavigator, but moving past the
// end of a row goes on at the start of the next (and back past the start to the end of the one
// before); up and down wrap between columns the same way.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class WrappingNavigator extends StandardNavigator
{
  public static GridKeyNavigator getGridKeyNavigator()
  {
    return _sInstance;
  }

  protected Cell getNextCell(Grid grid, Cell from, int keyCode)
  {
    Cell to = super.getNextCell(grid, from, keyCode);
    if (to == null || keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN)
      return to;
    int columns = grid.getColumnCount(), rows = grid.getRowCount();
    if (to.column < 0 || to.column >= columns)
    {
      int step = (to.column < 0) ? -1 : 1;
      to = new Cell((step < 0) ? columns - 1 : 0, (from.row + step + rows) % rows);
    }
    else if (to.row < 0 || to.row >= rows)
    {
      int step = (to.row < 0) ? -1 : 1;
      to = new Cell((from.column + step + columns) % columns, (step < 0) ? rows - 1 : 0);
    }
    return to;
  }

  private static final GridKeyNavigator _sInstance = new WrappingNavigator();
}
