// Stand-in for the widget toolkit's TabBar: a row of chamfered tabs, one of them selected (by a
// click). Orientation 0: tabs stand on a line below them, 1: hang from a line above them, 2 and 3:
// a column along a line to their right or left. Alignment (LocaleUtils) places the row.
package oracle.ewt.tabBar;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.LocaleUtils;

public class TabBar extends LWComponent
{
  public TabBar()
  {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public TabBarItem addItem(String label)
  {
    TabBarItem item = new TabBarItem(this, label);
    _items.addElement(item);
    if (_selected < 0)
      _selected = _items.size() - 1;
    __itemChanged();
    return item;
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public TabBarItem getItem(int index)
  {
    return (TabBarItem)_items.elementAt(index);
  }

  public int getSelectedIndex()
  {
    return _selected;
  }

  // fires nothing
  public void setSelectedIndex(int index)
  {
    _selected = index;
    repaint();
  }

  public int getOrientation()
  {
    return _orientation;
  }

  public void setOrientation(int orientation)
  {
    _orientation = orientation;
    __itemChanged();
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public void setSelectedBackground(Color color)
  {
    _selectedBackground = color;
    repaint();
  }

  public void setItemBackground(Color color)
  {
    _itemBackground = color;
    repaint();
  }

  // a click on a tab; selects it
  protected void itemClicked(int index)
  {
    setSelectedIndex(index);
  }

  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    Rectangle[] r = _tabs(0, Integer.MAX_VALUE);
    int w = 0, h = 0;
    for (int i = 0; i < r.length; i++)
      if (r[i] != null)
      {
        w = Math.max(w, r[i].x + r[i].width);
        h = Math.max(h, r[i].y + r[i].height);
      }
    if (_vertical())
      w += _RAISE + 2;
    else
      h += _RAISE + 2;
    return new Dimension(w + in.left + in.right + 2, h + in.top + in.bottom);
  }

  protected void paintInterior(Graphics g)
  {
    Rectangle inner = getInnerBounds();
    Rectangle[] r = _placed(inner);
    g.setFont(getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    g.translate(inner.x, inner.y);
    // the band the tabs take across the bar, and the line they stand on
    Dimension pref = getPreferredSize();
    Insets in = getInsets();
    int bandW = Math.min(inner.width, pref.width - in.left - in.right);
    int bandH = Math.min(inner.height, pref.height - in.top - in.bottom);
    if (_vertical())
      inner.width = bandW;
    else
      inner.height = bandH;
    g.setColor(Color.white);
    int o = _orientation;
    int line = (o == 0) ? inner.height - 1 : (o == 2) ? inner.width - 1 : 0;
    if (_vertical())
      g.drawLine(line, 0, line, inner.height - 1);
    else
      g.drawLine(0, line, getWidth(), line);
    for (int i = 0; i < r.length; i++)
    {
      if (r[i] == null)
        continue;
      Rectangle t = new Rectangle(r[i]);
      boolean sel = (i == _selected);
      // selected tabs stand out from the line and join it
      if (o == 0) { t.y = sel ? 0 : _RAISE; t.height = inner.height - t.y - (sel ? 0 : 1); }
      else if (o == 1) { t.y = sel ? 0 : 1; t.height = inner.height - (sel ? 0 : _RAISE) - t.y; }
      else if (o == 2) { t.x = sel ? 0 : _RAISE; t.width = inner.width - t.x - (sel ? 0 : 1); }
      else { t.x = sel ? 0 : 1; t.width = inner.width - (sel ? 0 : _RAISE) - t.x; }
      Polygon p = _chamfer(t);
      Color bg = sel ? ((_selectedBackground != null) ? _selectedBackground : getPaintBackground())
                     : ((_itemBackground != null) ? _itemBackground : getPaintBackground().darker());
      g.setColor(bg);
      g.fillPolygon(p);
      g.setColor(Color.darkGray);
      g.drawPolygon(p);
      TabBarItem item = getItem(i);
      Image icon = item.getIcon();
      int x = t.x + (t.width - _length(item, fm, 0)) / 2, cy = t.y + t.height / 2;
      if (icon != null)
      {
        g.drawImage(icon, x, cy - icon.getHeight(null) / 2, null);
        x += icon.getWidth(null) + 4;
      }
      g.setColor(isEnabled() ? getPaintForeground() : Color.gray);
      g.drawString(item.getLabel(), x, cy - fm.getHeight() / 2 + fm.getAscent());
    }
    g.translate(-inner.x, -inner.y);
  }

  protected void processEventImpl(AWTEvent e)
  {
    super.processEventImpl(e);
    if (e.getID() != MouseEvent.MOUSE_PRESSED || !isEnabled())
      return;
    MouseEvent m = (MouseEvent)e;
    Rectangle inner = getInnerBounds();
    Rectangle[] r = _placed(inner);
    for (int i = 0; i < r.length; i++)
      if (r[i] != null && i != _selected)
      {
        Rectangle t = new Rectangle(r[i]);
        t.translate(inner.x, inner.y);
        if (_vertical())
          t.width = inner.width;
        else
          t.height = inner.height;
        if (t.contains(m.getX(), m.getY()))
          itemClicked(i);
      }
  }

  void __itemChanged()
  {
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  private boolean _vertical()
  {
    return _orientation >= 2;
  }

  // the tabs' places along the bar (null for hidden ones), starting at offset; where they would
  // take more than room, their padding shrinks
  private Rectangle[] _tabs(int offset, int room)
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    Rectangle[] r = new Rectangle[_items.size()];
    int pos = offset, across = fm.getHeight() + 2 * _PAD, pad = _PAD, n = 0, sum = 0;
    for (int i = 0; i < r.length; i++)
      if (getItem(i).isVisible() && !_vertical())
      {
        n++;
        sum += _length(getItem(i), fm, 0) + 1;
      }
    if ((n > 0) && (sum + 2 * _PAD * n > room))
      pad = Math.max(3, (room - sum) / (2 * n));
    for (int i = 0; i < r.length; i++)
    {
      Image icon = getItem(i).getIcon();
      if (icon != null)
        across = Math.max(across, icon.getHeight(null) + 2 * _PAD);
    }
    for (int i = 0; i < r.length; i++)
    {
      TabBarItem item = getItem(i);
      if (!item.isVisible())
        continue;
      int len = _length(item, fm, pad);
      if (_vertical())
      {
        r[i] = new Rectangle(0, pos, len, across);
        pos += across + 1;
      }
      else
      {
        r[i] = new Rectangle(pos, 0, len, across);
        pos += len + 1;
      }
    }
    return r;
  }

  private static int _length(TabBarItem item, FontMetrics fm, int pad)
  {
    Image icon = item.getIcon();
    return fm.stringWidth(item.getLabel()) + 2 * pad + ((icon == null) ? 0 : icon.getWidth(null) + 4);
  }

  private int _room(Rectangle inner)
  {
    return inner.width - 6;
  }

  // the tabs' places in the bar; right to left, a row runs from the right
  private Rectangle[] _placed(Rectangle inner)
  {
    Rectangle[] r = _tabs(_offset(inner), _room(inner));
    if (!_vertical() && (getActualReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT))
      for (int i = 0; i < r.length; i++)
        if (r[i] != null)
          r[i].x = inner.width - r[i].x - r[i].width;
    return r;
  }

  // where the row starts for the alignment
  private int _offset(Rectangle inner)
  {
    Rectangle[] r = _tabs(0, _room(inner));
    int end = 0;
    for (int i = 0; i < r.length; i++)
      if (r[i] != null)
        end = _vertical() ? r[i].y + r[i].height : r[i].x + r[i].width;
    int room = (_vertical() ? inner.height : inner.width) - end - 4;
    if ((room < 0) && !_vertical() && (_selected >= 0))
    {
      // a row too long slides so that the selected tab and its neighbours show
      int off = 2;
      Rectangle next = r[Math.min(_selected + 1, r.length - 1)], prev = r[Math.max(_selected - 1, 0)];
      if ((next != null) && (next.x + next.width + off > inner.width - 2))
        off = inner.width - 2 - next.x - next.width;
      if ((prev != null) && (prev.x + off < 2))
        off = 2 - prev.x;
      return off;
    }
    if (_alignment == 2)
      return Math.max(2, room);
    if (_alignment == 3)
      return Math.max(2, room / 2);
    return 2;
  }

  private Polygon _chamfer(Rectangle t)
  {
    int c = 4, x0 = t.x, y0 = t.y, x1 = t.x + t.width, y1 = t.y + t.height;
    switch (_orientation)
    {
      case 1:
        return new Polygon(new int[] { x0, x1, x1, x1 - c, x0 + c, x0 }, new int[] { y0, y0, y1 - c, y1, y1, y1 - c }, 6);
      case 2:
        return new Polygon(new int[] { x1, x1, x0 + c, x0, x0, x0 + c }, new int[] { y0, y1, y1, y1 - c, y0 + c, y0 }, 6);
      case 3:
        return new Polygon(new int[] { x0, x0, x1 - c, x1, x1, x1 - c }, new int[] { y0, y1, y1, y1 - c, y0 + c, y0 }, 6);
      default:
        return new Polygon(new int[] { x0, x0, x0 + c, x1 - c, x1, x1 }, new int[] { y1, y0 + c, y0, y0, y0 + c, y1 }, 6);
    }
  }

  private static final int _PAD = 6;
  private static final int _RAISE = 3;

  private Vector _items = new Vector();
  private int _selected = -1;
  private int _orientation;
  private int _alignment;
  private Color _selectedBackground;
  private Color _itemBackground;
}
