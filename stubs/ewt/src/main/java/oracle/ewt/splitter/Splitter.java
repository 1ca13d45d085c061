// Stand-in for the widget toolkit's Splitter: two components either side of a bar the user drags (side by side, or
// one above the other when horizontal); the bar's position is the property "splitterPosition".
package oracle.ewt.splitter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

public class Splitter extends LWComponent
{
  public Splitter(Component first, Component second, boolean horizontal)
  {
    setLayout(null);
    _horizontal = horizontal;
    if (first != null)
      add(first);
    if (second != null)
      add(second);
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mouseMoved(MouseEvent e)
      {
        setCursor(Cursor.getPredefinedCursor(!_onBar(e) ? Cursor.DEFAULT_CURSOR :
                                             _horizontal ? Cursor.N_RESIZE_CURSOR : Cursor.E_RESIZE_CURSOR));
      }

      public void mousePressed(MouseEvent e)
      {
        _dragOffset = (isEnabled() && _onBar(e)) ? _along(e) - _barPosition() : -1;
      }

      public void mouseDragged(MouseEvent e)
      {
        if (_dragOffset < 0)
          return;
        int position = _along(e) - _dragOffset;
        if (_continuousLayout)
          setSplitterPosition(position);
        else
        {
          _ghost = position;
          repaint();
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        if ((_dragOffset >= 0) && (_ghost >= 0))
          setSplitterPosition(_ghost);
        _dragOffset = _ghost = -1;
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void setHorizontal(boolean horizontal)
  {
    _horizontal = horizontal;
    _relayout();
  }

  public void setContinuousLayout(boolean continuous)
  {
    _continuousLayout = continuous;
  }

  public int getSplitterPosition()
  {
    return (_position >= 0) ? _position : _barPosition();
  }

  // the size of the first component along the split (until set: its preferred size)
  public void setSplitterPosition(int position)
  {
    int old = _position;
    _position = Math.max(0, position);
    firePropertyChange("splitterPosition", old, _position);
    _relayout();
  }

  // adding, removing, showing or hiding a pane lays the splitter out again
  protected void addImpl(Component c, Object constraints, int index)
  {
    super.addImpl(c, constraints, index);
    c.addComponentListener(_paneListener);
    _relayout();
  }

  public void remove(int index)
  {
    getComponent(index).removeComponentListener(_paneListener);
    super.remove(index);
    _relayout();
  }

  public void removeAll()
  {
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).removeComponentListener(_paneListener);
    super.removeAll();
    _relayout();
  }

  public void doLayout()
  {
    Component[] c = _visible();
    Dimension d = getSize();
    if (c.length == 1)
      c[0].setBounds(0, 0, d.width, d.height);
    else if (c.length == 2)
    {
      int p = _barPosition();
      if (_horizontal)
      {
        c[0].setBounds(0, 0, d.width, p);
        c[1].setBounds(0, p + _BAR, d.width, d.height - p - _BAR);
      }
      else
      {
        c[0].setBounds(0, 0, p, d.height);
        c[1].setBounds(p + _BAR, 0, d.width - p - _BAR, d.height);
      }
    }
  }

  public Dimension getPreferredSize()
  {
    Component[] c = _visible();
    Dimension size = new Dimension((c.length == 2) && !_horizontal ? _BAR : 0, (c.length == 2) && _horizontal ? _BAR : 0);
    for (int i = 0; i < c.length; i++)
    {
      Dimension d = c[i].getPreferredSize();
      size.width = _horizontal ? Math.max(size.width, d.width) : size.width + d.width;
      size.height = _horizontal ? size.height + d.height : Math.max(size.height, d.height);
    }
    return size;
  }

  protected void paintOverChildren(Graphics g)
  {
    if (_visible().length == 2)
      _paintBar(g, _barPosition(), getBackground());
    if (_ghost >= 0)
      _paintBar(g, _ghost, Color.darkGray);
  }

  private void _paintBar(Graphics g, int p, Color color)
  {
    g.setColor((color != null) ? color : Color.lightGray);
    if (_horizontal)
      g.fill3DRect(0, p, getWidth(), _BAR, true);
    else
      g.fill3DRect(p, 0, _BAR, getHeight(), true);
  }

  private void _relayout()
  {
    invalidate();
    validate();
    repaint();
  }

  private Component[] _visible()
  {
    java.util.Vector v = new java.util.Vector();
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i).isVisible())
        v.addElement(getComponent(i));
    Component[] c = new Component[v.size()];
    v.copyInto(c);
    return c;
  }

  private int _barPosition()
  {
    int p = _position;
    if ((p < 0) && (_visible().length > 0))
    {
      Dimension d = _visible()[0].getPreferredSize();
      p = _horizontal ? d.height : d.width;
    }
    return Math.max(0, Math.min(p, (_horizontal ? getHeight() : getWidth()) - _BAR));
  }

  private int _along(MouseEvent e)
  {
    return _horizontal ? e.getY() : e.getX();
  }

  private boolean _onBar(MouseEvent e)
  {
    int a = _along(e) - _barPosition();
    return (_visible().length == 2) && (a >= 0) && (a < _BAR);
  }

  private final ComponentAdapter _paneListener = new ComponentAdapter()
  {
    public void componentShown(ComponentEvent e)
    {
      _relayout();
    }

    public void componentHidden(ComponentEvent e)
    {
      _relayout();
    }
  };
  private static final int _BAR = 6;
  private boolean _horizontal, _continuousLayout = true;
  private int _position = -1, _dragOffset = -1, _ghost = -1;
}
