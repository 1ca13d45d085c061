/*
 * Starts BusyBarDemo through main and checks by pixels that its BusyBar animates from the start,
 * stops on Stop BusyBar and resumes on Start BusyBar. moves paints the bar into an image twice,
 * 300 ms apart, and compares the pixel arrays, so a bar that moved less than one step in that time
 * counts as stopped.
 */
package oracle.ewt.meter.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import oracle.ewt.button.PushButton;
import oracle.ewt.meter.BusyBar;
import org.junit.Test;

public class BusyBarDemoTest
{
  @Test
  public void barAnimatesFromStartStopHaltsItStartResumesIt() throws Exception
  {
    BusyBarDemo.main(new String[0]);
    Frame frame = frameOf(BusyBarDemo.class);
    try
    {
      BusyBar bar = find(frame, BusyBar.class, b -> true);
      assertTrue(moves(bar));
      click(find(frame, PushButton.class, b -> "Stop BusyBar".equals(b.getLabel())));
      assertFalse(moves(bar));
      click(find(frame, PushButton.class, b -> "Start BusyBar".equals(b.getLabel())));
      assertTrue(moves(bar));
    }
    finally
    {
      frame.dispose();
    }
  }

  // whether two drawings of the bar 300 ms apart differ
  private static boolean moves(BusyBar bar) throws Exception
  {
    int[] before = pixels(bar);
    Thread.sleep(300);
    return !Arrays.equals(before, pixels(bar));
  }

  /**
   * Paints the bar into an image of its own size and returns its RGB values row by row; the bar
   * must have a positive width and height, or the BufferedImage constructor throws.
   */
  private static int[] pixels(BusyBar bar) throws Exception
  {
    return onEdt(() -> {
      BufferedImage img = new BufferedImage(bar.getWidth(), bar.getHeight(), BufferedImage.TYPE_INT_RGB);
      bar.paint(img.getGraphics());
      return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    });
  }
}
