// Stand-in for the widget toolkit's DropTargetDragEvent: a drag over a drop target; it may accept or reject it.
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

public class DropTargetDragEvent extends DropTargetEvent
{
  DropTargetDragEvent(DropTargetContext context, Point location, DragSourceContext drag)
  {
    super(context);
    _location = location;
    _drag = drag;
  }

  // in the drop target component's coordinates
  public Point getLocation()
  {
    return new Point(_location);
  }

  public int getDropAction()
  {
    return _drag._action;
  }

  public int getSourceActions()
  {
    return _drag._actions;
  }

  // the input event modifiers (getModifiersEx) of the drag
  public int getModifiers()
  {
    return _drag._modifiers;
  }

  public DataFlavor[] getCurrentDataFlavors()
  {
    return _drag._transferable.getTransferDataFlavors();
  }

  public void acceptDrag(int dropAction)
  {
    getDropTargetContext()._accepted = (dropAction != 0);
  }

  public void rejectDrag()
  {
    getDropTargetContext()._accepted = false;
  }

  DragSourceContext _drag;
  private Point _location;
}
