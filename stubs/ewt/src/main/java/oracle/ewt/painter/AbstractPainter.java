// Stand-in for the widget toolkit's AbstractPainter: defaults shared by all painters.
package oracle.ewt.painter;

import java.awt.Dimension;

public abstract class AbstractPainter implements Painter
{
  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }
}
