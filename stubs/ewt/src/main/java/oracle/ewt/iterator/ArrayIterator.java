// Stand-in for the widget toolkit's ArrayIterator: steps back and forth over an array, wrapping at the ends or not.
package oracle.ewt.iterator;

public class ArrayIterator
{
  public ArrayIterator(Object[] items, boolean wrap)
  {
    _items = items;
    _wrap = wrap;
  }

  public Object getValue()
  {
    return (_items.length == 0) ? null : _items[_index];
  }

  // moves one step forward (true) or back; false when it is at an end and does not wrap
  public boolean step(boolean forward)
  {
    int n = _items.length;
    int i = _index + (forward ? 1 : -1);
    if ((i < 0) || (i >= n))
    {
      if (!_wrap || (n == 0))
        return false;
      i = (i + n) % n;
    }
    _index = i;
    return true;
  }

  private final Object[] _items;
  private final boolean _wrap;
  private int _index;
}
