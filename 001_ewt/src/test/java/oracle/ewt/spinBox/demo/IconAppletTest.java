/*
 * Launches the spin box demo, which shows two IconApplet instances, and exercises the first one.
 * It checks the numeric, month and image spin boxes through their spin buttons, a spin button
 * wired to a text field, and an action button whose output is captured from standard output. It
 * also checks a hover description. Windows are closed by disposeAll after each test.
 */
package oracle.ewt.spinBox.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.UIManager;
import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.BuddyImage;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;

public class IconAppletTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  /**
   * Clicks the spin button at the given index inside the box; in the numeric box, index 1 goes
   * from 200 and index 0 raises it by one.
   */
  private static void spin(SpinBox box, int button) throws Exception
  {
    DemoSupport.click(DemoSupport.find(box, SpinButton.class).get(button));
  }

  @Test
  public void spinBoxesButtonsAndDescriptions() throws Exception
  {
    IconApplet.main(new String[0]);
    List<IconApplet> applets = new ArrayList<IconApplet>();
    // Applets are collected from every showing window; exactly two are expected, and the second
    // uses the darkIntensity colour as its background.
    for (Window w : Window.getWindows())
      if (w.isShowing())
        applets.addAll(DemoSupport.find(w, IconApplet.class));
    assertEquals(2, applets.size());
    assertEquals(UIManager.getColor("darkIntensity"), applets.get(1).getBackground());
    final IconApplet demo = applets.get(0);

    List<SpinBox> boxes = DemoSupport.find(demo, SpinBox.class);
    NumericSpinBox numeric = (NumericSpinBox)boxes.get(0);
    spin(numeric, 1);
    assertEquals(200, numeric.getIntValue());
    spin(numeric, 0);
    assertEquals(201, numeric.getIntValue());

    SpinBox months = boxes.get(1);
    LWTextField monthText = DemoSupport.find(months, LWTextField.class).get(0);
    assertEquals("January", monthText.getText());
    spin(months, 1);
    assertEquals("June", monthText.getText());

    SpinBox images = boxes.get(2);
    // The test expects button 1 to leave the image box's value unchanged and button 0 to change
    // it, with a single BuddyImage in the box.
    Object first = images.getValue();
    spin(images, 1);
    assertEquals(first, images.getValue());
    spin(images, 0);
    assertTrue(first != images.getValue());
    assertTrue(DemoSupport.find(images, BuddyImage.class).size() == 1);

    SpinButton wired = field(demo, "_spinbutton");
    // Calling the listener method with an increment event moves the wired field to "101".
    demo.spinButtonSpinning(new SpinButtonEvent(wired, SpinButtonEvent.SPINNING, SpinButtonEvent.INCREMENT));
    assertEquals("101", ((LWTextField)field(demo, "_field")).getText());

    // The click runs inside a Runnable, so its checked exception is wrapped in an AssertionError;
    // out returns what was printed meanwhile.
    String out = DemoSupport.out(() -> {
      try
      {
        DemoSupport.click(DemoSupport.button(demo, "Hi there!"));
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    });
    assertTrue(out, out.startsWith("Got action event: java.awt.event.ActionEvent[ACTION_PERFORMED"));

    Component part = DemoSupport.find(months, SpinButton.class).get(0);
    // Entering the months box's spin button switches the description label to the spin box text.
    part.dispatchEvent(new MouseEvent(part, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
    assertTrue(((MultiLineLabel)field(demo, "_mlLabel")).getText().startsWith("SpinBoxes put this all together."));
  }
}
