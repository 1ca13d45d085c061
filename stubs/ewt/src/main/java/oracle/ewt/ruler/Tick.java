// Stand-in for the widget toolkit's Tick: one level of ruler tick marks, its length and spacing in percent of a ruler unit.
package oracle.ewt.ruler;

public class Tick
{
  // length: percent of the ruler's thickness; interval: percent of one unit between two ticks
  public Tick(int length, int interval)
  {
    _length = length;
    _interval = interval;
  }

  public int getLength()
  {
    return _length;
  }

  public int getInterval()
  {
    return _interval;
  }

  private final int _length;
  private final int _interval;
}
