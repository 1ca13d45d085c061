/*
 * Launches the hierarchical grid demo and checks the org chart in its HArrayTwoDDataSource: 43
 * rows, a root with 42 descendants, and row 6's parent at row 1. A press and release on row 1's
 * box collapses that branch to 15 rows, and a second press and release restores it. The reading
 * direction button then changes the actual direction to 2 and moves column 0 to the right side of
 * the grid.
 */
package oracle.ewt.grid.hGrid.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.lwAWT.BufferedFrame;
import org.junit.After;
import org.junit.Test;

public class HGridDemoTest
{
  @Test
  public void orgChartCollapsesExpandsAndMirrors() throws Exception
  {
    HGridDemo.main(new String[0]);
    BufferedFrame frame = (BufferedFrame)frameOf(Grid.class);
    assertEquals("HGrid Demo", frame.getTitle());
    Grid grid = find(frame, Grid.class, g -> true);
    HArrayTwoDDataSource ds = (HArrayTwoDDataSource)grid.getDataSource();

    // Avery Quill, 14 reports, and everyone below them
    assertEquals(43, grid.getRowCount());
    assertEquals("Avery Quill", ((HDataObject)ds.getData(0, 0)).getData());
    assertEquals("Chairman & CEO", ds.getData(1, 0));
    assertEquals(42, ds.getDescendantCount(0));
    assertEquals("Haverly, Simon", ((HDataObject)ds.getExpandedData(0, 6)).getData());
    assertEquals(1, ds.getParentRow(6));

    // a click on Marsh's box (depth 1) hides his 28 reports, a second shows them again
    int y = grid.getRowPosition(1) + grid.getRowHeight(1) / 2;
    press(grid, 16 + 2 + 5, y);
    // Collapsing hides 28 rows: 43 - 28 = 15.
    assertEquals(15, grid.getRowCount());
    // Row 2 now holds the row that followed the hidden branch.
    assertEquals("Fenwick, Lydia", ((HDataObject)ds.getData(0, 2)).getData());
    press(grid, 16 + 2 + 5, y);
    assertEquals(43, grid.getRowCount());

    click(find(frame, PushButton.class, b -> "Switch reading direction".equals(b.getLabel())));
    assertEquals(2, grid.getActualReadingDirection());
    // Column 0 now starts 250 pixels in from the grid's right edge.
    assertEquals(grid.getWidth() - 250, grid.getColumnPosition(0));
  }

  private static void press(Grid g, int x, int y) throws Exception
  {
    // Press and release go in one event-thread task, so the toggle is complete before the
    // assertions run.
    onEdt(() -> {
      g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
      g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
        0, x, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  @After
  public void closeFrames()
  {
    disposeAll();
  }
}
