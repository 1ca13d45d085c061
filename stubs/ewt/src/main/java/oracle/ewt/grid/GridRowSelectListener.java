// Stand-in for the widget toolkit's GridRowSelectListener: told of changes to a row's selection.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  public void rowSelecting(GridEvent e);
  public void rowSelected(GridEvent e);
  public void rowDeselecting(GridEvent e);
  public void rowDeselected(GridEvent e);
}
