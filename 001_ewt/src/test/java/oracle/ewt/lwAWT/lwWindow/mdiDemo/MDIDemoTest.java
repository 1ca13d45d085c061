/*
 * Runs the MDI demo and checks that its container shows the tool bar, status bar and menus of the
 * active document, and falls back to the default ones once the document closes. It also checks
 * that Cascade offsets windows by 20 pixels, that a modal window keeps the activation and that
 * File > Exit disposes the frame. The demo's frame is found as the one holding an MDIContainer,
 * and choose activates a menu item by the labels of its menu and item.
 */
package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import static org.junit.Assert.*;
import static oracle.ewt.DemoSupport.*;

import java.awt.Frame;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import org.junit.Test;

public class MDIDemoTest
{
  /**
   * Activates the item directly, without opening the submenu first, so it works even when the
   * menu's popup is not showing.
   */
  private static void choose(MDIContainer c, String menu, String item)
  {
    LWMenu m = labelled(c, LWMenu.class, menu);
    labelled(m.getSubMenu(), LWMenuItem.class, item).activate();
  }

  @Test
  public void documentsSwapTheBarsAndCascadeArranges() throws Exception
  {
    MDIDemo demo = new MDIDemo();
    onEdt(() -> demo.init());
    Frame frame = frame(f -> labelled(f, MDIContainer.class, null) != null);
    try
    {
      MDIContainer c = labelled(frame, MDIContainer.class, null);
      DesktopContainer desktop = labelled(c, DesktopContainer.class, null);
      // the window system may first report the packed size
      assertTrue(waitFor(() -> frame.getWidth() == 500, 5000));
      assertNotNull(labelled(c, LWLabel.class, "Default ToolBar"));

      onEdt(() -> choose(c, "File", "New Word Document"));
      LWWindow word = desktop.getWindow(0);
      assertEquals("Word Document 1", word.getTitle());
      assertNotNull(labelled(c, LWLabel.class, "Word ToolBar"));
      assertNotNull(labelled(c, LWLabel.class, "Word StatusBar"));
      assertNotNull(labelled(c, LWMenu.class, "Table"));

      // Closing the only Word document brings back the default status bar, and the Word tool bar
      // label is gone.
      onEdt(() -> word.close());
      assertNotNull(labelled(c, LWLabel.class, "Default StatusBar"));
      assertNull(labelled(c, LWLabel.class, "Word ToolBar"));

      onEdt(() -> { choose(c, "File", "New Window"); choose(c, "File", "New Window"); });
      onEdt(() -> choose(c, "Window", "Cascade"));
      // Cascade puts the front window, index 0, 20 pixels right of and below the one behind it, so
      // a back window at (10, 10) gives a front one at (30, 30).
      Rectangle back = desktop.getWindow(1).getBounds(), front = desktop.getWindow(0).getBounds();
      assertEquals(back.x + 20, front.x);
      assertEquals(back.y + 20, front.y);

      // while a modal window shows, a press on another window of the desktop does nothing
      onEdt(() -> choose(c, "File", "New Modal Window"));
      // The new modal window is at index 0 and the window behind it at index 1.
      LWWindow modal = desktop.getWindow(0), other = desktop.getWindow(1);
      assertTrue(waitFor(modal::isActive, 5000));
      // The click on the other window is dispatched, yet the modal window must stay active and the
      // other inactive.
      onEdt(() -> click(other));
      assertTrue(modal.isActive() && !other.isActive());
      onEdt(() -> modal.close());

      onEdt(() -> choose(c, "File", "Exit"));
      // Exit must leave the frame no longer displayable.
      assertFalse(frame.isDisplayable());
    }
    finally
    {
      frame.dispose();
    }
  }
}
