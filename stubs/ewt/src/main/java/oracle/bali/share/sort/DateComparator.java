// Stand-in for the widget toolkit's DateComparator: orders Dates by time (nulls first).
package oracle.bali.share.sort;

import java.util.Comparator;
import java.util.Date;

public class DateComparator implements Comparator<Object>
{
  public static Comparator<Object> getComparator()
  {
    return _sInstance;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    return ((Date)a).compareTo((Date)b);
  }

  private static final Comparator<Object> _sInstance = new DateComparator();
}
