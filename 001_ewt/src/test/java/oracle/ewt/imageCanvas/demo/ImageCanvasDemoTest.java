/*
 * Builds the image canvas demo directly through init and start, and reaches its frame through the
 * private _frame field. The frame's first ScrollBox holds the canvas and its second holds the
 * image tree. Pressing a strip row makes the canvas show that strip's own image, and pressing a
 * folder row clears the canvas. stop runs in finally, even when an assertion fails.
 */
package oracle.ewt.imageCanvas.demo;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import org.junit.Test;

public class ImageCanvasDemoTest
{
  @Test
  public void selectingAStripShowsItsImageAndAFolderClearsIt() throws Exception
  {
    ImageCanvasDemo demo = new ImageCanvasDemo();
    demo.init();
    demo.start();
    Field f = ImageCanvasDemo.class.getDeclaredField("_frame");
    f.setAccessible(true);
    BufferedFrame frame = (BufferedFrame)f.get(demo);
    try
    {
      ImageCanvas canvas = (ImageCanvas)((ScrollBox)frame.getComponent(0)).getContent();
      ImageTree tree = (ImageTree)((ScrollBox)frame.getComponent(1)).getContent();
      assertEquals(2, tree.getRoot().getItemCount());
      // The tree's preferred height is treated as eight equal rows, so h is one row and h + h / 2
      // is the middle of the second row.
      int h = tree.getPreferredSize().height / 8;

      _press(tree, h + h / 2);  // "November 4, 1996"
      ImageItem strip = (ImageItem)tree.getRoot().getItem(0).getItem(0);
      assertNotNull(strip.getImage());
      // assertSame requires the canvas to hold the very image object of the strip, not a copy.
      assertSame(strip.getImage(), canvas.getImage());

      // The middle of the sixth row is a folder, and selecting it leaves the canvas with no image.
      _press(tree, 5 * h + h / 2);  // "Sunday Strips"
      assertNull(canvas.getImage());
    }
    finally
    {
      demo.stop();
    }
  }

  private static void _press(Component c, int y) throws Exception
  {
    // invokeAndWait returns only after the press is handled, so the assertions see its effect. The
    // press is always at x = 60.
    EventQueue.invokeAndWait(() ->
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 60, y, 1, false, MouseEvent.BUTTON1)));
  }
}
