// Stand-in for the widget toolkit's RulerStyle: tick levels and the pixels in one numbered unit.
package oracle.ewt.ruler;

public class RulerStyle
{
  public RulerStyle(Tick[] ticks, double pixelsPerUnit)
  {
    _ticks = ticks;
    _unit = pixelsPerUnit;
  }

  // an inch of 80 pixels, with half and quarter inch ticks
  public static RulerStyle getInches()
  {
    return new RulerStyle(new Tick[] { new Tick(75, 100), new Tick(50, 50), new Tick(25, 25) }, 80.);
  }

  // a centimetre (80 / 2.54 pixels) numbered, with half centimetre and millimetre ticks
  public static RulerStyle getMillimeters()
  {
    return new RulerStyle(new Tick[] { new Tick(75, 100), new Tick(50, 50), new Tick(25, 10) }, 80. / 2.54);
  }

  public Tick[] getTicks()
  {
    return _ticks;
  }

  public double getPixelsPerUnit()
  {
    return _unit;
  }

  private final Tick[] _ticks;
  private final double _unit;
}
