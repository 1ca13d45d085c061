// Stand-in for the widget toolkit's ToolBarMouseListener: hears the mouse enter and leave tool bar items.
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarMouseListener extends EventListener
{
  public void toolBarItemMouseEntered(ToolBarEvent event);

  public void toolBarItemMouseExited(ToolBarEvent event);
}
