package oracle.ewt.pivot.demo;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Hashtable;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Paints a solid line of one color along any chosen subset of the four edges, and reports insets
 * equal to the line width on each painted edge.
 */
public class SolidBorderPainter extends AbstractBorderPainter
{
  /**
   * Private so that painters are only obtained through getPainter, which shares one instance per
   * parameter set.
   */
  private SolidBorderPainter(
    Color color, int lineWidth,
    boolean top, boolean left, boolean bottom, boolean right)
  {
    _color     = color;
    _lineWidth = lineWidth;
    _top       = top;
    _left      = left;
    _bottom    = bottom;
    _right     = right;
    // An edge that is not painted takes no space, so its inset is zero; a 2-pixel top-only border
    // gives insets (2, 0, 0, 0).
    _insets = new ImmInsets(top ? lineWidth : 0,
                            left ? lineWidth : 0,
                            bottom ? lineWidth : 0,
                            right ? lineWidth : 0);
  }

  /**
   * Returns a cached painter for the key built from these arguments, creating and storing one on
   * first request.
   */
  public static SolidBorderPainter getPainter(
    Color color, int lineWidth,
    boolean top, boolean left, boolean bottom, boolean right)
  {
    // Create a hash code for the set of parameters
    int hc = 0;
    // The four edge flags take bits 30 to 27 and the width the bits below them, so neither
    // overlaps the other for any width under 2^27.
    if (top) hc |= 0x40000000;
    if (left) hc |= 0x20000000;
    if (bottom) hc |= 0x10000000;
    if (right) hc |= 0x08000000;
    hc |= lineWidth;

    // See if any painters exist with these parameters; the color's RGB takes the key's upper half
    Long key = Long.valueOf(((long)color.getRGB() << 32) | hc);
    // The table is a Hashtable, so each get and put is synchronized, but the get-then-put below is
    // not atomic and two threads may each create a painter.
    SolidBorderPainter painter = (SolidBorderPainter)
                                   _sTable.get(key);
    if (painter == null)
    {
      // Create a new painter, and store it off
      // for later use
      painter = new SolidBorderPainter(color, lineWidth,
                                       top, left, bottom, right);
      _sTable.put(key, painter);
    }

    return painter;
  }

  protected void paintBorder(
    PaintContext pContext, Graphics g,
    int x, int y, int width, int height)
  {
    // Back up the old color
    Color c = g.getColor();
    // Set the color
    g.setColor(_color);

    // The corners are filled by both adjoining edges when both are on, which is harmless for an
    // opaque solid color.
    if (_top)
      g.fillRect(x, y, width, _lineWidth);
    if (_left)
      g.fillRect(x, y, _lineWidth, height);
    if (_bottom)
      g.fillRect(x, y + height - _lineWidth, width, _lineWidth);
    if (_right)
      g.fillRect(x + width - _lineWidth, y, _lineWidth, height);
    

    // Restore the color
    g.setColor(c);
  }

  protected ImmInsets getOwnInsets(PaintContext pContext)
  {
    return _insets;
  }

  /**
   * Given a <code>PaintContext</code>, return <code>true</code> if the
   * border is transparent, or <code>false</code> if it is opaque.
   */
  protected boolean isBorderTransparent(PaintContext pContext)
  {
    // Reports transparent because only the edge strips are filled, so whatever lies inside the
    // border must still be painted.
    return true;
  }

  private Color    _color;
  private int      _lineWidth;
  private boolean  _top, _left, _bottom, _right;
  private ImmInsets _insets;

  private static Hashtable  _sTable = new Hashtable(29);
}
