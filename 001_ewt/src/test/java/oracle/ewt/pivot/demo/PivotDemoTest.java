/*
 * Tests the pivot demo. _createTable starts it from main and opens a PivotTable with its Create
 * PivotTable button. The tests then drill, collapse and pivot header types, switch pivoting on the
 * paging strip off and on, and inspect popup menus. The helpers send synthetic mouse events inside
 * onEdt. clickCell presses and releases at a grid cell's centre, and dragToEnd drags the first
 * paging item to the strip's empty right end. menuItem searches every showing window, so a popup
 * must be open when it runs. closeFrames disposes all frames after each test because each test
 * starts the demo again.
 */
package oracle.ewt.pivot.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.pivot.PivotEvent;
import oracle.ewt.pivot.PivotHeaderCell;
import oracle.ewt.pivot.PivotHeaderDataSource;
import oracle.ewt.pivot.PivotListener;
import oracle.ewt.pivot.PivotTable;
import org.junit.After;
import org.junit.Test;

public class PivotDemoTest
{
  @After
  public void closeFrames()
  {
    disposeAll();
  }

  // starts the demo and presses "Create PivotTable"
  private static PivotDemo _createTable() throws Exception
  {
    PivotDemo.main(new String[0]);
    Frame frame = frameOf(PivotDemo.class);
    PivotDemo demo = find(frame, PivotDemo.class, d -> true);
    click(find(frame, PushButton.class, b -> "Create PivotTable".equals(b.getLabel())));
    // The frame holding the PivotTable is looked up before the table is used.
    frameOf(PivotTable.class);
    return demo;
  }

  @Test
  public void drillCollapseAndPivotRebuildHeadersAndGrid() throws Exception
  {
    PivotDemo demo = _createTable();
    PivotTable table = demo._pivot;
    PivotHeaderDataSource columns = table.getColumnDataSource();
    // The fresh table has three header columns, and grid cell (1, 2) holds a2,b3.
    assertEquals(3, columns.getColumnCount());
    assertEquals("a2,b3", table.getGridDataSource().getData(1, 2));

    // a leaf asks for the type to drill into; the popup offers the unused ones
    Grid header = table.getColumnPivotHeader().getGrid();
    // Clicking leaf column 1 of the header opens a popup listing the types not yet used; c is
    // taken from whichever showing window has menu items.
    clickCell(header, 1, 0);
    LWMenuItem c = null;
    for (Window w : Window.getWindows())
      if (w.isShowing() && !find(w, LWMenuItem.class).isEmpty())
        c = find(w, LWMenuItem.class, i -> "c".equals(i.getLabel()));
    click(c);
    // Drilling into c gives the header 5 columns in two rows, and the data cell (3, 0) then holds
    // a2c3,b1.
    assertEquals(5, columns.getColumnCount());
    assertEquals(2, columns.getRowCount());
    assertEquals("a2c3,b1", table.getGridDataSource().getData(3, 0));
    assertEquals(5, demo._pagingComponent.getComponentCount());

    // A second click on the same cell collapses it: the header returns to 3 columns and the strip
    // to 6 items.
    clickCell(header, 1, 0);
    assertEquals(3, columns.getColumnCount());
    assertEquals(6, demo._pagingComponent.getComponentCount());

    // type a dropped at the end of the paging strip
    onEdt(() -> demo._pagingComponent.firePivotEvent(table.getColumnPivotHeader(), 0, demo._pagingComponent, 6));
    assertEquals(0, columns.getColumnCount());
    assertEquals("a", demo._pagingComponent.getItem(6).getLabel());
  }

  @Test
  public void uncheckingAllowPivotStopsMovesOnThePagingStrip() throws Exception
  {
    PivotDemo demo = _createTable();
    PagingComponent strip = demo._pagingComponent;
    LWCheckbox allow = find(frameOf(PivotDemo.class), LWCheckbox.class, b -> "Allow pivot".equals(b.getLabel()));
    click(allow);
    // The first click turns pivoting off, so the drag leaves c first; the second turns it back on,
    // and the same drag moves c to index 5, the end.
    dragToEnd(strip);
    assertEquals("c", strip.getItem(0).getLabel());
    click(allow);
    dragToEnd(strip);
    assertEquals("c", strip.getItem(5).getLabel());
  }

  @Test
  public void aDragOnThePagingStripPivotsFromTheStripAlsoForItemsGivenToTheConstructor() throws Exception
  {
    PivotDemo demo = _createTable();
    List<PivotEvent> events = new ArrayList<PivotEvent>();
    demo._pagingComponent.addPivotListener(new _Recorder(events));
    dragToEnd(demo._pagingComponent);
    // The event's source must be the strip, not a header.
    assertSame(demo._pagingComponent, events.get(0).getSource());

    // A strip built from its constructor array of two items must behave the same; its drag fires a
    // second event, with destination index 2, past both items.
    PagingComponent strip = onEdt(() -> new PagingComponent(new PagingItem[] { new PagingItem("x"), new PagingItem("y") }));
    strip.setPivotAllowed(true);
    strip.addPivotListener(new _Recorder(events));
    Frame f = new Frame();
    onEdt(() -> { f.add(strip); f.setSize(300, 80); f.setVisible(true); });
    // The result is ignored: the drag runs once the strip shows or after 5 seconds.
    waitFor(() -> strip.isShowing(), 5000);
    dragToEnd(strip);
    assertEquals(2, events.size());
    assertSame(strip, events.get(1).getSource());
    assertEquals(2, events.get(1).getDestinationIndex());
  }

