// Stand-in for the widget toolkit's BigCellPainter: paints a BigCell as one block over all the
// cells it covers (each cell paints its part of the block), in the appearance of the block's
// first cell; other data goes to the wrapped painter.
package oracle.ewt.grid.bigCell;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellDataContext;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.GridUI;

public class BigCellPainter extends AbstractPainter
{
  public BigCellPainter(Painter painter, Grid grid)
  {
    _painter = (painter == null) ? new FormatPainter(null) : painter;
    _grid = grid;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _painter.getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = context.getPaintData(FormatPainter.DATA_KEY);
    Object at = context.getPaintData(GridUI.CELL_KEY);
    if (!(data instanceof BigCell) || !(at instanceof Cell))
    {
      _painter.paint(context, g, x, y, width, height);
      return;
    }
    BigCell cell = (BigCell)data;
    Cell here = (Cell)at;
    // the block's bounds relative to this cell's area
    int bx = _grid.getColumnPosition(cell.getColumn()) - _grid.getColumnPosition(here.column);
    int by = _grid.getRowPosition(cell.getRow()) - _grid.getRowPosition(here.row);
    int bw = 0, bh = 0;
    for (int c = cell.getColumn(); c < cell.getColumn() + cell.getColumnCount(); c++)
      bw += _grid.getColumnWidth(c);
    for (int r = cell.getRow(); r < cell.getRow() + cell.getRowCount(); r++)
      bh += _grid.getRowHeight(r);
    if (_grid.getActualReadingDirection() == 2)
      bx -= bw - _grid.getColumnWidth(cell.getColumn());
    Color bg = context.getPaintBackground();
    if ((context.getPaintState() & PaintContext.STATE_SELECTED) == 0)
    {
      Appearance a = _grid.getAppearanceManager().resolveAppearance(cell.getColumn(), cell.getRow());
      if (a.getBackground() != null)
        bg = a.getBackground();
    }
    g.setColor(bg);
    g.fillRect(x + bx, y + by, bw, bh);
    _painter.paint(new CellDataContext(context, cell.getData()), g, x + bx, y + by, bw, bh);
    g.setColor(SystemColor.controlShadow);
    g.drawRect(x + bx, y + by, bw - 1, bh - 1);
  }

  private Painter _painter;
  private Grid _grid;
}
