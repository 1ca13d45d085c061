// Stand-in for the widget toolkit's SelTextColorChange: paints a wrapped painter in the selected-text colours when selected.
package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class SelTextColorChange extends AbstractPainter
{
  public SelTextColorChange(Painter wrappedPainter)
  {
    _wrapped = wrappedPainter;
  }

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
    return _wrapped.getRepaintFlags(context) | PaintContext.STATE_SELECTED;
  }

  public void paint(final PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if ((context.getPaintState() & PaintContext.STATE_SELECTED) == 0)
    {
      _wrapped.paint(context, g, x, y, width, height);
      return;
    }
    UIDefaults d = context.getPaintUIDefaults();
    g.setColor(d.getColor(LookAndFeel.TEXT_HIGHLIGHT));
    g.fillRect(x, y, width, height);
    final Color fg = d.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
    _wrapped.paint(new PaintContext()
      {
        public UIDefaults getPaintUIDefaults()  { return context.getPaintUIDefaults(); }
        public int getPaintState()              { return context.getPaintState(); }
        public Color getPaintBackground()       { return context.getPaintBackground(); }
        public Color getPaintForeground()       { return fg; }
        public Font getPaintFont()              { return context.getPaintFont(); }
        public Object getPaintData(Object key)  { return context.getPaintData(key); }
        public int getReadingDirection()        { return context.getReadingDirection(); }
      }, g, x, y, width, height);
  }

  private final Painter _wrapped;
}
