// Stand-in for the widget toolkit's DropTargetListener: a drop target follows a drag over it and takes the drop.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DropTargetListener extends EventListener
{
  public void dragEnter(DropTargetDragEvent e);
  public void dragOver(DropTargetDragEvent e);
  public void dropActionChanged(DropTargetDragEvent e);
  public void dragExit(DropTargetEvent e);
  public void drop(DropTargetDropEvent e);
}
