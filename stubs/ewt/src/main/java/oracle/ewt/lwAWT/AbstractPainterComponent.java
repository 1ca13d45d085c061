// Stand-in for the widget toolkit's AbstractPainterComponent: a lightweight component drawn wholly by the painter getPainter answers.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.LocaleUtils;

public abstract class AbstractPainterComponent extends Container
{
  public abstract Painter getPainter();

  // PaintContext state bits; subclasses add their own
  protected int getPaintState()
  {
    return isEnabled() ? 0 : PaintContext.STATE_DISABLED;
  }

  // what the painter asks for under key; current is the key
  protected Object getPaintData(Object current)
  {
    return null;
  }

  public Dimension getPreferredSize()
  {
    Painter p = getPainter();
    return (p == null) ? new Dimension(0, 0) : p.getPreferredSize(_context);
  }

  public Dimension getMinimumSize()
  {
    Painter p = getPainter();
    return (p == null) ? new Dimension(0, 0) : p.getMinimumSize(_context);
  }

  // fills an explicitly set background, then paints the painter over it
  public void paint(Graphics g)
  {
    if (isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    Painter p = getPainter();
    if (p != null)
      p.paint(_context, g, 0, 0, getWidth(), getHeight());
    super.paint(g);
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  // paints now rather than when the event queue gets to it
  public void paintImmediate()
  {
    Graphics g = isShowing() ? getGraphics() : null;
    if (g == null)
      return;
    try
    {
      update(g);
    }
    finally
    {
      g.dispose();
    }
  }

  private UIDefaults _defaults()
  {
    LookAndFeel look = LWComponent.__getLookAndFeel(getParent());
    return look.getUIDefaults(LWComponent.__getColorScheme(getParent()));
  }

  private final PaintContext _context = new PaintContext()
    {
      public UIDefaults getPaintUIDefaults() { return _defaults(); }
      public int getPaintState() { return AbstractPainterComponent.this.getPaintState(); }
      public Object getPaintData(Object key) { return AbstractPainterComponent.this.getPaintData(key); }

      public Color getPaintBackground()
      {
        Color c = getBackground();
        return (c != null) ? c : _defaults().getColor(LookAndFeel.CONTROL);
      }

      public Color getPaintForeground()
      {
        Color c = getForeground();
        return (c != null) ? c : _defaults().getColor(LookAndFeel.CONTROL_TEXT);
      }

      public Font getPaintFont()
      {
        Font f = getFont();
        return (f != null) ? f : _defaults().getFont("defaultFont");
      }

      public int getReadingDirection()
      {
        Component p = getParent();
        return (p instanceof LWComponent) ? ((LWComponent)p).getActualReadingDirection()
          : LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(AbstractPainterComponent.this));
      }
    };
}
