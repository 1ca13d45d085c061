// Stand-in for the widget toolkit's SpinAccelerator: the delay before each repeat of a held spin button.
package oracle.ewt.button;

public class SpinAccelerator
{
  // repeats come slowly for the first `slowRepeats` spins, then fast
  public static SpinAccelerator createDefaultAccelerator(int slowRepeats)
  {
    return new SpinAccelerator(slowRepeats);
  }

  protected SpinAccelerator(int slowRepeats)
  {
    _slowRepeats = slowRepeats;
  }

  // milliseconds to wait before repeat number `repeat` (0 = the first spin after the press)
  public int getDelay(int repeat)
  {
    return (repeat == 0) ? 400 : (repeat < _slowRepeats) ? 150 : 40;
  }

  private final int _slowRepeats;
}
