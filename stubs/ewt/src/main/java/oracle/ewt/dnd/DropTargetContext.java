// Stand-in for the widget toolkit's DropTargetContext: a drop target's component and the state of the drag over it.
package oracle.ewt.dnd;

import java.awt.Component;

public class DropTargetContext
{
  DropTargetContext(DropTarget target)
  {
    _target = target;
  }

  public Component getComponent()
  {
    return _target.getComponent();
  }

  public void dropComplete(boolean success)
  {
    _success = success;
  }

  private DropTarget _target;
  boolean _accepted;
  boolean _success;
  int _dropAction;
}
