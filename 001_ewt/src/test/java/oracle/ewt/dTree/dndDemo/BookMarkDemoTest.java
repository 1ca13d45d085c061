/*
 * Starts the bookmark demo, expands its first user and drags tree rows with synthetic mouse events
 * on the event thread. A bookmark dropped on a folder must go to that folder's end, and a row
 * dropped on itself must stay put. The demo's action must then set the tree's reading direction to
 * 2. Row positions assume the expanded tree's preferred height splits into 15 equal rows.
 */
package oracle.ewt.dTree.dndDemo;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.BufferedFrame;
import org.junit.Test;

public class BookMarkDemoTest
{
  @Test
  public void draggingMovesBookmarksButNotAFolderIntoItself() throws Exception
  {
    BookMarkDemo demo = new BookMarkDemo();
    demo.init();
    demo.start();
    BufferedFrame frame = (BufferedFrame)_field(demo, "_frame");
    try
    {
      DTree tree = (DTree)_field(demo, "_tree");
      UserItem quinn = (UserItem)tree.getRoot().getItem(0);
      assertEquals(11, tree.getRoot().getItemCount());
      assertEquals("Quinn", quinn.getLabel());
      EventQueue.invokeAndWait(() -> quinn.setExpanded(true));
      frame.validate();
      // h is one row of the 15 assumed, so row n spans n*h to n*h+h and its middle is n*h+h/2;
      // with h 20, row 4 is pressed at 90.
      int h = tree.getPreferredSize().height / 15;
      User user = quinn.getUser();

      // "JDK Package Index" (row 4) onto "Favorites" (row 1): moved into the folder, at its end
      _drag(tree, 4 * h + h / 2, h + h / 2);
      // After the move the user holds three top-level bookmarks, and the moved one sits second in
      // Favorites, at index 1.
      assertEquals(3, user.getBookMarkCount());
      BookMarkFolder favorites = (BookMarkFolder)user.getBookMark(0);
      assertEquals("JDK Package Index", favorites.getBookMark(1).getName());

      // "News" (row 2) dropped on itself stays where it is
      _drag(tree, 2 * h + 2, 2 * h + h - 3);
      // Both points of the drag just made, 2*h+2 and 3*h-3, lie inside row 2, so News was dropped
      // on itself and must keep index 1.
      assertEquals(3, user.getBookMarkCount());
      assertEquals("News", user.getBookMark(1).getName());

      EventQueue.invokeAndWait(() -> demo.actionPerformed(null));
      // The action runs with a null event on the event thread, and afterwards the tree must report
      // reading direction 2.
      assertEquals(2, tree.getActualReadingDirection());
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }

  /**
   * Presses at x 60, drags in four equal steps and releases at y1, all in one event-thread task;
   * y0 40 and y1 20 pass through 35, 30, 25 and 20.
   */
  private static void _drag(Component c, int y0, int y1) throws Exception
  {
    EventQueue.invokeAndWait(() ->
    {
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 60, y0, 1, false, MouseEvent.BUTTON1));
      for (int i = 1; i <= 4; i++)
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 60, y0 + (y1 - y0) * i / 4, 0, false, 0));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 60, y1, 1, false, MouseEvent.BUTTON1));
    });
  }

  /**
   * Looks only at fields declared on the object's own class; unlike DemoSupport.field it does not
   * search superclasses.
   */
  private static Object _field(Object o, String name) throws Exception
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
