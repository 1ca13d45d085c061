import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.demo.HGridPicker;

/**
 * A Shuttle between two HGridPickers: a few rows (two with children) on the left, none on the right.
 * Run after a build: java -cp 001_ewt/target/classes 001_ewt/examples/HGridPickerExample.java
 */
public class HGridPickerExample
{
  public static void main(String[] args)
  {
    Shuttle shuttle = new Shuttle();
    shuttle.setUseTextButtons(true);
    Grid from = createGrid(new String[][] {
      { "Fruit", "" }, { "-Apple", "green" }, { "-Pear", "yellow" },
      { "Vegetables", "" }, { "-Leek", "green" }, { "Bread", "brown" } });
    // No rows, so the loop adds nothing and the right grid starts empty.
    Grid to = createGrid(new String[0][]);
    // each grid is shown in a scroll box
    shuttle.setFromPicker(new HGridPicker(from, new ScrollBox(from)));
    shuttle.setToPicker(new HGridPicker(to, new ScrollBox(to)));
    shuttle.setFromHeader(new LWLabel("Available"));
    shuttle.setToHeader(new LWLabel("Chosen"));

    BufferedFrame frame = new BufferedFrame("HGridPicker");
    frame.add(shuttle);
    frame.setSize(600, 260);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    frame.setVisible(true);
  }

  // a two-column hierarchical grid; a name starting with "-" is a child of the row above it
  public static Grid createGrid(String[][] rows)
  {
    // A name without "-" starts a new root row at index i and becomes the parent that later "-"
    // rows hang under.
    HArrayTwoDDataSource data = new HArrayTwoDDataSource(2, 0);
    int parent = -1;
    for (int i = 0; i < rows.length; i++)
    {
      String name = rows[i][0];
      // The first "-" row after a root is added as its child; each further one is added as a
      // sibling of the row before it. For example, "-Pear" (row 2) is a sibling of "-Apple" (row
      // 1).
      if (!name.startsWith("-"))
      {
        data.addRootRows(i, 1);
        parent = i;
      }
      else if (i - 1 == parent)
        data.addChildrenRows(parent, 1);
      else
        data.addSiblingRows(i - 1, 1);
      // The leading "-" is not shown, so "-Apple" appears as "Apple".
      data.setExpandedData(0, i, name.startsWith("-") ? name.substring(1) : name);
      data.setExpandedData(1, i, rows[i][1]);
    }
    Grid grid = new Grid(data);
    grid.setGridSelection(new SingleRowSelection());
    // The handler wraps column 0's current painter, so it must be built before setColumnPainter
    // replaces that painter. It serves as both painter and input handler.
    HCellHandler handler = new HCellHandler(grid.getColumnPainter(0));
    grid.setColumnPainter(0, handler);
    grid.setColumnCellInputHandler(0, handler);
    grid.setDefaultColumnWidth(110);
    grid.setBackground(Color.white);
    return grid;
  }
}
