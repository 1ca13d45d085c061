// Stand-in for the widget toolkit's FixedBorderPainter: fixed empty insets round a wrapped painter.
package oracle.ewt.painter;

import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class FixedBorderPainter extends AbstractBorderPainter
{
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    this(null, top, left, bottom, right);
  }

  public FixedBorderPainter(Painter wrappedPainter, int top, int left, int bottom, int right)
  {
    super(wrappedPainter);
    _insets = new ImmInsets(top, left, bottom, right);
  }

  // the two flags are accepted and not used by this stand-in
  public FixedBorderPainter(Painter wrappedPainter, int top, int left, int bottom, int right,
                            boolean flag1, boolean flag2)
  {
    this(wrappedPainter, top, left, bottom, right);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }

  private ImmInsets _insets;
}
