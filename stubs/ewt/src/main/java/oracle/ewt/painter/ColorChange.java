// Stand-in for the widget toolkit's ColorChange: paints a wrapped painter with the foreground colour
// a subclass picks from the paint context.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;

public abstract class ColorChange extends AbstractPainter
{
  public ColorChange(Painter wrappedPainter)
  {
    _wrapped = wrappedPainter;
  }

  protected abstract Color getColor(PaintContext context);

  public Dimension getMinimumSize(PaintContext context)
  {
    return _wrapped.getMinimumSize(context);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _wrapped.getPreferredSize(context);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return _wrapped.getRepaintFlags(context) | PaintContext.STATE_DISABLED;
  }

  public boolean isTransparent(PaintContext context)
  {
    return _wrapped.isTransparent(context);
  }

  public void paint(final PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    final Color fg = getColor(context);
    _wrapped.paint(new PaintContext()
      {
        public UIDefaults getPaintUIDefaults()  { return context.getPaintUIDefaults(); }
        // the colour chosen here already shows the state: the wrapped painter paints it as enabled
        public int getPaintState()              { return context.getPaintState() & ~STATE_DISABLED; }
        public Color getPaintBackground()       { return context.getPaintBackground(); }
        public Color getPaintForeground()       { return fg; }
        public Font getPaintFont()              { return context.getPaintFont(); }
        public Object getPaintData(Object key)  { return context.getPaintData(key); }
        public int getReadingDirection()        { return context.getReadingDirection(); }
      }, g, x, y, width, height);
  }

  private final Painter _wrapped;
}
