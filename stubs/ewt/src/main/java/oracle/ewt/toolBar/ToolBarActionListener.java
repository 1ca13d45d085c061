// Stand-in for the widget toolkit's ToolBarActionListener: hears tool bar items being pressed.
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarActionListener extends EventListener
{
  public void toolBarItemActionPerformed(ToolBarEvent event);
}
