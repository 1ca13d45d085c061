// Stand-in for the widget toolkit's SpinBoxInputHandler: edits a cell in a spin box that steps
// through the iterator's values, starting at the cell's value; the value shown is stored.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;

import oracle.ewt.iterator.ArrayIterator;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBuddy;

public class SpinBoxInputHandler extends TextFieldInputHandler
{
  public void setSpinBuddy(SpinBuddy buddy)
  {
    _buddy = buddy;
  }

  public void setIterator(ArrayIterator iterator)
  {
    _iterator = iterator;
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
      startEditing(grid, column, row, null);
  }

  protected Component createEditor(Grid grid, int column, int row, Object data)
  {
    // back to the first value, then on to the cell's
    for (int i = 0; i < 1000 && _iterator.step(false); i++)
      ;
    for (int i = 0; i < 1000 && data != null && !data.equals(_iterator.getValue())
           && _iterator.step(true); i++)
      ;
    SpinBox box = new SpinBox(_buddy, _iterator);
    // filled, so the cell's old value does not show beside the one picked
    box.setBackground(Color.white);
    return box;
  }

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    return ((SpinBox)editor).getValue();
  }

  private SpinBuddy _buddy;
  private ArrayIterator _iterator;
}
