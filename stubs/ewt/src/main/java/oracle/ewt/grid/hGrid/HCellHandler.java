// Stand-in for the widget toolkit's HCellHandler: paints a hierarchical grid's first column
// (indent, expand/collapse box, then the row's value through the wrapped painter) and expands or
// collapses a row on a click on its box or a double click.
package oracle.ewt.grid.hGrid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellDataContext;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class HCellHandler extends NullInputHandler implements Painter
{
  public HCellHandler(Painter painter)
  {
    _painter = (painter == null) ? new FormatPainter(null) : painter;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = _painter.getPreferredSize(_inner(context));
    return new Dimension(d.width + _indent(context) + _BOX + 4, Math.max(d.height, _BOX));
  }

  public Dimension getMinimumSize(PaintContext context) { return getPreferredSize(context); }
  public int getRepaintFlags(PaintContext context) { return _painter.getRepaintFlags(context); }
  public boolean isTransparent(PaintContext context) { return true; }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = context.getPaintData(FormatPainter.DATA_KEY);
    if (!(data instanceof HDataObject))
    {
      _painter.paint(context, g, x, y, width, height);
      return;
    }
    HDataObject o = (HDataObject)data;
    boolean rtl = context.getReadingDirection() == 2;
    int indent = _indent(context) + 2, bx = rtl ? x + width - indent - _BOX : x + indent;
    int by = y + (height - _BOX) / 2;
    if (o.hasChildren())
    {
      g.setColor(Color.white);
      g.fillRect(bx, by, _BOX - 1, _BOX - 1);
      g.setColor(Color.gray);
      g.drawRect(bx, by, _BOX - 1, _BOX - 1);
      g.setColor(Color.black);
      g.drawLine(bx + 2, by + _BOX / 2, bx + _BOX - 4, by + _BOX / 2);
      if (!o.isExpanded())
        g.drawLine(bx + _BOX / 2, by + 2, bx + _BOX / 2, by + _BOX - 4);
    }
    int used = indent + _BOX + 2;
    _painter.paint(_inner(context), g, rtl ? x : x + used, y, Math.max(0, width - used), height);
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    Object data = grid.getDataSource().getData(column, row);
    if (!(data instanceof HDataObject) || e.getButton() != MouseEvent.BUTTON1)
      return;
    HDataObject o = (HDataObject)data;
    int indent = o.getDepth() * _STEP + 2, w = grid.getColumnWidth(column);
    int x = (grid.getActualReadingDirection() == 2) ? w - e.getX() : e.getX();
    if (e.getClickCount() == 2 || (x >= indent && x < indent + _BOX))
      toggle(grid, row);
  }

  // expands a collapsed row, or collapses an expanded one (row as the grid shows it)
  public static void toggle(Grid grid, int row)
  {
    HArrayTwoDDataSource ds = (HArrayTwoDDataSource)grid.getDataSource();
    int index = ds.getExpandedIndex(row);
    HDataObject o = (HDataObject)ds.getExpandedData(0, index);
    if (o.hasChildren())
    {
      ds.setExpanded(index, !o.isExpanded());
      grid.setFocusCell(0, row);
      grid.getGridSelection().selectCell(0, row, 0);
    }
  }

  private static PaintContext _inner(PaintContext context)
  {
    Object data = context.getPaintData(FormatPainter.DATA_KEY);
    return (data instanceof HDataObject)
      ? new CellDataContext(context, ((HDataObject)data).getData()) : context;
  }

  private static int _indent(PaintContext context)
  {
    Object data = context.getPaintData(FormatPainter.DATA_KEY);
    return (data instanceof HDataObject) ? ((HDataObject)data).getDepth() * _STEP : 0;
  }

  private static final int _BOX = 11, _STEP = 16;
  private Painter _painter;
}
