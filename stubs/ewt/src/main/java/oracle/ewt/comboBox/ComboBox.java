// Stand-in for the widget toolkit's ComboBox: a choice of items (its callers use it as an LWChoice).
package oracle.ewt.comboBox;

import oracle.ewt.lwAWT.LWChoice;

public class ComboBox extends LWChoice
{
  public ComboBox()
  {
  }
}
