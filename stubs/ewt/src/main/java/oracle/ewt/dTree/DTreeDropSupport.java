// Stand-in for the widget toolkit's DTreeDropSupport: drops on a tree go to the DTreeDropTarget of the item under the
// pointer (middle of a row: into it) or of its parent (top or bottom edge: before or after it).
package oracle.ewt.dTree;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;

import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;

public class DTreeDropSupport implements DropTargetListener
{
  public DTreeDropSupport(DTree tree)
  {
    _tree = tree;
    new DropTarget(tree, this);
  }

  public void dragEnter(DropTargetDragEvent e)
  {
    dragOver(e);
  }

  public void dragOver(DropTargetDragEvent e)
  {
    if (_find(e, e.getCurrentDataFlavors()))
      e.acceptDrag(_action);
    else
      e.rejectDrag();
  }

  public void dropActionChanged(DropTargetDragEvent e)
  {
    dragOver(e);
  }

  public void dragExit(DropTargetEvent e)
  {
    _tree.setDropFeedback(null);
  }

  public void drop(DropTargetDropEvent e)
  {
    boolean ok = _find(e, e.getCurrentDataFlavors()) &&
      _target.getDropTarget().handleDrop(_target, _index, e.getLocation(), e.getTransferable(), _action);
    _tree.setDropFeedback(null);
    if (ok)
      e.acceptDrop(_action);
    else
      e.rejectDrop();
    e.dropComplete(ok);
  }

  // sets _target, _index and _action for the pointer; false when nothing there takes the drop
  private boolean _find(DropTargetDragEvent e, DataFlavor[] flavors)
  {
    Point p = e.getLocation();
    DTreeItem item = _tree.getItemAt(p.y);
    _target = null;
    if (item != null)
    {
      Rectangle row = _tree.getRowBounds(item);
      int edge = row.height / 4;
      boolean after = (p.y >= row.y + row.height - edge) && !(item.isExpanded() && (item.getItemCount() > 0));
      if (((p.y < row.y + edge) || after) && _try(e, flavors, item.getParent(), item.getIndex() + (after ? 1 : 0)))
        row = new Rectangle(row.x, after ? row.y + row.height - 1 : row.y, row.width, 2);
      else if (!_try(e, flavors, item, -1))
        row = null;
      _tree.setDropFeedback(row);
    }
    return (_target != null);
  }

  private boolean _try(DropTargetDragEvent e, DataFlavor[] flavors, DTreeItem target, int index)
  {
    DTreeDropTarget dropTarget = (target == null) ? null : target.getDropTarget();
    int action = (dropTarget == null) ? DnDConstants.ACTION_NONE :
      e.getDropAction() & dropTarget.getTargetAction(target, index, e.getLocation(), flavors,
                                                     e.getSourceActions(), e.getModifiers());
    if (action == DnDConstants.ACTION_NONE)
      return false;
    _target = target;
    _index = index;
    _action = action;
    return true;
  }

  private DTree _tree;
  private DTreeItem _target;
  private int _index, _action;
}
