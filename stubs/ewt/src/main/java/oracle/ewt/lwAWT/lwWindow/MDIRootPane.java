// Stand-in for the widget toolkit's MDIRootPane: menu bar, tool bars, status bar and logo round a desktop, mirrored for right-to-left.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.LocaleUtils;

public class MDIRootPane extends LWComponent
{
  /** A small ring and bar mark, drawn at the end of the menu bar row. */
  public static final Painter DEFAULT_LOGO_PAINTER = new AbstractPainter()
    {
      public Dimension getMinimumSize(PaintContext context)
      {
        return new Dimension(48, 20);
      }

      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
      {
        g.setColor(new Color(0xCC0000));
        int h = Math.min(height - 4, 14);
        g.fillOval(x + 4, y + (height - h) / 2, 2 * h, h);
        g.setColor(Color.white);
        g.fillOval(x + 7, y + (height - h) / 2 + 3, 2 * h - 6, h - 6);
        g.setColor(new Color(0xCC0000));
        g.fillRect(x + 2 * h + 8, y + (height - h) / 2, 6, h);
      }
    };

  public MDIRootPane()
  {
    setLayout(null);
  }

  public void setDesktop(Desktop desktop)
  {
    _desktop = _replace(_desktop, (desktop == null) ? null : desktop.getDesktopComponent());
  }

  public void setMenuBar(Component c)            { _menuBar = _replace(_menuBar, c); }
  public void setHorizontalToolBar(Component c)  { _hBar = _replace(_hBar, c); }
  public void setVerticalToolBar(Component c)    { _vBar = _replace(_vBar, c); }
  public void setStatusBar(Component c)          { _status = _replace(_status, c); }
  public Component getMenuBar()                  { return _menuBar; }
  public Component getHorizontalToolBar()        { return _hBar; }
  public Component getVerticalToolBar()          { return _vBar; }
  public Component getStatusBar()                { return _status; }
  public Painter getLogoPainter()                { return _logo; }

  public void setLogoPainter(Painter painter)
  {
    _logo = painter;
    invalidate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    Dimension d = _pref(_desktop, 400, 300);
    d.height += _pref(_menuBar, 0, 0).height + _pref(_hBar, 0, 0).height + _pref(_status, 0, 0).height;
    d.width += _pref(_vBar, 0, 0).width;
    return d;
  }

  public void doLayout()
  {
    boolean rtl = LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(this))
                  == LocaleUtils.DIRECTION_RIGHTTOLEFT;
    int w = getWidth(), h = getHeight(), y = 0;
    int logoW = _logoWidth();
    int mh = Math.max(_pref(_menuBar, 0, 0).height, (_logo == null) ? 0 : 22);
    if (_menuBar != null)
      _menuBar.setBounds(rtl ? logoW : 0, 0, w - logoW, mh);
    _logoBounds = new Rectangle(rtl ? 0 : w - logoW, 0, logoW, mh);
    y += mh;
    if (_hBar != null)
    {
      int th = _pref(_hBar, 0, 0).height;
      _hBar.setBounds(0, y, w, th);
      y += th;
    }
    int sh = _pref(_status, 0, 0).height;
    if (_status != null)
      _status.setBounds(0, h - sh, w, sh);
    int vw = _pref(_vBar, 0, 0).width;
    if (_vBar != null)
      _vBar.setBounds(rtl ? w - vw : 0, y, vw, h - sh - y);
    if (_desktop != null)
      _desktop.setBounds(rtl ? 0 : vw, y, w - vw, h - sh - y);
  }

  public void paint(Graphics g)
  {
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    if (_logo != null && _logoBounds != null && this instanceof PaintContext)
      _logo.paint((PaintContext)this, g, _logoBounds.x, _logoBounds.y, _logoBounds.width, _logoBounds.height);
    super.paint(g);
  }

  private int _logoWidth()
  {
    if (_logo == null)
      return 0;
    return (this instanceof PaintContext) ? _logo.getPreferredSize((PaintContext)this).width : 48;
  }

  private Component _replace(Component old, Component c)
  {
    if (old != null && old.getParent() == this)
      remove(old);
    if (c != null)
      add(c);
    invalidate();
    repaint();
    return c;
  }

  private static Dimension _pref(Component c, int w, int h)
  {
    return (c == null) ? new Dimension(w, h) : c.getPreferredSize();
  }

  private Component _desktop, _menuBar, _hBar, _vBar, _status;
  private Painter _logo = DEFAULT_LOGO_PAINTER;
  private Rectangle _logoBounds;
}
