// Stand-in for the widget toolkit's TableRowSelectListener: told as a table's rows are selected and deselected.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
  public void rowSelecting(TableEvent e);
  public void rowSelected(TableEvent e);
  public void rowDeselecting(TableEvent e);
  public void rowDeselected(TableEvent e);
}
