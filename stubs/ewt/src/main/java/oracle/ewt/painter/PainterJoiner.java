// Stand-in for the widget toolkit's PainterJoiner: paints two painters side by side, the second in a strip of its own.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.LocaleUtils;

public class PainterJoiner extends AbstractPainter
{
  // first takes what the strip leaves; second is painted in a strip of secondWidth pixels (at
  // least its minimum width) after it in the reading direction
  public PainterJoiner(Painter first, Painter second, int secondWidth)
  {
    _first = first;
    _second = second;
    _secondWidth = secondWidth;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _join(_first.getMinimumSize(context), context);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _join(_first.getPreferredSize(context), context);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return _first.getRepaintFlags(context) | _second.getRepaintFlags(context);
  }

  public boolean isTransparent(PaintContext context)
  {
    return _first.isTransparent(context) && _second.isTransparent(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int strip = Math.min(width, _strip(context));
    boolean rtl = context.getReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT;
    _first.paint(context, g, rtl ? x + strip : x, y, width - strip, height);
    _second.paint(context, g, rtl ? x : x + width - strip, y, strip, height);
  }

  private int _strip(PaintContext context)
  {
    return Math.max(_secondWidth, _second.getMinimumSize(context).width);
  }

  private Dimension _join(Dimension d, PaintContext context)
  {
    Dimension s = _second.getMinimumSize(context);
    return new Dimension(d.width + _strip(context), Math.max(d.height, s.height));
  }

  private final Painter _first, _second;
  private final int _secondWidth;
}
