/*
 * Adapts a BookMarkContainer into a one-dimensional data source for the tree and builds tree items
 * for its entries. It registers itself as a listener on the container, so each add or remove there
 * is passed on to its own data-source listeners as a single-item ITEMS_ADDED or ITEMS_REMOVED
 * event at the same index. Renaming through setData sends INVALIDATE for that index.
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

/**
 * A OneDDataSource wrapper for BookMarkContainer objects.
 *
 * <p>This class implements the DTreeItemFactory interface which
 * enables a tree-control to render the descendants of a BookMarkContainer
 * object.
 *
 * @see oracle.ewt.dTree.DTree
 *
 * @see DTreeDeferredParent
 *
 * @see DTreeItemFactory 
**/
public class BookMarkContainerDataWrapper implements
  OneDDataSource,
  DTreeItemFactory,
  BookMarkContainerListener
{
  private BookMarkContainer _container;

  private ListenerManager _listeners;

  /**
   * Create a new BookMarkContainerDataWrapper for the specified BookMarkContainer.
  **/
  public BookMarkContainerDataWrapper(BookMarkContainer container)
  {
    _container = container;
    _container.addBookMarkContainerListener(this);
  }
  
  // DTreeItemFactory implementation
  public DTreeItem createItem(DTreeDeferringParent parent,int index)
  {
    // The parent argument is not used; the entry comes from this wrapper's own container. Folders
    // are tested before plain book marks because BookMarkFolder extends BookMark, so swapping the
    // tests would turn every folder into a leaf item. Any other entry gives null.
    Object child = getData(index);
    
    if (child instanceof BookMarkFolder)
      return new BookMarkFolderItem((BookMarkFolder)child);
    else 
      if (child instanceof BookMark)
        return new BookMarkChildItem();
    else 
      return null;
  }

  // OneDDataSource implementation
  public Object getData(int index)
  { return _container.getBookMark(index); }

  public void setData(int index,Object data)
  { 
    // Only the name changes, taken from data.toString(). Listeners then get INVALIDATE for just
    // that index; editing entry 3, for example, sends index 3 with count 1.
    _container.getBookMark(index).setName(data.toString());

    // items invalidated
    fireOneDDataSourceEvent(
      new OneDDataSourceEvent(this,
                              OneDDataSourceEvent.INVALIDATE,
                              index,
                              1));

  }

  public int getItemCount()
  { return _container.getBookMarkCount(); }

  public void addDataSourceListener(OneDDataSourceListener l)
  { 
    // The listener manager is created on the first registration, and a removal before any
    // registration does nothing.
    if (_listeners == null)
      _listeners = new ListenerManager();
      
    _listeners.addListener(l);
  }

  public void removeDataSourceListener(OneDDataSourceListener l)
  { 
    if (_listeners != null)
      _listeners.removeListener(l);
  }

  //
  // BookMarkContainerListener implementation
  //
  public void bookMarkAdded(BookMarkContainerEvent event)
  {
    // items added
    fireOneDDataSourceEvent(
      new OneDDataSourceEvent(this,
                              OneDDataSourceEvent.ITEMS_ADDED,
                              event.getIndex(),1));
  }

  /**
   * Both container callbacks pass on the container's index with a count of one, so the tree's
   * indices stay in step with the container's.
   */
  public void bookMarkRemoved(BookMarkContainerEvent event)
  {
    // items removed
    fireOneDDataSourceEvent(
      new OneDDataSourceEvent(this,
                              OneDDataSourceEvent.ITEMS_REMOVED,
                              event.getIndex(),1));
  }

  //
  // Support methods
  //
  protected void fireOneDDataSourceEvent(OneDDataSourceEvent e)
  {
    // Events are dropped if no listener was ever added. Each listener gets the callback that
    // matches the event id, and any other id reaches no callback.
    if (_listeners != null)
    {
      Enumeration listeners = _listeners.getListeners();

      while (listeners.hasMoreElements())
      {
        OneDDataSourceListener l = (OneDDataSourceListener)
                                 listeners.nextElement();
        switch (e.getID())
        {
          case OneDDataSourceEvent.ITEMS_ADDED:
            l.itemsAdded(e);
            break;
        
          case OneDDataSourceEvent.ITEMS_REMOVED:
            l.itemsRemoved(e);
            break;

          case OneDDataSourceEvent.INVALIDATE:
            l.invalidateItems(e);
        }
      }
    }
  }
}
