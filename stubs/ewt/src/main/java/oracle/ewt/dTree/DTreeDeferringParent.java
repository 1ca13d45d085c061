// Stand-in for the widget toolkit's DTreeDeferringParent: a parent whose children come from a data source.
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

public interface DTreeDeferringParent
{
  public Object getChildData(int index);
  public OneDDataSource getDataSource();
  public DTreeItemFactory getItemFactory();
}
