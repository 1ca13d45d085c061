/*
 * Opens the list-of-values demo in an AppletViewer with no parameters, finds its frame by title
 * and checks the table's shape: 10 columns, 1000 rows, labels taken from the data source, no
 * visible row header and row 0 selected at the start. A press on a cell and a click on a header
 * item then check that selection goes by whole rows and that the column header selects nothing.
 */
package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Collections;

import appletviewer.AppletViewer;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import org.junit.Test;

public class LOVDemoTest
{
  @Test
  public void showsReadOnlyRowsWithLabelsFromTheSourceAndSelectsWholeRows() throws Exception
  {
    AppletViewer viewer = new AppletViewer(LOVDemo.class, Collections.<String, String>emptyMap());
    onEdt(viewer::show);
    Frame frame = null;
    try
    {
      frame = onEdt(() -> frame(f -> f.isVisible() && "List of Values Demo".equals(f.getTitle())));
      SpreadTable table = find(frame, SpreadTable.class, t -> true);
      Grid grid = table.getGrid();
      Header header = table.getColumnHeader();
      assertEquals(10, grid.getColumnCount());
      assertEquals(1000, grid.getRowCount());
      // Columns 2 and 5 carry named labels, while column 3 keeps a numbered one.
      assertEquals("Boolean", header.getDataSource().getData(2));
      assertEquals("Image", header.getDataSource().getData(5));
      assertEquals("Column 3", header.getDataSource().getData(3));
      // Passes both when the table has no row header and when it has one that is hidden.
      assertFalse(table.getRowHeader() != null && table.getRowHeader().isVisible());
      assertTrue(grid.getGridSelection().isRowSelected(0));

      // a click on a cell selects its whole row instead; header clicks select nothing
      onEdt(() -> {
        java.awt.Rectangle b = grid.getCellBounds(3, 4);
        grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                          b.x + 5, b.y + 5, 1, false, MouseEvent.BUTTON1));
      });
      assertTrue(grid.getGridSelection().isRowSelected(4));
      assertFalse(grid.getGridSelection().isRowSelected(0));
      // Column 9 is the last of the 10 columns, so a selected cell there shows that all of row 4
      // is selected, not just the cell pressed.
      assertTrue(grid.getGridSelection().isCellSelected(9, 4));
      SortDemoTest.clickItem(header, 1);
      assertEquals(0, header.getHeaderSelection().getSelectedItems().length);

    }
    finally
    {
      // The viewer's frame and the demo's own frame are separate windows, so each is disposed.
      onEdt(() -> viewer.getFrame().dispose());
      if (frame != null)
        frame.dispose();
    }
  }
}
