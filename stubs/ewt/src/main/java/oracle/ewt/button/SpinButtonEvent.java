// Stand-in for the widget toolkit's SpinButtonEvent: id 2000 (spinning), type 1 increment, 2 decrement.
package oracle.ewt.button;

import java.awt.AWTEvent;

public class SpinButtonEvent extends AWTEvent
{
  public static final int SPINNING = 2000;
  public static final int INCREMENT = 1;
  public static final int DECREMENT = 2;

  public SpinButtonEvent(Object source, int id, int type)
  {
    super(source, id);
    _type = type;
  }

  public int getType()
  {
    return _type;
  }

  private final int _type;
}
