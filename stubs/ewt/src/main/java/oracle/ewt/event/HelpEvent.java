// Stand-in for the widget toolkit's HelpEvent: the user asked for help on a component.
package oracle.ewt.event;

import java.util.EventObject;

public class HelpEvent extends EventObject
{
  public HelpEvent(Object source)
  {
    super(source);
  }
}
