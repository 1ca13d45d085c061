// Stand-in for the widget toolkit's GridToolTipClient: a grid's tool tips: the text of the cell under
// the mouse (through the column's painter when it formats text, as dates are).
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.lwAWT.ToolTipValue;
import oracle.ewt.painter.FormatPainter;

public class GridToolTipClient extends ToolTipValue
{
  public static GridToolTipClient getToolTipClient()
  {
    return _sInstance;
  }

  public String getToolTipText(Component source, int x, int y)
  {
    if (!(source instanceof Grid))
      return null;
    Grid grid = (Grid)source;
    int c = grid.getColumnAt(x), r = grid.getRowAt(y);
    Object data = (c < 0 || r < 0) ? null : grid.getDataSource().getData(c, r);
    if (data == null || !(data instanceof String || data instanceof Number || data instanceof java.util.Date))
      return null;
    if (grid.getColumnPainter(c) instanceof FormatPainter)
    {
      java.text.Format f = ((FormatPainter)grid.getColumnPainter(c)).getFormat();
      if (f != null && !(data instanceof String))
        return f.format(data);
    }
    return data.toString();
  }

  private static final GridToolTipClient _sInstance = new GridToolTipClient();
}
