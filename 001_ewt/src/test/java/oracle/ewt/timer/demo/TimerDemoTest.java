/*
 * Runs the timer demo in an AppletViewer and reads its private fields _count and _periodic by
 * reflection. The test checks that the count rises with a 500 ms delay, that a click raises the
 * delay to 1000 ms, and that a key press stops the counting.
 */
package oracle.ewt.timer.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.Collections;

import appletviewer.AppletViewer;
import oracle.ewt.timer.Periodic;
import org.junit.Test;

public class TimerDemoTest
{
  @Test
  public void callsCountEvery500msClickAddsHalfASecondKeyCancels() throws Exception
  {
    AppletViewer viewer = new AppletViewer(TimerDemo.class, Collections.<String, String>emptyMap());
    onEdt(viewer::show);
    Component applet = viewer.getApplet();
    try
    {
      // Polls for up to 2500 ms until at least three calls have counted.
      assertTrue(waitFor(() -> count(applet) >= 3, 2500));
      Periodic periodic = (Periodic)field(applet, "_periodic");
      assertEquals(500L, periodic.getDelay());

      click(applet);
      assertEquals(1000L, periodic.getDelay());
      int n = count(applet);
      // With the delay at 1000 ms, one more call must come within 1500 ms.
      assertTrue(waitFor(() -> count(applet) == n + 1, 1500));

      onEdt(() -> applet.dispatchEvent(new KeyEvent(applet, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                                    0, KeyEvent.VK_A, 'a')));
      int stopped = count(applet);
      // 1300 ms is longer than one 1000 ms period, so a timer still running would have counted at
      // least once in this time.
      Thread.sleep(1300);
      assertEquals(stopped, count(applet));
    }
    finally
    {
      viewer.getFrame().dispose();
    }
  }

  private static int count(Component applet) throws Exception
  {
    return (Integer)field(applet, "_count");
  }

  /**
   * getDeclaredField finds only fields declared on the runtime class itself, not inherited ones,
   * and throws if the name is missing.
   */
  private static Object field(Object o, String name) throws Exception
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
