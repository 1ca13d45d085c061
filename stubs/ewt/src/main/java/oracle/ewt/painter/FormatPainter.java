// Stand-in for the widget toolkit's FormatPainter: paints the context's data as text, through a
// java.text.Format when one is given.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.text.Format;

public class FormatPainter extends AbstractPainter
{
  // paint data key for the raw value a cell or item shows
  public static final Object DATA_KEY = "data";

  public FormatPainter(Format format)
  {
    _format = format;
  }

  public Format getFormat()
  {
    return _format;
  }

  public String getText(PaintContext context)
  {
    Object data = context.getPaintData(DATA_KEY);
    if (data == null)
      return null;
    if (_format != null && !(data instanceof String))
    {
      try
      {
        return _format.format(data);
      }
      catch (IllegalArgumentException e)
      {
      }
    }
    return data.toString();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    String s = getText(context);
    FontMetrics fm = _metrics(context);
    return new Dimension((s == null ? 0 : fm.stringWidth(s)) + 4, fm.getHeight() + 2);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    paintText(context, g, getText(context), x, y, width, height);
  }

  // text in the context's font and colour, justified as the context says (left, centred vertically)
  public static void paintText(PaintContext context, Graphics g, String s,
                               int x, int y, int width, int height)
  {
    if (s == null || s.length() == 0)
      return;
    Graphics g2 = g.create();
    g2.clipRect(x, y, width, height);
    Font f = context.getPaintFont();
    if (f != null)
      g2.setFont(f);
    Color fg = context.getPaintForeground();
    if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
      fg = Color.gray;
    g2.setColor(fg == null ? Color.black : fg);
    FontMetrics fm = g2.getFontMetrics();
    int tw = fm.stringWidth(s);
    int hj = AlignmentPainter.getJustify(context, AlignmentPainter.HORIZONTAL_KEY, 1);
    int vj = AlignmentPainter.getJustify(context, AlignmentPainter.VERTICAL_KEY, 3);
    int tx = x + 2 + AlignmentPainter.offset(hj, width - 4 - tw);
    int ty = y + 1 + AlignmentPainter.offset(vj, height - 2 - fm.getHeight()) + fm.getAscent();
    g2.drawString(s, tx, ty);
    g2.dispose();
  }

  @SuppressWarnings("deprecation")
  private static FontMetrics _metrics(PaintContext context)
  {
    Font f = context.getPaintFont();
    return Toolkit.getDefaultToolkit().getFontMetrics(f == null ? new Font("Dialog", Font.PLAIN, 12) : f);
  }

  private Format _format;
}
