// Stand-in for the widget toolkit's HeaderMoveListener: told of an item moving to another place.
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderMoveListener extends EventListener
{
  public void itemMoving(HeaderEvent e);
  public void itemMoved(HeaderEvent e);
}
