/*
 * Checks that the LWChoice demo's buttons change an AWT Choice and an LWChoice in the same way.
 * Each step fills the demo's index and string fields and clicks a named button. After a run of
 * adds, inserts, removes and selections, both choices must list the same items and have the same
 * selected index. The fields hold the components shared by the test and its press helper.
 */
package oracle.ewt.lwAWT.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import org.junit.Test;

public class LWChoiceDemoTest
{
  private Frame _frame;
  private Choice _choice;
  private LWChoice _lwChoice;
  /**
   * The first and second LWTextField in the frame, read by the demo's buttons as an index and a
   * string.
   */
  private LWTextField _index, _string;

  @Test
  public void buttonsActOnBothChoicesAlike() throws Exception
  {
    LWChoiceDemo.main(new String[0]);
    _frame = frameOf(LWChoiceDemo.class);
    try
    {
      _choice = find(_frame, Choice.class, c -> true);
      _lwChoice = find(_frame, LWChoice.class, c -> true);
      List<LWTextField> fields = find(_frame, LWTextField.class);
      _index = fields.get(0);
      _string = fields.get(1);

      // Fills in the selection from the current state: the item at index 3.
      press("Get selection", "", "");
      assertEquals("item d", _string.getText());
      assertEquals("3", _index.getText());

      press("Add", "", "item g");
      press("Insert", "1", "first");
      press("Remove", "", "item b");  // by label
      press("Remove", "0", "");
      press("Select", "", "item e");  // by label
      // After add, insert at 1, remove by label, remove at 0 and select by label, both item lists
      // must match.
      assertEquals(items(_choice), items(_lwChoice));
      assertEquals("item e", _lwChoice.getSelectedItem());
      assertEquals(_choice.getSelectedIndex(), _lwChoice.getSelectedIndex());

      press("Select", "2", "");
      // Get copies item 4 into the string field.
      press("Get", "4", "");
      assertEquals(_choice.getItem(4), _string.getText());
      assertEquals(_choice.getSelectedIndex(), _lwChoice.getSelectedIndex());
      assertEquals(2, _lwChoice.getSelectedIndex());
    }
    finally
    {
      // Disposed in finally so a failed assertion does not leave the frame open.
      _frame.dispose();
    }
  }

  /**
   * Sets both fields on the event thread before the click, so the button reads the new values.
   */
  private void press(String button, String index, String string) throws Exception
  {
    onEdt(() -> {
      _index.setText(index);
      _string.setText(string);
    });
    click(find(_frame, LWButton.class, b -> button.equals(b.getLabel())));
  }

  /**
   * Reads the items of either kind of choice into a list, so the two can be compared with equals.
   */
  private static List<String> items(Object choice)
  {
    List<String> items = new ArrayList<String>();
    boolean awt = choice instanceof Choice;
    int n = awt ? ((Choice)choice).getItemCount() : ((LWChoice)choice).getItemCount();
    for (int i = 0; i < n; i++)
      items.add(awt ? ((Choice)choice).getItem(i) : ((LWChoice)choice).getItem(i));
    return items;
  }
}
