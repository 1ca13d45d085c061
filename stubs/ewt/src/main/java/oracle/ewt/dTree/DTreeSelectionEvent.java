// Stand-in for the widget toolkit's DTreeSelectionEvent: id 2006, items were selected (the new ones as ranges).
package oracle.ewt.dTree;

import java.awt.AWTEvent;

public class DTreeSelectionEvent extends AWTEvent
{
  public static final int ITEMS_SELECTED = 2006;

  public DTreeSelectionEvent(DTree source, int id, DTreeRangeSet newSelectionRanges)
  {
    super(source, id);
    _ranges = newSelectionRanges;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return _ranges;
  }

  private DTreeRangeSet _ranges;
}
