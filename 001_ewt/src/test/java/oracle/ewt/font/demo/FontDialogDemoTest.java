/*
 * Drives the font dialog demo end to end and checks what it prints. The demo's private option
 * boxes are fetched by reflection, set, and reported through direct itemStateChanged calls. The
 * dialog is then opened with actionPerformed on a worker thread, which leaves the test thread free
 * to inspect the dialog, pick a colour with a real mouse click and press OK. A second opening is
 * cancelled. The captured output must list the colour change, the OK and the cancel in that order.
 */
package oracle.ewt.font.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.color.ColorChoice;
import oracle.ewt.color.ColorGrid;
import oracle.ewt.font.FontPane;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class FontDialogDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  /**
   * Sets the named box and hands the demo the matching ItemEvent, SELECTED when state is true and
   * DESELECTED otherwise, so the demo reacts as if the box had been clicked.
   */
  private static void toggle(FontDialogDemo demo, String name, boolean state) throws Exception
  {
    LWCheckbox box = field(demo, name);
    box.setState(state);
    demo.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
                                        state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  @Test
  public void dialogRunsWithTheOptionsTheBoxesBuild() throws Exception
  {
    FontDialogDemo.main(new String[0]);
    final FontDialogDemo demo = DemoSupport.showing(FontDialogDemo.class);
    toggle(demo, "_verbose", true);
    toggle(demo, "_extra", true);
    toggle(demo, "_width", true);
    toggle(demo, "_editable", false);
    toggle(demo, "_textColor", true);
    FontPane pane = field(demo, "_pane");
    // With the extra option on, the demo's extra component must be one of the checkboxes inside
    // the pane.
    assertTrue(DemoSupport.find(pane, LWCheckbox.class).contains(field(demo, "_extraComponent")));

    String out = DemoSupport.out(() -> {
      // Joined only after OK is pressed, so the test can drive the dialog while this call is still
      // running.
      Thread t = DemoSupport.start(() -> demo.actionPerformed(new ActionEvent(demo, ActionEvent.ACTION_PERFORMED, "")));
      try
      {
        Dialog d = DemoSupport.waitForDialog();
        assertFalse(DemoSupport.find(d, LWTextField.class).get(0).isEditable());  // size not editable
        assertTrue(DemoSupport.find(d, LWTextField.class).get(1).isShowing());    // width
        // a cell of the text colour's palette, clicked on the screen once it shows there, sets the colour
        ColorChoice text = DemoSupport.find(d, ColorChoice.class).get(0);
        DemoSupport.click(text);
        ColorGrid grid = DemoSupport.showing(ColorGrid.class);
        Color cell = (Color)grid.getColors().getData(2, 2);
        Robot robot = new Robot();
        Point p = new Point();
        // The probe point is the grid's screen origin moved 36 pixels right and down. The wait
        // repeats until the pixel there matches cell (2,2), so the click below lands only once the
        // palette is painted on screen.
        assertTrue(DemoSupport.waitFor(() -> { p.setLocation(grid.getLocationOnScreen()); p.translate(2 * 16 + 4, 2 * 16 + 4);
                                               return cell.equals(robot.getPixelColor(p.x, p.y)); }, 3000));
        robot.mouseMove(p.x, p.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        assertTrue(DemoSupport.waitFor(() -> cell.equals(text.getColor()), 3000));
        DemoSupport.click(DemoSupport.button(d, "OK"));
        t.join(5000);
        Thread t2 = DemoSupport.start(() -> demo.actionPerformed(new ActionEvent(demo, ActionEvent.ACTION_PERFORMED, "")));
        DemoSupport.click(DemoSupport.button(DemoSupport.waitForDialog(), "Cancel"));
        t2.join(5000);
      }
      catch (Exception e)
      {
        // Rewrapped as an AssertionError so a failure inside the captured block still fails the
        // test.
        throw new AssertionError(e);
      }
    });
    Color picked = (Color)ColorGrid.getDefaultColorPalette().getData(2, 2);
    // Carriage returns are stripped so the comparison holds whatever line separator println wrote.
    assertEquals("property changed: fontColor to " + picked + "\nok pressed\ncancel pressed\n", out.replace("\r", ""));
  }
}
