// Stand-in for the widget toolkit's GridUI: the look's painters for a grid (its focus cell mark).
package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class GridUI
{
  // paint data key answering the oracle.ewt.grid.Cell being painted
  public static final Object CELL_KEY = "cell";

  public Painter getFocusCellPainter(Grid grid)
  {
    return _FOCUS;
  }

  // a dotted rectangle just inside the area
  private static final Painter _FOCUS = new AbstractPainter()
  {
    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      g.setColor(Color.black);
      for (int i = x; i < x + width - 1; i += 2)
      {
        g.drawLine(i, y, i, y);
        g.drawLine(i, y + height - 2, i, y + height - 2);
      }
      for (int j = y; j < y + height - 1; j += 2)
      {
        g.drawLine(x, j, x, j);
        g.drawLine(x + width - 2, j, x + width - 2, j);
      }
    }
  };
}
