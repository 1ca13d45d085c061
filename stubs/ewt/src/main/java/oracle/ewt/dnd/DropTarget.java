// Stand-in for the widget toolkit's DropTarget: makes a component (lightweight too) take drops within this program.
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.SwingUtilities;

public class DropTarget
{
  public DropTarget(Component component, DropTargetListener listener)
  {
    _component = component;
    _listener = listener;
    _context = new DropTargetContext(this);
    synchronized (_sTargets)
    {
      _sTargets.put(component, this);
    }
  }

  public Component getComponent()
  {
    return _component;
  }

  // the drop target of the innermost component under a screen point that has one
  static DropTarget findTarget(Point screen)
  {
    Window[] windows = Window.getWindows();
    for (int i = windows.length - 1; i >= 0; i--)
    {
      Window w = windows[i];
      if (!w.isShowing())
        continue;
      Point o = w.getLocationOnScreen();
      Component c = SwingUtilities.getDeepestComponentAt(w, screen.x - o.x, screen.y - o.y);
      if (c == null)
        continue;
      synchronized (_sTargets)
      {
        for (; c != null; c = c.getParent())
          if (_sTargets.containsKey(c) && c.isEnabled())
            return (DropTarget)_sTargets.get(c);
      }
      return null;
    }
    return null;
  }

  private Component _component;
  final DropTargetListener _listener;
  final DropTargetContext _context;
  private static final Map _sTargets = new WeakHashMap();
}
