// Stand-in for the widget toolkit's AccessibleBigCellGrid: names a big-cell grid's accessible role (a table).
package oracle.ewt.grid.bigCell;

import javax.accessibility.AccessibleRole;

import oracle.ewt.grid.Grid;

public class AccessibleBigCellGrid
{
  public AccessibleBigCellGrid(Grid grid)
  {
    grid.putClientProperty(AccessibleRole.class, AccessibleRole.TABLE);
  }
}
