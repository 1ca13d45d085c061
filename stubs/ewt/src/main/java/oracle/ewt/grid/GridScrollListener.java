// Stand-in for the widget toolkit's GridScrollListener: told when the grid scrolls to another first column or row.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridScrollListener extends EventListener
{
  public void columnScrolling(GridEvent e);
  public void rowScrolling(GridEvent e);
  public void columnScrolled(GridEvent e);
  public void rowScrolled(GridEvent e);
}
