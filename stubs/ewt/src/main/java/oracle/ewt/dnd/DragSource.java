// Stand-in for the widget toolkit's DragSource: recognizes press-and-drag on a component and runs drags inside the program.
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

public class DragSource
{
  public static DragSource getDefaultDragSource()
  {
    return _sDefault;
  }

  // a drag of button 1 past a few pixels tells listener; actions are the DnDConstants offered
  public void createDefaultDragGestureRecognizer(final Component component, final int actions,
                                                 final DragGestureListener listener)
  {
    MouseAdapter recognizer = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _origin = SwingUtilities.isLeftMouseButton(e) ? e.getPoint() : null;
      }

      public void mouseDragged(MouseEvent e)
      {
        if (_drag == null && _origin != null && _origin.distance(e.getPoint()) > 4)
        {
          DragGestureEvent g = new DragGestureEvent(DragSource.this, component, _origin, actions, e);
          _origin = null;
          listener.dragGestureRecognized(g);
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

      private Point _origin;
      private DragSourceContext _drag;
    };
    component.addMouseListener(recognizer);
    component.addMouseMotionListener(recognizer);
  }

  private static final DragSource _sDefault = new DragSource();
}
