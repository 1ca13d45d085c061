// Stand-in for the widget toolkit's LWPopupMenuEvent: a popup menu opening or closing.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventObject;

public class LWPopupMenuEvent extends EventObject
{
  public LWPopupMenuEvent(LWPopupMenu source)
  {
    super(source);
  }
}
