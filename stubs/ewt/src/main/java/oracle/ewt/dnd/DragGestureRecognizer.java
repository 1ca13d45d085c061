// Stand-in for the widget toolkit's DragGestureRecognizer: watches a component for button 1 dragged past a few pixels.
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

public class DragGestureRecognizer extends MouseAdapter
{
  DragGestureRecognizer(DragSource source, Component component, int actions, DragGestureListener listener)
  {
    _source = source;
    _component = component;
    _actions = actions;
    _listener = listener;
    component.addMouseListener(this);
    component.addMouseMotionListener(this);
  }

  public int getSourceActions()
  {
    return _actions;
  }

  public void setSourceActions(int actions)
  {
    _actions = actions;
  }

  public void mousePressed(MouseEvent e)
  {
    _origin = SwingUtilities.isLeftMouseButton(e) ? e.getPoint() : null;
  }

  public void mouseDragged(MouseEvent e)
  {
    if ((_drag == null) && (_origin != null) && (_origin.distance(e.getPoint()) > 4))
    {
      DragGestureEvent g = new DragGestureEvent(_source, this, _component, _origin);
      _origin = null;
      _listener.dragGestureRecognized(g);
      _drag = g._drag;
    }
    if (_drag != null)
      _drag.dragTo(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    _origin = null;
    DragSourceContext drag = _drag;
    _drag = null;
    if (drag != null)
      drag.drop(e);
  }

  private DragSource _source;
  private Component _component;
  private int _actions;
  private DragGestureListener _listener;
  private Point _origin;
  private DragSourceContext _drag;
}
