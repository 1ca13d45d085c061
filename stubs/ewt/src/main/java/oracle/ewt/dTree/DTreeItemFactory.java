// Stand-in for the widget toolkit's DTreeItemFactory: makes the item for a deferring parent's child data.
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  public DTreeItem createItem(DTreeDeferringParent parent, int index);
}
