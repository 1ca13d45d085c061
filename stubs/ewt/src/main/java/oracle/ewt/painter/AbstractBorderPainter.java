// Stand-in for the widget toolkit's AbstractBorderPainter: a border round an optional wrapped painter.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public abstract class AbstractBorderPainter extends AbstractPainter implements BorderPainter
{
  public AbstractBorderPainter()
  {
    this(null);
  }

  public AbstractBorderPainter(Painter wrappedPainter)
  {
    _wrapped = wrappedPainter;
  }

  public Painter getWrappedPainter()
  {
    return _wrapped;
  }

  public ImmInsets getInsets(PaintContext context)
  {
    ImmInsets own = getOwnInsets(context);
    if (!(_wrapped instanceof BorderPainter))
      return own;
    ImmInsets in = ((BorderPainter)_wrapped).getInsets(context);
    return new ImmInsets(own.top + in.top, own.left + in.left,
                         own.bottom + in.bottom, own.right + in.right);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _grow(context, (_wrapped == null) ? null : _wrapped.getMinimumSize(context));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _grow(context, (_wrapped == null) ? null : _wrapped.getPreferredSize(context));
  }

  public int getRepaintFlags(PaintContext context)
  {
    return (_wrapped == null) ? 0 : _wrapped.getRepaintFlags(context);
  }

  public boolean isTransparent(PaintContext context)
  {
    return isBorderTransparent(context) && ((_wrapped == null) || _wrapped.isTransparent(context));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    paintBorder(context, g, x, y, width, height);
    if (_wrapped != null)
    {
      ImmInsets own = getOwnInsets(context);
      _wrapped.paint(context, g, x + own.left, y + own.top,
                     width - own.left - own.right, height - own.top - own.bottom);
    }
  }

  protected abstract ImmInsets getOwnInsets(PaintContext context);

  protected abstract void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height);

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  private Dimension _grow(PaintContext context, Dimension d)
  {
    ImmInsets own = getOwnInsets(context);
    if (d == null)
      d = new Dimension(0, 0);
    return new Dimension(d.width + own.left + own.right, d.height + own.top + own.bottom);
  }

  private Painter _wrapped;
}
