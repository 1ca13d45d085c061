// Stand-in for the widget toolkit's WindowUtils: finds the window or frame that holds a component.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

public final class WindowUtils
{
  private WindowUtils()
  {
  }

  // the window holding comp (comp itself when it is one), or null
  public static Window getWindow(Component comp)
  {
    while ((comp != null) && !(comp instanceof Window))
      comp = comp.getParent();
    return (Window)comp;
  }

  // the frame holding comp, following dialogs to their owners; null when there is none
  public static Frame parentFrame(Component comp)
  {
    while ((comp != null) && !(comp instanceof Frame))
      comp = comp.getParent();
    return (Frame)comp;
  }
}
