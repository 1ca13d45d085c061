// Stand-in for the widget toolkit's DTreeDragSource: what a tree item offers when dragged, and what happens after the drop.
package oracle.ewt.dTree;

import java.awt.datatransfer.Transferable;

public interface DTreeDragSource
{
  public int getSourceActions(DTreeItem item);
  public Transferable getTransferable(DTreeItem item);
  public void dragDropEnd(DTreeItem item, int dropAction);
}
