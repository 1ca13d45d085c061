// Stand-in for the widget toolkit's grid appearance manager: the appearance a cell paints with.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.graphics.Appearance;

public interface AppearanceManager
{
  // the cell's appearance with unset parts taken from row, column and default appearances
  public Appearance resolveAppearance(int column, int row);

  // the component to repaint when an appearance is set (a grid or header sets itself)
  public void setOwner(Component owner);
}
