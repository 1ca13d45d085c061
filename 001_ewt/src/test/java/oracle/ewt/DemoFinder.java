package oracle.ewt;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.function.Predicate;

/** Finds components in the demos' trees and runs code on the event thread. */
public final class DemoFinder
{
  private DemoFinder()
  {
  }

  public static <T> T find(Container root, Class<T> type, String label)
  {
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c) && (label == null || label.equals(labelOf(c))))
        return type.cast(c);
      if (c instanceof Container)
      {
        T t = find((Container)c, type, label);
        if (t != null)
          return t;
      }
    }
    return null;
  }

  public static Frame frame(Predicate<Frame> p)
  {
    for (Frame f : Frame.getFrames())
      if (f.isDisplayable() && p.test(f))
        return f;
    return null;
  }

  // getLabel, getText or getTitle, whichever the component has
  public static String labelOf(Component c)
  {
    for (String name : new String[] { "getLabel", "getText", "getTitle" })
      try
      {
        Method m = c.getClass().getMethod(name);
        return String.valueOf(m.invoke(c));
      }
      catch (Exception e)
      {
      }
    return null;
  }

  /** A left click as the user gives it: press, release, click. */
  public static void click(Component c)
  {
    for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
      c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                                     c.getWidth() / 2, c.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
  }

  /** Hands the event to the component as the focus manager would to a focused one. */
  public static void process(Component c, AWTEvent e) throws Exception
  {
    Method m = oracle.ewt.lwAWT.LWComponent.class.getDeclaredMethod("processEvent", AWTEvent.class);
    m.setAccessible(true);
    m.invoke(c, e);
  }

  public static void onEdt(Runnable r) throws Exception
  {
    EventQueue.invokeAndWait(r);
    EventQueue.invokeAndWait(() -> {});
  }

  /** Standard output, captured until restored by the returned stream's close. */
  public static ByteArrayOutputStream captureOut()
  {
    final PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream()
      {
        public void close()
        {
          System.setOut(old);
        }
      };
    System.setOut(new PrintStream(out, true));
    return out;
  }
}
