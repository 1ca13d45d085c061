// Stand-in for the widget toolkit's FixedColorPainter: paints a wrapped painter on the look's color under one key.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;

public class FixedColorPainter extends AbstractPainter
{
  // colorKey: a UIDefaults color key (such as LookAndFeel.PINSTRIPE1), read from the context when painting
  public FixedColorPainter(Painter wrappedPainter, Object colorKey)
  {
    _wrapped = wrappedPainter;
    _key = colorKey;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _wrapped.getMinimumSize(context);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _wrapped.getPreferredSize(context);
  }

  public boolean isTransparent(PaintContext context)
  {
    return _wrapped.isTransparent(context);
  }

  public void paint(final PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    final Color bg = context.getPaintUIDefaults().getColor(_key);
    _wrapped.paint(new PaintContext()
      {
        public UIDefaults getPaintUIDefaults()  { return context.getPaintUIDefaults(); }
        public int getPaintState()              { return context.getPaintState(); }
        public Color getPaintBackground()       { return (bg != null) ? bg : context.getPaintBackground(); }
        public Color getPaintForeground()       { return context.getPaintForeground(); }
        public Font getPaintFont()              { return context.getPaintFont(); }
        public Object getPaintData(Object key)  { return context.getPaintData(key); }
        public int getReadingDirection()        { return context.getReadingDirection(); }
      }, g, x, y, width, height);
  }

  private final Painter _wrapped;
  private final Object _key;
}
