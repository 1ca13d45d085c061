// Stand-in for the widget toolkit's PrinterUtils: paints a component into a print job's pages.
package oracle.ewt.print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.PrintJob;
import java.awt.Rectangle;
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

  // for a PageSized table: the size printed for a grid of size body with a column header ch high
  // above it and a row header rw wide beside it, each repeated on every page when dupC (dupR)
  public static Dimension getTablePrintSize(Dimension body, int rw, int ch, boolean dupR, boolean dupC,
                                            double pageWidth, double pageHeight)
  {
    int w = body.width + rw, h = body.height + ch;
    if (rw > 0 && rw < pageWidth && dupR)
      w = (int)(Math.ceil(body.width / (pageWidth - rw)) * pageWidth);
    if (ch > 0 && ch < pageHeight && dupC)
      h = (int)(Math.ceil(body.height / (pageHeight - ch)) * pageHeight);
    return new Dimension(w, h);
  }

  // prints one page (g's clip) of such a table: the headers at its top and side on the first page,
  // and again on each later one when repeated, with the corner (if any) where both show; the grid
  // from where the page before left it. Answers the grid's graphics (the caller disposes it).
  public static Graphics printTablePage(Graphics g, double pageWidth, double pageHeight, Component grid,
                                        Component columnHeader, int ch, boolean dupC,
                                        Component rowHeader, int rw, boolean dupR, Component corner)
  {
    Rectangle page = g.getClipBounds();
    dupR &= rw < pageWidth;
    dupC &= ch < pageHeight;
    int i = (int)Math.round(page.x / pageWidth), j = (int)Math.round(page.y / pageHeight);
    int left = (i == 0 || dupR) ? rw : 0, top = (j == 0 || dupC) ? ch : 0;
    // the grid's point shown first on this page
    int gx = (i == 0) ? 0 : (int)Math.round(dupR ? i * (pageWidth - rw) : i * pageWidth - rw);
    int gy = (j == 0) ? 0 : (int)Math.round(dupC ? j * (pageHeight - ch) : j * pageHeight - ch);
    int x = page.x + left, y = page.y + top, w = page.width - left, h = page.height - top;
    if (top > 0)
      _printPart(g, columnHeader, x, page.y, w, top, gx, 0).dispose();
    if (left > 0)
      _printPart(g, rowHeader, page.x, y, left, h, 0, gy).dispose();
    if (top > 0 && left > 0 && corner != null)
      _printPart(g, corner, page.x, page.y, left, top, 0, 0).dispose();
    return _printPart(g, grid, x, y, w, h, gx, gy);
  }

  // prints c into the area (no further than c reaches), showing it from (sx, sy)
  private static Graphics _printPart(Graphics g, Component c, int x, int y, int w, int h, int sx, int sy)
  {
    w = Math.min(w, c.getWidth() - sx);
    h = Math.min(h, c.getHeight() - sy);
    Graphics cg = g.create(x, y, Math.max(0, w), Math.max(0, h));
    cg.translate(-sx, -sy);
    c.print(cg);
    return cg;
  }

  // the options of the print in progress, or null
  public static Dictionary getPrintOptions()
  {
    return _sOptions;
  }

  private static Dictionary _sOptions;
}
