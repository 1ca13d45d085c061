// Stand-in for the widget toolkit's SpinButton: an up or down arrow button that spins while held, faster as the accelerator says.
package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.Timer;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ArrowUtils;

public class SpinButton extends PushButton
{
  // true: an up arrow that increments; false: a down arrow that decrements
  public SpinButton(boolean increment)
  {
    _increment = increment;
    setImage(increment ? ArrowUtils.getUpArrow() : ArrowUtils.getDownArrow());
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    setFocusable(false);
    _timer.setRepeats(false);
  }

  public void addSpinButtonListener(SpinButtonListener l)
  {
    _listeners.addListener(l);
  }

  public void removeSpinButtonListener(SpinButtonListener l)
  {
    _listeners.removeListener(l);
  }

  public void setAccelerator(SpinAccelerator accelerator)
  {
    _accelerator = accelerator;
  }

  // one spin: tells the listeners (id 2000, type 1 increment or 2 decrement)
  public void spin()
  {
    SpinButtonEvent e = new SpinButtonEvent(this, SpinButtonEvent.SPINNING,
                                            _increment ? SpinButtonEvent.INCREMENT : SpinButtonEvent.DECREMENT);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
      ((SpinButtonListener)en.nextElement()).spinButtonSpinning(e);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getButton() == MouseEvent.BUTTON1)
    {
      if ((e.getID() == MouseEvent.MOUSE_PRESSED) && isEnabled())
      {
        _repeat = 0;
        spin();
        _timer.setInitialDelay(_accelerator.getDelay(0));
        _timer.restart();
      }
      else if (e.getID() == MouseEvent.MOUSE_RELEASED)
        _timer.stop();
    }
    super.processMouseEvent(e);
  }

  public void setEnabled(boolean enabled)
  {
    if (!enabled)
      _timer.stop();
    super.setEnabled(enabled);
  }

  private final boolean _increment;
  private final ListenerManager _listeners = new ListenerManager();
  private SpinAccelerator _accelerator = SpinAccelerator.createDefaultAccelerator(5);
  private int _repeat;
  private final Timer _timer = new Timer(0, new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      if (!isEnabled())
        return;
      spin();
      _timer.setInitialDelay(_accelerator.getDelay(++_repeat));
      _timer.restart();
    }
  });
}
