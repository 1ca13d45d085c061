// Stand-in for the widget toolkit's ColorGrid: a grid of colour cells from a TwoDDataSource; clicking a cell selects it.
package oracle.ewt.color;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;

public class ColorGrid extends LWComponent
{
  public ColorGrid(TwoDDataSource colors)
  {
    _colors = colors;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  // a new 16 x 4 palette: a grey row, then 16 hues dark, full and light
  public static TwoDDataSource getDefaultColorPalette()
  {
    TwoDDataSource p = new ArrayTwoDDataSource(16, 4);
    for (int c = 0; c < 16; c++)
    {
      p.setData(c, 0, new Color(255 - c * 17, 255 - c * 17, 255 - c * 17));
      float h = c / 16f;
      p.setData(c, 1, Color.getHSBColor(h, 1f, .5f));
      p.setData(c, 2, Color.getHSBColor(h, 1f, 1f));
      p.setData(c, 3, Color.getHSBColor(h, .4f, 1f));
    }
    return p;
  }

  public TwoDDataSource getColors()
  {
    return _colors;
  }

  public void setColors(TwoDDataSource colors)
  {
    _colors = colors;
    _selected = null;
    invalidate();
    repaint();
  }

  // the selected cell (column, row), or null
  public Point getSelectedCell()
  {
    return _selected;
  }

  public void setSelectedCell(Point cell)
  {
    _selected = cell;
    repaint();
  }

  // the colour in the selected cell, or null
  public Color getSelectedColor()
  {
    return (_selected == null) ? null : (Color)_colors.getData(_selected.x, _selected.y);
  }

  // selects the first cell holding an equal colour; none when there is no such cell
  public void selectColor(Color color)
  {
    _selected = null;
    for (int r = 0; (color != null) && (r < _colors.getRowCount()) && (_selected == null); r++)
      for (int c = 0; c < _colors.getColumnCount(); c++)
        if (color.equals(_colors.getData(c, r)))
        {
          _selected = new Point(c, r);
          break;
        }
    repaint();
  }

  public void addActionListener(ActionListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(_colors.getColumnCount() * _CELL + 1, _colors.getRowCount() * _CELL + 1);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    for (int r = 0; r < _colors.getRowCount(); r++)
      for (int c = 0; c < _colors.getColumnCount(); c++)
      {
        Object o = _colors.getData(c, r);
        int x = c * _CELL, y = r * _CELL;
        if (o instanceof Color)
        {
          g.setColor(isEnabled() ? (Color)o : Color.lightGray);
          g.fillRect(x + 2, y + 2, _CELL - 3, _CELL - 3);
        }
        g.setColor(Color.gray);
        g.drawRect(x + 1, y + 1, _CELL - 2, _CELL - 2);
      }
    if (_selected != null)
    {
      g.setColor(Color.black);
      g.drawRect(_selected.x * _CELL, _selected.y * _CELL, _CELL, _CELL);
      g.drawRect(_selected.x * _CELL + 1, _selected.y * _CELL + 1, _CELL - 2, _CELL - 2);
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (isEnabled() && (e.getID() == MouseEvent.MOUSE_PRESSED))
    {
      int c = e.getX() / _CELL, r = e.getY() / _CELL;
      if ((c < _colors.getColumnCount()) && (r < _colors.getRowCount()))
      {
        setSelectedCell(new Point(c, r));
        if (_listener != null)
          _listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
      }
    }
    super.processMouseEvent(e);
  }

  private TwoDDataSource _colors;
  private Point _selected;
  private ActionListener _listener;
  private static final int _CELL = 16;
}
