// Stand-in for the widget toolkit's DTreeDragSupport: drags a tree's selected items through their DTreeDragSources
// (several at once as one Transferable[]) and tells each source how the drop ended.
package oracle.ewt.dTree;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragGestureRecognizer;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;

public class DTreeDragSupport implements DragGestureListener, DragSourceListener
{
  public DTreeDragSupport(DTree tree)
  {
    _tree = tree;
    _recognizer = DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
      tree, DnDConstants.ACTION_COPY_OR_MOVE | DnDConstants.ACTION_LINK, this);
  }

  public void dragGestureRecognized(DragGestureEvent e)
  {
    DTreeItem item = _tree.getItemAt(e.getDragOrigin().y);
    if (item == null)
      return;
    DTreeItem[] items = _tree.getSelectedItems();
    if (!java.util.Arrays.asList(items).contains(item))
      items = new DTreeItem[] { item };
    Transferable[] data = new Transferable[items.length];
    int actions = DnDConstants.ACTION_COPY_OR_MOVE | DnDConstants.ACTION_LINK;
    for (int i = 0; i < items.length; i++)
    {
      DTreeDragSource source = items[i].getDragSource();
      if (source == null)
        return;
      actions &= source.getSourceActions(items[i]);
      data[i] = source.getTransferable(items[i]);
      if (data[i] == null)
        return;
    }
    if (actions == DnDConstants.ACTION_NONE)
      return;
    _items = items;
    _recognizer.setSourceActions(actions);
    e.startDrag(null, null, new Point(), (items.length == 1) ? data[0] :
                ObjectTransferable.createTransferable(data), this);
  }

  public void dragDropEnd(DragSourceDropEvent e)
  {
    DTreeItem[] items = _items;
    _items = null;
    for (int i = 0; i < items.length; i++)
      items[i].getDragSource().dragDropEnd(items[i], e.getDropAction());
  }

  public void dragEnter(DragSourceDragEvent e)
  {
  }

  public void dragOver(DragSourceDragEvent e)
  {
  }

  public void dropActionChanged(DragSourceDragEvent e)
  {
  }

  public void dragExit(DragSourceEvent e)
  {
  }

  private DTree _tree;
  private DragGestureRecognizer _recognizer;
  private DTreeItem[] _items;
}
