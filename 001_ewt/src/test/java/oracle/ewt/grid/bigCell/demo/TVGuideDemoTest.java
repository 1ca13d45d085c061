/*
 * Launches the TV guide demo and checks that a programme is one BigCell spanning several half-hour
 * columns. A press inside the programme selects the whole span. Right arrow moves to the next
 * programme's span. Typing opens one editor across that span, and the entered text is stored in
 * the shared cell. Every event is dispatched on the event thread through onEdt.
 */
package oracle.ewt.grid.bigCell.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.bigCell.BigCell;
import oracle.ewt.table.SpreadTable;
import org.junit.After;
import org.junit.Test;

public class TVGuideDemoTest
{
  @Test
  public void programmesSelectMoveAndEditWhole() throws Exception
  {
    TVGuideDemo.main(new String[0]);
    Frame frame = frameOf(SpreadTable.class);
    assertEquals("TV Guide", frame.getTitle());
    SpreadTable table = find(frame, SpreadTable.class, t -> true);
    Grid grid = table.getGrid();
    assertEquals("8:00 PM", table.getColumnHeader().getDataSource().getData(0));
    assertEquals("FOX", table.getRowHeader().getDataSource().getData(3));
    // Column 2 of row 0 yields a BigCell whose own column is 0 and whose count is 4, so one object
    // covers columns 0 through 3.
    BigCell movie = (BigCell)grid.getDataSource().getData(2, 0);
    assertEquals(0, movie.getColumn());
    assertEquals(4, movie.getColumnCount());

    // a click inside the movie selects all four half hours
    press(grid, grid.getColumnPosition(2) + 5, 5);
    Cell[] sel = grid.getGridSelection().getSelectedCells();
    assertEquals(4, sel.length);
    // Right goes to the next programme, the news (4 and 5)
    key(grid, KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
    assertEquals(4, grid.getFocusCell().column);
    assertTrue(grid.getGridSelection().isCellSelected(5, 0));
    assertEquals(2, grid.getGridSelection().getSelectedCells().length);

    // typing edits the programme's text over the whole block (typed and entered in one go: with
    // no window manager, the window's focus may still be settling and end the edit early)
    JTextField[] field = new JTextField[1];
    onEdt(() -> {
      grid.dispatchEvent(new KeyEvent(grid, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'L'));
      field[0] = (JTextField)grid.getEditor();
      field[0].setText("Late news");
      field[0].postActionEvent();
    });
    // The editor is 160 pixels wide, spanning the programme's block rather than the one cell.
    assertEquals(160, field[0].getWidth());
    // Read back through column 5, the block's second column, which returns the same BigCell as
    // column 4.
    assertEquals("Late news", ((BigCell)grid.getDataSource().getData(5, 0)).getData());
    assertFalse(grid.isEditing());
  }

  /**
   * Dispatches a single MOUSE_PRESSED with button 1 at the given grid coordinates, with no
   * matching release.
   */
  private static void press(Grid g, int x, int y) throws Exception
  {
    onEdt(() -> g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED,
      System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
  }

  /**
   * Sends one key event of the given id to the grid, with no modifiers.
   */
  private static void key(Grid g, int id, int code, char ch) throws Exception
  {
    onEdt(() -> g.dispatchEvent(new KeyEvent(g, id, System.currentTimeMillis(), 0, code, ch)));
  }

  @After
  public void closeFrames()
  {
    disposeAll();
  }
}
