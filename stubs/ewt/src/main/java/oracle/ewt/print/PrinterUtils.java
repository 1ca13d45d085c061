// Stand-in for the widget toolkit's PrinterUtils: paints a component into a print job's pages.
package oracle.ewt.print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.PrintJob;
import java.util.Dictionary;

public final class PrinterUtils
{
  private PrinterUtils()
  {
  }

  /**
   * Paints c at its full size into the pages of job within the margins, tiled over as many pages
   * as it needs; with fitWidth it is scaled down to the width of one page. The options are there
   * for the printed component to read (getPrintOptions) while it prints. The header, footer and
   * page painter arguments are not drawn by this stand-in.
   */
  public static void print(Component c, Dictionary options, boolean fitWidth, PrintJob job,
                           Object header, Object footer, Object pagePainter,
                           int leftMargin, int topMargin, int rightMargin, int bottomMargin)
  {
    Dimension page = job.getPageDimension();
    int w = page.width - leftMargin - rightMargin;
    int h = page.height - topMargin - bottomMargin;
    Dimension size = c.getSize();
    if (size.width <= 0 || size.height <= 0)
      size = c.getPreferredSize();
    double scale = (fitWidth && size.width > w) ? (double)w / size.width : 1.0;
    if (c instanceof PageSized)
      size = ((PageSized)c).getPrintSize(options, w / scale, h / scale);
    int across = Math.max(1, (int)Math.ceil(size.width * scale / w));
    int down = Math.max(1, (int)Math.ceil(size.height * scale / h));
    _sOptions = options;
    try
    {
      for (int row = 0; row < down; row++)
        for (int col = 0; col < across; col++)
        {
          Graphics2D g = (Graphics2D)job.getGraphics();
          g.translate(leftMargin, topMargin);
          g.clipRect(0, 0, w, h);
          g.translate(-col * w, -row * h);
          g.scale(scale, scale);
          c.printAll(g);
          g.dispose();
        }
    }
    finally
    {
      _sOptions = null;
    }
  }

  // a component that lays out its own pages (a table repeating its headers on each) answers the
  // size it prints at, for pages of the given size in its own units
  public interface PageSized
  {
    public Dimension getPrintSize(Dictionary options, double pageWidth, double pageHeight);
  }

  // the options of the print in progress, or null
  public static Dictionary getPrintOptions()
  {
    return _sOptions;
  }

  private static Dictionary _sOptions;
}
