// Stand-in for the widget toolkit's TableColSelectListener: told as a table's columns are selected and deselected.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableColSelectListener extends EventListener
{
  public void columnSelecting(TableEvent e);
  public void columnSelected(TableEvent e);
  public void columnDeselecting(TableEvent e);
  public void columnDeselected(TableEvent e);
}