  /**
   * Records every pivot and swap event in the shared list, so a test can check how many arrived,
   * their sources and their destinations.
   */
  private static class _Recorder implements PivotListener
  {
    _Recorder(List<PivotEvent> events) { _events = events; }
    public void pivot(PivotEvent e) { _events.add(e); }
    public void swap(PivotEvent e) { _events.add(e); }
    private final List<PivotEvent> _events;
  }

  @Test
  public void borderPaintersWithDifferentWidthsOrEdgesAreNotShared()
  {
    // Same colour but different widths and edges: the wide painter has insets of 8 on three sides
    // and 0 on the right, and the zero-width one has all zeros, so one painter serving both calls
    // would fail one of the checks.
    SolidBorderPainter all = SolidBorderPainter.getPainter(Color.red, 0, true, true, true, true);
    SolidBorderPainter wide = SolidBorderPainter.getPainter(Color.red, 8, true, true, true, false);
    assertEquals(new java.awt.Insets(8, 8, 8, 0), wide.getInsets(null));
    assertEquals(new java.awt.Insets(0, 0, 0, 0), all.getInsets(null));
  }

  @Test
  public void collapsingOneBranchKeepsATypeACousinStillUsesSoItsLastLevelOffersTheChooser() throws Exception
  {
    PivotDemo demo = _createTable();
    popupOnACousinAfterACollapse(demo._pivot);
    // On the cousin's last level, the plain Drill item is hidden and the Drill submenu is shown.
    assertFalse(menuItem("Drill", false).isVisible());
    assertTrue(menuItem("Drill", true).isVisible());
  }

  // drills b1 and b2 into c and the c1 of each into d, collapses b1's c1 (d stays in the row types,
  // as b2's c1 keeps its d children), turns on outline mode and opens the popup on b2's d1
  static void popupOnACousinAfterACollapse(PivotTable table) throws Exception
  {
    // Column 0 of the row header holds the b cells and column 1 their c children.
    Grid rows = table.getRowPivotHeader().getGrid();
    clickCell(rows, 0, 0);
    click(menuItem("c", false));
    // b2, now at row 3, drills into c on a click alone, with no menu.
    clickCell(rows, 0, 3);
    clickCell(rows, 1, 0);
    click(menuItem("d", false));
    // b2's c1, now at row 5, drills into d on a click alone; the next click collapses b1's c1.
    clickCell(rows, 1, 5);
    clickCell(rows, 1, 0);
    // The right click opens the popup that holds Outline Mode; after the switch, b2's d1 sits at
    // row 6.
    popupCell(rows, 0, 0);
    click(menuItem("Outline Mode", false));
    popupCell(rows, 0, 6);
    PivotHeaderTreeSource source = (PivotHeaderTreeSource)table.getRowDataSource();
    // b, c and d all remain row types despite the collapse.
    assertEquals(3, source.getTypes().size());
    assertEquals("d1", ((PivotHeaderCell)source.getData(0, 6)).getData());
  }

  // the menu item (or with menu, the submenu) of this label in a showing window
  static LWMenuItem menuItem(String label, boolean menu)
  {
    // Returns the first match across the showing windows; menu true asks for an LWMenu and false
    // for a plain item, since a submenu and an item can share a label.
    for (Window w : Window.getWindows())
      if (w.isShowing())
        for (LWMenuItem i : find(w, LWMenuItem.class))
          if (label.equals(i.getLabel()) && (i instanceof LWMenu) == menu)
            return i;
    throw new AssertionError("no menu item " + label);
  }

  // drags the first paging item with the left button to the strip's empty end
  static void dragToEnd(PagingComponent strip) throws Exception
  {
    onEdt(() -> {
      PagingItem item = strip.getItem(0);
      java.awt.Point o = item.getLocationOnScreen();
      // endX is the strip's right edge less 5, taken in the item's coordinates, so the release
      // lands in the strip's empty end.
      int endX = strip.getWidth() - 5 - item.getX();
      long now = System.currentTimeMillis();
      // A press at x = 5, drags at 15, halfway and the end, then the release at the end, all at y
      // = 10.
      int[] xs = { 5, 15, endX / 2, endX, endX };
      for (int i = 0; i < xs.length; i++)
      {
        // The first event is the press, the last the release, and those between are drags.
        int id = (i == 0) ? MouseEvent.MOUSE_PRESSED : (i == xs.length - 1) ? MouseEvent.MOUSE_RELEASED : MouseEvent.MOUSE_DRAGGED;
        // Every event but the release carries BUTTON1_DOWN_MASK, and the times now + i keep the
        // events in increasing order.
        item.dispatchEvent(new MouseEvent(item, id, now + i, (i == xs.length - 1) ? 0 : InputEvent.BUTTON1_DOWN_MASK,
                                          xs[i], 10, o.x + xs[i], o.y + 10, 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  // a left-button press and release in the middle of a grid cell
  static void clickCell(Grid grid, int column, int row) throws Exception
  {
    clickCell(grid, column, row, MouseEvent.BUTTON1);
  }

  // the same with the right button, which opens a header's popup menu
  static void popupCell(Grid grid, int column, int row) throws Exception
  {
    clickCell(grid, column, row, MouseEvent.BUTTON3);
  }

  private static void clickCell(Grid grid, int column, int row, int button) throws Exception
  {
    onEdt(() -> {
      Rectangle r = grid.getCellBounds(column, row);
      // The cell's centre: bounds (40, 20, 80, 18) give a press at (80, 29).
      int x = r.x + r.width / 2, y = r.y + r.height / 2;
      long now = System.currentTimeMillis();
      // getMaskForButton gives the down mask of the chosen button, so a BUTTON3 press carries
      // BUTTON3_DOWN_MASK; the release carries no mask.
      grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, now, InputEvent.getMaskForButton(button), x, y, 1, false, button));
      grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, button));
    });
  }
}
