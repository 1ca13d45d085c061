// Stand-in for the widget toolkit's DTreeDeferredParent: an item whose children are made (by its item factory) from a data source when first needed.
package oracle.ewt.dTree;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class DTreeDeferredParent extends DTreeDeferredChild
  implements DTreeDeferringParent, OneDDataSourceListener
{
  public DTreeDeferredParent(OneDDataSource dataSource)
  {
    _dataSource = dataSource;
    dataSource.addDataSourceListener(this);
  }

  public OneDDataSource getDataSource()
  {
    return _dataSource;
  }

  public DTreeItemFactory getItemFactory()
  {
    return null;
  }

  public Object getChildData(int index)
  {
    return _dataSource.getData(index);
  }

  public int getItemCount()
  {
    return _dataSource.getItemCount();
  }

  Vector _children()
  {
    if (_children == null)
    {
      _children = new Vector();
      for (int i = 0, n = _dataSource.getItemCount(); i < n; i++)
        _children.addElement(_create(i));
    }
    return _children;
  }

  public void itemsAdded(OneDDataSourceEvent e)
  {
    if (_children != null)
      for (int i = e.getIndex(); i < e.getIndex() + e.getCount(); i++)
        _children.insertElementAt(_create(i), i);
    _changed();
  }

  public void itemsRemoved(OneDDataSourceEvent e)
  {
    if (_children != null)
      for (int i = 0; i < e.getCount(); i++)
      {
        ((DTreeItem)_children.elementAt(e.getIndex()))._parent = null;
        _children.removeElementAt(e.getIndex());
      }
    _changed();
  }

  public void invalidateItems(OneDDataSourceEvent e)
  {
    _changed();
  }

  private DTreeItem _create(int index)
  {
    DTreeItemFactory factory = getItemFactory();
    DTreeItem item = (factory == null) ? null : factory.createItem(this, index);
    if (item == null)
      item = new DTreeDeferredChild();
    item._parent = this;
    return item;
  }

  private OneDDataSource _dataSource;
}
