// Stand-in for the widget toolkit's AccessibleHGrid: names a hierarchical grid's accessible role (a tree table).
package oracle.ewt.grid.hGrid;

import javax.accessibility.AccessibleRole;

import oracle.ewt.grid.Grid;

public class AccessibleHGrid
{
  public AccessibleHGrid(Grid grid)
  {
    grid.putClientProperty(AccessibleRole.class, AccessibleRole.TREE);
  }
}
