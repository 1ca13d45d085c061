// Stand-in for the widget toolkit's DTreeLineDecoration: lines joining each item to its parent and siblings.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Graphics;

public class DTreeLineDecoration implements DTreeDecoration
{
  public void paintDecoration(Graphics g, DTree tree, DTreeItem item, int x, int y, int indent)
  {
    int half = tree.getRowHeight() / 2;
    g.setColor(Color.gray);
    g.drawLine(x, y, x + indent / 2, y);
    DTreeItem parent = item.getParent();
    boolean first = (item.getIndex() == 0) && (parent.getParent() == null);
    g.drawLine(x, first ? y : y - half, x, _hasNext(item) ? y + half : y);
    for (DTreeItem p = parent; p.getParent() != null; p = p.getParent())
    {
      x -= indent;
      if (_hasNext(p))
        g.drawLine(x, y - half, x, y + half);
    }
  }

  private static boolean _hasNext(DTreeItem item)
  {
    return item.getIndex() < item.getParent().getItemCount() - 1;
  }
}
