// Stand-in for the widget toolkit's HGridNavigator: the standard keys, plus + / - (or Right and
// Left on the first column) to expand or collapse the focus row.
package oracle.ewt.grid.hGrid;

import java.awt.event.KeyEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.StandardNavigator;

public class HGridNavigator extends StandardNavigator
{
  public static GridKeyNavigator getGridKeyNavigator()
  {
    return _sInstance;
  }

  public boolean processKeyEvent(Grid grid, KeyEvent e)
  {
    Cell f = grid.getFocusCell();
    if (e.getID() == KeyEvent.KEY_PRESSED && f != null && f.column == 0
        && grid.getDataSource() instanceof HArrayTwoDDataSource)
    {
      int k = e.getKeyCode();
      boolean rtl = grid.getActualReadingDirection() == 2;
      HArrayTwoDDataSource ds = (HArrayTwoDDataSource)grid.getDataSource();
      HDataObject o = (HDataObject)ds.getData(0, f.row);
      boolean open = k == KeyEvent.VK_ADD || k == (rtl ? KeyEvent.VK_LEFT : KeyEvent.VK_RIGHT);
      boolean close = k == KeyEvent.VK_SUBTRACT || k == (rtl ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT);
      if (o.hasChildren() && (open && !o.isExpanded() || close && o.isExpanded()))
      {
        HCellHandler.toggle(grid, f.row);
        e.consume();
        return true;
      }
    }
    return super.processKeyEvent(grid, e);
  }

  private static final GridKeyNavigator _sInstance = new HGridNavigator();
}
