// Stand-in for the widget toolkit's Desktop: a place that holds lightweight windows.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;

public interface Desktop
{
  public Component getDesktopComponent();
  public void addWindow(LWWindow window, boolean activate);
  public void removeWindow(LWWindow window);
  public int getWindowCount();
  public LWWindow getWindow(int index);
  public Enumeration getWindows();
  public void addDesktopListener(DesktopListener listener);
  public void removeDesktopListener(DesktopListener listener);
}
