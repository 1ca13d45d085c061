// Stand-in for the widget toolkit's NumericSpinBoxInputHandler: edits a whole number from min to max
// in a numeric spin box.
package oracle.ewt.grid;

import java.awt.Component;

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
    return box;
  }

  private int _min, _max;
}
