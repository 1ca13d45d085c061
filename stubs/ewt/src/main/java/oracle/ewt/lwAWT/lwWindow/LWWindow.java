// Stand-in for the widget toolkit's LWWindow: a lightweight frame or dialog with title bar, menu bar and content, living on a Desktop.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;

public class LWWindow extends LWComponent
{
  public LWWindow()
  {
    this(WindowType.FRAME);
  }

  public LWWindow(WindowType type)
  {
    this(type, null, false);
  }

  public LWWindow(WindowType type, LWWindow leader, boolean modal)
  {
    _type = type;
    _leader = leader;
    _modal = modal;
    setLayout(null);
    super.setVisible(false);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    _installActivator();
  }

  public WindowType getType()              { return _type; }
  public LWWindow getLeader()              { return _leader; }
  public boolean isModal()                 { return _modal; }
  public void setModal(boolean modal)      { _modal = modal; }
  public void setModalStyle(DesktopModalStyle style) { _modalStyle = style; }
  public DesktopModalStyle getModalStyle() { return _modalStyle; }
  public String getTitle()                 { return _title; }
  public Image getFrameIcon()              { return _icon; }
  public Component getContent()            { return _content; }
  public Component getMenuBar()            { return _menuBar; }
  public boolean isActive()                { return _active; }
  public boolean isMinimized()             { return _minimized; }
  public boolean isMaximized()             { return _maximized; }
  public boolean isResizable()             { return _resizable; }
  public boolean isClosable()              { return _closable; }
  public void setResizable(boolean b)      { _resizable = b; repaint(); }
  public void setClosable(boolean b)       { _closable = b; repaint(); }
  public void setMinimizable(boolean b)    { _minimizable = b; repaint(); }
  public void setMaximizable(boolean b)    { _maximizable = b; repaint(); }

  public void setTitle(String title)
  {
    _title = title;
    repaint();
  }

  public void setFrameIcon(Image icon)
  {
    _icon = icon;
    repaint();
  }

  public void setContent(Component content)
  {
    _content = _replace(_content, content);
  }

  public void setMenuBar(Component menuBar)
  {
    _menuBar = _replace(_menuBar, menuBar);
  }

  public Object getClientProperty(Object key)
  {
    return _props.get(key);
  }

  public void putClientProperty(Object key, Object value)
  {
    if (value == null)
      _props.remove(key);
    else
      _props.put(key, value);
  }

  /** The desktop holding this window, or null once closed or before it is added. */
  public Desktop getDesktop()
  {
    Container parent = getParent();
    return (parent instanceof Desktop) ? (Desktop)parent : null;
  }

  public void pack()
  {
    setSize(getPreferredSize());
    validate();
  }

  /** Shows or hides the window; showing a modal window blocks the calling thread until it is hidden. */
  public void setVisible(boolean visible)
  {
    if (visible == isVisible())
      return;
    super.setVisible(visible);
    if (visible)
    {
      validate();
      setActive(true);
      if (_modal)
      {
        SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
        _loop = loop;
        loop.enter();
      }
    }
    else
    {
      setActive(false);
      SecondaryLoop loop = _loop;
      _loop = null;
      if (loop != null)
        loop.exit();
    }
  }

  /** Hides the window and takes it off its desktop. */
  public void close()
  {
    setVisible(false);
    Desktop desktop = getDesktop();
    if (desktop != null)
      desktop.removeWindow(this);
  }

  public void moveToFront()
  {
    Container parent = getParent();
    if (parent != null && parent.getComponentZOrder(this) != 0)
    {
      parent.setComponentZOrder(this, 0);
      repaint();
    }
  }

  /** Activating deactivates the desktop's previously active window first and takes the focus; fires "active". */
  public void setActive(boolean active)
  {
    if (active == _active)
      return;
    if (active)
    {
      Container parent = getParent();
      if (parent instanceof DesktopContainer)
        ((DesktopContainer)parent).__activating(this);
      moveToFront();
      _takeFocus();
    }
    _active = active;
    repaint();
    firePropertyChange("active", !active, active);
  }

  public void setMinimized(boolean minimized)
  {
    if (minimized == _minimized)
      return;
    if (minimized)
    {
      if (!_maximized)
        _restore = getBounds();
      _minimized = true;
      _maximized = false;
      setBounds(_restore.x, _restore.y, 160, _titleHeight() + 2 * _BORDER);
    }
    else
    {
      _minimized = false;
      setBounds(_restore);
    }
    validate();
  }

