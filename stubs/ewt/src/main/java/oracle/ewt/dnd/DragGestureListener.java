// Stand-in for the widget toolkit's DragGestureListener: told when a press-and-drag starts a drag.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DragGestureListener extends EventListener
{
  public void dragGestureRecognized(DragGestureEvent e);
}
