// Stand-in for the widget toolkit's OneDDataSourceEvent: ids 2001 added, 2002 removed, 2003 invalidate.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class OneDDataSourceEvent extends EventObject
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int INVALIDATE = 2003;

  public OneDDataSourceEvent(Object source, int id, int index, int count)
  {
    super(source);
    _id = id;
    _index = index;
    _count = count;
  }

  public int getID() { return _id; }
  public int getIndex() { return _index; }
  public int getCount() { return _count; }

  private int _id, _index, _count;
}
