/*
 * Runs the slider demo and the colour picker demo, moving sliders with synthetic mouse presses and
 * drags and calling the demos' listener methods directly. It checks that sliders, text fields and
 * the colour swatch follow each other, including when the model is replaced and when the slider is
 * disabled. Windows are closed by disposeAll after each test.
 */
package oracle.ewt.slider.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.slider.Slider;

public class SliderDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  /**
   * Sends a button-1 press and then a drag at the same x and at y 5, with no release; an x at the
   * slider's width drives it to its maximum, and x 0 drives it to its minimum.
   */
  static void drag(Slider s, int x)
  {
    s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, 5, 1, false,
                                   MouseEvent.BUTTON1));
    s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x, 5, 1, false,
                                   MouseEvent.BUTTON1));
  }

  @Test
  public void sliderAndFieldsFollowEachOther() throws Exception
  {
    SliderDemo.main(new String[0]);
    SliderDemo sd = DemoSupport.showing(SliderDemo.class);
    BufferedFrame frame = field(sd, "_frame");
    assertEquals("Slider Demo", frame.getTitle());
    frame.validate();
    Slider slider = field(sd, "_slider");
    LWTextField value = field(sd, "_value");
    // The demo starts with a maximum of 9, so dragging to the far end gives 9.
    assertEquals(9, slider.getModel().getMaximum());

    drag(slider, slider.getWidth());
    assertEquals(9, slider.getModel().getValue());
    assertEquals("9", value.getText());

    value.setText("4");
    sd.actionPerformed(new ActionEvent(value, ActionEvent.ACTION_PERFORMED, "4"));
    assertEquals(4, slider.getModel().getValue());

    BoundedRangeModel old = slider.getModel();
    LWTextField max = field(sd, "_maxSize");
    max.setText("20");
    // Changing the maximum replaces the model object, yet the value 4 carries over into the new
    // model.
    sd.actionPerformed(new ActionEvent(max, ActionEvent.ACTION_PERFORMED, "20"));
    assertNotSame(old, slider.getModel());
    assertEquals(20, slider.getModel().getMaximum());
    assertEquals(4, slider.getModel().getValue());
    drag(slider, 0);
    assertEquals("0", value.getText());

    LWCheckbox enabled = field(sd, "_enabled");
    enabled.setState(false);
    // Once disabled, the slider ignores the drag to its far end, and the value stays 0.
    sd.itemStateChanged(new ItemEvent(enabled, ItemEvent.ITEM_STATE_CHANGED, enabled, ItemEvent.DESELECTED));
    assertFalse(slider.isEnabled());
    drag(slider, slider.getWidth());
    assertEquals(0, slider.getModel().getValue());
    sd.stop();
  }

  @Test
  public void colorPickerSlidersAndFieldsRecolourTheSwatch() throws Exception
  {
    ColorPicker.main(new String[0]);
    ColorPicker cp = DemoSupport.showing(ColorPicker.class);
    cp.getParent().validate();
    Slider red = field(cp, "_redSlider");
    LWTextField r = field(cp, "_redField"), g = field(cp, "_greenField"), b = field(cp, "_blueField");
    Component swatch = field(cp, "_colorCanvas");
    // The swatch is laid out at 75 by 75.
    assertEquals(new Dimension(75, 75), swatch.getSize());

    drag(red, red.getWidth());
    assertEquals("255", r.getText());
    assertEquals(new Color(255, 0, 0), swatch.getBackground());

    // Out-of-range text is clamped: 300 becomes 255 and -5 becomes 0. The action on the blue field
    // alone applies all three fields, giving colour (255, 0, 7).
    r.setText("300");
    g.setText("-5");
    b.setText("7");
    cp.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, "7"));
    assertEquals(new Color(255, 0, 7), swatch.getBackground());
    assertEquals("255", r.getText());
    assertEquals("0", g.getText());
    assertEquals(7, ((Slider)field(cp, "_blueSlider")).getModel().getValue());

    // Unparsable text is replaced by the last value, 0, and the colour is unchanged.
    g.setText("x");
    cp.actionPerformed(new ActionEvent(g, ActionEvent.ACTION_PERFORMED, "x"));
    assertEquals("0", g.getText());
    assertEquals(new Color(255, 0, 7), swatch.getBackground());
  }
}
