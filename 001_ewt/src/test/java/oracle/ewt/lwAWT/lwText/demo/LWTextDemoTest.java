/*
 * Checks LWTextDemo in a BufferedFrame. Its sample fields start with their texts, and the
 * uppercase field converts what is typed. Focusing a field copies its value and max chars into two
 * control fields, and Enter in the value field writes back through the phone display filter. The
 * phone and number fields limit what typing can add. A second test calls PhoneNumberDisplayFilter
 * directly on null and empty values. Fields are found by their text or column count, so changing
 * the demo's sample texts or column settings breaks these lookups.
 */
package oracle.ewt.lwAWT.lwText.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import org.junit.Test;

public class LWTextDemoTest
{
  @Test
  public void focusedFieldFeedsTheControlsAndTakesTheirValues() throws Exception
  {
    // init and start run before the frame is sized and shown, and validate then lays the fields
    // out.
    LWTextDemo demo = new LWTextDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.add(demo);
    demo.init();
    demo.start();
    frame.setSize(900, 600);
    frame.setVisible(true);
    try
    {
      onEdt(frame::validate);
      LWTextField phone = find(demo, LWTextField.class, f -> f.getText().equals("5550100123"));
      assertEquals("(555) 010-0123", phone.getDisplayText());
      assertNotNull(find(demo, LWTextField.class, f -> f.getText().equals("This LWTextField should end here")));
      LWTextField upper = find(demo, LWTextField.class, f -> f.getText().equals("UPPERCASE LW TEXTFIELD"));
      assertNotNull(find(demo, LWTextField.class, f -> f.getText().equals("right-aligned lowercase lw textfield")));

      // text typed into the uppercase field is converted
      onEdt(() -> upper.dispatchEvent(new KeyEvent(upper, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x')));
      // The typed x lands before the existing text and is stored upper case.
      assertEquals("XUPPERCASE LW TEXTFIELD", upper.getText());

      // focusing the phone field loads the value and max chars controls from it
      LWTextField value = find(demo, LWTextField.class, f -> f.getColumns() == 40);
      LWTextField max = find(demo, LWTextField.class, f -> f.getColumns() == 10 && f != phone);
      // A synthetic FOCUS_GAINED is enough for the demo to load the controls from the phone field:
      // its raw value and its limit of 10 characters.
      onEdt(() -> phone.dispatchEvent(new FocusEvent(phone, FocusEvent.FOCUS_GAINED)));
      assertEquals("5550100123", value.getText());
      assertEquals("10", max.getText());

      // Enter in Value sets the focused field's text, shown through the phone filter
      onEdt(() -> {
        value.setText("5551234567");
        _enter(value);
      });
      assertEquals("(555) 123-4567", phone.getDisplayText());

      // digits typed into the emptied phone field show partly formatted, at most ten of them
      onEdt(() -> {
        // Five digits typed into the emptied field show as (555) 01-: the filter places the
        // parenthesis, space and dash around the digits so far.
        phone.setText("");
        for (char c : "55501".toCharArray())
          phone.dispatchEvent(new KeyEvent(phone, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
      });
      assertEquals("(555) 01-", phone.getDisplayText());
      onEdt(() -> {
        for (char c : "2345678".toCharArray())
          phone.dispatchEvent(new KeyEvent(phone, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
      });
      // Seven more digits make twelve, but only ten are kept, so 5550123456 shows as (555)
      // 012-3456.
      assertEquals("(555) 012-3456", phone.getDisplayText());

      // the double field takes one decimal point
      NumberTextField number = find(demo, NumberTextField.class, f -> true);
      // The field allows one decimal point only, so a point that would make a second is dropped,
      // while 5 and 7 go in from caret 3.
      onEdt(() -> {
        number.setCaretPosition(3);
        for (char c : ".5.7".toCharArray())
          number.dispatchEvent(new KeyEvent(number, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
      });
      assertEquals("3.257", number.getText());
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }

  @Test
  public void phoneFilterPutsTheCaretOfANullValueAfterTheParenthesis()
  {
    // A null value shows as the empty mask, and value index 0 maps to display index 1, after the
    // opening parenthesis; an empty string maps 0 to 0.
    PhoneNumberDisplayFilter filter = new PhoneNumberDisplayFilter();
    assertEquals("(   )    -    ", filter.convertString(null));
    assertEquals(1, filter.valueIndexToDisplayIndex(null, 0));
    assertEquals(0, filter.valueIndexToDisplayIndex("", 0));
  }

  /**
   * Sends only the KEY_PRESSED for Enter, with no KEY_TYPED, and that press alone is what the
   * value field reacts to.
   */
  static void _enter(Component c)
  {
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
  }
}
