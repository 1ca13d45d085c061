// Stand-in for the widget toolkit's CheckPainter: a check box, checked for Boolean.TRUE data.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class CheckPainter extends AbstractPainter
{
  public static Painter getPainter()
  {
    return _sInstance;
  }

  protected CheckPainter()
  {
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(SIZE + 4, SIZE + 4);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int bx = x + (width - SIZE) / 2, by = y + (height - SIZE) / 2;
    boolean on = Boolean.TRUE.equals(context.getPaintData(FormatPainter.DATA_KEY));
    boolean off = (context.getPaintState() & PaintContext.STATE_DISABLED) != 0;
    paintMark(g, bx, by, on, off);
  }

  protected void paintMark(Graphics g, int x, int y, boolean on, boolean disabled)
  {
    g.setColor(disabled ? Color.lightGray : Color.white);
    g.fillRect(x, y, SIZE, SIZE);
    g.setColor(Color.darkGray);
    g.drawRect(x, y, SIZE - 1, SIZE - 1);
    if (on)
    {
      g.setColor(disabled ? Color.gray : Color.black);
      for (int i = 0; i < 2; i++)
      {
        g.drawLine(x + 2, y + 5 + i, x + 4, y + 7 + i);
        g.drawLine(x + 4, y + 7 + i, x + 9, y + 2 + i);
      }
    }
  }

  protected static final int SIZE = 12;
  private static final Painter _sInstance = new CheckPainter();
}
