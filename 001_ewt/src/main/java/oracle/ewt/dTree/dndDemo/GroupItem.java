/*
 * Deferring tree root node that shows a data source's children through a factory and keeps the
 * Group they come from for later use.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;

public class GroupItem extends DTreeDeferringRoot {
  public GroupItem(String text,
                   Image icon,
                   OneDDataSource dataSource,
                   DTreeItemFactory factory,
                   Group group) {
    super(text, icon, dataSource, factory);
    _group = group;
  }

  public Group getGroup() {
    return _group;
  }

  /**
   * Reports the fixed accessible role name "group" for this node.
   */
  public String getAccessibleType() {
    return "group";
  }

  private Group _group;
}
