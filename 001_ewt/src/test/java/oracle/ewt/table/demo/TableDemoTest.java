/*
 * Drives the table demo across five of its seven tabs (indices 0, 1, 2, 5 and 6). It checks
 * whole-row selection and event logging, dragging a header item to move its column, hiding a
 * column through a popup menu, adding rows and removing columns, and disabling. The _frame field
 * holds the demo frame so table() can find the table on the tab now shown. The same log label is
 * read after several steps. press and selectTab are shared with the other demo tests.
 */
package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.table.SpreadTable;
import org.junit.Test;

public class TableDemoTest
{
  /**
   * Set once the demo frame appears; table() depends on it, so table() can be used only after that
   * point.
   */
  private Frame _frame;

  @Test
  public void sevenTablesLogHidePopupAddRowsAndDisable() throws Exception
  {
    TableDemo.main(new String[0]);
    Frame applet = frameOf(TableDemo.class);
    try
    {
      click(find(applet, PushButton.class, b -> "Start table demo.".equals(b.getLabel())));
      _frame = onEdt(() -> frame(f -> f.isVisible() && "Table Demo".equals(f.getTitle())));
      TabBar bar = find(_frame, TabBar.class, b -> true);
      assertEquals(7, bar.getItemCount());

      // 1: two million read-only rows, selected a whole row at a time; verbose logs the events
      Grid grid = table().getGrid();
      assertEquals(2000000, grid.getRowCount());
      assertTrue(grid.getGridSelection() instanceof SingleRowSelection);
      click(find(applet, LWCheckbox.class, c -> "Verbose mode".equals(c.getLabel())));
      // The last of the two million rows; press scrolls to it first, which is what produces the
      // "scrolled to" log line.
      press(grid, 3, 1999999, MouseEvent.BUTTON1);
      // Column 9 lies away from the column pressed, so its selected cell shows that the whole row
      // was selected.
      assertTrue(grid.getGridSelection().isCellSelected(9, 1999999));
      // The second MultiLineLabel is the event log; the first holds the tab's description, which
      // is checked on tab 3.
      MultiLineLabel log = find(_frame, MultiLineLabel.class).get(1);
      for (String line : new String[] { "scrolled to row 19999", "focus cell changed 3,1999999", "Selected row 1999999" })
        assertTrue(log.getText(), log.getText().contains(line));

      // 2: a column header item dragged onto another moves the grid's column with it
      selectTab(bar, 1);
      SpreadTable t2 = table();
      Header h2 = t2.getColumnHeader();
      onEdt(() -> {
        int from = h2.getItemPosition(2) + 5, to = h2.getItemPosition(4) + 5;
        h2.dispatchEvent(new MouseEvent(h2, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, from, 5, 1, false, 1));
        h2.dispatchEvent(new MouseEvent(h2, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, to, 5, 0, false, 0));
        h2.dispatchEvent(new MouseEvent(h2, MouseEvent.MOUSE_RELEASED, 0, 0, to, 5, 1, false, 1));
      });
      // Column 2 now shows at visible position 4, and header item 2 and grid column 2 still share
      // an x position, so the header and the grid moved together.
      assertEquals(4, t2.getGrid().getColumnVisibleIndex(2));
      assertEquals(2, t2.getGrid().getColumnAt(h2.getItemPosition(2) + 5));
      assertTrue(log.getText(), log.getText().contains("Moved column 2 to 4\n"));
      // From column 1 the right arrow goes to the next column shown, and after the move that is
      // column 3 rather than 2.
      press(t2.getGrid(), 1, 0, MouseEvent.BUTTON1);   // the arrow keys go by where columns show
      onEdt(() -> t2.getGrid().dispatchEvent(new java.awt.event.KeyEvent(t2.getGrid(),
        java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_RIGHT, (char)0)));
      assertEquals(3, t2.getGrid().getFocusCell().column);

      // 3: the right button on a column header offers to hide that column
      selectTab(bar, 2);
      assertTrue(find(_frame, MultiLineLabel.class).get(0).getText().contains("WrappingNavigator"));
      SpreadTable t3 = table();
      Header columns = t3.getColumnHeader();
      // A right-button press marked as a popup trigger on header item 4.
      onEdt(() -> columns.dispatchEvent(new MouseEvent(columns, MouseEvent.MOUSE_PRESSED, 0,
        MouseEvent.BUTTON3_DOWN_MASK, columns.getItemPosition(4) + 5, 5, 1, true, MouseEvent.BUTTON3)));
      // The popup may appear after the event, so this polls for up to 2000 ms.
      assertTrue(waitFor(() -> !findMenuItems("Hide Column 4").isEmpty(), 2000));
      onEdt(() -> findMenuItems("Hide Column 4").get(0).activate());
      // A hidden column has zero width in both the grid and the header.
      assertEquals(0, t3.getGrid().getColumnWidth(4));
      assertEquals(0, columns.getItemSize(4));

      // 6: rows added in the grid and its row header alike
      selectTab(bar, 5);
      SpreadTable t6 = table();
      // Row 60 is one row in that column; its selected cell shows that the header click selected
      // the whole grid column.
      SortDemoTest.clickItem(t6.getColumnHeader(), 3);   // a header click selects the grid's column
      assertTrue(t6.getGrid().getGridSelection().isCellSelected(3, 60));
      assertTrue(log.getText(), log.getText().contains("Selected column 3\n"));
      onEdt(() -> { find(_frame, LWTextField.class).get(0).setText("5");
                    find(_frame, LWTextField.class).get(1).setText("3"); });
      click(find(_frame, PushButton.class, b -> "Add rows".equals(b.getLabel())));
      click(find(_frame, PushButton.class, b -> "Remove columns".equals(b.getLabel())));
      // The grid and the row header must agree on the row count after the rows are added.
      assertEquals(103, t6.getGrid().getRowCount());
      assertEquals(103, t6.getRowHeader().getItemCount());
      assertNull(t6.getGrid().getDataSource().getData(4, 5));
      assertEquals(50, t6.getGrid().getColumnCount());
      assertEquals("AX", t6.getColumnHeader().getDataSource().getData(49));

      // 7: Enabled greys the table
      selectTab(bar, 6);
      SpreadTable t7 = table();
      click(find(_frame, LWCheckbox.class, c -> "Enabled".equals(c.getLabel())));
      assertFalse(t7.isEnabled());
      assertFalse(t7.getGrid().isEnabled());
      // The disabled grid paints its text in the system's inactive-text colour.
      assertEquals(SystemColor.textInactiveText,
                   ((SingleAppearanceManager)t7.getGrid().getAppearanceManager()).getAppearance().getForeground());
    }
    finally
    {
      onEdt(() -> find(applet, TableDemo.class, d -> true).stop());
      applet.dispose();
    }
  }

