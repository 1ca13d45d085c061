// Stand-in for the widget toolkit's GridFocusListener: told of changes to the focus cell.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridFocusListener extends EventListener
{
  public void focusCellChanging(GridEvent e);
  public void focusCellChanged(GridEvent e);
}
