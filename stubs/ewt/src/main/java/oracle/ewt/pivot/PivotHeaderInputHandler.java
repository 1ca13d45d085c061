// Stand-in for the widget toolkit's PivotHeaderInputHandler: a left click on a header cell drills it, or collapses it when drilled.
package oracle.ewt.pivot;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;

public class PivotHeaderInputHandler extends NullInputHandler
{
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    _pressed = grid.getDataSource().getData(column, row);
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
    Object pressed = _pressed;
    _pressed = null;
    // a drop may have emptied the header
    if (column >= grid.getColumnCount() || row >= grid.getRowCount())
      return;
    Object cell = grid.getDataSource().getData(column, row);
    if (e.isPopupTrigger() || e.getButton() != MouseEvent.BUTTON1 || cell != pressed ||
        !(grid.getParent() instanceof PivotHeader))
      return;
    PivotHeader header = (PivotHeader)grid.getParent();
    if (!header.__dragged && cell instanceof PivotHeaderCell)
      header.getPivotTable().__cellClicked(header, (PivotHeaderCell)cell);
  }

  private Object _pressed;
}
