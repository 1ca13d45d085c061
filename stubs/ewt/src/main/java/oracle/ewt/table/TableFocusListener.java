// Stand-in for the widget toolkit's TableFocusListener: told of changes to a table's focus cell.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableFocusListener extends EventListener
{
  public void focusCellChanging(TableEvent e);
  public void focusCellChanged(TableEvent e);
}
