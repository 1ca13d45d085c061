// Stand-in for the widget toolkit's Ruler: a horizontal or vertical ruler with ticks, numbers and a marker, scrolled with a canvas.
package oracle.ewt.ruler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import oracle.ewt.lwAWT.LWComponent;

public class Ruler extends LWComponent
{
  public Ruler(boolean horizontal)
  {
    _horizontal = horizontal;
  }

  public void setRulerStyle(RulerStyle style)
  {
    _style = style;
    repaint();
  }

  public void setShowNumbers(boolean show)
  {
    _showNumbers = show;
    repaint();
  }

  // the canvas's position (0 = its left or top edge) shown at the ruler's start
  public void setScrollPosition(int position)
  {
    int old = _scroll;
    _scroll = position;
    repaint();
    firePropertyChange("scrollPosition", Integer.valueOf(old), Integer.valueOf(position));
  }

  // marks a canvas position (in canvas pixels); a negative one shows no marker
  public void setMarkerPosition(int position)
  {
    int old = _marker;
    _marker = position;
    repaint();
    firePropertyChange("markerPosition", Integer.valueOf(old), Integer.valueOf(position));
  }

  // where the canvas's origin lies in this ruler's coordinates
  public Point getCanvasOrigin()
  {
    return _horizontal ? new Point(-_scroll, 0) : new Point(0, -_scroll);
  }

  public Dimension getPreferredSize()
  {
    return _horizontal ? new Dimension(100, _THICK) : new Dimension(_THICK, 100);
  }

  protected void paintInterior(Graphics g)
  {
    Dimension d = getSize();
    int len = _horizontal ? d.width : d.height;
    g.setColor(isEnabled() ? Color.white : getBackground());
    g.fillRect(0, 0, d.width, d.height);
    g.setColor(Color.black);
    if (_horizontal)
      g.drawLine(0, d.height - 1, d.width, d.height - 1);
    else
      g.drawLine(d.width - 1, 0, d.width - 1, d.height);
    Tick[] ticks = _style.getTicks();
    double unit = _style.getPixelsPerUnit();
    for (int t = 0; t < ticks.length; t++)
    {
      double step = unit * ticks[t].getInterval() / 100.;
      int size = _THICK * ticks[t].getLength() / 100;
      for (long i = (long)Math.floor(_scroll / step); i * step <= _scroll + len; i++)
      {
        int p = (int)Math.round(i * step) - _scroll;
        if (_horizontal)
          g.drawLine(p, _THICK - size, p, _THICK - 1);
        else
          g.drawLine(_THICK - size, p, _THICK - 1, p);
      }
    }
    if (_showNumbers)
    {
      FontMetrics fm = g.getFontMetrics();
      for (long i = (long)Math.floor(_scroll / unit); i * unit <= _scroll + len; i++)
      {
        int p = (int)Math.round(i * unit) - _scroll;
        if (_horizontal)
          g.drawString(String.valueOf(i), p + 2, fm.getAscent());
        else
          g.drawString(String.valueOf(i), 1, p + fm.getAscent());
      }
    }
    if (_marker >= 0)
    {
      int p = _marker - _scroll;
      g.setColor(Color.red);
      if (_horizontal)
        g.drawLine(p, 0, p, _THICK);
      else
        g.drawLine(0, p, _THICK, p);
    }
  }

  private final boolean _horizontal;
  private RulerStyle _style = RulerStyle.getInches();
  private boolean _showNumbers = true;
  private int _scroll;
  private int _marker = -1;
  private static final int _THICK = 20;
}