  public void setMaximized(boolean maximized)
  {
    if (maximized == _maximized)
      return;
    if (maximized)
    {
      if (!_minimized)
        _restore = getBounds();
      _maximized = true;
      _minimized = false;
      Container parent = getParent();
      if (parent != null)
        setBounds(0, 0, parent.getWidth(), parent.getHeight());
    }
    else
    {
      _maximized = false;
      setBounds(_restore);
    }
    validate();
  }

  public Insets getInsets()
  {
    return new Insets(_BORDER + _titleHeight(), _BORDER, _BORDER, _BORDER);
  }

  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    Dimension c = (_content == null) ? new Dimension(100, 50) : _content.getPreferredSize();
    Dimension m = (_menuBar == null) ? new Dimension(0, 0) : _menuBar.getPreferredSize();
    int w = Math.max(Math.max(c.width, m.width), 150);
    return new Dimension(w + in.left + in.right, c.height + m.height + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(100, _titleHeight() + 2 * _BORDER);
  }

  public void doLayout()
  {
    Insets in = getInsets();
    int w = getWidth() - in.left - in.right;
    int y = in.top;
    boolean show = !_minimized;
    if (_menuBar != null)
    {
      int h = _menuBar.getPreferredSize().height;
      _menuBar.setBounds(in.left, y, w, h);
      _menuBar.setVisible(show);
      y += h;
    }
    if (_content != null)
    {
      _content.setBounds(in.left, y, w, getHeight() - in.bottom - y);
      _content.setVisible(show);
    }
  }

