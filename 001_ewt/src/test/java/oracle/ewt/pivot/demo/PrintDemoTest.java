/*
 * Drives the pivot print demo through its buttons and checks the print preview by painting the
 * preview's page canvas into an image and counting pixels of exact colours. The first test scans
 * one page for green and red pixels outside the top and left margins. The second makes the row
 * header deeper so printing takes three pages, then checks that red column labels reach page two
 * exactly when the duplicate-header checkbox is set. The third reuses a popup helper from
 * PivotDemoTest to check which Drill menu item shows. Each test disposes the frames it opened in a
 * finally block.
 */
package oracle.ewt.pivot.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.pivot.PivotTable;
import org.junit.Test;

public class PrintDemoTest
{
  @Test
  public void printShowsTheTableWithItsGreenCellBorderAndRedColumnLabels() throws Exception
  {
    PrintDemo.main(new String[0]);
    Frame frame = frameOf(PrintDemo.class);
    Frame pivotFrame = null, preview = null;
    try
    {
      click(find(frame, PushButton.class, b -> "Create PivotTable".equals(b.getLabel())));
      pivotFrame = frameOf(PivotTable.class);
      click(find(frame, PushButton.class, b -> "Print PivotTable".equals(b.getLabel())));
      // The preview is looked up by its exact title, which carries the page count, so a layout
      // that yields a different number of pages fails here.
      preview = preview("Test PivotTable Printing (1 page)");
      BufferedImage page = pages(preview);
      int green = 0, red = 0;
      // the page sits at (10, 10); one-inch margins leave the first 72 dots white
      for (int y = 10; y < 10 + 792; y++)
        for (int x = 10; x < 10 + 612; x++)
        {
          // Masking to the low 24 bits drops the alpha byte on both sides, so only the red, green
          // and blue values are compared.
          int rgb = page.getRGB(x, y) & 0xFFFFFF;
          // Only the left and top margins are checked: a green pixel at x 50 lies left of 10 + 72
          // = 82 and fails the test.
          boolean inMargin = x < 10 + 72 || y < 10 + 72;
          if (rgb == (Color.green.getRGB() & 0xFFFFFF)) { green++; assertFalse(inMargin); }
          if (rgb == (Color.red.getRGB() & 0xFFFFFF)) { red++; assertFalse(inMargin); }
        }
      assertTrue(green > 0);
      assertTrue(red > 0);
    }
    finally
    {
      // Frames are null-checked because an early failure can leave preview or pivotFrame
      // unassigned.
      for (Frame f : new Frame[] { preview, pivotFrame, frame })
        if (f != null)
          f.dispose();
    }
  }

  @Test
  public void aTallTableRepeatsItsColumnHeaderOnLaterPagesOnlyWhenAsked() throws Exception
  {
    PrintDemo.main(new String[0]);
    Frame frame = frameOf(PrintDemo.class);
    PrintDemo demo = find(frame, PrintDemo.class, d -> true);
    try
    {
      click(find(frame, PushButton.class, b -> "Create PivotTable".equals(b.getLabel())));
      onEdt(() -> {
        // Adding three row types deepens the row header, and both resets run on the event thread
        // so the pivot rebuilds its header and grid from the changed types before printing.
        PivotHeaderTreeSource rows = (PivotHeaderTreeSource)demo._pivot.getRowDataSource();
        rows.getTypes().addAll(java.util.Arrays.asList("c", "d", "e"));
        demo._resetHeaderDataSource(rows);
        demo._resetGridSource(demo._pivot);
      });
      for (boolean duplicate : new boolean[] { true, false })
      {
        // The checkbox is set before each print, so each preview reflects that iteration's
        // setting.
        onEdt(() -> find(frame, LWCheckbox.class, c -> "Duplicate ColumnPivotHeader".equals(c.getLabel())).setState(duplicate));
        click(find(frame, PushButton.class, b -> "Print PivotTable".equals(b.getLabel())));
        Frame preview = preview("Test PivotTable Printing (3 pages)");
        BufferedImage pages = pages(preview);
        // Disposing the preview stops the next iteration's title lookup from finding this stale
        // one.
        preview.dispose();
        // red column labels on the second page
        boolean red = false;
        // Pages are stacked vertically with a 10-dot gap, so the second page spans y from 812 up
        // to but not including 1604.
        for (int y = 10 + 792 + 10; y < 10 + 2 * 792 + 10; y++)
          for (int x = 10; x < 10 + 612; x++)
            red |= (pages.getRGB(x, y) & 0xFFFFFF) == (Color.red.getRGB() & 0xFFFFFF);
        assertEquals(duplicate, red);
      }
    }
    finally
    {
      frameOf(PivotTable.class).dispose();
      frame.dispose();
    }
  }

  @Test
  public void collapsingOneBranchKeepsATypeACousinStillUsesSoItsLastLevelOffersTheChooser() throws Exception
  {
    PrintDemo.main(new String[0]);
    Frame frame = frameOf(PrintDemo.class);
    PrintDemo demo = find(frame, PrintDemo.class, d -> true);
    try
    {
      click(find(frame, PushButton.class, b -> "Create PivotTable".equals(b.getLabel())));
      PivotDemoTest.popupOnACousinAfterACollapse(demo._pivot);
      assertFalse(PivotDemoTest.menuItem("Drill", false).isVisible());
      assertTrue(PivotDemoTest.menuItem("Drill", true).isVisible());
    }
    finally
    {
      disposeAll();
    }
  }

  /**
   * Returns the first visible frame with this title, failing the test with the title in the
   * message if there is none.
   */
  private static Frame preview(String title)
  {
    Frame f = frame(x -> x.isVisible() && title.equals(x.getTitle()));
    assertNotNull("no " + title, f);
    return f;
  }

  private static BufferedImage pages(Frame preview) throws Exception
  {
    // The first Canvas in the preview is taken as the one holding every page; it is painted on the
    // event thread into an RGB image of the canvas's own size.
    Canvas pages = find(preview, Canvas.class, c -> true);
    return onEdt(() -> {
      BufferedImage img = new BufferedImage(pages.getWidth(), pages.getHeight(), BufferedImage.TYPE_INT_RGB);
      pages.paint(img.getGraphics());
      return img;
    });
  }
}
