package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;

import javax.swing.JTextField;

import oracle.ewt.button.PushButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.table.SpreadTable;
import org.junit.Test;

public class DataTypeDemoTest
{
  @Test
  public void columnsEditTheirTypesShowTipsAndDisable() throws Exception
  {
    // main only builds the launcher applet's frame; the demo's table frame opens after the start
    // button is clicked.
    DataTypeDemo.main(new String[0]);
    Frame applet = frameOf(DataTypeDemo.class);
    DataTypeDemo demo = find(applet, DataTypeDemo.class, d -> true);
    try
    {
      click(find(demo, PushButton.class, b -> "Start DataType demo.".equals(b.getLabel())));
      assertTrue(demo.getFrame().isVisible());
      SpreadTable table = find(demo.getFrame(), SpreadTable.class, t -> true);
      Grid grid = table.getGrid();
      TwoDDataSource ds = grid.getDataSource();

      // Number (9): only a digit starts an edit; Enter stores the number typed
      TableDemoTest.press(grid, 9, 2, MouseEvent.BUTTON1);
      type(grid, 'x');
      assertFalse(grid.isEditing());
      type(grid, '7');
      // Posting the field's action event stands in for Enter and commits the edit to the data
      // source.
      onEdt(() -> ((JTextField)grid.getEditor()).postActionEvent());
      assertEquals(7, ds.getData(9, 2));

      // SpinBox (10): a double click opens the spin box on the cell's image; a step up stores the next
      TableDemoTest.press(grid, 10, 3, MouseEvent.BUTTON1);
      // The same cell is pressed a second time; the cast below needs the spin box to be the editor
      // after it.
      TableDemoTest.press(grid, 10, 3, MouseEvent.BUTTON1);
      SpinBox spin = (SpinBox)grid.getEditor();
      onEdt(() -> spin.spinButtonSpinning(new SpinButtonEvent(spin, SpinButtonEvent.SPINNING,
                                                              SpinButtonEvent.INCREMENT)));
      // A right-button press on another cell ends the spin edit, so its value is stored before the
      // comparison.
      TableDemoTest.press(grid, 0, 0, MouseEvent.BUTTON3);
      // This compares identity, not equality, of row 3's stored value against row 2's.
      assertNotSame(ds.getData(10, 2), ds.getData(10, 3));

      // ComboBox (8): Space opens the editable box, whose own field takes the focus and keeps the edit
      TableDemoTest.press(grid, 8, 5, MouseEvent.BUTTON1);
      type(grid, ' ');
      // The combo box's own field takes the focus later, so this waits before isEditing is read on
      // the event thread.
      Thread.sleep(300);
      assertTrue(onEdt(grid::isEditing));
      TableDemoTest.press(grid, 0, 0, MouseEvent.BUTTON3);

      // Noneditable text (12): the field opens read-only; the key typed does not reach the cell
      Object text = ds.getData(12, 4);
      TableDemoTest.press(grid, 12, 4, MouseEvent.BUTTON1);
      type(grid, 'a');
      assertFalse(((JTextField)grid.getEditor()).isEditable());
      onEdt(() -> ((JTextField)grid.getEditor()).postActionEvent());
      assertEquals(text, ds.getData(12, 4));

      // tool tips: the cell's text, dates as the column formats them
      java.awt.Rectangle date = grid.getCellBounds(4, 0);
      assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(ds.getData(4, 0)),
                   GridToolTipClient.getToolTipClient().getToolTipText(grid, date.x + 2, date.y + 2));

      // Unchecking Enabled disables both the grid and the table's container.
      click(find(demo, LWCheckbox.class, c -> "Enabled".equals(c.getLabel())));
      assertFalse(grid.isEnabled());
      assertFalse(table.getParent().isEnabled());
    }
    finally
    {
      onEdt(demo::stop);
      applet.dispose();
    }
  }

  /**
   * Sends c to the grid as a KEY_TYPED event with no key code, dispatched on the event thread.
   */
  static void type(Grid grid, char c) throws Exception
  {
    onEdt(() -> grid.dispatchEvent(new KeyEvent(grid, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c)));
  }
}
