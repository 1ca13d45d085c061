// Stand-in for the widget toolkit's AbstractDSListDragger: drags a list's items out as text, takes dropped text in
// (target actions), and lets a list reorder its own items by drag.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragGestureRecognizer;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;

public abstract class AbstractDSListDragger
  implements DragGestureListener, DragSourceListener, DropTargetListener
{
  // no source or target actions and no reordering until set
  protected AbstractDSListDragger(Component list)
  {
    _recognizer = DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
      list, DnDConstants.ACTION_NONE, this);
    new DropTarget(list, this);
  }

  public void setReorderingAllowed(boolean allowed)
  {
    _reordering = allowed;
  }

  public void setSourceActions(int actions)
  {
    _recognizer.setSourceActions(actions);
  }

  public void setTargetActions(int actions)
  {
    _targetActions = actions;
  }

  // the list's hooks: the index an item dropped at y goes to (0..count), and the items
  abstract int getDropIndex(int y);
  abstract int getItemCount();
  abstract String getItem(int index);
  abstract void insertItem(String item, int index);
  abstract void removeItem(int index);

  public void dragGestureRecognized(DragGestureEvent e)
  {
    int index = getDropIndex(e.getDragOrigin().y);
    if ((_recognizer.getSourceActions() == DnDConstants.ACTION_NONE) || (index >= getItemCount()))
      return;
    _dragIndex = index;
    e.startDrag(null, null, new Point(), ObjectTransferable.createTransferable(getItem(index)), this);
  }

  public void dragDropEnd(DragSourceDropEvent e)
  {
    if (!_reordered && e.getDropSuccess() && (e.getDropAction() == DnDConstants.ACTION_MOVE))
      removeItem(_dragIndex);
    _dragIndex = -1;
    _reordered = false;
  }

  public void dragEnter(DropTargetDragEvent e)
  {
    dragOver(e);
  }

  public void dragOver(DropTargetDragEvent e)
  {
    int action = _action(e);
    if (action != DnDConstants.ACTION_NONE)
      e.acceptDrag(action);
    else
      e.rejectDrag();
  }

  public void dropActionChanged(DropTargetDragEvent e)
  {
    dragOver(e);
  }

  public void drop(DropTargetDropEvent e)
  {
    int action = _action(e);
    int index = getDropIndex(e.getLocation().y);
    try
    {
      if (action == DnDConstants.ACTION_NONE)
        throw new IllegalStateException();
      String item = (String)e.getTransferable().getTransferData(_STRING);
      if (_dragIndex >= 0)
      {
        // reordering: the item moves within this list
        removeItem(_dragIndex);
        if (index > _dragIndex)
          index--;
        _reordered = true;
      }
      insertItem(item, index);
      e.acceptDrop(action);
      e.dropComplete(true);
    }
    catch (Exception x)
    {
      e.rejectDrop();
    }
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

  public void dragExit(DropTargetEvent e)
  {
  }

  // a drag from this list reorders (move) when allowed; others need text and a target action
  private int _action(DropTargetDragEvent e)
  {
    if (_dragIndex >= 0)
      return _reordering ? DnDConstants.ACTION_MOVE : DnDConstants.ACTION_NONE;
    DataFlavor[] flavors = e.getCurrentDataFlavors();
    for (int i = 0; i < flavors.length; i++)
      if (flavors[i].equals(_STRING))
        return e.getDropAction() & _targetActions;
    return DnDConstants.ACTION_NONE;
  }

  private static final DataFlavor _STRING = TransferUtils.getDataFlavor(String.class);
  private DragGestureRecognizer _recognizer;
  private boolean _reordering, _reordered;
  private int _targetActions, _dragIndex = -1;
}
