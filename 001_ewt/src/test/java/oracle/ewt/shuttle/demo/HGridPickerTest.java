package oracle.ewt.shuttle.demo;

import static org.junit.Assert.*;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import org.junit.Test;

public class HGridPickerTest
{
  @Test
  public void selectedRowsMoveWithTheirDescendantsCountedByVisibleIndex()
  {
    // Fruit (Apple, Pear), Vegetables (Leek), Bread
    HArrayTwoDDataSource left = new HArrayTwoDDataSource(2, 0);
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
    assertEquals(2, left.getExpandedRowCount());
  }

  private static Grid _grid(HArrayTwoDDataSource data)
  {
    Grid grid = new Grid(data);
    grid.setGridSelection(new SingleRowSelection());
    return grid;
  }

  private static String _name(HArrayTwoDDataSource data, int row)
  {
    return (String)((HDataObject)data.getExpandedData(0, row)).getData();
  }
}
