// Stand-in for the widget toolkit's FilledRectPainter: fills its rectangle with the context's background.
package oracle.ewt.painter;

import java.awt.Graphics;

public class FilledRectPainter extends AbstractPainter
{
  public static Painter getPainter()
  {
    return _INSTANCE;
  }

  public boolean isTransparent(PaintContext context)
  {
    return false;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(context.getPaintBackground());
    g.fillRect(x, y, width, height);
  }

  private static final Painter _INSTANCE = new FilledRectPainter();
}
