// Stand-in for the widget toolkit's AlignmentPainter: places a painter at its preferred size within
// the area, as the context's justification says (centred when unset).
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class AlignmentPainter extends AbstractPainter
{
  // paint data keys giving an Integer justification (LocaleUtils: 1 left/top, 2 right/bottom, 3 center)
  public static final Object HORIZONTAL_KEY = "horizontalJustify";
  public static final Object VERTICAL_KEY = "verticalJustify";

  public AlignmentPainter(Painter painter)
  {
    _painter = painter;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _painter.getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _painter.getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension d = _painter.getPreferredSize(context);
    int w = Math.min(d.width, width), h = Math.min(d.height, height);
    _painter.paint(context, g, x + offset(getJustify(context, HORIZONTAL_KEY, 3), width - w),
                   y + offset(getJustify(context, VERTICAL_KEY, 3), height - h), w, h);
  }

  // the justification the context gives under key, or dflt; "left" follows the reading direction
  public static int getJustify(PaintContext context, Object key, int dflt)
  {
    Object o = context.getPaintData(key);
    int j = (o instanceof Integer && ((Integer)o).intValue() != 0) ? ((Integer)o).intValue() : dflt;
    if (key == HORIZONTAL_KEY && j != 3 && context.getReadingDirection() == 2)
      j = 3 - j;
    return j;
  }

  // offset within spare room for justification j
  public static int offset(int j, int spare)
  {
    return (j == 1) ? 0 : (j == 2) ? spare : spare / 2;
  }

  private Painter _painter;
}
