// Stand-in for the widget toolkit's OracleInsetBorderPainter: a sunken edge of one or two lines.
package oracle.ewt.laf.oracle;

import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

public class OracleInsetBorderPainter extends AbstractBorderPainter
{
  /** With doubleEdge, a dark inner line runs inside the shadow and highlight. */
  public OracleInsetBorderPainter(boolean doubleEdge)
  {
    int n = doubleEdge ? 2 : 1;
    _insets = new ImmInsets(n, n, n, n);
    _double = doubleEdge;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    UIDefaults d = context.getPaintUIDefaults();
    _edge(g, d, LookAndFeel.CONTROL_SHADOW, LookAndFeel.CONTROL_LT_HIGHLIGHT, x, y, width, height);
    if (_double)
      _edge(g, d, LookAndFeel.CONTROL_DK_SHADOW, LookAndFeel.CONTROL, x + 1, y + 1, width - 2, height - 2);
  }

  private static void _edge(Graphics g, UIDefaults d, String dark, String light, int x, int y, int w, int h)
  {
    g.setColor(d.getColor(dark));
    g.drawLine(x, y, x + w - 1, y);
    g.drawLine(x, y, x, y + h - 1);
    g.setColor(d.getColor(light));
    g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
  }

  private final ImmInsets _insets;
  private final boolean _double;
}
