// Stand-in for the widget toolkit's DTreeDeferredChild: an item shown for one entry of its parent's data source.
package oracle.ewt.dTree;

public class DTreeDeferredChild extends DTreeItem
{
  public DTreeDeferringParent getDeferringParent()
  {
    return (DTreeDeferringParent)getParent();
  }

  public String getLabel()
  {
    Object data = getDeferringParent().getChildData(getIndex());
    return (data == null) ? null : data.toString();
  }

  // an edited label goes to the parent's data source
  public void setLabel(String label)
  {
    getDeferringParent().getDataSource().setData(getIndex(), label);
  }
}
