// Stand-in for the widget toolkit's Range: a run of text offsets [start, end).
package oracle.ewt.lwAWT.lwText.displayFilter;

public class Range
{
  public Range(int start, int end)
  {
    _start = start;
    _end = end;
  }

  public int getStart()
  {
    return _start;
  }

  public int getEnd()
  {
    return _end;
  }

  private int _start;
  private int _end;
}
