// Stand-in for the widget toolkit's GridEditListener: told of changes to a cell edit.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridEditListener extends EventListener
{
  public void cellEditing(GridEvent e);
  public void cellEdited(GridEvent e);
}
