/*
 * Checks MeterDemo started from main and inside an AppletViewer. From main it shows a plain Meter
 * whose text field counts up to 9 and then stays there; Start rewinds the count to 0 and Stop
 * halts it. In the viewer the type parameter ProgressBar selects a ProgressBar, and with no
 * parameters a plain Meter is shown, both counting.
 */
package oracle.ewt.meter.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.Collections;

import appletviewer.AppletViewer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.Meter;
import oracle.ewt.meter.ProgressBar;
import org.junit.Test;

public class MeterDemoTest
{
  @Test
  public void startCountsToNineAndStopsStopHaltsStartRewinds() throws Exception
  {
    MeterDemo.main(new String[0]);
    Frame frame = frameOf(MeterDemo.class);
    try
    {
      assertFalse(find(frame, Meter.class).get(0) instanceof ProgressBar);
      LWTextField value = find(frame, LWTextField.class, f -> true);
      PushButton stop = find(frame, PushButton.class, b -> "Stop Meter".equals(b.getLabel()));
      PushButton start = find(frame, PushButton.class, b -> "Start Meter".equals(b.getLabel()));

      // started by start(): 0..9 at 500 ms, then the timer stops
      assertTrue(waitFor(() -> "9".equals(value.getText()), 7000));
      Thread.sleep(1200);
      assertEquals("9", onEdt(value::getText));

      // Start rewinds to 0 and counts again; Stop halts mid-run
      click(start);
      // Start must show 0 within a second and reach 2 within 2.5 seconds, before Stop is clicked.
      assertTrue(waitFor(() -> "0".equals(value.getText()), 1000));
      assertTrue(waitFor(() -> "2".equals(value.getText()), 2500));
      click(stop);
      // The value is read right after Stop and again 1.2 seconds later; the two must match and be
      // below 9, so the count halted before its end.
      String halted = onEdt(value::getText);
      Thread.sleep(1200);
      assertEquals(halted, onEdt(value::getText));
      assertTrue(Integer.parseInt(halted) < 9);
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void appletParameterTypeProgressBarShowsAProgressBar() throws Exception
  {
    AppletViewer viewer = new AppletViewer(MeterDemo.class, Collections.singletonMap("type", "ProgressBar"));
    onEdt(viewer::show);
    try
    {
      assertTrue(find(viewer.getFrame(), Meter.class).get(0) instanceof ProgressBar);
      LWTextField value = find(viewer.getFrame(), LWTextField.class, f -> true);
      // Reaching 2 within 3 seconds shows that the counter also runs when the demo is hosted by
      // the viewer.
      assertTrue(waitFor(() -> "2".equals(value.getText()), 3000));
    }
    finally
    {
      viewer.getFrame().dispose();
    }
  }

  @Test
  public void appletWithoutTypeParameterShowsAMeter() throws Exception
  {
    AppletViewer viewer = new AppletViewer(MeterDemo.class, Collections.emptyMap());
    onEdt(viewer::show);
    try
    {
      assertFalse(find(viewer.getFrame(), Meter.class).get(0) instanceof ProgressBar);
      LWTextField value = find(viewer.getFrame(), LWTextField.class, f -> true);
      assertTrue(waitFor(() -> "2".equals(value.getText()), 3000));
    }
    finally
    {
      viewer.getFrame().dispose();
    }
  }
}
