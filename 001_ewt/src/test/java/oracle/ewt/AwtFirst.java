package oracle.ewt;

import java.awt.event.MouseEvent;

import org.junit.runner.notification.RunListener;

// Started by surefire before any test: MouseEvent's class set-up takes the toolkit's lock, and
// when it first runs on the event thread while the toolkit thread hands out a mouse event, the
// two wait for each other. Done here, on the main thread, before any window shows.
public class AwtFirst extends RunListener
{
  static
  {
    // Building one event is enough to run MouseEvent's class set-up; the label is only a source.
    new MouseEvent(new java.awt.Label(), MouseEvent.MOUSE_MOVED, 0, 0, 0, 0, 0, false);
  }
}
