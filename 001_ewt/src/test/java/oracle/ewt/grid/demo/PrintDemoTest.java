/*
 * Runs the print demo as an applet, creates its 15-column, 50-row grid and checks the painters of
 * several columns. It then prints twice, once with horizontal separators and once after their
 * checkbox is clicked. Each preview's canvas is painted into an image, and the separator-coloured
 * pixels on a vertical line are counted. Separators must give more than 20 such pixels, and none
 * may remain without them.
 */
package oracle.ewt.grid.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;

import appletviewer.AppletViewer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.FormatPainter;
import org.junit.After;
import org.junit.Test;

public class PrintDemoTest
{
  @Test
  public void printsTheGridWithTheSeparatorsChosen() throws Exception
  {
    AppletViewer.main(new String[] { PrintDemo.class.getName() });
    Frame applet = frameOf(PrintDemo.class);
    click(find(applet, PushButton.class, b -> "Create Grid".equals(b.getLabel())));
    Grid grid = find(frameOf(Grid.class), Grid.class, g -> true);
    assertEquals(15, grid.getColumnCount());
    assertEquals(50, grid.getRowCount());
    assertTrue(grid.getColumnPainter(0) instanceof CheckPainter);
    assertTrue(grid.getColumnPainter(1) instanceof RadioPainter);
    assertTrue(grid.getColumnPainter(2) instanceof TwoImagePainter);
    assertTrue(grid.getColumnPainter(4) instanceof FormatPainter);

    PushButton print = find(applet, PushButton.class, b -> "Print Grid".equals(b.getLabel()));
    click(print);
    int withSeparators = lines(preview());
    click(find(applet, LWCheckbox.class, b -> b.getLabel().startsWith("Display Horizontal")));
    click(print);
    int without = lines(preview());
    // The message shows both counts when the check fails.
    assertTrue(withSeparators + " " + without, withSeparators > 20);
    assertEquals(0, without);
  }

  // the newest print preview's first page, at the left margin
  private static BufferedImage preview() throws Exception
  {
    // Waits up to three seconds for a visible preview frame to appear.
    assertTrue(waitFor(() -> _newest() != null, 3000));
    Frame f = _newest();
    Canvas view = find(f, Canvas.class, c -> true);
    BufferedImage img = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
    // The canvas is painted on the event thread into an RGB image of the same size.
    onEdt(() -> { Graphics g = img.getGraphics(); view.paint(g); g.dispose(); });
    // The preview is disposed so the next call finds the new preview rather than this one.
    f.dispose();
    return img;
  }

  private static Frame _newest()
  {
    return frame(f -> f.isVisible() && f.getTitle().startsWith("Test Grid Printing"));
  }

  // separator-coloured pixels down a line through the middle of the first text column
  private static int lines(BufferedImage page)
  {
    // x is 10 + 72 + 180 = 262, and y runs from 82 to 729, 648 pixels in all. Only an exact RGB
    // match with controlShadow is counted.
    int rgb = SystemColor.controlShadow.getRGB(), n = 0, x = 10 + 72 + 180;
    for (int y = 10 + 72; y < 10 + 792 - 72; y++)
      if (page.getRGB(x, y) == rgb)
        n++;
    return n;
  }

  @After
  public void closeFrames()
  {
    disposeAll();
  }
}
