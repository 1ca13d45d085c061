package oracle.ewt;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import oracle.ewt.button.PushButton;

// Finds a demo's widgets and works them as a user would, on the event thread.
public final class DemoSupport
{
  private DemoSupport()
  {
  }

  /**
   * Returns the first match in tree order, and throws AssertionError when nothing matches.
   */
  public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test)
  {
    for (T c : find(root, type))
      if (test.test(c))
        return c;
    throw new AssertionError("no " + type.getSimpleName() + " found");
  }

  // the frame a demo's main showed, holding a component of the given class
  public static Frame frameOf(Class<?> type)
  {
    // Hidden frames left by earlier tests are skipped.
    for (Frame f : Frame.getFrames())
      if (f.isVisible() && !find(f, type).isEmpty())
        return f;
    throw new AssertionError("no frame shows a " + type.getSimpleName());
  }

  // runs r on the event thread, then lets what it posted run too
  public static void onEdt(Runnable r) throws Exception
  {
    EventQueue.invokeAndWait(r);
    // An empty task queued after r runs only after the events r posted, so those have been handled
    // when this returns.
    EventQueue.invokeAndWait(() -> {});
  }

  public static <T> T onEdt(Callable<T> c) throws Exception
  {
    // The one-element array carries the result out of the lambda. A checked exception is wrapped,
    // and invokeAndWait then reports it as an InvocationTargetException.
    Object[] result = new Object[1];
    EventQueue.invokeAndWait(() -> {
      try
      {
        result[0] = c.call();
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    @SuppressWarnings("unchecked") T t = (T)result[0];
    return t;
  }

  // press, release and click with the left button in the middle of the component, on the event thread
  public static void click(Component c)
  {
    Runnable r = () -> {
      // The middle of the component: an 80 x 20 one is clicked at (40, 10).
      int x = c.getWidth() / 2, y = c.getHeight() / 2;
      long now = System.currentTimeMillis();
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
    };
    // invokeAndWait throws when called on the event thread, so r is run directly there.
    if (EventQueue.isDispatchThread())
      r.run();
    else
      try
      {
        EventQueue.invokeAndWait(r);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
  }

  // waits up to the given time for the condition, answering whether it came true
  public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception
  {
    // The condition is checked at least once, even for 0 ms. Checks run on the event thread about
    // every 20 ms.
    long end = System.currentTimeMillis() + millis;
    do
    {
      if (onEdt(condition))
        return true;
      Thread.sleep(20);
    }
    while (System.currentTimeMillis() < end);
    return false;
  }

  @SuppressWarnings("unchecked")
  public static <T> T field(Object o, String name) throws Exception
  {
    // Walks up the superclasses so that private fields of a parent class are found. The first
    // class declaring the name wins.
    for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
      try
      {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (T)f.get(o);
      }
      catch (NoSuchFieldException e)
      {
      }
    throw new NoSuchFieldException(name);
  }

  // the components of a type under c (c included), in tree order
  public static <T> List<T> find(Component c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    _find(c, type, found);
    return found;
  }

  private static <T> void _find(Component c, Class<T> type, List<T> found)
  {
    // c is tested before its children, so it comes first in the list.
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        _find(child, type, found);
  }

  // the first component of a type in a showing window
  public static <T> T showing(Class<T> type)
  {
    for (Window w : Window.getWindows())
      if (w.isShowing() && !find(w, type).isEmpty())
        return find(w, type).get(0);
    throw new AssertionError("none showing: " + type);
  }

  public static PushButton button(Component c, String label)
  {
    for (PushButton b : find(c, PushButton.class))
      if (label.equals(b.getLabel()))
        return b;
    throw new AssertionError("no button " + label);
  }

  // the first showing dialog, waiting for it up to 10 s
  public static Dialog waitForDialog() throws InterruptedException
  {
    // 200 tries, 50 ms apart, give the 10 s.
    for (int i = 0; i < 200; i++)
    {
      for (Window w : Window.getWindows())
        if ((w instanceof Dialog) && w.isShowing())
          return (Dialog)w;
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog");
  }

  // runs r (which may block in a modal dialog) on its own thread
  public static Thread start(Runnable r)
  {
    Thread t = new Thread(r);
    t.start();
    return t;
  }

  // what r prints to System.out
  public static String out(Runnable r)
  {
    ByteArrayOutputStream out = captureOut();
    try
    {
      r.run();
    }
    finally
    {
      // Standard output is restored even when r throws.
      System.setOut(_out);
    }
    return out.toString();
  }

  // standard output, captured until the returned stream's close restores it
  public static ByteArrayOutputStream captureOut()
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream()
      {
        public void close()
        {
          System.setOut(_out);
        }
      };
    // Autoflush, so everything printed is in the buffer when it is read.
    System.setOut(new PrintStream(out, true));
    return out;
  }

  /**
   * Taken when this class loads. Both restore paths go back to it, not to whatever stream was set
   * before a capture.
   */
  private static final PrintStream _out = System.out;

  // the first component of a type under root whose getLabel, getText or getTitle is the label (any,
  // for null); null if none
  public static <T> T labelled(Container root, Class<T> type, String label)
  {
    for (T c : find(root, type))
      if (c != root && (label == null || label.equals(labelOf((Component)c))))
        return c;
    return null;
  }

  public static Frame frame(Predicate<Frame> p)
  {
    for (Frame f : Frame.getFrames())
      if (f.isDisplayable() && p.test(f))
        return f;
    return null;
  }

  public static String labelOf(Component c)
  {
    // Uses the first of the three methods the class has. A null result gives "null", and a missing
    // or throwing method moves on to the next name.
    for (String name : new String[] { "getLabel", "getText", "getTitle" })
      try
      {
        return String.valueOf(c.getClass().getMethod(name).invoke(c));
      }
      catch (Exception e)
      {
      }
    return null;
  }

  // hands the event to the component as the focus manager would to a focused one
  public static void process(Component c, AWTEvent e) throws Exception
  {
    // Looked up on LWComponent, so c must be one. This bypasses the usual dispatch.
    Method m = oracle.ewt.lwAWT.LWComponent.class.getDeclaredMethod("processEvent", AWTEvent.class);
    m.setAccessible(true);
    m.invoke(c, e);
  }

  public static void disposeAll()
  {
    // Hidden windows are disposed too, so nothing carries over to the next test.
    for (Window w : Window.getWindows())
      w.dispose();
  }
}
