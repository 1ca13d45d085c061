// Stand-in for the widget toolkit's DragGestureEvent: a recognized drag gesture; startDrag begins the drag.
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.util.EventObject;

public class DragGestureEvent extends EventObject
{
  DragGestureEvent(DragSource source, DragGestureRecognizer recognizer, Component component, Point origin)
  {
    super(source);
    _recognizer = recognizer;
    _component = component;
    _origin = origin;
  }

  public Component getComponent()
  {
    return _component;
  }

  public Point getDragOrigin()
  {
    return new Point(_origin);
  }

  // the cursor, image and offset are not shown by this stand-in
  public void startDrag(Cursor cursor, Image image, Point offset, Transferable transferable,
                        DragSourceListener listener)
  {
    _drag = new DragSourceContext(_recognizer.getSourceActions(), transferable, listener);
  }

  private Component _component;
  private Point _origin;
  private DragGestureRecognizer _recognizer;
  DragSourceContext _drag;
}
