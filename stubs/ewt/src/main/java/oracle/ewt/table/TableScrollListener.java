// Stand-in for the widget toolkit's TableScrollListener: told when a table scrolls to another first column or row.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableScrollListener extends EventListener
{
  public void columnScrolling(TableEvent e);
  public void rowScrolling(TableEvent e);
  public void columnScrolled(TableEvent e);
  public void rowScrolled(TableEvent e);
}
