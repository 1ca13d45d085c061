// Stand-in for the widget toolkit's GridColSelectListener: told of changes to a column's selection.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridColSelectListener extends EventListener
{
  public void columnSelecting(GridEvent e);
  public void columnSelected(GridEvent e);
  public void columnDeselecting(GridEvent e);
  public void columnDeselected(GridEvent e);
}
