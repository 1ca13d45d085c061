// Stand-in for the widget toolkit's DragSourceEvent: its source is the drag's DragSourceContext.
package oracle.ewt.dnd;

import java.util.EventObject;

public class DragSourceEvent extends EventObject
{
  DragSourceEvent(DragSourceContext context)
  {
    super(context);
  }
}