  public void paint(Graphics g)
  {
    int w = getWidth(), h = getHeight(), th = _titleHeight();
    g.setColor(_color(LookAndFeel.CONTROL, Color.lightGray));
    g.fillRect(0, 0, w, h);
    g.setColor(_color(_active ? LookAndFeel.ACTIVE_CAPTION_BORDER : LookAndFeel.INACTIVE_CAPTION_BORDER, Color.gray));
    g.drawRect(0, 0, w - 1, h - 1);
    g.setColor(_color(LookAndFeel.CONTROL_DK_SHADOW, Color.darkGray));
    g.drawRect(1, 1, w - 3, h - 3);
    g.setColor(_active ? _color(LookAndFeel.ACTIVE_CAPTION, new Color(0x336699))
                       : _color(LookAndFeel.INACTIVE_CAPTION, Color.gray));
    g.fillRect(_BORDER, _BORDER, w - 2 * _BORDER, th);
    int x = _BORDER + 3;
    if (_icon != null)
    {
      g.drawImage(_icon, x, _BORDER + (th - 16) / 2, 16, 16, this);
      x += 20;
    }
    Color text = _color(_active ? LookAndFeel.ACTIVE_CAPTION_TEXT : LookAndFeel.INACTIVE_CAPTION_TEXT, Color.white);
    g.setColor(text);
    Font font = new Font("Dialog", Font.BOLD, 12);
    g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    if (_title != null)
      g.drawString(_title, x, _BORDER + (th + fm.getAscent() - fm.getDescent()) / 2);
    // the boxes: close, maximize, minimize from the right
    boolean[] shown = { _closable, _maximizable && _resizable, _minimizable };
    for (int i = 0; i < 3; i++)
    {
      if (!shown[i])
        continue;
      Rectangle r = _box(i);
      g.setColor(_color(LookAndFeel.CONTROL, Color.lightGray));
      g.fillRect(r.x, r.y, r.width, r.height);
      g.setColor(_color(LookAndFeel.CONTROL_TEXT, Color.black));
      g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
      int cx = r.x + 3, cy = r.y + 3, s = r.width - 7;
      if (i == 0)
      {
        g.drawLine(cx, cy, cx + s, cy + s);
        g.drawLine(cx, cy + s, cx + s, cy);
      }
      else if (i == 1)
        g.drawRect(cx, cy, s, s);
      else
        g.drawLine(cx, cy + s, cx + s, cy + s);
    }
    super.paint(g);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      setActive(true);
      _press = e.getPoint();
      _pressBounds = getBounds();
      _drag = 0;
      for (int i = 0; i < 3; i++)
        if (_box(i).contains(_press))
        {
          _boxPressed(i);
          _press = null;
          return;
        }
      if (_press.y < _BORDER + _titleHeight() && !_maximized)
        _drag = 1;
      else if (_resizable && !_minimized && !_maximized &&
               _press.x >= getWidth() - 2 * _BORDER && _press.y >= getHeight() - 2 * _BORDER)
        _drag = 2;
    }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      _drag = 0;
    super.processMouseEvent(e);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && _drag != 0 && _press != null)
    {
      Point p = e.getPoint();
      Rectangle b = getBounds();
      int dx = b.x + p.x - (_pressBounds.x + _press.x), dy = b.y + p.y - (_pressBounds.y + _press.y);
      if (_drag == 1)
        setLocation(_pressBounds.x + dx, _pressBounds.y + dy);
      else
      {
        Dimension min = getMinimumSize();
        setSize(Math.max(min.width, _pressBounds.width + dx), Math.max(min.height, _pressBounds.height + dy));
        validate();
      }
    }
    super.processMouseMotionEvent(e);
  }

  private void _boxPressed(int box)
  {
    if (box == 0 && _closable)
      close();
    else if (box == 1 && _maximizable && _resizable)
      setMaximized(!_maximized);
    else if (box == 2 && _minimizable)
      setMinimized(!_minimized);
  }

  private Rectangle _box(int index)
  {
    int th = _titleHeight(), s = th - 4;
    return new Rectangle(getWidth() - _BORDER - (index + 1) * (s + 2), _BORDER + 2, s, s);
  }

  private Component _replace(Component old, Component c)
  {
    if (old != null)
      remove(old);
    if (c != null)
      add(c);
    invalidate();
    return c;
  }

  private Color _color(String key, Color fallback)
  {
    UIDefaults defaults = getUIDefaults();
    Color c = (defaults == null) ? null : defaults.getColor(key);
    return (c == null) ? fallback : c;
  }

  private static int _titleHeight()
  {
    return 20;
  }

  // the focus goes to the first focusable component inside (else the window), unless it is inside already
  private void _takeFocus()
  {
    Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    Container root = getFocusCycleRootAncestor();
    if ((owner == this) || isAncestorOf(owner) || (root == null))
      return;
    Component first = root.getFocusTraversalPolicy().getFirstComponent(this);
    ((first != null) ? first : this).requestFocus();
  }

  // the shown modal window of this desktop that blocks this window, or null: a modal window blocks
  // the windows it does not lead, a modal one only when in front of it
  private LWWindow _blocker()
  {
    Container desktop = getParent();
    for (int i = 0; (desktop != null) && (i < desktop.getComponentCount()); i++)
    {
      Component c = desktop.getComponent(i);
      if ((c == this) && _modal)
        return null;
      if ((c != this) && (c instanceof LWWindow) && ((LWWindow)c)._modal && c.isVisible() && !_ledBy(c))
        return (LWWindow)c;
    }
    return null;
  }

  private boolean _ledBy(Component window)
  {
    for (LWWindow w = _leader; w != null; w = w._leader)
      if (w == window)
        return true;
    return false;
  }

  // any press inside a window's content activates that window; in a window a modal one blocks, mouse
  // and key events are consumed (LWComponent drops them) and a gained focus goes back to the modal one
  private static synchronized void _installActivator()
  {
    if (_activator)
      return;
    _activator = true;
    Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
      {
        public void eventDispatched(AWTEvent event)
        {
          for (Component c = (Component)event.getSource(); c != null; c = c.getParent())
            if (c instanceof LWWindow)
            {
              LWWindow modal = ((LWWindow)c)._blocker();
              if (modal == null)
              {
                if ((event.getID() == MouseEvent.MOUSE_PRESSED) && (c != event.getSource()))
                  ((LWWindow)c).setActive(true);
              }
              else if (event.getID() == FocusEvent.FOCUS_GAINED)
                modal._takeFocus();
              else if (event instanceof InputEvent)
                ((InputEvent)event).consume();
              return;
            }
        }
      }, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  private static final int _BORDER = 3;
  private static boolean _activator;

  private final WindowType _type;
  private final LWWindow _leader;
  private boolean _modal;
  private DesktopModalStyle _modalStyle;
  private String _title;
  private Image _icon;
  private Component _content;
  private Component _menuBar;
  private boolean _active, _minimized, _maximized;
  private boolean _resizable = true, _closable = true, _minimizable = true, _maximizable = true;
  private Rectangle _restore = new Rectangle();
  private Point _press;
  private Rectangle _pressBounds;
  private int _drag;
  private volatile SecondaryLoop _loop;
  private final Hashtable _props = new Hashtable();
}
