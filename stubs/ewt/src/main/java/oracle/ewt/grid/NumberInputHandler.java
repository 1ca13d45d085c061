// Stand-in for the widget toolkit's NumberInputHandler: edits a number as text; typing starts an
// edit only with a digit, sign or point, and text that is not a number leaves the cell unchanged.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class NumberInputHandler extends TextFieldInputHandler
{
  public static CellInputHandler getCellInputHandler()
  {
    return _sInstance;
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if ("0123456789-+.,".indexOf(e.getKeyChar()) >= 0)
      super.keyTyped(e, grid, column, row);
  }

  // an Integer when the text is a whole number, else a Double
  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    String text = ((JTextField)editor).getText().trim();
    try
    {
      return Integer.valueOf(text);
    }
    catch (NumberFormatException e)
    {
      return Double.valueOf(text);
    }
  }

  private static final CellInputHandler _sInstance = new NumberInputHandler();
}
