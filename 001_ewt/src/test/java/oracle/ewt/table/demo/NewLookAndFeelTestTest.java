/*
 * Starts the look-and-feel test applet, presses its start button and finds the "Look and Feel
 * Test" frame, whose tab bar holds 16 variants. The first tab's table has neither header and 5
 * rows; the last tab's has both headers, and only its column 0 accepts typed edits. Clearing the
 * Enabled checkbox must then disable both the grid and the table's parent.
 */
package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.table.SpreadTable;
import org.junit.Test;

public class NewLookAndFeelTestTest
{
  @Test
  public void sixteenTabsOfHeaderAndSizeVariantsEditColumnZeroAndDisable() throws Exception
  {
    NewLookAndFeelTest.main(new String[0]);
    Frame applet = frameOf(NewLookAndFeelTest.class);
    Frame frame = null;
    try
    {
      click(find(applet, LWButton.class, b -> "Start l&f test".equals(b.getLabel())));
      frame = onEdt(() -> frame(f -> f.isVisible() && "Look and Feel Test".equals(f.getTitle())));
      TabBar bar = find(frame, TabBar.class, b -> true);
      assertEquals(16, bar.getItemCount());
      assertEquals("N N", bar.getItem(0).getLabel());
      assertEquals("B B", bar.getItem(15).getLabel());
      SpreadTable plain = find(frame, SpreadTable.class, t -> true);
      assertNull(plain.getColumnHeader());
      assertNull(plain.getRowHeader());
      assertEquals(5, plain.getGrid().getRowCount());

      // The table is looked up again after the tab change; the asserts show it is a different
      // table from the first tab's, since this one has both headers.
      TableDemoTest.selectTab(bar, 15);
      SpreadTable both = find(frame, SpreadTable.class, t -> true);
      Grid grid = both.getGrid();
      assertEquals("Column 9", both.getColumnHeader().getDataSource().getData(9));
      assertEquals("Row 19", both.getRowHeader().getDataSource().getData(19));
      // A key typed into column 1 must not start an edit.
      TableDemoTest.press(grid, 1, 3, MouseEvent.BUTTON1);
      DataTypeDemoTest.type(grid, 'q');
      assertFalse(grid.isEditing());
      TableDemoTest.press(grid, 0, 3, MouseEvent.BUTTON1);
      DataTypeDemoTest.type(grid, 'q');
      // Posting the action event on the open editor commits its text, so the cell then holds the
      // string "q".
      onEdt(() -> ((JTextField)grid.getEditor()).postActionEvent());
      assertEquals("q", grid.getDataSource().getData(0, 3));

      click(find(frame, LWCheckbox.class, c -> "Enabled".equals(c.getLabel())));
      assertFalse(grid.isEnabled());
      assertFalse(both.getParent().isEnabled());
    }
    finally
    {
      // The applet instance is found again here because no reference to it is kept outside the try
      // block.
      onEdt(() -> find(applet, NewLookAndFeelTest.class, t -> true).stop());
      applet.dispose();
    }
  }
}
