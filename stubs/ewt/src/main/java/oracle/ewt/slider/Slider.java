// Stand-in for the widget toolkit's Slider: a horizontal thumb on a track that shows and sets a BoundedRangeModel's value.
package oracle.ewt.slider;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BoundedRangeModel;

public class Slider extends LWComponent
{
  public Slider()
  {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    setFocusable(true);
  }

  public void setModel(BoundedRangeModel model)
  {
    if (_model != null)
      _model.removePropertyChangeListener(_repainter);
    _model = model;
    if (model != null)
      model.addPropertyChangeListener(_repainter);
    repaint();
  }

  public BoundedRangeModel getModel()
  {
    return _model;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(150, 22);
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(2 * _INSET + 10, 22);
  }

  protected void paintInterior(Graphics g)
  {
    Dimension d = getSize();
    int mid = d.height / 2;
    boolean on = isEnabled();
    g.setColor(Color.gray);
    g.drawLine(_INSET, mid - 1, d.width - _INSET, mid - 1);
    g.setColor(Color.white);
    g.drawLine(_INSET, mid, d.width - _INSET, mid);
    if (_model == null)
      return;
    int x = _valueToX(_model.getValue()) - _INSET;
    g.setColor(on ? new Color(0xcc, 0xcc, 0xdd) : Color.lightGray);
    g.fillRect(x, mid - 8, 2 * _INSET, 16);
    g.setColor(on ? Color.black : Color.gray);
    g.drawRect(x, mid - 8, 2 * _INSET - 1, 15);
    if (on && hasFocus())
      g.drawLine(x + 2, mid, x + 2 * _INSET - 3, mid);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (isEnabled() && (e.getID() == MouseEvent.MOUSE_PRESSED))
    {
      requestFocus();
      _setFromX(e.getX());
    }
    super.processMouseEvent(e);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    if (isEnabled() && (e.getID() == MouseEvent.MOUSE_DRAGGED))
      _setFromX(e.getX());
    super.processMouseMotionEvent(e);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    if (isEnabled() && (_model != null) && (e.getID() == KeyEvent.KEY_PRESSED))
    {
      int v = _model.getValue();
      switch (e.getKeyCode())
      {
        case KeyEvent.VK_LEFT: case KeyEvent.VK_DOWN: v--; break;
        case KeyEvent.VK_RIGHT: case KeyEvent.VK_UP: v++; break;
        case KeyEvent.VK_HOME: v = _model.getMinimum(); break;
        case KeyEvent.VK_END: v = _model.getMaximum(); break;
        default: super.processKeyEvent(e); return;
      }
      _model.setValue(Math.max(_model.getMinimum(), Math.min(_model.getMaximum(), v)));
    }
    super.processKeyEvent(e);
  }

  private int _valueToX(int value)
  {
    int span = _model.getMaximum() - _model.getMinimum();
    int track = getSize().width - 2 * _INSET;
    return _INSET + ((span <= 0) ? 0 : (int)((long)(value - _model.getMinimum()) * track / span));
  }

  // the value nearest to x, clamped to the model's range
  private void _setFromX(int x)
  {
    if (_model == null)
      return;
    int min = _model.getMinimum();
    int span = _model.getMaximum() - min;
    int track = Math.max(1, getSize().width - 2 * _INSET);
    int v = min + (int)Math.round((double)(x - _INSET) * span / track);
    _model.setValue(Math.max(min, Math.min(min + span, v)));
  }

  private final PropertyChangeListener _repainter = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      repaint();
    }
  };

  private BoundedRangeModel _model;
  private static final int _INSET = 5;
}
