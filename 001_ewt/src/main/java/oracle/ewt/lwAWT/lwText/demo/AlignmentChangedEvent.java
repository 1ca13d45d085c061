/*
 * Event object that carries a newly chosen alignment value, read back through its getter, along
 * with its source.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.util.EventObject;

public class AlignmentChangedEvent extends EventObject
{
  public AlignmentChangedEvent(Object source, int alignment)
  {
    super(source);
    _changedAlignment = alignment;
  }

  public int getChangedAlignment()
  {
    return(_changedAlignment);
  }

  // data members

  private int _changedAlignment;
}
