// Stand-in for the widget toolkit's TableMoveListener: told as the user moves a table's column or row.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableMoveListener extends EventListener
{
  public void columnMoving(TableEvent e);
  public void columnMoved(TableEvent e);
  public void rowMoving(TableEvent e);
  public void rowMoved(TableEvent e);
}
