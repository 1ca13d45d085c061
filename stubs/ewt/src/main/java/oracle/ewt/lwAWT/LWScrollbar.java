// Stand-in for the widget toolkit's LWScrollbar: a lightweight scroll bar, a track and a thumb to drag or page.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import oracle.ewt.LookAndFeel;

public class LWScrollbar extends LWComponent
{
  // vertical, values 0 to 100 with a visible amount of 10
  public LWScrollbar()
  {
    this(Adjustable.VERTICAL);
  }

  public LWScrollbar(int orientation)
  {
    _orientation = orientation;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public int getValue()
  {
    return _value;
  }

  public void setValue(int value)
  {
    _value = Math.max(0, Math.min(value, _MAX - _VISIBLE));
    repaint();
  }

  public Dimension getPreferredSize()
  {
    return (_orientation == Adjustable.VERTICAL) ? new Dimension(16, 100) : new Dimension(100, 16);
  }

  protected void paintInterior(Graphics g)
  {
    boolean ver = (_orientation == Adjustable.VERTICAL);
    int len = _length(), t = len * _VISIBLE / _MAX, p = (len - t) * _value / (_MAX - _VISIBLE);
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.SCROLLBAR : LookAndFeel.CONTROL));
    g.fillRect(0, 0, getWidth(), getHeight());
    if (isEnabled())
      paintBevel(g, ver ? 0 : p, ver ? p : 0, ver ? getWidth() : t, ver ? t : getHeight(), true);
  }

  protected void processEventImpl(AWTEvent e)
  {
    super.processEventImpl(e);
    if (!isEnabled() || !(e instanceof MouseEvent))
      return;
    MouseEvent m = (MouseEvent)e;
    int at = (_orientation == Adjustable.VERTICAL) ? m.getY() : m.getX();
    int len = _length(), t = len * _VISIBLE / _MAX, p = (len - t) * _value / (_MAX - _VISIBLE);
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      // a press beside the thumb pages towards it
      if ((at < p) || (at > p + t))
        setValue(_value + ((at < p) ? -_VISIBLE : _VISIBLE));
      _dragFrom = at;
      _dragValue = _value;
    }
    else if ((e.getID() == MouseEvent.MOUSE_DRAGGED) && (len > t))
      setValue(_dragValue + (at - _dragFrom) * (_MAX - _VISIBLE) / (len - t));
  }

  private int _length()
  {
    return Math.max(1, (_orientation == Adjustable.VERTICAL) ? getHeight() : getWidth());
  }

  private static final int _MAX = 100;
  private static final int _VISIBLE = 10;

  private final int _orientation;
  private int _value;
  private int _dragFrom, _dragValue;
}
