/*
 * Hosts the toolbar demo in a BufferedFrame, calling init and start directly. The test checks that
 * Bold styles the label, that Italic changes nothing while the lock is pressed, that Remove Item
 * drops one item, and that the toggle button disables the toolbar.
 */
package oracle.ewt.toolBar.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import org.junit.Test;

public class ToolBarDemoTest
{
  @Test
  public void itemsStyleTheLabelUntilLocked() throws Exception
  {
    ToolBarDemo demo = new ToolBarDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.add(demo);
    demo.init();
    demo.start();
    frame.setSize(600, 200);
    // The frame is sized before it is shown so the toolbar and label are laid out at that size.
    frame.setVisible(true);
    try
    {
      // Lays out the frame before any component is looked up or clicked.
      onEdt(frame::validate);
      LWLabel label = find(demo, LWLabel.class, l -> "Hello, world!".equals(l.getText()));
      click(find(demo, ToolBarCheck.class, c -> c.getID() == ToolBarDemo.STYLE_BOLD));
      assertTrue(label.getFont().isBold());

      // with the lock pressed, Italic changes nothing
      click(find(demo, ToolBarMultiIconButton.class, b -> true));
      click(find(demo, ToolBarCheck.class, c -> c.getID() == ToolBarDemo.STYLE_ITALIC));
      assertFalse(label.getFont().isItalic());

      // The item count is read first so the check after removal holds whatever the starting count
      // is.
      int items = demo._toolbar.getItemCount();
      click(find(demo, LWButton.class, b -> "Remove Item".equals(b.getLabel())));
      assertEquals(items - 1, demo._toolbar.getItemCount());
      click(find(demo, LWButton.class, b -> "Disable/enable Toolbar".equals(b.getLabel())));
      assertFalse(demo._toolbar.isEnabled());
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }
}
