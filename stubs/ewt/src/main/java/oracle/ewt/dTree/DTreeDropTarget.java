// Stand-in for the widget toolkit's DTreeDropTarget: whether and how a tree item takes a drop at a child index (-1: none given).
package oracle.ewt.dTree;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public interface DTreeDropTarget
{
  public int getTargetAction(DTreeItem targetItem, int targetIndex, Point location,
                             DataFlavor[] transferDataFlavors, int sourceActions, int modifiers);
  public boolean handleDrop(DTreeItem targetItem, int targetIndex, Point location,
                            Transferable transferable, int dropAction);
}
