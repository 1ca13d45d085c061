// Stand-in for the widget toolkit's SpinBox: a buddy that shows the current item of an iterator, with spin buttons that step it.
package oracle.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import oracle.ewt.button.SpinAccelerator;
import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.iterator.ArrayIterator;
import oracle.ewt.lwAWT.LWContainer;

public class SpinBox extends LWContainer implements SpinButtonListener
{
  public SpinBox(SpinBuddy buddy, ArrayIterator iterator)
  {
    setLayout(new BorderLayout());
    _buddy = buddy;
    _iterator = iterator;
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new GridLayout(2, 1));
    buttons.add(_up);
    buttons.add(_down);
    _up.addSpinButtonListener(this);
    _down.addSpinButtonListener(this);
    add((Component)buddy, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
    showValue();
  }

  public void setAccelerator(SpinAccelerator accelerator)
  {
    _up.setAccelerator(accelerator);
    _down.setAccelerator(accelerator);
  }

  public SpinBuddy getBuddy()
  {
    return _buddy;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    ((Component)_buddy).setEnabled(enabled);
    _up.setEnabled(enabled);
    _down.setEnabled(enabled);
  }

  public void spinButtonSpinning(SpinButtonEvent e)
  {
    if (step(e.getType() == SpinButtonEvent.INCREMENT))
      showValue();
  }

  // moves one step up (true) or down; false when it cannot
  protected boolean step(boolean up)
  {
    return _iterator.step(up);
  }

  // shows the current value in the buddy
  protected void showValue()
  {
    _buddy.setSpinValue(getValue());
  }

  public Object getValue()
  {
    return _iterator.getValue();
  }

  private final SpinBuddy _buddy;
  private final ArrayIterator _iterator;
  private final SpinButton _up = new SpinButton(true);
  private final SpinButton _down = new SpinButton(false);
}
