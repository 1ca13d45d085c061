// Stand-in for the widget toolkit's PainterStacker: paints one painter over another (inside it when the lower one is a border).
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class PainterStacker extends AbstractPainter
{
  // top is painted over bottom; either may be null
  public PainterStacker(Painter top, Painter bottom)
  {
    _top = top;
    _bottom = bottom;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _size(context, false);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _size(context, true);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return ((_top == null) ? 0 : _top.getRepaintFlags(context)) |
           ((_bottom == null) ? 0 : _bottom.getRepaintFlags(context));
  }

  public boolean isTransparent(PaintContext context)
  {
    return ((_top == null) || _top.isTransparent(context)) &&
           ((_bottom == null) || _bottom.isTransparent(context));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (_bottom != null)
      _bottom.paint(context, g, x, y, width, height);
    if (_top != null)
    {
      ImmInsets in = _insets(context);
      _top.paint(context, g, x + in.left, y + in.top, width - in.left - in.right,
                 height - in.top - in.bottom);
    }
  }

  private ImmInsets _insets(PaintContext context)
  {
    return (_bottom instanceof BorderPainter) ? ((BorderPainter)_bottom).getInsets(context)
                                              : new ImmInsets(0, 0, 0, 0);
  }

  private Dimension _size(PaintContext context, boolean preferred)
  {
    Dimension d = new Dimension(0, 0);
    if (_top != null)
    {
      d = preferred ? _top.getPreferredSize(context) : _top.getMinimumSize(context);
      ImmInsets in = _insets(context);
      d = new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
    }
    if (_bottom != null)
    {
      Dimension b = preferred ? _bottom.getPreferredSize(context) : _bottom.getMinimumSize(context);
      d = new Dimension(Math.max(d.width, b.width), Math.max(d.height, b.height));
    }
    return d;
  }

  private final Painter _top, _bottom;
}
