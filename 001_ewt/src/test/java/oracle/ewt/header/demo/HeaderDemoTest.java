/*
 * Starts the header demo, creates its horizontal and vertical headers, and finds each by its
 * window title. Synthetic presses, drags and releases along the horizontal header move item 0,
 * widen an item by its trailing edge and extend the selection with Ctrl. The vertical header must
 * hold 100000 items and refuse both moving and resizing. Each event is dispatched on the event
 * thread at y = 5, so only x selects the spot.
 */
package oracle.ewt.header.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.header.Header;
import org.junit.After;
import org.junit.Test;

public class HeaderDemoTest
{
  @Test
  public void headersMoveResizeAndSelectAsSet() throws Exception
  {
    HeaderDemo.main(new String[0]);
    Frame main = frameOf(HeaderDemo.class);
    click(find(main, PushButton.class, b -> b.getLabel().startsWith("Create horizontal")));
    click(find(main, PushButton.class, b -> b.getLabel().startsWith("Create vertical")));
    Header h = header("Horizontal Header"), v = header("Vertical Header");

    assertEquals(15, h.getItemCount());
    assertEquals("Item 0", h.getDataSource().getData(0));
    assertTrue(h.getDataSource().getData(2) instanceof Image);
    assertEquals(45, h.getItemSize(0));
    assertEquals(35, h.getItemSize(3));
    // drag item 0 onto item 3: it moves there
    mouse(h, 10, 0, 0);
    mouse(h, 110, MouseEvent.MOUSE_DRAGGED, 0);
    mouse(h, 110, MouseEvent.MOUSE_RELEASED, 0);
    assertEquals(3, h.getItemVisibleIndex(0));
    // drag the trailing edge of the first item shown (now item 1, 30 wide) to widen it
    mouse(h, 29, 0, 0);
    mouse(h, 49, MouseEvent.MOUSE_DRAGGED, 0);
    mouse(h, 49, MouseEvent.MOUSE_RELEASED, 0);
    assertEquals(50, h.getItemSize(1));
    // Ctrl adds to the selection
    mouse(h, 60, 0, 0);
    mouse(h, 60, MouseEvent.MOUSE_RELEASED, 0);
    mouse(h, 90, 0, InputEvent.CTRL_DOWN_MASK);
    mouse(h, 90, MouseEvent.MOUSE_RELEASED, 0);
    assertEquals(2, h.getHeaderSelection().getSelectedItems().length);

    assertEquals(100000, v.getItemCount());
    assertEquals("99999", v.getDataSource().getData(99999));
    assertFalse(v.getCanMoveItems());
    assertFalse(v.getCanResizeItems());
  }

  /**
   * Returns the Header in the first visible frame with this title, and fails the test if there is
   * none.
   */
  private static Header header(String title) throws Exception
  {
    for (Frame f : Frame.getFrames())
      if (title.equals(f.getTitle()) && f.isVisible())
        return find(f, Header.class, x -> true);
    throw new AssertionError(title);
  }

  // MOUSE_PRESSED when id is 0
  private static void mouse(Header h, int x, int id, int modifiers) throws Exception
  {
    // BUTTON1_DOWN_MASK is always added to the given modifiers, even for releases.
    onEdt(() -> h.dispatchEvent(new MouseEvent(h, (id == 0) ? MouseEvent.MOUSE_PRESSED : id,
      System.currentTimeMillis(), modifiers | InputEvent.BUTTON1_DOWN_MASK, x, 5, 1, false,
      MouseEvent.BUTTON1)));
  }

  @After
  public void closeFrames()
  {
    disposeAll();
  }
}
