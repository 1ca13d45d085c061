// Stand-in for the widget toolkit's StandardNavigator: arrows, Home/End and Page Up/Down move the
// focus cell, and the selection follows it.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class StandardNavigator implements GridKeyNavigator
{
  public static GridKeyNavigator getGridKeyNavigator()
  {
    return _sInstance;
  }

  protected StandardNavigator()
  {
  }

  public boolean processKeyEvent(Grid grid, KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED || grid.getColumnCount() == 0 || grid.getRowCount() == 0)
      return false;
    Cell from = grid.getFocusCell();
    if (from == null)
      from = new Cell(0, 0);
    // moves go by where cells show (columns and rows may have been moved)
    Cell to = getNextCell(grid, new Cell(grid.getColumnVisibleIndex(from.column),
                                         grid.getRowVisibleIndex(from.row)), e.getKeyCode());
    if (to == null)
      return false;
    to.column = grid.getColumnAtVisibleIndex(Math.max(0, Math.min(to.column, grid.getColumnCount() - 1)));
    to.row = grid.getRowAtVisibleIndex(Math.max(0, Math.min(to.row, grid.getRowCount() - 1)));
    grid.setFocusCell(to.column, to.row);
    grid.getGridSelection().selectCell(to.column, to.row, e.getModifiersEx());
    grid.makeCellVisible(to.column, to.row);
    e.consume();
    return true;
  }

  // the cell a key moves to from a cell, or null when the key is not a move
  protected Cell getNextCell(Grid grid, Cell from, int keyCode)
  {
    int dx = (grid.getActualReadingDirection() == 2) ? -1 : 1;
    int page = Math.max(1, grid.getVisibleRowCount() - 1);
    switch (keyCode)
    {
      case KeyEvent.VK_LEFT: return new Cell(from.column - dx, from.row);
      case KeyEvent.VK_RIGHT: return new Cell(from.column + dx, from.row);
      case KeyEvent.VK_UP: return new Cell(from.column, from.row - 1);
      case KeyEvent.VK_DOWN: return new Cell(from.column, from.row + 1);
      case KeyEvent.VK_PAGE_UP: return new Cell(from.column, from.row - page);
      case KeyEvent.VK_PAGE_DOWN: return new Cell(from.column, from.row + page);
      case KeyEvent.VK_HOME: return new Cell(0, from.row);
      case KeyEvent.VK_END: return new Cell(grid.getColumnCount() - 1, from.row);
    }
    return null;
  }

  private static final GridKeyNavigator _sInstance = new StandardNavigator();
}
