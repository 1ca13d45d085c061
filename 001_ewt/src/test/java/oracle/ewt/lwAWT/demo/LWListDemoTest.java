/*
 * Checks that the LWList demo's buttons change an AWT List and an LWList in the same way. Each
 * step fills the demo's index and string fields and clicks a named button. The test covers adding
 * at the end, at an index and with a negative index, removing by label and by index, replacing,
 * selecting and getting. In multiple mode, getSelectedIndex must report -1 while two items are
 * selected, and the remaining index once one is deselected.
 */
package oracle.ewt.lwAWT.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.List;
import java.util.ArrayList;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import org.junit.Test;

public class LWListDemoTest
{
  private Frame _frame;
  /**
   * java.awt.List, imported by name, so java.util.List is written out in full wherever it is used.
   */
  private List _list;
  private LWList _lwList;
  private LWTextField _index, _string;

  @Test
  public void buttonsActOnBothListsAlike() throws Exception
  {
    LWListDemo.main(new String[0]);
    _frame = frameOf(LWListDemo.class);
    try
    {
      _list = find(_frame, List.class, l -> true);
      _lwList = find(_frame, LWList.class, l -> true);
      java.util.List<LWTextField> fields = find(_frame, LWTextField.class);
      _index = fields.get(0);
      _string = fields.get(1);
      // The demo's LWList starts with 20 items.
      assertEquals(20, _lwList.getItemCount());

      press("Get selection", "", "");
      assertEquals("item d", _string.getText());
      assertEquals("3", _index.getText());

      press("Add", "", "new");        // appends
      press("Add", "1", "second");    // inserts at 1
      press("Add", "-5", "last");     // below -1: appends
      press("Remove", "", "item a");  // by label
      press("Remove", "0", "");       // by index
      press("Replace", "2", "two");
      assertEquals(items(_list), items(_lwList));
      // The add with index -5 went to the end.
      assertEquals("last", _lwList.getItem(_lwList.getItemCount() - 1));
      assertEquals("two", _lwList.getItem(2));

      press("Select", "5", "");
      assertEquals(5, _lwList.getSelectedIndex());
      assertEquals(_list.getSelectedIndex(), _lwList.getSelectedIndex());
      press("Get", "4", "");
      assertEquals(_lwList.getItem(4), _string.getText());

      // multiple mode: a second selection keeps the first, so neither list has a single selection
      click(find(_frame, LWCheckbox.class, c -> "Multiple Mode".equals(c.getLabel())));
      press("Select", "7", "");
      // With items 5 and 7 selected, neither list reports a single selected index.
      assertEquals(-1, _lwList.getSelectedIndex());
      assertEquals(-1, _list.getSelectedIndex());
      press("Deselect", "5", "");
      // Deselecting 5 leaves only 7, which both lists then report.
      assertEquals(7, _lwList.getSelectedIndex());
      assertEquals(7, _list.getSelectedIndex());
    }
    finally
    {
      _frame.dispose();
    }
  }

  /**
   * Sets both fields on the event thread before clicking, so the button reads the new values.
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
   * Reads either kind of list into a java.util.List of strings, so the two can be compared with
   * equals.
   */
  private static java.util.List<String> items(Object list)
  {
    java.util.List<String> items = new ArrayList<String>();
    // The AWT list gives its items as an array; the LWList is read index by index.
    if (list instanceof List)
      for (String s : ((List)list).getItems())
        items.add(s);
    else
      for (int i = 0; i < ((LWList)list).getItemCount(); i++)
        items.add(((LWList)list).getItem(i));
    return items;
  }
}
