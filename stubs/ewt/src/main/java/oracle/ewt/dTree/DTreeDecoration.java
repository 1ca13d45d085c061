// Stand-in for the widget toolkit's tree decorations: paints what a DTree shows beside an item (buttons, lines).
package oracle.ewt.dTree;

import java.awt.Graphics;

public interface DTreeDecoration
{
  // (x, y): centre of the item's button cell; indent: signed step towards its children (negative right-to-left)
  public void paintDecoration(Graphics g, DTree tree, DTreeItem item, int x, int y, int indent);
}
