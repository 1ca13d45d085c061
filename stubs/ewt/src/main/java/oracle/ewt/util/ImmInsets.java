// Stand-in for the widget toolkit's ImmInsets: insets that are not changed after creation.
package oracle.ewt.util;

import java.awt.Insets;

public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
