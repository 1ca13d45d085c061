// Stand-in for the widget toolkit's GridCellSelectListener: told of changes to a cell's selection.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridCellSelectListener extends EventListener
{
  public void cellSelecting(GridEvent e);
  public void cellSelected(GridEvent e);
  public void cellDeselecting(GridEvent e);
  public void cellDeselected(GridEvent e);
}
