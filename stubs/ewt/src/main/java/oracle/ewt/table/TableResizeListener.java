// Stand-in for the widget toolkit's TableResizeListener: told as the user resizes a table's column or row.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableResizeListener extends EventListener
{
  public void columnResizing(TableEvent e);
  public void columnResized(TableEvent e);
  public void rowResizing(TableEvent e);
  public void rowResized(TableEvent e);
}
