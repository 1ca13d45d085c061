/*
 * Checks how MDIUtils tiles visible frames on a 600 by 400 desktop. _desktop adds visible frames,
 * then a dialog made visible and a hidden frame, which tiling must not touch. With seven frames
 * the two extra windows come first and the frames sit at indexes 2 to 8.
 */
package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import static org.junit.Assert.*;

import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import org.junit.Test;

public class MDIUtilsTest
{
  private static DesktopContainer _desktop(int frames)
  {
    DesktopContainer desktop = new DesktopContainer();
    desktop.setSize(600, 400);
    for (int i = 0; i < frames; i++)
    {
      LWWindow w = new LWWindow();
      desktop.addWindow(w, false);
      w.setVisible(true);
    }
    // a dialog and a hidden frame are left where they are
    desktop.addWindow(new LWWindow(WindowType.DIALOG), false);
    desktop.getWindow(0).setVisible(true);
    desktop.addWindow(new LWWindow(), false);
    return desktop;
  }

  @Test
  public void sevenFramesTileInRowsOfTwoTwoAndThree()
  {
    // Seven frames in 400 pixels give three rows of 400 / 3 = 133, holding 2, 2 and 3 frames, so
    // the widths are 600 / 2 = 300 and 600 / 3 = 200 and the rows start at y = 0, 133 and 266.
    DesktopContainer d = _desktop(7);
    MDIUtils.tileWindowsHorizontally(d);
    // windows 2..8 are the frames, in desktop order
    int[][] expected = { {0, 0, 300}, {300, 0, 300}, {0, 133, 300}, {300, 133, 300},
                         {0, 266, 200}, {200, 266, 200}, {400, 266, 200} };
    for (int i = 0; i < 7; i++)
    {
      LWWindow w = d.getWindow(i + 2);
      assertEquals(expected[i][0], w.getX());
      assertEquals(expected[i][1], w.getY());
      assertEquals(expected[i][2], w.getWidth());
      assertEquals(133, w.getHeight());
    }
    // The hidden frame at index 0 is left as it was and keeps a width of 0.
    assertEquals(0, d.getWindow(0).getWidth());

    // Vertical tiling swaps the axes: columns of 2, 2 and 3 frames, so the first frame is 200
    // wide, the second starts at y = 200, and the last is at x = 400 with a height of 133.
    MDIUtils.tileWindowsVertically(d);
    assertEquals(200, d.getWindow(2).getWidth());
    assertEquals(200, d.getWindow(3).getY());
    assertEquals(400, d.getWindow(8).getX());
    assertEquals(133, d.getWindow(8).getHeight());
  }
}
