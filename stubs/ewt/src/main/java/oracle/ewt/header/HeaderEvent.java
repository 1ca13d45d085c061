// Stand-in for the widget toolkit's HeaderEvent: a selection, move or resize of a header item.
package oracle.ewt.header;

import java.util.EventObject;

public class HeaderEvent extends EventObject
{
  public HeaderEvent(Object source, int id, int item)
  {
    super(source);
    _id = id;
    _item = item;
  }

  public int getID() { return _id; }
  public int getHeaderItem() { return _item; }

  private int _id, _item;
}
