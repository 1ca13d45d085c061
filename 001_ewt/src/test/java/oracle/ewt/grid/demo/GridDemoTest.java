/*
 * Launches the grid demo through its Start button and walks the pages of the resulting five-page
 * TabPanel. The first MultiLineLabel holds the page description and the second holds the event
 * log. The test checks the two-million-row page's data and scroll logging, then editing on the
 * second page: toggling, a date typed in, press sequences and the quiet mode. On the last page it
 * checks the row and column controls. The helpers address cells by column and row, and turn pages
 * by pressing along the tab bar.
 */
package oracle.ewt.grid.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JTextField;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabPanel.TabPanel;
import org.junit.After;
import org.junit.Test;

public class GridDemoTest
{
  @Test
  public void pagesShowEditLogAndGrow() throws Exception
  {
    GridDemo.main(new String[0]);
    click(find(frameOf(GridDemo.class), PushButton.class, b -> b.getLabel().startsWith("Start")));
    Frame f = frame(x -> "Grid Demo".equals(x.getTitle()) && x.isVisible());
    TabPanel tp = find(f, TabPanel.class, t -> true);
    MultiLineLabel desc = find(f, MultiLineLabel.class).get(0), log = find(f, MultiLineLabel.class).get(1);
    assertEquals(5, tp.getPageCount());

    Grid big = grid(tp);
    assertEquals(2000000, big.getRowCount());
    // In column 0, row 1998 holds TRUE and the last row, 1999999, holds FALSE.
    assertEquals(Boolean.TRUE, big.getDataSource().getData(0, 1998));
    assertEquals(Boolean.FALSE, big.getDataSource().getData(0, 1999999));
    assertTrue(big.getDataSource().getData(1, 5) instanceof Image);
    assertEquals("3,7", big.getDataSource().getData(3, 7));
    ScrollBox box = find(f, ScrollBox.class, b -> b.getContent() == big);
    // Scrolls the enclosing ScrollBox to the pixel position of row 1500000; the demo must log that
    // row.
    onEdt(() -> box.setScrollPosition(0, big.getRowPosition(1500000)));
    assertTrue(log.getText().contains("scrolled to row 1500000"));

    Grid edit = page(tp, 1);
    assertTrue(desc.getText().startsWith("This table contains 15 rows"));
    // A single press on the boolean cell (0,1) is enough to make it TRUE and log the edit.
    press(edit, 0, 1);
    assertEquals(Boolean.TRUE, edit.getDataSource().getData(0, 1));
    assertTrue(log.getText().contains("Edited cell 0,1"));
    // an edited date reads back with its month and day (typed in GMT+10)
    press(edit, 6, 2);
    // F2 opens the editor on the selected date cell (6,2).
    onEdt(() -> edit.dispatchEvent(new KeyEvent(edit, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED)));
    type(edit, "03/15/2001 10:00:00");
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // The formatter uses GMT+10:00 so the stored Date is read in the same zone the text was typed
    // in.
    df.setTimeZone(TimeZone.getTimeZone("GMT+10:00"));
    assertEquals("2001-03-15 10:00:00", df.format((Date)edit.getDataSource().getData(6, 2)));
    // a press in another column between two on a text cell: the second only selects it
    press(edit, 5, 3);
    press(edit, 6, 3);
    press(edit, 5, 3);
    // After the press on column 6 in between, the second press on (5,3) only selects it, so no
    // editor is open.
    assertFalse(edit.isEditing());
    // A further press on the now-selected text cell opens its editor.
    press(edit, 5, 3);
    type(edit, "kept");
    assertEquals("kept", edit.getDataSource().getData(5, 3));

    // Verbose mode off: nothing more is logged
    LWCheckbox verbose = find(frameOf(GridDemo.class), LWCheckbox.class, c -> true);
    // Clicked twice; afterwards the test expects logging to be off.
    click(verbose);
    click(verbose);
    // A marker text in the log shows whether anything is appended by the next press.
    onEdt(() -> log.setText("quiet"));
    press(edit, 7, 4);
    assertEquals("quiet", log.getText());

    Grid dyn = page(tp, 4);
    assertEquals(100, dyn.getRowCount());
    // Null when the page content is not a Container, and the find below would then have nothing to
    // search.
    Container buttons = tp.getSelectedPage().getContent() instanceof Container ? (Container)tp.getSelectedPage().getContent() : null;
    click(find(buttons, PushButton.class, b -> "Add rows".equals(b.getLabel())));
    // One press of Add rows takes the count from 100 to 110.
    assertEquals(110, dyn.getRowCount());
    // The second text field on the page sets how many columns to remove.
    onEdt(() -> find(buttons, LWTextField.class).get(1).setText("4"));
    click(find(buttons, PushButton.class, b -> "Remove columns".equals(b.getLabel())));
    assertEquals(6, dyn.getColumnCount());
  }

  private static Grid grid(TabPanel tp)
  {
    return find((Container)tp.getSelectedPage().getContent(), Grid.class, g -> true);
  }

  // clicks along the tab bar until page i is in front
  private static Grid page(TabPanel tp, int i) throws Exception
  {
    TabBar bar = find(tp, TabBar.class, b -> true);
    // Presses every 8 pixels from x = 2 until page i is in front or the bar's width is used up. If
    // the page is never reached, the grid of whichever page is showing is returned.
    for (int x = 2; x < bar.getWidth() && tp.getSelectedPage().getIndex() != i; x += 8)
    {
      int px = x;
      onEdt(() -> bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, 0,
        InputEvent.BUTTON1_DOWN_MASK, px, bar.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
    }
    return grid(tp);
  }

  private static void press(Grid g, int column, int row) throws Exception
  {
    // The offsets of 3 pixels put the press just inside the cell's top-left corner.
    onEdt(() -> g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, 0,
      InputEvent.BUTTON1_DOWN_MASK, g.getColumnPosition(column) + 3, g.getRowPosition(row) + 3, 1,
      false, MouseEvent.BUTTON1)));
  }

  // replaces the open editor's text and presses Enter
  private static void type(Grid g, String text) throws Exception
  {
    // postActionEvent fires the field's action listeners, as Enter would, which commits the edit.
    onEdt(() -> { JTextField t = (JTextField)g.getEditor(); t.setText(text); t.postActionEvent(); });
  }

  @After
  public void closeFrames()
  {
    disposeAll();
  }
}
