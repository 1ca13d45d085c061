// Stand-in for the widget toolkit's RadioPainter: a radio button, set for Boolean.TRUE data.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

/**
 * Draws a circle, dotted in the middle when on and grayed when disabled.
 */
public class RadioPainter extends CheckPainter
{
  public static Painter getPainter()
  {
    return _sInstance;
  }

  protected void paintMark(Graphics g, int x, int y, boolean on, boolean disabled)
  {
    g.setColor(disabled ? Color.lightGray : Color.white);
    g.fillOval(x, y, SIZE, SIZE);
    g.setColor(Color.darkGray);
    g.drawOval(x, y, SIZE - 1, SIZE - 1);
    if (on)
    {
      g.setColor(disabled ? Color.gray : Color.black);
      g.fillOval(x + 3, y + 3, SIZE - 6, SIZE - 6);
    }
  }

  private static final Painter _sInstance = new RadioPainter();
}
