// Stand-in for the widget toolkit's TableCellSelectListener: told as a table's cells are selected and deselected.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableCellSelectListener extends EventListener
{
  public void cellSelecting(TableEvent e);
  public void cellSelected(TableEvent e);
  public void cellDeselecting(TableEvent e);
  public void cellDeselected(TableEvent e);
}
