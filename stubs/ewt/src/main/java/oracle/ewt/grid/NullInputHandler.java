// Stand-in for the widget toolkit's grid NullInputHandler: the cell cannot be edited.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Ignores the mouse and key events it gets, so no edit starts; reading an editor value throws.
 */
public class NullInputHandler implements CellInputHandler
{
  public static CellInputHandler getCellInputHandler()
  {
    return _sInstance;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseReleased(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseDragged(MouseEvent e, Grid grid, int column, int row) {}
  public void keyPressed(KeyEvent e, Grid grid, int column, int row) {}
  public void keyTyped(KeyEvent e, Grid grid, int column, int row) {}

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    throw new UnsupportedOperationException();
  }

  private static final CellInputHandler _sInstance = new NullInputHandler();
}
