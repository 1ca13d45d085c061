// Stand-in for the widget toolkit's DesktopListener: told of desktops and windows coming and going.
package oracle.ewt.lwAWT.lwWindow;

import java.util.EventListener;

public interface DesktopListener extends EventListener
{
  public void desktopAdded(DesktopEvent event);
  public void desktopRemoved(DesktopEvent event);
  public void windowAdded(DesktopEvent event);
  public void windowRemoved(DesktopEvent event);
}
