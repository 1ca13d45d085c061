// Stand-in for the widget toolkit's BigCellInputHandler: passes input on a big cell to the wrapped
// handler as input on the block's first cell, and lays an editor over the whole block.
package oracle.ewt.grid.bigCell;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;

public class BigCellInputHandler extends NullInputHandler
{
  public BigCellInputHandler(CellInputHandler handler)
  {
    _handler = (handler == null) ? NullInputHandler.getCellInputHandler() : handler;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    Cell c = _start(grid, column, row);
    _handler.mousePressed(e, grid, c.column, c.row);
    _fit(grid, c);
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
    Cell c = _start(grid, column, row);
    _handler.mouseReleased(e, grid, c.column, c.row);
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    Cell c = _start(grid, column, row);
    _handler.mouseClicked(e, grid, c.column, c.row);
    _fit(grid, c);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    Cell c = _start(grid, column, row);
    _handler.keyPressed(e, grid, c.column, c.row);
    _fit(grid, c);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    Cell c = _start(grid, column, row);
    _handler.keyTyped(e, grid, c.column, c.row);
    _fit(grid, c);
  }

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    return _handler.getEditorValue(grid, editor);
  }

  private static Cell _start(Grid grid, int column, int row)
  {
    Object o = grid.getDataSource().getData(column, row);
    return (o instanceof BigCell) ? new Cell(((BigCell)o).getColumn(), ((BigCell)o).getRow())
                                  : new Cell(column, row);
  }

  // an editor just started on the block's first cell spreads over the block
  private static void _fit(Grid grid, Cell start)
  {
    Component editor = grid.getEditor();
    Object o = grid.getDataSource().getData(start.column, start.row);
    if (editor == null || !(o instanceof BigCell))
      return;
    BigCell cell = (BigCell)o;
    Rectangle r = grid.getCellBounds(start.column, start.row);
    Rectangle last = grid.getCellBounds(start.column + cell.getColumnCount() - 1,
                                        start.row + cell.getRowCount() - 1);
    editor.setBounds(r.union(last));
    editor.validate();
  }

  private CellInputHandler _handler;
}
