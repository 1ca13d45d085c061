// Stand-in for the widget toolkit's DTreeRangeSet: runs of sibling items, each a parent and the index of its first child.
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeRangeSet
{
  public static class Range
  {
    Range(DTreeItem parent, int startIndex)
    {
      _parent = parent;
      _startIndex = startIndex;
    }

    public DTreeItem getParent()
    {
      return _parent;
    }

    public int getStartIndex()
    {
      return _startIndex;
    }

    private DTreeItem _parent;
    private int _startIndex;
  }

  // one range per item
  DTreeRangeSet(Vector items)
  {
    for (int i = 0; i < items.size(); i++)
    {
      DTreeItem item = (DTreeItem)items.elementAt(i);
      _ranges.addElement(new Range(item.getParent(), item.getIndex()));
    }
  }

  public int getCount()
  {
    return _ranges.size();
  }

  public Range getRange(int index)
  {
    return (Range)_ranges.elementAt(index);
  }

  private Vector _ranges = new Vector();
}
