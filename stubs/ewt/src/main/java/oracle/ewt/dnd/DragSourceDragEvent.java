// Stand-in for the widget toolkit's DragSourceDragEvent: the drop action the user's keys give.
package oracle.ewt.dnd;

public class DragSourceDragEvent extends DragSourceEvent
{
  DragSourceDragEvent(DragSourceContext context, int dropAction)
  {
    super(context);
    _dropAction = dropAction;
  }

  public int getDropAction()
  {
    return _dropAction;
  }

  private int _dropAction;
}
