/*
 * Drives the BLAF demo placed in a plain holder Frame and checks three things. The look-and-feel
 * choice refills the colour-scheme choice from the chosen look's schemes. Apply recolours the
 * demo's BufferedFrame, including a field on its second tab. File > New... adds a window to the
 * frame's desktop. The key helper sends a bare key press to a choice through DemoSupport's
 * process, and the finally block disposes both frames whatever fails.
 */
package oracle.ewt.lwAWT.demo.blaf;

import static org.junit.Assert.*;
import static oracle.ewt.DemoSupport.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.tabBar.TabBar;
import org.junit.Test;

public class BLAFDemoTest
{
  /**
   * Rethrows any exception from process as an unchecked AssertionError, which fails the test with
   * the cause attached; the event has CHAR_UNDEFINED, so only the key code matters.
   */
  private static void key(LWChoice choice, int code)
  {
    try
    {
      process(choice, new KeyEvent(choice, KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
  }

  @Test
  public void lookChoiceRefillsSchemesAndApplyRecolorsTheFrame() throws Exception
  {
    // The demo is added to the holder before init, and the BufferedFrame it opens is then found by
    // its title; both must be disposed at the end.
    Frame holder = new Frame();
    BLAFDemo demo = new BLAFDemo();
    onEdt(() -> { holder.add(demo); demo.init(); demo.start(); });
    BufferedFrame frame = (BufferedFrame)frame(f -> "Browser Look And Feel test".equals(f.getTitle()));
    try
    {
      // The first LWChoice in the demo is the look-and-feel choice, and the first in its second
      // child is the scheme choice; they start at Oracle and BLAF.
      LWChoice laf = labelled(demo, LWChoice.class, null);
      LWChoice scheme = labelled((java.awt.Container)demo.getComponent(1), LWChoice.class, null);
      assertEquals("Oracle", laf.getSelectedItem());
      assertEquals("BLAF", scheme.getSelectedItem());

      // Down moves from Oracle to Generic, which must refill the scheme list with exactly
      // Generic's schemes in their order, BLAF2 not among them.
      onEdt(() -> key(laf, KeyEvent.VK_DOWN));
      assertEquals("Generic", laf.getSelectedItem());
      oracle.ewt.ColorScheme[] generic = oracle.ewt.UIManager.getLookAndFeelByName("Generic").getColorSchemes();
      assertEquals(generic.length, scheme.getItemCount());
      assertEquals(generic[0].getName(), scheme.getItem(0));
      assertEquals(-1, indexOf(scheme, "BLAF2"));

      // Up returns to Oracle, whose list holds BLAF2 again.
      onEdt(() -> key(laf, KeyEvent.VK_UP));
      int blaf2 = indexOf(scheme, "BLAF2");
      assertTrue(blaf2 >= 0);
      // Steps the scheme choice one key at a time towards BLAF2, so going from index 0 to index 3
      // sends three Downs.
      onEdt(() -> { while (scheme.getSelectedIndex() < blaf2) key(scheme, KeyEvent.VK_DOWN);
                    while (scheme.getSelectedIndex() > blaf2) key(scheme, KeyEvent.VK_UP); });
      // Selecting the scheme alone changes nothing on the frame; only Apply sets it, as the scheme
      // name then shows.
      onEdt(() -> click(labelled(demo, LWButton.class, "Apply")));
      assertEquals("BLAF2", frame.getColorScheme().getName());
      // tab 2's required field has the scheme's first pinstripe, white as under BLAF
      TabBar tabs = find(frame, TabBar.class, b -> true);
      // The loop needs no tab widths: it presses at x = 2, 6, 10, and so on across the middle of
      // the bar until the second tab is selected or the bar's width is reached.
      onEdt(() -> { for (int x = 2; x < tabs.getWidth() && tabs.getSelectedIndex() != 1; x += 4)
                      tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                                        x, tabs.getHeight() / 2, 1, false, MouseEvent.BUTTON1)); });
      assertEquals(Color.white, find(frame, LWTextField.class, f -> "required text".equals(f.getText())).getBackground());

      // File > New... must leave two windows on the desktop, the one at index 0 labelled with the
      // Sample components prefix.
      DesktopContainer desktop = labelled(frame, DesktopContainer.class, null);
      LWMenu file = labelled(frame, LWMenu.class, "File");
      onEdt(() -> labelled(file.getSubMenu(), LWMenuItem.class, "New...").activate());
      assertEquals(2, desktop.getWindowCount());
      assertTrue(labelOf(desktop.getWindow(0)).startsWith("Sample components "));
    }
    finally
    {
      frame.dispose();
      holder.dispose();
    }
  }

  /**
   * Linear search returning the first index whose item equals the given text, or -1 when none
   * does; item must not be null, since equals is called on it.
   */
  private static int indexOf(LWChoice choice, String item)
  {
    for (int i = 0; i < choice.getItemCount(); i++)
      if (item.equals(choice.getItem(i)))
        return i;
    return -1;
  }
}
