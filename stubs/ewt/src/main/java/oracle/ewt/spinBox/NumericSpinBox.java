// Stand-in for the widget toolkit's NumericSpinBox: a spin box over the integers from a minimum to a maximum.
package oracle.ewt.spinBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class NumericSpinBox extends SpinBox
{
  public NumericSpinBox(int min, int max)
  {
    super(new BuddyTextField(), null);
    _min = min;
    _max = max;
    _value = min;
    final BuddyTextField field = (BuddyTextField)getBuddy();
    field.setColumns(Math.max(String.valueOf(min).length(), String.valueOf(max).length()) + 1);
    field.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _readText();
      }
    });
    field.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        _readText();
      }
    });
    showValue();
  }

  public int getIntValue()
  {
    return _value;
  }

  // clamped to the range
  public void setIntValue(int value)
  {
    _value = Math.max(_min, Math.min(_max, value));
    showValue();
  }

  public Object getValue()
  {
    return Integer.valueOf(_value);
  }

  protected boolean step(boolean up)
  {
    _readText();
    int v = _value + (up ? 1 : -1);
    if ((v < _min) || (v > _max))
      return false;
    _value = v;
    return true;
  }

  // takes a number typed into the field (clamped); other text is replaced by the value
  private void _readText()
  {
    try
    {
      setIntValue(Integer.parseInt(((BuddyTextField)getBuddy()).getText().trim()));
    }
    catch (NumberFormatException e)
    {
      showValue();
    }
  }

  private int _min;
  private int _max;
  private int _value;
}
