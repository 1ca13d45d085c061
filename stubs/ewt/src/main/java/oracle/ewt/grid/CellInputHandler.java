// Stand-in for the widget toolkit's CellInputHandler: takes the mouse and key input of a grid cell
// (mouse events in the cell's own coordinates) and edits its data.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface CellInputHandler
{
  public void mousePressed(MouseEvent e, Grid grid, int column, int row);
  public void mouseReleased(MouseEvent e, Grid grid, int column, int row);
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row);
  public void mouseDragged(MouseEvent e, Grid grid, int column, int row);
  // keys reaching the focus cell that the navigator did not use
  public void keyPressed(KeyEvent e, Grid grid, int column, int row);
  public void keyTyped(KeyEvent e, Grid grid, int column, int row);
  // the value an editor this handler made holds now (Grid.stopEditing stores it)
  public Object getEditorValue(Grid grid, java.awt.Component editor) throws Exception;
}
