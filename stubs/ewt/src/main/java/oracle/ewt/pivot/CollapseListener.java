// Stand-in for the widget toolkit's CollapseListener: told of collapse requests.
package oracle.ewt.pivot;

import java.util.EventListener;

public interface CollapseListener extends EventListener
{
  public void collapse(CollapseEvent e);
}
