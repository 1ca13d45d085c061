/*
 * Runs the date editor demo and checks its six editors. The first must be disabled and the last
 * must start empty. The HH:mm:ss editor must step the minutes at the caret through its spin
 * button, and the era editor must show its date in the MM/dd/yyyy G pattern. The reset button must
 * clear both the last editor's date and its text.
 */
package oracle.ewt.dateEditor.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class DateEditorDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  @Test
  public void editorsStepTypedAndResetDates() throws Exception
  {
    DateEditorDemo.main(new String[0]);
    DateEditorDemo demo = DemoSupport.showing(DateEditorDemo.class);
    BufferedFrame frame = field(demo, "_frame");
    List<DateEditor> eds = DemoSupport.find(frame, DateEditor.class);
    assertEquals(6, eds.size());
    assertFalse(eds.get(0).isEnabled());
    assertEquals("", DemoSupport.find(eds.get(5), LWTextField.class).get(0).getText());

    // the spin button steps the field at the caret: the minutes of "HH:mm:ss"
    DateEditor hms = eds.get(4);
    LWTextField text = DemoSupport.find(hms, LWTextField.class).get(0);
    text.setText("10:20:30");
    // Caret 4 falls between the two minute digits of 10:20:30, so an increment turns 20 into 21
    // and leaves hours and seconds alone.
    text.setCaretPosition(4);
    SpinButton up = DemoSupport.find(hms, SpinButton.class).get(0);
    // The spin event goes straight to the editor's listener method rather than through the button;
    // both the text and the date behind it must change.
    hms.spinButtonSpinning(new SpinButtonEvent(up, SpinButtonEvent.SPINNING, SpinButtonEvent.INCREMENT));
    assertEquals("10:21:30", text.getText());
    // The minute is read back from the date itself, so the check covers the value as well as the
    // text.
    Calendar c = Calendar.getInstance();
    c.setTime(hms.getDate());
    assertEquals(21, c.get(Calendar.MINUTE));

    // the era editor keeps its pattern
    Date d = eds.get(3).getDate();
    // The expected text is formatted from the date the editor holds, so the check holds on any
    // day.
    assertEquals(new SimpleDateFormat("MM/dd/yyyy G").format(d),
                 DemoSupport.find(eds.get(3), LWTextField.class).get(0).getText());

    DateEditor last = eds.get(5);
    last.setDate(new Date());
    assertNotNull(last.getDate());
    // The button is found by label anywhere in the frame and clicked on the event thread.
    DemoSupport.click(DemoSupport.button(frame, "reset to null"));
    assertNull(last.getDate());
    assertTrue(DemoSupport.find(last, LWTextField.class).get(0).getText().isEmpty());
  }
}
