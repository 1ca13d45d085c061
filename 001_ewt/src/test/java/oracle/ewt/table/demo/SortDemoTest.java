/*
 * Runs the sort demo, then sorts its table through header clicks and one Space key. After each
 * step a column is read back as a space-joined string to check the row order. The helpers mouse,
 * clickItem and column build and send header mouse events and read columns; other demo tests call
 * clickItem as well.
 */
package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import org.junit.Test;

public class SortDemoTest
{
  @Test
  public void headerClickSortsByColumnAndAgainTheOtherWay() throws Exception
  {
    SortDemo.main(new String[0]);
    Frame frame = frameOf(SortDemo.class);
    try
    {
      SpreadTable table = find(frame, SpreadTable.class, t -> true);
      Header header = table.getColumnHeader();
      TwoDDataSource ds = table.getGrid().getDataSource();

      // Sorted as numbers, 8760 comes before 12827; a text sort would put 12827 first.
      clickItem(header, 2);   // Employee Number: by number, not as text
      assertEquals("8760 9425 12827 13755 15153 21283", column(ds, 2));
      // A second click on the same item reverses the order.
      clickItem(header, 2);
      assertEquals("21283 15153 13755 12827 9425 8760", column(ds, 2));
      // The birthday sort is checked through the last names in column 0, which move along with
      // their rows.
      clickItem(header, 6);   // Birthday: by date
      assertEquals("Evans Doyle Baker Fisher Carter Grant", column(ds, 0));
      // A newly chosen column starts in ascending order.
      clickItem(header, 0);   // Last Name: as text
      assertEquals("Baker Carter Doyle Evans Fisher Grant", column(ds, 0));

      // Space on the focused item sorts it too (Last Name again: the other way)
      onEdt(() -> header.dispatchEvent(new KeyEvent(header, KeyEvent.KEY_RELEASED, 0, 0,
                                                    KeyEvent.VK_SPACE, ' ')));
      assertEquals("Grant Fisher Evans Doyle Carter Baker", column(ds, 0));

      // a press on one item and a release on another sorts nothing
      onEdt(() -> {
        // The press and the release fall on different items, so the previous order must stay as it
        // was.
        header.dispatchEvent(mouse(header, MouseEvent.MOUSE_PRESSED, 3));
        header.dispatchEvent(mouse(header, MouseEvent.MOUSE_RELEASED, 4));
      });
      assertEquals("Grant Fisher Evans Doyle Carter Baker", column(ds, 0));
    }
    finally
    {
      frame.dispose();
    }
  }

  static MouseEvent mouse(Header h, int id, int item)
  {
    // Five pixels past the item's left edge, so the point lands inside the item rather than on its
    // border.
    int x = h.getItemPosition(item) + 5;
    // Only the press carries the button-1-down modifier, as a real release reports no button held.
    return new MouseEvent(h, id, 0, (id == MouseEvent.MOUSE_PRESSED) ? MouseEvent.BUTTON1_DOWN_MASK : 0,
                          x, 5, 1, false, MouseEvent.BUTTON1);
  }

  static void clickItem(Header h, int item) throws Exception
  {
    onEdt(() -> {
      h.dispatchEvent(mouse(h, MouseEvent.MOUSE_PRESSED, item));
      h.dispatchEvent(mouse(h, MouseEvent.MOUSE_RELEASED, item));
    });
  }

  static String column(TwoDDataSource ds, int column)
  {
    StringBuilder s = new StringBuilder();
    // Rows are separated by single spaces with none in front; an empty data source gives an empty
    // string.
    for (int r = 0; r < ds.getRowCount(); r++)
      s.append(r == 0 ? "" : " ").append(ds.getData(column, r));
    return s.toString();
  }
}
