// Stand-in for the widget toolkit's BooleanInputHandler: a click or Space flips the cell's Boolean.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class BooleanInputHandler extends NullInputHandler
{
  public static CellInputHandler getCellInputHandler()
  {
    return _sInstance;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getButton() == MouseEvent.BUTTON1)
      _flip(grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
      _flip(grid, column, row);
  }

  private void _flip(Grid grid, int column, int row)
  {
    Object value = grid.getDataSource().getData(column, row);
    grid.editCell(column, row, Boolean.TRUE.equals(value) ? Boolean.FALSE : Boolean.TRUE);
  }

  private static final CellInputHandler _sInstance = new BooleanInputHandler();
}
