// Stand-in for the widget toolkit's LWCheckbox: a lightweight check box, or radio button when in a group.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.LookAndFeel;

public class LWCheckbox extends LWComponent implements ItemSelectable
{
  public LWCheckbox()
  {
    this(null, false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    _label = label;
    setLayout(null);
    setCheckboxGroup(group);
    setState(state);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public String getLabel()
  {
    return _label;
  }

  public boolean getState()
  {
    return _state;
  }

  // fires no event
  public void setState(boolean state)
  {
    if (state == _state)
      return;
    _state = state;
    if (_group != null)
    {
      if (state)
        _group.__selected(this);
      else
        _group.__deselected(this);
    }
    repaint();
  }

  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    if (_group != null)
      _group.__deselected(this);
    _group = group;
    if ((group != null) && _state)
      group.__selected(this);
    repaint();
  }

  public void setImage(Image image)
  {
    _image = image;
    invalidate();
    repaint();
  }

  public synchronized void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public synchronized void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  public Object[] getSelectedObjects()
  {
    return _state ? new Object[] { _label } : null;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = getLabelSize(_label, _image);
    return new Dimension(d.width + _BOX + 8, Math.max(d.height, _BOX) + 4);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    boolean rtl = getActualReadingDirection() == 2;
    int bx = rtl ? size.width - _BOX - 2 : 2, by = (size.height - _BOX) / 2;
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.WINDOW : LookAndFeel.CONTROL));
    if (_group == null)
    {
      g.fillRect(bx, by, _BOX, _BOX);
      paintBevel(g, bx, by, _BOX, _BOX, false);
    }
    else
    {
      g.fillOval(bx, by, _BOX, _BOX);
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_SHADOW));
      g.drawOval(bx, by, _BOX - 1, _BOX - 1);
    }
    if (_state)
    {
      g.setColor(getPaintForeground());
      if (_group == null)
      {
        for (int i = 0; i < 3; i++)
        {
          g.drawLine(bx + 3, by + 5 + i, bx + 5, by + 7 + i);
          g.drawLine(bx + 5, by + 7 + i, bx + 9, by + 3 + i);
        }
      }
      else
        g.fillOval(bx + 4, by + 4, _BOX - 8, _BOX - 8);
    }
    Rectangle r = new Rectangle(rtl ? 2 : _BOX + 6, 0, size.width - _BOX - 8, size.height);
    paintLabel(g, _label, _image, getMnemonicIndex(), rtl ? 2 : 1, r);
    if (hasFocus())
    {
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_SHADOW));
      g.drawRect(r.x - 1, 0, r.width, size.height - 1);
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    super.processEventImpl(event);
    if (!isEnabled())
      return;
    int id = event.getID();
    if ((id == MouseEvent.MOUSE_PRESSED) && isFocusable())
      requestFocus();
    else if ((id == MouseEvent.MOUSE_CLICKED) ||
             ((id == KeyEvent.KEY_PRESSED) && (((KeyEvent)event).getKeyCode() == KeyEvent.VK_SPACE)))
      _toggle();
    else if ((id == FocusEvent.FOCUS_GAINED) || (id == FocusEvent.FOCUS_LOST))
      repaint();
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer()
    {
      public AccessibleRole getAccessibleRole()
      {
        return (_group == null) ? AccessibleRole.CHECK_BOX : AccessibleRole.RADIO_BUTTON;
      }

      public String getAccessibleName()
      {
        String name = super.getAccessibleName();
        return (name != null) ? name : _label;
      }
    };
  }

  // a click turns a box over; in a group it only turns a box on, and fires for that box only
  private void _toggle()
  {
    if ((_group != null) && _state)
      return;
    setState(!_state);
    ItemListener listener = _itemListener;
    if (listener != null)
      listener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, _label,
                                              _state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  private static final int _BOX = 13;

  private String _label;
  private Image _image;
  private boolean _state;
  private LWCheckboxGroup _group;
  private ItemListener _itemListener;
}
