/*
 * Drives the colour chooser demo with its verbose and CMY boxes on, opening the chooser dialog
 * from a second thread, typing an HTML hex colour and pressing OK. Everything the demo prints
 * meanwhile is captured. It must be exactly one colour property change followed by the OK report.
 */
package oracle.ewt.color.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.color.ColorChooserPane;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class ColorChooserDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  @Test
  public void typedPickFiresColorChangeAndOkIsReported() throws Exception
  {
    ColorChooserDemo.main(new String[0]);
    final ColorChooserDemo demo = DemoSupport.showing(ColorChooserDemo.class);
    for (String name : new String[] { "_verbose", "_cmy" })
    {
      // Each box is set and then reported to the demo through itemStateChanged with the same box
      // as source, as a user's click would report it.
      LWCheckbox box = field(demo, name);
      box.setState(true);
      demo.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    }
    final ColorChooserPane pane = field(demo, "_pane");
    String out = DemoSupport.out(() -> {
      // actionPerformed waits while the modal dialog is open, so it runs on its own thread and
      // this one waits for the dialog and drives it.
      Thread t = DemoSupport.start(() -> demo.actionPerformed(new ActionEvent(demo, ActionEvent.ACTION_PERFORMED, "")));
      try
      {
        Dialog d = DemoSupport.waitForDialog();
        List<LWTextField> fields = DemoSupport.find(d, LWTextField.class);
        assertTrue(fields.get(10).isShowing());   // CMY
        assertFalse(fields.get(6).isShowing());    // HSL
        fields.get(9).setText("#0A141E");          // HTML hex, then Enter
        pane.actionPerformed(new ActionEvent(fields.get(9), ActionEvent.ACTION_PERFORMED, ""));
        // #0A141E is red 10, green 20, blue 30. The first field holds red 10, and 225 in the
        // thirteenth matches 255 - 30, the complement of blue.
        assertEquals("10", fields.get(0).getText());
        assertEquals("225", fields.get(12).getText());
        DemoSupport.click(DemoSupport.button(d, "OK"));
        t.join(5000);
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    });
    // Carriage returns are dropped so the check holds whatever line separator println writes.
    assertEquals("property changed: color to " + new Color(10, 20, 30) + "\nok pressed\n", out.replace("\r", ""));
    assertEquals(new Color(10, 20, 30), pane.getColor());
  }
}
