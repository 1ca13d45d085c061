// Stand-in for the widget toolkit's TableEditListener: told before and after a table cell is edited.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  public void cellEditing(TableEvent e);
  public void cellEdited(TableEvent e);
}
