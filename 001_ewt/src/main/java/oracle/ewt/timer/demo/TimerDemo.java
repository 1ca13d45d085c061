/*
 * Drives a Periodic that is given this applet as its Runnable. init schedules it at 500 ms, run
 * counts calls and records lateness for paint, a key press cancels it, and destroy kills it.
 */
package oracle.ewt.timer.demo;

import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;

import oracle.ewt.timer.Periodic;

public class TimerDemo extends Applet implements Runnable {
  private Periodic _periodic;
  private int _count;
  private long _over;

  public void init() {
    _periodic = new Periodic(this);
    _count = 0;
    _periodic.schedule(500L);
  }

  public void destroy() {
    _periodic.kill();
  }

  public boolean mouseUp(Event e, int x, int y) {
    // Each click adds 500 ms to what getDelay returns, so a 500 ms delay becomes 1000.
    _periodic.schedule(_periodic.getDelay() + 500L);
    return true;
  }

  public boolean keyDown(Event e, int key) {
    _periodic.cancel();
    return true;
  }

  public void paint(Graphics g) {
    if (_count > 0) {
      g.drawString("Call #" + _count + ",Delay=" + _periodic.getDelay()
		   + ",Over by " + _over, 30, 30);
    }
  }


  public void run() {
    _over = _periodic.getMillisSinceExpired();
    _count++;
    repaint();
  }
}
