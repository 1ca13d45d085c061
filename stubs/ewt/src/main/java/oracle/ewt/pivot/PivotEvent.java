// Stand-in for the widget toolkit's PivotEvent: a header type or paging item dragged to a new place (2001 pivot) or onto another (2002 swap).
package oracle.ewt.pivot;

import java.awt.AWTEvent;

public class PivotEvent extends AWTEvent
{
  public static final int PIVOT = 2001;
  public static final int SWAP = 2002;

  // source and destination are a PivotHeader or something else (a paging strip); the indices
  // are positions in them (a header's type level)
  public PivotEvent(Object source, int id, Object destination, int sourceIndex, int destinationIndex)
  {
    super(source, id);
    _destination = destination;
    _sourceIndex = sourceIndex;
    _destinationIndex = destinationIndex;
  }

  public Object getDestination() { return _destination; }
  public int getSourceIndex() { return _sourceIndex; }
  public int getDestinationIndex() { return _destinationIndex; }

  public PivotHeader getSourcePivotHeader()
  {
    return (getSource() instanceof PivotHeader) ? (PivotHeader)getSource() : null;
  }

  public PivotHeader getDestinationPivotHeader()
  {
    return (_destination instanceof PivotHeader) ? (PivotHeader)_destination : null;
  }

  private final Object _destination;
  private final int _sourceIndex, _destinationIndex;
}
