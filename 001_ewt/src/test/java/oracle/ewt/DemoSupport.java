package oracle.ewt;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

// Finds a demo's widgets and works them as a user would, on the event thread.
public final class DemoSupport
{
  private DemoSupport()
  {
  }

  public static <T extends Component> List<T> findAll(Container root, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c))
        found.add(type.cast(c));
      if (c instanceof Container)
        found.addAll(findAll((Container)c, type));
    }
    return found;
  }

  public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test)
  {
    for (T c : findAll(root, type))
      if (test.test(c))
        return c;
    throw new AssertionError("no " + type.getSimpleName() + " found");
  }

  // the frame a demo's main showed, holding a component of the given class
  public static Frame frameOf(Class<?> type)
  {
    for (Frame f : Frame.getFrames())
      if (f.isVisible() && !findAll(f, Component.class).stream().filter(type::isInstance).toList().isEmpty())
        return f;
    throw new AssertionError("no frame shows a " + type.getSimpleName());
  }

  public static void onEdt(Runnable r) throws Exception
  {
    EventQueue.invokeAndWait(r);
  }

  public static <T> T onEdt(Callable<T> c) throws Exception
  {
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

  // press, release and click with the left button in the middle of the component
  public static void click(Component c) throws Exception
  {
    onEdt(() -> {
      int x = c.getWidth() / 2, y = c.getHeight() / 2;
      long now = System.currentTimeMillis();
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  // waits up to the given time for the condition, answering whether it came true
  public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception
  {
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
}
