// Stand-in for the widget toolkit's LWMenuItem: a menu entry with label, image, mnemonic and accelerator that fires an ActionEvent.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;

public class LWMenuItem extends LWComponent
{
  public LWMenuItem(String label)
  {
    _label = label;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public String getLabel()                   { return _label; }
  public Image getImage()                    { return _image; }
  public KeyStroke getAccelerator()          { return _accelerator; }

  public void setLabel(String label)
  {
    _label = label;
    invalidate();
    repaint();
  }

  public void setImage(Image image)
  {
    _image = image;
    invalidate();
    repaint();
  }

  public void setAccelerator(KeyStroke accelerator)
  {
    _accelerator = accelerator;
    invalidate();
  }

  public void setActionCommand(String command)
  {
    _command = command;
  }

  /** The very String set, else the label. */
  public String getActionCommand()
  {
    return (_command != null) ? _command : _label;
  }

  public void addActionListener(ActionListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    _listener = AWTEventMulticaster.remove(_listener, l);
  }

  /** Does what a click does: fires the action and closes the open menus. */
  public void activate()
  {
    if (!isEnabled())
      return;
    LWPopupMenu.__closeAll();
    __fireAction();
  }

  void __fireAction()
  {
    ActionListener l = _listener;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
  }

  boolean __isInBar()
  {
    return getParent() instanceof LWMenuBar;
  }

  boolean __isArmed()
  {
    return _armed;
  }

  void __setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      repaint();
    }
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(_font());
    int w = (_label == null) ? 0 : fm.stringWidth(_label);
    int imageW = (_image == null) ? 0 : 20;
    if (__isInBar())
      return new Dimension(w + imageW + 16, 22);
    String acc = (_accelerator == null) ? "" : _accelerator.toString();
    int accW = (acc.length() == 0) ? 0 : fm.stringWidth(acc) + 24;
    return new Dimension(_GUTTER + w + accW + 20, Math.max(20, fm.getHeight() + 6));
  }

  public void paint(Graphics g)
  {
    int w = getWidth(), h = getHeight();
    boolean lit = _armed && isEnabled();
    g.setColor(lit ? _color(LookAndFeel.TEXT_HIGHLIGHT, new Color(0x336699))
                   : _color(__isInBar() ? LookAndFeel.MENU : LookAndFeel.MENU, getBackground()));
    if (lit || !__isInBar())
      g.fillRect(0, 0, w, h);
    Color fg = !isEnabled() ? _color(LookAndFeel.CONTROL_INACTIVE_TEXT, Color.gray)
             : lit ? _color(LookAndFeel.TEXT_HIGHLIGHT_TEXT, Color.white)
             : _color(LookAndFeel.MENU_TEXT, Color.black);
    Font font = _font();
    g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    int base = (h + fm.getAscent() - fm.getDescent()) / 2;
    int x = __isInBar() ? 8 : _GUTTER;
    if (_image != null)
    {
      int ix = __isInBar() ? x : 2;
      g.drawImage(_image, ix, (h - 16) / 2, 16, 16, this);
      if (__isInBar())
        x += 20;
    }
    paintMark(g, fg, 4, (h - 10) / 2);
    g.setColor(fg);
    if (_label != null)
    {
      g.drawString(_label, x, base);
      int m = getMnemonicIndex();
      for (int i = 0; m < 0 && getMnemonicChar() != 0 && i < _label.length(); i++)
        if (Character.toLowerCase(_label.charAt(i)) == Character.toLowerCase(getMnemonicChar()))
          m = i;
      if (m >= 0 && m < _label.length())
      {
        int ux = x + fm.stringWidth(_label.substring(0, m));
        g.drawLine(ux, base + 1, ux + fm.charWidth(_label.charAt(m)) - 1, base + 1);
      }
    }
    if (!__isInBar() && _accelerator != null)
    {
      String acc = _accelerator.toString();
      g.drawString(acc, w - 16 - fm.stringWidth(acc), base);
    }
  }

  /** Draws what marks the item's state at the left edge (a check mark for check items). */
  protected void paintMark(Graphics g, Color fg, int x, int y)
  {
  }

  protected void processMouseEvent(MouseEvent e)
  {
    switch (e.getID())
    {
      case MouseEvent.MOUSE_ENTERED:
        __setArmed(true);
        LWPopupMenu.__entered(this);
        break;
      case MouseEvent.MOUSE_EXITED:
        if (!LWPopupMenu.__isOpenFrom(this))
          __setArmed(false);
        break;
      case MouseEvent.MOUSE_PRESSED:
        pressed();
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (contains(e.getPoint()) && (!__isInBar() || !(this instanceof LWMenu)))
        {
          __setArmed(false);
          activate();
        }
        break;
    }
    super.processMouseEvent(e);
  }

  /** Called on a mouse press; menus open their popups here. */
  protected void pressed()
  {
  }

  protected AccessibleContext createAccessibleContext()
  {
    // named by its label, where a mnemonic index points
    return new AccessibleAWTContainer()
    {
      public String getAccessibleName()
      {
        String name = super.getAccessibleName();
        return (name != null) ? name : _label;
      }
    };
  }

  Color _color(String key, Color fallback)
  {
    UIDefaults defaults = getUIDefaults();
    Color c = (defaults == null) ? null : defaults.getColor(key);
    return (c == null) ? fallback : c;
  }

  private Font _font()
  {
    Font f = getFont();
    return (f == null) ? new Font("Dialog", Font.PLAIN, 12) : f;
  }

  static final int _GUTTER = 22;

  private String _label;
  private Image _image;
  private KeyStroke _accelerator;
  private String _command;
  private ActionListener _listener;
  private boolean _armed;
}
