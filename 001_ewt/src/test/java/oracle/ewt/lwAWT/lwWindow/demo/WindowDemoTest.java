/*
 * Exercises the window demo end to end on its BufferedFrame. The Window Factory creates windows
 * from its row and column fields, and the first window created then takes a menu mnemonic and
 * Ctrl+M. A modal dialog from its Dialog menu opens centred and closes on Dismiss. The Options
 * dialog switches direction, tool bar and look and feel. Later steps reuse the window and factory
 * from earlier ones, so the order matters. The finally block resets the look and feel through the
 * static UIManager, which Options changed, before disposing the frame.
 */
package oracle.ewt.lwAWT.lwWindow.demo;

import static org.junit.Assert.*;
import static oracle.ewt.DemoSupport.*;

import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.MDIRootPane;
import oracle.ewt.util.LocaleUtils;
import org.junit.Test;

public class WindowDemoTest
{
  @Test
  public void factoryCreatesWindowsAndOptionsActOnTheFrame() throws Exception
  {
    WindowDemo demo = new WindowDemo();
    onEdt(() -> { demo.init(); demo.start(); });
    BufferedFrame frame = (BufferedFrame)frame(f -> "Window demo".equals(f.getTitle()));
    try
    {
      assertEquals(900, frame.getWidth());
      DesktopContainer desktop = demo.getDesktop();
      LWWindow factory = labelled(desktop, LWWindow.class, "Window Factory");
      // The row and column fields are found by their starting texts 10 and 5; rows is set to x,
      // which leaves the grid at 10 rows, while columns becomes 3.
      LWTextField rows = labelled(factory, LWTextField.class, "10");
      LWTextField cols = labelled(factory, LWTextField.class, "5");
      onEdt(() -> { rows.setText("x"); cols.setText("3"); });
      LWButton create = labelled(factory, LWButton.class, "Create");
      // Two Creates make two windows: the one at index 0 is at x = 20 and the one at index 1 at x
      // = 0.
      onEdt(() -> { click(create); click(create); });
      LWWindow hello = desktop.getWindow(0);
      assertEquals("Hello, world!", hello.getTitle());
      GridLayout grid = (GridLayout)((java.awt.Container)hello.getContent()).getLayout();
      assertEquals(10, grid.getRows());
      assertEquals(3, grid.getColumns());
      assertEquals(20, hello.getX());
      assertEquals(0, desktop.getWindow(1).getX());

      // Alt+F in a field opens the window's File menu; D then picks its Delete item
      LWTextField field = labelled(hello, LWTextField.class, "Field 0");
      // System.out is captured while the menu is driven, because the Delete item's action prints
      // its ActionEvent there.
      try (ByteArrayOutputStream printed = captureOut())
      {
        // Alt+F pressed in the field opens the window's File menu.
        onEdt(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, InputEvent.ALT_DOWN_MASK, KeyEvent.VK_F, 'f')));
        // Q, no item's mnemonic, is not typed into the field under the open menu
        onEdt(() -> { field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Q, 'q'));
                      // Both the press and the typed event for q are sent, and neither may reach
                      // the field while the menu is open.
                      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'q')); });
        assertEquals("Field 0", field.getText());
        onEdt(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_D, 'd')));
        assertTrue(printed.toString(), printed.toString().startsWith("Action performed: java.awt.event.ActionEvent[ACTION_PERFORMED,cmd=Delete,"));
      }

      // Ctrl+M's dialog takes the focus from Field 0: letters typed then no longer reach the field
      onEdt(() -> click(field));
      // The field is clicked and its focus awaited so that Ctrl+M is pressed in a focused field.
      assertTrue(waitFor(field::hasFocus, 5000));
      onEdt(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_M, 'm')));
      // x and y are posted to the system event queue as press and typed pairs instead of being
      // dispatched straight to the field; the empty onEdt call follows so that the queued events
      // come before the check.
      for (char ch : "xy".toCharArray())
        for (int id : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_TYPED })
          Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new KeyEvent(field, id, System.currentTimeMillis(), 0,
                                                                                   (id == KeyEvent.KEY_TYPED) ? KeyEvent.VK_UNDEFINED : Character.toUpperCase(ch), ch));
      onEdt(() -> {});
      assertEquals("Field 0", field.getText());

      // the dialog menu's modal dialog is centred on its leader and blocks its thread until Dismiss
      LWMenu dialogMenu = labelled(hello, LWMenu.class, "Dialog");
      onEdt(() -> labelled(dialogMenu.getSubMenu(), LWMenuItem.class, "Run modal dialog").activate());
      LWWindow modal = null;
      // Polls for the dialog up to 100 times at 50 ms, about 5 seconds, since it appears only
      // after the menu action runs.
      for (int i = 0; i < 100 && modal == null; i++, Thread.sleep(50))
        modal = labelled(desktop, LWWindow.class, "Dialog modality=true");
      Rectangle h = hello.getBounds(), m = modal.getBounds();
      // Centred across the leader: with hello at x = 20 and 300 wide and a dialog 200 wide, m.x
      // must be 20 + (300 - 200) / 2 = 70.
      assertEquals(h.x + (h.width - m.width) / 2, m.x);
      LWButton dismiss = labelled(modal, LWButton.class, "Dismiss");
      onEdt(() -> click(dismiss));
      // After Dismiss the dialog is no longer on any desktop.
      assertNull(modal.getDesktop());

      // Options: right-to-left, no vertical tool bar, the generic look
      onEdt(() -> click(labelled(factory, LWButton.class, "Options...")));
      LWWindow options = labelled(desktop, LWWindow.class, "Options");
      // Each of the three boxes must start checked, and one click unchecks it.
      for (String box : new String[] { "Left to Right", "Show Vertical Tool Bar", "Oracle Look And Feel" })
      {
        LWCheckbox check = labelled(options, LWCheckbox.class, box);
        assertTrue(check.getState());
        onEdt(() -> click(check));
      }
      onEdt(() -> click(labelled(options, LWButton.class, "OK")));
      // Unchecking Left to Right gives the frame the Arabic locale and mirrors the menu bar, so
      // File ends up to the right of Help.
      assertSame(LocaleUtils.ARABIC, frame.getLocale());
      MDIRootPane root = demo.getMDIRootPane();
      assertNull(root.getVerticalToolBar());
      assertTrue(labelled(root, LWMenu.class, "File").getX() > labelled(root, LWMenu.class, "Help").getX());
      assertEquals("Generic", frame.getLookAndFeel().getName());
      assertNull(options.getDesktop());
    }
    finally
    {
      UIManager.setLookAndFeel(UIManager.getLookAndFeelByName("Oracle"));
      frame.dispose();
    }
  }
}
