/*
 * Creates the status bar demo the way an applet host would, calling init and then start, and finds
 * its frame through the StatusBar inside it. It checks that the bold toolbar check makes the label
 * bold and that the centre radio shows "CENTER" in status item 1. It also checks that hovering a
 * button shows its help in item 0. The demo is stopped and its frame disposed in a finally block.
 */
package oracle.ewt.statusBar.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarRadio;
import org.junit.Test;

public class StatusBarDemoTest
{
  @Test
  public void toolBarStylesTheLabelAndTheStatusItemsFollow() throws Exception
  {
    StatusBarDemo demo = new StatusBarDemo();
    demo.init();
    demo.start();
    Frame frame = frameOf(StatusBar.class);
    try
    {
      assertEquals("Status Bar demo", frame.getTitle());
      // Toolbar items are matched by their ID constants rather than by label.
      click(find(frame, ToolBarCheck.class, c -> c.getID() == StatusBarDemo.STYLE_BOLD));
      assertTrue(demo.label.getFont().isBold());
      click(find(frame, ToolBarRadio.class, r -> r.getID() == StatusBarDemo.ALIGN_CENTER));
      assertEquals("CENTER", ((StatusBarTextItem)demo._statusbar.getItem(1)).getText());

      // hovering a button shows its help in item 0; leaving it clears the help
      LWButton remove = find(frame, LWButton.class, b -> "Remove All".equals(b.getLabel()));
      onEdt(() -> remove.dispatchEvent(new MouseEvent(remove, MouseEvent.MOUSE_ENTERED, 0, 0, 2, 2, 0, false)));
      assertEquals("Removes all items from the toolbar.", demo.getSBMessageItem().getText());
      onEdt(() -> remove.dispatchEvent(new MouseEvent(remove, MouseEvent.MOUSE_EXITED, 0, 0, -1, -1, 0, false)));
      // Leaving the button sets item 0 to a single space, not to an empty string.
      assertEquals(" ", demo.getSBMessageItem().getText());
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }
}
