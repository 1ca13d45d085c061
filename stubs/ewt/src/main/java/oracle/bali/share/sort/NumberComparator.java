// Stand-in for the widget toolkit's NumberComparator: orders Numbers by value (nulls first).
package oracle.bali.share.sort;

import java.util.Comparator;

public class NumberComparator implements Comparator<Object>
{
  public static Comparator<Object> getComparator()
  {
    return _sInstance;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
  }

  private static final Comparator<Object> _sInstance = new NumberComparator();
}
