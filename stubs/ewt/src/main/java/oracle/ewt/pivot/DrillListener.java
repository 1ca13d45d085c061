// Stand-in for the widget toolkit's DrillListener: decides what a drill request drills into, then applies the drill.
package oracle.ewt.pivot;

import java.util.EventListener;

public interface DrillListener extends EventListener
{
  // the user asked to drill a cell; the listener answers with PivotTable.fireDrillEvent
  public void headerCellDrillRequest(DrillEvent e);
  // drill the cell with e.getDrillData()
  public void headerCellDrill(DrillEvent e);
}
