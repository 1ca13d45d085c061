/*
 * Fills the area with the context's background color and, when the paint state allows and the area
 * is tall enough, paints a centered vertical column of small two-color diagonal marks. paint picks
 * an odd mark count from the height and centers the column. It then steps down the column, calling
 * __drawGrippy with the look-and-feel highlight and shadow colors. The graphics color is saved
 * first and restored last.
 */
package oracle.ewt.pivot.demo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Draws grippies.
 */
class
GrippyPainter
 extends    AbstractPainter
{
  /**
   * Width is 5 and height is 19, the length of the smallest three-mark column.
   */
  public Dimension
  getMinimumSize(PaintContext context)
  {
    return new Dimension(_MIN_PERP_GRIPPY_SIZE, _MIN_ORIENT_GRIPPY_SIZE);
  }

  public int
  getRepaintFlags(PaintContext context)
  {
    return 135;
  }

  public void
  paint(
    PaintContext    context,
    Graphics     graphics,
    int          x,
    int          y,
    int          width,
    int          height
    )
  {
    // Hang on to old color
    Color      originalColor = graphics.getColor();


    // Paint background
    graphics.setColor(context.getPaintBackground());
    graphics.fillRect(x, y, width, height);

    // Paint grippy
    int       pState = context.getPaintState();

    // Marks are drawn only when neither bit of mask 5 is set in the paint state and the height
    // fits the three-mark column.
    if (((pState & 5) == 0) && (height >= _MIN_ORIENT_GRIPPY_SIZE))
    {
      // Figure out grippy routine lengths
      int     grippyPairCount = (height/40 | 1);
          // Make sure we get an odd number

      if (grippyPairCount < 3)
        grippyPairCount = 3;

      // The count is height/40 forced odd, then raised to at least 3: height 100 gives 3, 200
      // gives 5, and 19 gives 1, which is raised to 3. For 3 marks the length is 3*3 + 2*5 = 19.
      int     stackedGrippyLength =
        (grippyPairCount * _GRIPPY_SIZE) +
        ((grippyPairCount - 1) * _GRIPPY_GAP);
      int     stackedGrippyWidth = _GRIPPY_SIZE;
      int     stackedGrippyStride = _GRIPPY_STRIDE;

      // Centered in area given
      x += ((width - stackedGrippyWidth)/2);
      // For example, width 20 and height 100 with a length of 19 move x by 8 and y by 40.
      y += ((height - stackedGrippyLength)/2);

      // Calculate colors to use
      UIDefaults
      defaults = context.getPaintUIDefaults();
      Color      highlight = defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);
      Color      shadow = defaults.getColor(LookAndFeel.CONTROL_SHADOW);

      // Grippy shading depends on whether or not we are selected.
      boolean isDrag = ((pState & 2) != 0);
      int     stride = stackedGrippyStride;

      // Grippies are always stacked vertically
      int     strideX = 0;
      int     strideY = stride;

      int     sx = x;
      int     sy = y;
      // Each pass moves down by the stride of 8 (mark size plus gap), so the last mark ends at the
      // computed length.
      while (grippyPairCount-- > 0)
      {
        __drawGrippy(graphics, sx, sy, highlight, shadow, isDrag);
        sx += strideX;
        sy += strideY;
      }
    }

    // Restore color
    graphics.setColor(originalColor);
  }

  static void
  __drawGrippy(
    Graphics      g,
    int           x,
    int           y,
    Color         highlight,
    Color         shadow,
    boolean       offsetShadow
    )
  {
    g.setColor(highlight);
    g.drawLine(x + 1, y + 2, x + 2, y + 1);
    if (offsetShadow)
    {
      g.drawLine(x + 2, y + 2, x + 2, y + 2);
      // With the drag bit set, the origin moves up-left by 2, so the shadow stroke lands above and
      // left of the highlight instead of below and right.
      x += -2;
      y += -2;
    }
    else
    {
      g.drawLine(x + 1, y + 1, x + 1, y + 1);
    }

    g.setColor(shadow);
    g.drawLine(x + 2, y + 3, x + 3, y + 2);
  }

  // internal members
  private static final int        _GRIPPY_SIZE = 3;
  private static final int        _GRIPPY_GAP = 5;
  private static final int        _GRIPPY_STRIDE = (_GRIPPY_SIZE + _GRIPPY_GAP);
  private static final int        _MIN_GRIPPIES = 3;
  private static final int        _MIN_PERP_GRIPPY_SIZE = 5;
  private static final int        _MIN_ORIENT_GRIPPY_SIZE =
    ((_MIN_GRIPPIES * _GRIPPY_SIZE) + ((_MIN_GRIPPIES - 1) * _GRIPPY_GAP));


}