  private SpreadTable table()
  {
    return find(_frame, SpreadTable.class, t -> true);
  }

  /**
   * Scans every showing window, since the popup menu can open in a window of its own; the list is
   * empty if no item has the label.
   */
  private static java.util.List<LWMenuItem> findMenuItems(String label)
  {
    java.util.List<LWMenuItem> found = new java.util.ArrayList<LWMenuItem>();
    for (java.awt.Window w : java.awt.Window.getWindows())
      if (w.isShowing())
        for (LWMenuItem i : find(w, LWMenuItem.class))
          if (label.equals(i.getLabel()))
            found.add(i);
    return found;
  }

  static void press(Grid grid, int column, int row, int button) throws Exception
  {
    onEdt(() -> {
      // Scrolling first makes getCellBounds give on-screen coordinates even for a far row such as
      // 1999999.
      grid.makeCellVisible(column, row);
      java.awt.Rectangle b = grid.getCellBounds(column, row);
      // The press lands 3 pixels inside the cell's top-left corner.
      grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                        b.x + 3, b.y + 3, 1, false, button));
    });
  }

  // presses along the tab bar until the tab is selected
  static void selectTab(TabBar bar, int index) throws Exception
  {
    onEdt(() -> {
      // Presses every 4 pixels from x=2 across the bar's middle until the wanted tab is selected
      // or the bar's width runs out; the assert after it fails if no press selected the tab.
      for (int x = 2; x < bar.getWidth() && bar.getSelectedIndex() != index; x += 4)
        bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                         x, bar.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
    });
    assertEquals(index, bar.getSelectedIndex());
  }
}
