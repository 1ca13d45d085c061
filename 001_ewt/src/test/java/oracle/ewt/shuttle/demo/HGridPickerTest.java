/*
 * Builds small hierarchical grids in memory and moves selected rows between two HGridPicker
 * instances, either directly or through a Shuttle shown in a frame. The first test checks that a
 * selected parent carries its descendants and that the selected index counts visible rows once a
 * branch is collapsed. The second checks that the Move button becomes enabled after a mouse press
 * selects a row, and that the screen shows its new look. It does this by comparing the button's
 * own painting with a Robot capture of the screen.
 */
package oracle.ewt.shuttle.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.shuttle.Shuttle;
import org.junit.Test;

public class HGridPickerTest
{
  @Test
  public void selectedRowsMoveWithTheirDescendantsCountedByVisibleIndex() throws Exception
  {
    // Fruit (Apple, Pear), Vegetables (Leek), Bread
    HArrayTwoDDataSource left = new HArrayTwoDDataSource(2, 0);
    // After these calls the expanded indices run 0 Fruit, 1 Apple, 2 Pear, 3 Vegetables, 4 Leek, 5
    // Bread, which is the order the names loop relies on.
    left.addRootRows(0, 1);
    left.addChildrenRows(0, 2);
    left.addSiblingRows(0, 1);
    left.addChildrenRows(3, 1);
    left.addSiblingRows(3, 1);
    String[] names = { "Fruit", "Apple", "Pear", "Vegetables", "Leek", "Bread" };
    for (int i = 0; i < names.length; i++)
      left.setExpandedData(0, i, names[i]);
    HArrayTwoDDataSource right = new HArrayTwoDDataSource(2, 0);
    Grid leftGrid = _grid(left), rightGrid = _grid(right);
    HGridPicker from = new HGridPicker(leftGrid), to = new HGridPicker(rightGrid);

    leftGrid.getGridSelection().selectRow(0, 0);
    // the standard string flavor gives one String, a name a line
    assertEquals("Fruit\nApple\nPear", from.getSelectedItems()[0].getTransferData(DataFlavor.stringFlavor));
    // Items are added to the target before being removed from the source; moving Fruit takes Apple
    // and Pear too, so three rows land on the right with Pear at index 2.
    assertTrue(to.addSelectedItems(from.getSelectedItems()));
    from.removeSelectedItems();
    assertEquals(3, left.getExpandedRowCount());
    assertEquals("Vegetables", _name(left, 0));
    assertEquals(3, right.getRowCount());
    assertEquals("Pear", _name(right, 2));

    // with Vegetables collapsed, visible row 1 is Bread (expanded row 2)
    left.setExpanded(0, false);
    leftGrid.getGridSelection().selectRow(1, 0);
    assertTrue(to.addSelectedItems(from.getSelectedItems()));
    from.removeSelectedItems();
    assertEquals("Bread", _name(right, 3));
    // Left keeps Vegetables and Leek as expanded rows, and Bread becomes the right side's fourth
    // row.
    assertEquals(2, left.getExpandedRowCount());
  }

  @Test
  public void moveIsDrawnEnabledOnceARowIsSelected() throws Exception
  {
    HArrayTwoDDataSource left = new HArrayTwoDDataSource(2, 0);
    left.addRootRows(0, 2);
    Grid leftGrid = _grid(left);
    Shuttle shuttle = new Shuttle();
    shuttle.setUseTextButtons(true);
    shuttle.setFromPicker(new HGridPicker(leftGrid));
    shuttle.setToPicker(new HGridPicker(_grid(new HArrayTwoDDataSource(2, 0))));
    BufferedFrame frame = new BufferedFrame("HGridPicker");
    try
    {
      // The frame is built and shown on the event thread, and the shuttle uses text buttons so the
      // Move button can be found by its label.
      onEdt(() -> { frame.add(shuttle); frame.setSize(600, 260); frame.setVisible(true); });
      LWButton move = labelled(shuttle, LWButton.class, "Move");
      // The first wait makes sure the button is on screen before the press, so the later
      // comparison reflects a repaint rather than a first paint.
      assertTrue(waitFor(() -> _drawn(move), 5000));
      // A button-1 press at (3, 3) falls on the first row and selects it through the grid's own
      // mouse handling.
      onEdt(() -> leftGrid.dispatchEvent(new MouseEvent(leftGrid, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                                        3, 3, 1, false, MouseEvent.BUTTON1)));
      assertTrue(move.isEnabled());
      assertTrue(waitFor(() -> _drawn(move), 3000));
    }
    finally
    {
      frame.dispose();
    }
  }

  // whether the screen shows the button as it paints itself now
  private static boolean _drawn(LWButton b) throws Exception
  {
    // A button that is not showing has no screen location to capture, so it counts as not drawn.
    if (!b.isShowing())
      return false;
    BufferedImage painted = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_RGB);
    b.paint(painted.getGraphics());
    BufferedImage screen = new Robot().createScreenCapture(new Rectangle(b.getLocationOnScreen(), b.getSize()));
    // Any pixel difference, such as a repaint still pending, returns false, so waitFor keeps
    // retrying until its timeout; a Robot capture needs a real display.
    return Arrays.equals(painted.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth()),
                         screen.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth()));
  }

  private static Grid _grid(HArrayTwoDDataSource data)
  {
    Grid grid = new Grid(data);
    // SingleRowSelection makes selectRow choose one row, and the pickers move that row.
    grid.setGridSelection(new SingleRowSelection());
    return grid;
  }

  private static String _name(HArrayTwoDDataSource data, int row)
  {
    // Expanded data comes wrapped in an HDataObject, so the name is read through getData.
    return (String)((HDataObject)data.getExpandedData(0, row)).getData();
  }
}
