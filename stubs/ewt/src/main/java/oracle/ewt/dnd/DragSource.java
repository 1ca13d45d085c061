// Stand-in for the widget toolkit's DragSource: recognizes press-and-drag on a component and runs drags inside the program.
package oracle.ewt.dnd;

import java.awt.Component;

public class DragSource
{
  public static DragSource getDefaultDragSource()
  {
    return _sDefault;
  }

  // a drag of button 1 past a few pixels tells listener; actions are the DnDConstants offered
  public DragGestureRecognizer createDefaultDragGestureRecognizer(Component component, int actions,
                                                                  DragGestureListener listener)
  {
    return new DragGestureRecognizer(this, component, actions, listener);
  }

  private static final DragSource _sDefault = new DragSource();
}
