// Stand-in for the widget toolkit's ArrayOneDDataSource: a list of items held in memory.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class ArrayOneDDataSource implements OneDDataSource
{
  public ArrayOneDDataSource()
  {
  }

  public ArrayOneDDataSource(Object[] items)
  {
    _items.addAll(Arrays.asList(items));
  }

  public int getItemCount() { return _items.size(); }

  public Object getData(int index)
  {
    return (index >= 0 && index < _items.size()) ? _items.get(index) : null;
  }

  public void setData(int index, Object data)
  {
    _items.set(index, data);
    fireEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.INVALIDATE, index, 1));
  }

  public void addItems(int index, int count)
  {
    for (int i = 0; i < count; i++)
      _items.add(index, null);
    fireEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, index, count));
  }

  public void removeItems(int index, int count)
  {
    count = Math.min(count, _items.size() - index);
    if (index < 0 || count <= 0)
      return;
    _items.subList(index, index + count).clear();
    fireEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, index, count));
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    _listeners.removeListener(listener);
  }

  protected void fireEvent(OneDDataSourceEvent e)
  {
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      OneDDataSourceListener l = (OneDDataSourceListener)en.nextElement();
      if (e.getID() == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else if (e.getID() == OneDDataSourceEvent.ITEMS_REMOVED)
        l.itemsRemoved(e);
      else
        l.invalidateItems(e);
    }
  }

  private ArrayList<Object> _items = new ArrayList<Object>();
  private ListenerManager _listeners = new ListenerManager();
}
