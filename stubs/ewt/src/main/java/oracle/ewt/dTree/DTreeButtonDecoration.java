// Stand-in for the widget toolkit's DTreeButtonDecoration: a +/- box before each item that has children.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Graphics;

public class DTreeButtonDecoration implements DTreeDecoration
{
  public void paintDecoration(Graphics g, DTree tree, DTreeItem item, int x, int y, int indent)
  {
    if (item.getItemCount() == 0)
      return;
    g.setColor(Color.white);
    g.fillRect(x - 4, y - 4, 8, 8);
    g.setColor(Color.gray);
    g.drawRect(x - 4, y - 4, 8, 8);
    g.setColor(Color.black);
    g.drawLine(x - 2, y, x + 2, y);
    if (!item.isExpanded())
      g.drawLine(x, y - 2, x, y + 2);
  }
}
