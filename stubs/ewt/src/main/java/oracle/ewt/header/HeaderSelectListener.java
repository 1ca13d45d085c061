// Stand-in for the widget toolkit's HeaderSelectListener: told of an item's selection.
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderSelectListener extends EventListener
{
  public void itemSelecting(HeaderEvent e);
  public void itemSelected(HeaderEvent e);
  public void itemDeselecting(HeaderEvent e);
  public void itemDeselected(HeaderEvent e);
}
