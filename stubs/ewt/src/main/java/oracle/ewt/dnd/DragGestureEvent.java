// Stand-in for the widget toolkit's DragGestureEvent: a recognized drag gesture; startDrag begins the drag.
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.util.EventObject;

public class DragGestureEvent extends EventObject
{
  DragGestureEvent(DragSource source, Component component, Point origin, int actions, MouseEvent trigger)
  {
    super(source);
    _component = component;
    _origin = origin;
    _actions = actions;
    _trigger = trigger;
  }

  public Component getComponent()
  {
    return _component;
  }

  public Point getDragOrigin()
  {
    return new Point(_origin);
  }

  public int getDragAction()
  {
    return DragSourceContext.dropAction(_trigger.getModifiersEx(), _actions);
  }

  // the cursor, image and offset are not shown by this stand-in
  public void startDrag(Cursor cursor, Image image, Point offset, Transferable transferable,
                        DragSourceListener listener)
  {
    _drag = new DragSourceContext(_component, _actions, transferable, listener);
  }

  private Component _component;
  private Point _origin;
  private int _actions;
  private MouseEvent _trigger;
  DragSourceContext _drag;
}
