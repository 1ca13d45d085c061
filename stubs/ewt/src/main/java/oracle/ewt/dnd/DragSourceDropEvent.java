// Stand-in for the widget toolkit's DragSourceDropEvent: how the drop went (action NONE when it failed).
package oracle.ewt.dnd;

public class DragSourceDropEvent extends DragSourceEvent
{
  DragSourceDropEvent(DragSourceContext context, int dropAction, boolean success)
  {
    super(context);
    _dropAction = dropAction;
    _success = success;
  }

  public int getDropAction()
  {
    return _dropAction;
  }

  public boolean getDropSuccess()
  {
    return _success;
  }

  private int _dropAction;
  private boolean _success;
}
