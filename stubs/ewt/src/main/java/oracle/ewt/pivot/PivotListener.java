// Stand-in for the widget toolkit's PivotListener: told of pivots and swaps.
package oracle.ewt.pivot;

import java.util.EventListener;

public interface PivotListener extends EventListener
{
  public void pivot(PivotEvent e);
  public void swap(PivotEvent e);
}
