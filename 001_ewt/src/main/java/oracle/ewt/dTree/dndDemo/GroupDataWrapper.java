/*
 * Adapts a Group's users into a one-dimensional data source and tree item factory. Reads go
 * straight to the group, so count and data follow its current contents. Group add and remove
 * notifications become one-item data source events at the same index, sent to every registered
 * listener.
 */
package oracle.ewt.dTree.dndDemo;

import java.util.Enumeration;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class GroupDataWrapper implements OneDDataSource,
                                         DTreeItemFactory,
                                         GroupListener {

  /**
   * Subscribes at once, so group changes are forwarded from construction on; while no data source
   * listener exists they are dropped.
   */
  public GroupDataWrapper(Group group) {
    _group = group;
    _group.addGroupListener(this);
  }

  /**
   * The parent is not used; the node wraps whichever user the group holds at index now.
   */
  public DTreeItem createItem(DTreeDeferringParent itemParent, int index) {
    return new UserItem((User)getData(index));
  }

  public Object getData(int index) {
    return _group.getUser(index);
  }

  public int getItemCount() {
    return _group.getUserCount();
  }

  public void setData(int index, Object data) {
  }

  public void addDataSourceListener(OneDDataSourceListener l) {
    if (_listeners == null) _listeners = new ListenerManager();

    _listeners.addListener(l);
  }

  public void removeDataSourceListener(OneDDataSourceListener l) {
    if (_listeners != null) {
      _listeners.removeListener(l);
    }
  }

  /**
   * The count is 1 because each group event describes a single user at its index.
   */
  public void userAdded(GroupEvent e) {
    // 2001: items added
    fireOneDDataSourceEvent(new OneDDataSourceEvent(
      this,
      OneDDataSourceEvent.ITEMS_ADDED,
      e.getIndex(),
      1));
  }

  public void userRemoved(GroupEvent e) {
    // 2002: items removed
    fireOneDDataSourceEvent(new OneDDataSourceEvent(
      this,
      OneDDataSourceEvent.ITEMS_REMOVED,
      e.getIndex(),
      1));
  }

  protected void fireOneDDataSourceEvent(OneDDataSourceEvent e) {
    if (_listeners != null) {
      Enumeration enumeration = _listeners.getListeners();
      while (enumeration.hasMoreElements()) {
        OneDDataSourceListener listener =
          (OneDDataSourceListener)enumeration.nextElement();

        // An ID matching none of these three cases reaches no listener.
        switch(e.getID()) {
        case OneDDataSourceEvent.INVALIDATE:
          listener.invalidateItems(e);
          break;
        case OneDDataSourceEvent.ITEMS_ADDED:
          listener.itemsAdded(e);
          break;
        case OneDDataSourceEvent.ITEMS_REMOVED:
          listener.itemsRemoved(e);
          break;
        }
      }
    }
  }

  private Group            _group;
  private ListenerManager _listeners;
}
