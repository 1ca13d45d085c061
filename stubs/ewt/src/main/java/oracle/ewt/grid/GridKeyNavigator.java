// Stand-in for the widget toolkit's GridKeyNavigator: moves a grid's focus cell by keyboard.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public interface GridKeyNavigator
{
  // true when the key was used (and consumed)
  public boolean processKeyEvent(Grid grid, KeyEvent e);
}
