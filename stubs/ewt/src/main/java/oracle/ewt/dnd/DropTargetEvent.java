// Stand-in for the widget toolkit's DropTargetEvent: its source is the target's DropTargetContext.
package oracle.ewt.dnd;

import java.util.EventObject;

public class DropTargetEvent extends EventObject
{
  DropTargetEvent(DropTargetContext context)
  {
    super(context);
  }

  public DropTargetContext getDropTargetContext()
  {
    return (DropTargetContext)getSource();
  }
}
