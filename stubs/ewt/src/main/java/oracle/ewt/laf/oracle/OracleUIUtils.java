// Stand-in for the widget toolkit's OracleUIUtils: images and painters the Oracle look builds on.
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.LocaleUtils;

public final class OracleUIUtils
{
  private OracleUIUtils()
  {
  }

  /**
   * The look's own strip images, drawn in greys (so a colour scheme can recolour them): four 13 px
   * states, off, on, disabled off, disabled on; round for names holding "Radio", square otherwise.
   */
  public static Image imageInst(String name)
  {
    BufferedImage image = new BufferedImage(52, 13, BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.getGraphics();
    boolean radio = name.indexOf("Radio") >= 0;
    for (int i = 0; i < 4; i++)
    {
      int x = 13 * i;
      g.setColor((i < 2) ? Color.white : new Color(0xD0D0D0));
      if (radio) g.fillOval(x, 0, 12, 12); else g.fillRect(x, 0, 12, 12);
      g.setColor(new Color(0x606060));
      if (radio) g.drawOval(x, 0, 12, 12); else g.drawRect(x, 0, 12, 12);
      g.setColor((i < 2) ? Color.black : new Color(0x909090));
      if ((i & 1) == 1)
      {
        if (radio)
          g.fillOval(x + 4, 4, 5, 5);
        else
          for (int k = 0; k < 2; k++)
          {
            g.drawLine(x + 3, 5 + k, x + 5, 7 + k);
            g.drawLine(x + 5, 7 + k, x + 9, 3 + k);
          }
      }
    }
    g.dispose();
    return image;
  }

  /** Paints the context's label on one line, centred vertically, from the reading direction's start. */
  public static Painter getSingleLineTextPainter()
  {
    return _TEXT_PAINTER;
  }

  private static final Painter _TEXT_PAINTER = new AbstractPainter()
    {
      public Dimension getMinimumSize(PaintContext context)
      {
        FontMetrics fm = _metrics(context);
        Object label = context.getPaintData(PaintContext.LABEL_KEY);
        return new Dimension((label == null) ? 0 : fm.stringWidth(label.toString()), fm.getHeight());
      }

      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
      {
        Object label = context.getPaintData(PaintContext.LABEL_KEY);
        if (label == null)
          return;
        FontMetrics fm = _metrics(context);
        String s = label.toString();
        if (context.getReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT)
          x += width - fm.stringWidth(s);
        g.setColor(context.getPaintForeground());
        g.setFont(fm.getFont());
        g.drawString(s, x, y + (height + fm.getAscent() - fm.getDescent()) / 2);
      }
    };

  private static FontMetrics _metrics(PaintContext context)
  {
    Font font = context.getPaintFont();
    return Toolkit.getDefaultToolkit().getFontMetrics((font == null) ? new Font("Dialog", Font.PLAIN, 12) : font);
  }
}
