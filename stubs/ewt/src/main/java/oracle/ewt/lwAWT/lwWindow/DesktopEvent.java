// Stand-in for the widget toolkit's DesktopEvent: a window added to or removed from a desktop.
package oracle.ewt.lwAWT.lwWindow;

import java.util.EventObject;

public class DesktopEvent extends EventObject
{
  public static final int WINDOW_ADDED = 2000;
  public static final int WINDOW_REMOVED = 2001;

  public DesktopEvent(Desktop source, int id, LWWindow window)
  {
    super(source);
    _id = id;
    _window = window;
  }

  public int getID()
  {
    return _id;
  }

  public LWWindow getWindow()
  {
    return _window;
  }

  private final int _id;
  private final LWWindow _window;
}
