// Stand-in for the widget toolkit's BuddyTextField: a text field showing a spin box's value.
package oracle.ewt.spinBox;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class BuddyTextField extends LWTextField implements SpinBuddy
{
  public BuddyTextField()
  {
    super("");
  }

  public void setSpinValue(Object value)
  {
    setText((value == null) ? "" : value.toString());
  }
}
