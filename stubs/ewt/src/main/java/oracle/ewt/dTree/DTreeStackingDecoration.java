// Stand-in for the widget toolkit's DTreeStackingDecoration: paints two decorations, the first under the second.
package oracle.ewt.dTree;

import java.awt.Graphics;

public class DTreeStackingDecoration implements DTreeDecoration
{
  public DTreeStackingDecoration(DTreeDecoration bottom, DTreeDecoration top)
  {
    _bottom = bottom;
    _top = top;
  }

  public void paintDecoration(Graphics g, DTree tree, DTreeItem item, int x, int y, int indent)
  {
    _bottom.paintDecoration(g, tree, item, x, y, indent);
    _top.paintDecoration(g, tree, item, x, y, indent);
  }

  private DTreeDecoration _bottom, _top;
}
