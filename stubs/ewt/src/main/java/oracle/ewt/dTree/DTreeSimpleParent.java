// Stand-in for the widget toolkit's DTreeSimpleParent: a simple tree item that holds child items.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

public class DTreeSimpleParent extends DTreeSimpleChild
{
  public DTreeSimpleParent(String label, Image icon)
  {
    super(label, icon);
    _children = new Vector();
  }

  public void addItem(DTreeItem item)
  {
    item._parent = this;
    _children.addElement(item);
    _changed();
  }
}
