/*
 * Hosts the drag-and-drop demo in a frame and drags between its children with synthetic mouse
 * events. It takes two squares, a source list, a target list and a label by position. A dragged
 * square must pass on its colour. An item dropped on the label must become its text and stay in
 * the source. An item dropped on the target list must leave the source.
 */
package oracle.ewt.dnd.demo;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import org.junit.Test;

public class DNDDemoTest
{
  @Test
  public void dragsCarryColorAndText() throws Exception
  {
    DNDDemo demo = new DNDDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.add(demo);
    demo.init();
    demo.start();
    frame.setSize(600, 400);
    frame.setVisible(true);
    try
    {
      EventQueue.invokeAndWait(() -> frame.validate());
      // Children are taken by index, so a change in the order the demo adds them breaks these
      // casts.
      Component first = ((Container)demo.getComponent(0)).getComponent(1);
      Component second = ((Container)demo.getComponent(1)).getComponent(1);
      LWList source = (LWList)demo.getComponent(2), target = (LWList)demo.getComponent(3);
      LWLabel label = (LWLabel)demo.getComponent(4);

      // the press gives the first square a new colour, which the drag carries to the second
      _drag(first, new Point(50, 50), second, new Point(50, 50));
      assertEquals(first.getBackground(), second.getBackground());

      // an item dropped on the label becomes its text and stays in the list
      _drag(source, new Point(20, 40), label, new Point(5, 5));
      assertEquals("Item number 0", label.getText());
      // Twenty-two items remain because the drop on the label left the item in place; the drag to
      // the target list then takes the count to 21.
      assertEquals(22, source.getItemCount());

      // an item dragged to the target list moves there
      _drag(source, new Point(20, 40), target, new Point(20, 40));
      assertEquals(21, source.getItemCount());
      // The moved item is expected at index 1 of the target list.
      assertEquals("Item number 0", target.getItem(1));
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }

  /**
   * Every event goes to the pressed component c, so the drop point is converted into c's
   * coordinates first; p0 20,40 and a converted p1 220,40 give drag points at x 70, 120, 170 and
   * 220.
   */
  private static void _drag(Component c, Point p0, Component to, Point p) throws Exception
  {
    // The conversion lets a drop on another component be expressed as a point outside c, where c's
    // drag handling can find the target.
    Point p1 = SwingUtilities.convertPoint(to, p, c);
    EventQueue.invokeAndWait(() ->
    {
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, p0.x, p0.y, 1, false, MouseEvent.BUTTON1));
      for (int i = 1; i <= 4; i++)
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
                                       p0.x + (p1.x - p0.x) * i / 4, p0.y + (p1.y - p0.y) * i / 4, 0, false, 0));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, p1.x, p1.y, 1, false, MouseEvent.BUTTON1));
    });
  }
}
