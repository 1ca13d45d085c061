// Stand-in for the widget toolkit's LWButton: the lightweight AWT-style button, a PushButton.
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
  public LWButton()
  {
  }

  public LWButton(String label)
  {
    super(label);
  }
}
