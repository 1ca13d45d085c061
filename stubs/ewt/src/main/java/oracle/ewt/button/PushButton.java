// Stand-in for the widget toolkit's PushButton: a lightweight button firing ActionEvents.
package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;

public class PushButton extends LWComponent
{
  public PushButton()
  {
    this(null, null);
  }

  public PushButton(String label)
  {
    this(label, null);
  }

  public PushButton(Image image)
  {
    this(null, image);
  }

  public PushButton(String label, Image image)
  {
    _label = label;
    _image = image;
    setLayout(null);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    invalidate();
    repaint();
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    _image = image;
    invalidate();
    repaint();
  }

  // the very String set, else the label
  public String getActionCommand()
  {
    return (_actionCommand != null) ? _actionCommand : _label;
  }

  public void setActionCommand(String command)
  {
    _actionCommand = command;
  }

  public void setDefault(boolean isDefault)
  {
    _default = isDefault;
    repaint();
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public synchronized void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  private void _fireAction()
  {
    ActionListener listener = _actionListener;
    if (listener != null)
      listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
  }

  // the bevel paintInterior draws (sunken while armed), for what paints a button's border itself
  public BorderPainter getBorderPainter()
  {
    return (super.getBorderPainter() != null) ? super.getBorderPainter() : _BEVEL;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = getLabelSize(_label, _image);
    return new Dimension(d.width + 16, d.height + 10);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public int getPaintState()
  {
    return super.getPaintState() | (_armed ? STATE_ARMED : 0);
  }

  protected void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    int w = size.width, h = size.height;
    Color bg = isBackgroundSet() ? getBackground() : getUIDefaults().getColor(LookAndFeel.CONTROL);
    if (getFill() == null)
    {
      g.setColor(bg);
      g.fillRect(0, 0, w, h);
    }
    int off = 0;
    if (_default)
    {
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_DK_SHADOW));
      g.drawRect(0, 0, w - 1, h - 1);
      off = 1;
    }
    paintBevel(g, off, off, w - 2 * off, h - 2 * off, !_armed);
    int shift = _armed ? 1 : 0;
    paintLabel(g, _label, _image, getMnemonicIndex(), LocaleUtils.ALIGNMENT_CENTER,
               new Rectangle(4 + shift, 3 + shift, w - 8, h - 6));
    if (hasFocus())
    {
      g.setColor(getPaintForeground());
      for (int x = 4; x < w - 4; x += 2)
      {
        g.drawLine(x, 4, x, 4);
        g.drawLine(x, h - 5, x, h - 5);
      }
      for (int y = 4; y < h - 4; y += 2)
      {
        g.drawLine(4, y, 4, y);
        g.drawLine(w - 5, y, w - 5, y);
      }
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    super.processEventImpl(event);
    if (!isEnabled())
      return;
    switch (event.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        if (((MouseEvent)event).getButton() == MouseEvent.BUTTON1)
        {
          if (isFocusable())
            requestFocus();
          _pressed = true;
          _setArmed(true);
        }
        break;
      case MouseEvent.MOUSE_DRAGGED:
        if (_pressed)
          _setArmed(contains(((MouseEvent)event).getPoint()));
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (_pressed)
        {
          _pressed = false;
          boolean fire = _armed;
          _setArmed(false);
          if (fire)
            _fireAction();
        }
        break;
      case KeyEvent.KEY_PRESSED:
        int code = ((KeyEvent)event).getKeyCode();
        if (code == KeyEvent.VK_SPACE)
          _setArmed(true);
        else if (code == KeyEvent.VK_ENTER)
          _fireAction();
        break;
      case KeyEvent.KEY_RELEASED:
        if ((((KeyEvent)event).getKeyCode() == KeyEvent.VK_SPACE) && _armed)
        {
          _setArmed(false);
          _fireAction();
        }
        break;
      case FocusEvent.FOCUS_GAINED:
      case FocusEvent.FOCUS_LOST:
        repaint();
        break;
    }
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer()
    {
      public AccessibleRole getAccessibleRole()
      {
        return AccessibleRole.PUSH_BUTTON;
      }

      public String getAccessibleName()
      {
        String name = super.getAccessibleName();
        return (name != null) ? name : _label;
      }
    };
  }

  private void _setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      repaint();
    }
  }

  private static final BorderPainter _BEVEL = new AbstractBorderPainter()
  {
    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return new ImmInsets(2, 2, 2, 2);
    }

    protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      paintBevel(context.getPaintUIDefaults(), g, x, y, width, height,
                 (context.getPaintState() & PaintContext.STATE_ARMED) == 0);
    }
  };

  private String _label;
  private Image _image;
  private String _actionCommand;
  private boolean _default;
  private boolean _armed;
  private boolean _pressed;
  private ActionListener _actionListener;
}
