// Stand-in for the widget toolkit's HeaderResizeListener: told of an item's size.
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderResizeListener extends EventListener
{
  public void itemResizing(HeaderEvent e);
  public void itemResized(HeaderEvent e);
}
