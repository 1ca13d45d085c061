/*
 * Runs the print demo in an AppletViewer and checks that printing before a table exists opens no
 * preview. It then creates the table and prints twice: once with column headers and once with
 * "Display Column Headers" cleared. Each preview is painted into an offscreen image, and the white
 * pixels are counted in the band where the header would print. The band must be far whiter with
 * headers, and clearing the checkbox must not hide the header on screen.
 */
package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Collections;

import appletviewer.AppletViewer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import org.junit.Test;

public class PrintDemoTest
{
  @Test
  public void printsTheTableWithTheHeadersTheCheckBoxesKeep() throws Exception
  {
    AppletViewer viewer = new AppletViewer(PrintDemo.class, Collections.<String, String>emptyMap());
    onEdt(viewer::show);
    PrintDemo demo = (PrintDemo)viewer.getApplet();
    try
    {
      click(find(demo, PushButton.class, b -> "Print SpreadTable".equals(b.getLabel())));
      // A null result means no window with the preview title exists yet.
      assertNull(preview());   // nothing to print yet
      click(find(demo, PushButton.class, b -> PrintDemo.CREATE.equals(b.getLabel())));
      assertNotNull(demo._table);
      assertTrue(demo._table.getRowHeader().isShowing());

      click(find(demo, PushButton.class, b -> "Print SpreadTable".equals(b.getLabel())));
      Frame first = preview();
      assertEquals("Test SpreadTable Printing (1 page)", first.getTitle());
      int shown = headerWhite(first);
      first.dispose();

      LWCheckbox display = find(demo, LWCheckbox.class, c -> "Display Column Headers".equals(c.getLabel()));
      onEdt(() -> display.setState(false));
      click(find(demo, PushButton.class, b -> "Print SpreadTable".equals(b.getLabel())));
      Frame second = preview();
      int hidden = headerWhite(second);
      second.dispose();
      // For example, 400 white pixels with headers passes only if the count without them is under
      // 80; the message shows both counts when it fails.
      assertTrue(shown + " / " + hidden, shown > 5 * hidden);
      assertTrue(demo._table.getColumnHeader().isVisible());
    }
    finally
    {
      disposeAll();
    }
  }

  /**
   * Finds the preview by the start of its title; the page count follows it, as in "(1 page)".
   */
  static Frame preview() throws Exception
  {
    return onEdt(() -> frame(f -> f.getTitle().startsWith("Test SpreadTable Printing")));
  }

  // white pixels in a band across the first page just inside its top margin: the lit edges of the
  // column header's items (the cells are painted in the look's control colour)
  static int headerWhite(Frame preview) throws Exception
  {
    Canvas view = find(preview, Canvas.class, c -> true);
    // An RGB image of the canvas's own size; the canvas paints into it directly, so nothing has to
    // be on screen.
    BufferedImage img = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> view.paint(img.getGraphics()));
    int white = 0;
    // Rows 82 to 92 and columns 82 to 549, an 11-pixel band across the page width between the two
    // 72-pixel margins.
    for (int y = 10 + 72; y < 10 + 72 + 11; y++)
      for (int x = 10 + 72; x < 10 + 612 - 72; x++)
        if ((img.getRGB(x, y) & 0xffffff) == 0xffffff)
          white++;
    return white;
  }
}
