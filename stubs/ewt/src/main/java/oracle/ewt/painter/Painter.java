// Stand-in for the widget toolkit's Painter: draws one piece of a component's look.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  public Dimension getPreferredSize(PaintContext context);
  public Dimension getMinimumSize(PaintContext context);
  // bits of PaintContext state that make a repaint necessary when they change
  public int getRepaintFlags(PaintContext context);
  public boolean isTransparent(PaintContext context);
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
