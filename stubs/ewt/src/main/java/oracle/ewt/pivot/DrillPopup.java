// Stand-in for the widget toolkit's DrillPopup: a popup menu of values to drill a header cell with; choosing one fires the drill.
package oracle.ewt.pivot;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

public class DrillPopup extends LWPopupMenu implements ActionListener
{
  // one item per label; choosing item i drills with data[i]
  public void setItems(String[] labels, Object[] data)
  {
    getContent().removeAll();
    _data = data;
    for (int i = 0; i < labels.length; i++)
    {
      LWMenuItem item = new LWMenuItem(labels[i]);
      item.setActionCommand(Integer.toString(i));
      item.addActionListener(this);
      add(item);
    }
  }

  // pops up under the cell the request came from
  public void show(DrillEvent e)
  {
    _event = e;
    Grid grid = e.getPivotHeader().getGrid();
    Rectangle r = grid.getCellBounds(e.getColumn(), e.getRow());
    popup(grid, r.x, r.y + r.height);
  }

  public void actionPerformed(ActionEvent ae)
  {
    DrillEvent e = _event;
    if (e != null)
      e.getPivotTable().fireDrillEvent(e.isHorizontal(), e.getColumn(), e.getRow(),
                                       _data[Integer.parseInt(ae.getActionCommand())]);
  }

  private Object[] _data;
  private DrillEvent _event;
}
