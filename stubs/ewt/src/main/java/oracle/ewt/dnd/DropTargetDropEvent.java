// Stand-in for the widget toolkit's DropTargetDropEvent: the drop; the target takes the data and says how it went.
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.Transferable;

public class DropTargetDropEvent extends DropTargetDragEvent
{
  DropTargetDropEvent(DropTargetContext context, Point location, DragSourceContext drag)
  {
    super(context, location, drag);
  }

  public Transferable getTransferable()
  {
    return _drag._transferable;
  }

  public void acceptDrop(int dropAction)
  {
    getDropTargetContext()._dropAction = dropAction;
  }

  public void rejectDrop()
  {
    getDropTargetContext()._dropAction = 0;
    getDropTargetContext()._success = false;
  }

  public void dropComplete(boolean success)
  {
    getDropTargetContext().dropComplete(success);
  }
}
