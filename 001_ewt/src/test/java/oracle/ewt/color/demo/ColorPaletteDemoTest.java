/*
 * Drives the palette demo with its verbose, name, custom and custom-colours boxes on. It opens the
 * palette dialog from a second thread, picks a grid cell and presses Cancel. The pick must be
 * named in a label and printed as one colour change, Cancel must be printed after it, and the
 * pane's colour must then be black.
 */
package oracle.ewt.color.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.color.ColorGrid;
import oracle.ewt.color.ColorPalettePane;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;

public class ColorPaletteDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  @Test
  public void gridPickIsNamedAndReportedAndCancelRestores() throws Exception
  {
    ColorPaletteDemo.main(new String[0]);
    final ColorPaletteDemo demo = DemoSupport.showing(ColorPaletteDemo.class);
    for (String name : new String[] { "_verbose", "_name", "_custom", "_customColors" })
    {
      // setState is followed by a hand-made ITEM_STATE_CHANGED event to the demo, as a user's
      // click would report it.
      LWCheckbox box = field(demo, name);
      box.setState(true);
      demo.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    }
    final ColorPalettePane pane = field(demo, "_pane");
    String out = DemoSupport.out(() -> {
      Thread t = DemoSupport.start(() -> demo.actionPerformed(new ActionEvent(demo, ActionEvent.ACTION_PERFORMED, "")));
      try
      {
        Dialog d = DemoSupport.waitForDialog();
        // button throws when no such button exists, so this line alone asserts that a Custom 2
        // button is there.
        DemoSupport.button(d, "Custom 2");
        assertEquals(2, DemoSupport.find(d, ColorGrid.class).size());
        ColorGrid grid = DemoSupport.find(d, ColorGrid.class).get(0);
        // The press at 53,21 is 3*16+5 by 1*16+5, in column 3, row 1 of 16-pixel cells, matching
        // both the "color 3 1" label and getData(3, 1).
        grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                                          3 * 16 + 5, 1 * 16 + 5, 1, false, MouseEvent.BUTTON1));
        assertTrue(DemoSupport.find(d, LWLabel.class).get(0).isShowing());
        assertEquals("color 3 1", DemoSupport.find(d, LWLabel.class).get(0).getText());
        DemoSupport.click(DemoSupport.button(d, "Cancel"));
        t.join(5000);
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    });
    Color picked = (Color)pane.getColorPalette().getData(3, 1);
    assertEquals("property changed: color to " + picked + "\ncancel pressed\n", out.replace("\r", ""));
    // Although the pick fired a change, after Cancel the pane holds black again.
    assertEquals(Color.black, pane.getColor());
  }
}
