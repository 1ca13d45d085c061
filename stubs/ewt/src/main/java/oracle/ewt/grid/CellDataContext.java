// Stand-in helper for cell painters that wrap another painter: the cell's paint context with other data.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.plaf.GridUI;

public class CellDataContext implements PaintContext, ImageObserver
{
  public CellDataContext(PaintContext context, Object data)
  {
    _context = context;
    _data = data;
  }

  public UIDefaults getPaintUIDefaults() { return _context.getPaintUIDefaults(); }
  public int getPaintState() { return _context.getPaintState(); }
  public Color getPaintBackground() { return _context.getPaintBackground(); }
  public Color getPaintForeground() { return _context.getPaintForeground(); }
  public Font getPaintFont() { return _context.getPaintFont(); }
  public int getReadingDirection() { return _context.getReadingDirection(); }

  public Object getPaintData(Object key)
  {
    if (key == AlignmentPainter.HORIZONTAL_KEY || key == AlignmentPainter.VERTICAL_KEY
        || key == GridUI.CELL_KEY)
      return _context.getPaintData(key);
    if (key == PaintContext.IMAGE_KEY)
      return (_data instanceof Image) ? _data : null;
    if (key == PaintContext.LABEL_KEY)
      return (_data == null) ? null : _data.toString();
    return _data;
  }

  public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
  {
    return (_context instanceof ImageObserver)
      && ((ImageObserver)_context).imageUpdate(img, flags, x, y, w, h);
  }

  private PaintContext _context;
  private Object _data;
}
