// Stand-in for the widget toolkit's NumericSpinBoxInputHandler: edits a whole number from min to max
// in a numeric spin box.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.spinBox.BuddyTextField;
import oracle.ewt.spinBox.NumericSpinBox;

public class NumericSpinBoxInputHandler extends SpinBoxInputHandler
{
  public NumericSpinBoxInputHandler(int min, int max)
  {
    _min = min;
    _max = max;
  }

  protected Component createEditor(Grid grid, int column, int row, Object data)
  {
    NumericSpinBox box = new NumericSpinBox(_min, _max);
    if (data instanceof Number)
      box.setIntValue(((Number)data).intValue());
    ((BuddyTextField)box.getBuddy()).addActionListener(e -> grid.stopEditing(true));
    return box;
  }

  // typing goes to the box's field, where Enter stores the number
  public void startEditing(Grid grid, int column, int row, String initial)
  {
    super.startEditing(grid, column, row, initial);
    if (grid.getEditor() instanceof NumericSpinBox)
      ((BuddyTextField)((NumericSpinBox)grid.getEditor()).getBuddy()).requestFocus();
  }

  private int _min, _max;
}
