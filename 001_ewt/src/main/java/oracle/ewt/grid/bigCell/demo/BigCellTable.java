/*
 * Builds a spreadsheet-style table in which a cell spanning several columns and rows is painted
 * and outlined as one block. The constructor wraps the given painter in a BigCellPainter, installs
 * BigCell-aware selection and key navigation, hides the separator lines and stops header items
 * from moving. createGrid returns the nested grid subclass. That grid looks up each cell's data,
 * and when the data is a BigCell it repaints every position the span covers and draws the focus
 * highlight around the whole span rather than one cell.
 */
package oracle.ewt.grid.bigCell.demo;

import java.awt.Graphics;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.bigCell.AccessibleBigCellGrid;
import oracle.ewt.grid.bigCell.BigCell;
import oracle.ewt.grid.bigCell.BigCellGridSelection;
import oracle.ewt.grid.bigCell.BigCellNavigator;
import oracle.ewt.grid.bigCell.BigCellPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.table.SpreadTable;

public class BigCellTable extends SpreadTable
{
  public BigCellTable(TwoDDataSource dataSource, 
                      OneDDataSource columnHeaderSource, 
                      OneDDataSource rowHeaderSource, 
                      Painter painter,
                      CellInputHandler inputHandler)
  {
    super(dataSource,columnHeaderSource, rowHeaderSource);
    setVerticalSeparatorsVisible(false);
    setHorizontalSeparatorsVisible(false);

    Grid grid = getGrid();
    grid.setDefaultPainter(new BigCellPainter(painter, grid));

    // A null handler leaves the grid's existing default input handler in place.
    if (inputHandler != null)
    {
      grid.setDefaultInputHandler(inputHandler);
    }

    grid.setGridSelection(new BigCellGridSelection());
    grid.setGridKeyNavigator(BigCellNavigator.getGridKeyNavigator());

    getColumnHeader().setCanMoveItems(false);
    getRowHeader().setCanMoveItems(false);
  }

  protected Grid createGrid(TwoDDataSource dataSource)
  {
    BigCellGrid grid = new BigCellGrid(this, dataSource);

    // Set the accessible grid
    new AccessibleBigCellGrid(grid);

    return grid;
  }

  /**
   * Grid subclass that treats a BigCell value found at a position as standing for the whole block
   * that the span covers.
   */
  private static class BigCellGrid extends Grid
  {
    public BigCellGrid(BigCellTable table, TwoDDataSource dataSource)
    {
      super(dataSource);
      _table = table;
    }

    /**
     * The loops start at the span's own column and row, not at the arguments, so any lookup that
     * returns the BigCell repaints the same block. For a span at column 1, row 2 covering 3
     * columns and 1 row, the cells (1,2), (2,2) and (3,2) are each painted.
     */
    public void paintCell(int column, int row)
    {
      BigCell cell = _getBigCell(column, row);
      // If the cell is a BigCell, paint every cell it spans
      if (cell != null)
      {   
        int beginC = cell.getColumn();
        int beginR = cell.getRow();
          
        for (int c = 0; c < cell.getColumnCount(); c++)
        {
          for (int r = 0; r < cell.getRowCount(); r++)
            super.paintCell(beginC + c, beginR + r);
        }
      }
      else
      {
        super.paintCell(column, row);
      }
    }

    protected void paintFocusCell(PaintContext pc, 
                                  Graphics g)
    {
      Cell focusCell = getFocusCell();
      // Nothing is drawn unless highlighting is enabled, a focus cell exists and the grid itself
      // has focus.
      if (!getDrawFocusCellHighlite() || (focusCell == null) || !hasFocus())
        return;
      
      int x = 0;
      int y = 0;
      int w = 0;
      int h = 0;

      BigCell cell = _getBigCell(focusCell.column, focusCell.row);
      if (cell != null)
      {
        int beginC = cell.getColumn();
        int beginR = cell.getRow();
        int colCount = cell.getColumnCount();
        int rowCount = cell.getRowCount();
        
        // Step 1: check if the cell is visible on screen.
        boolean isVisible = false;

        // Visibility is decided at the first spanned column that is on screen. The span counts as
        // visible if any of its rows is on screen there. The outer break stops the search after
        // that column either way.
        for (int c = 0; c < colCount; c++)
        {
          if (isColumnOnScreen(beginC + c))
          {
            for (int r  = 0; r < rowCount; r++)
            {
              if (isRowOnScreen(beginR + r))
              {
                isVisible = true;
                break;
              }
            }

            break;
          }
        }

        if (!isVisible) return;

        // Step 2: compute the bounds of the whole focus cell
        x = getColumnPosition(beginC);
        // The origin comes from the span's first column and row. The size is the sum over all
        // spanned columns and rows. For example, two columns of width 80 give w = 160.
        y = getRowPosition(beginR);
      
        for (int c = 0; c < colCount; c++)
        {
          w += getColumnWidth(beginC + c);
        }
      
        for (int r = 0; r < rowCount; r++)
        {
          h += getRowHeight(beginR + r);
        }
      }
      else
      {         
        // A plain cell is highlighted only when both its column and its row are on screen.
        if (!isColumnOnScreen(focusCell.column) ||
            !isRowOnScreen(focusCell.row))
          return;
      
        x = getColumnPosition(focusCell.column);      
        y = getRowPosition(focusCell.row);      
        w = getColumnWidth(focusCell.column);      
        h = getRowHeight(focusCell.row);      
      }

      // The focus painter comes from the grid's UI delegate. When it is null, no highlight is
      // painted.
      Painter painter = 
        ((GridUI) getUI()).getFocusCellPainter(this);
      if (painter != null)
        painter.paint(pc, g, x, y, w, h);
    }    

    private BigCell _getBigCell(int column, int row)
    {
      // Any value that is not a BigCell, including null, is handled as a plain single cell.
      Object data = getDataSource().getData(column, row);
      
      return data instanceof BigCell ? (BigCell) data : null;
    }

    private final BigCellTable _table;
  }
}
