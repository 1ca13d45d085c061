// Stand-in for the widget toolkit's LWComponent: a lightweight container that paints simply.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

public class LWComponent extends Container implements PaintContext
{
  // passed to setBackground/setForeground, setFont and setFill: go back to the look's value (for the fill: none)
  public static final Color DEFAULT_COLOR = null;
  public static final Font DEFAULT_FONT = null;
  public static final Painter DEFAULT_PAINTER = null;

  public LWComponent()
  {
    setLayout(new FlowLayout());
  }

  //--------------------------------------------------------------- look

  // own look, else the nearest ancestor's, else the current one
  public LookAndFeel getLookAndFeel()
  {
    return (_lookAndFeel != null) ? _lookAndFeel : __getLookAndFeel(getParent());
  }

  public void setLookAndFeel(LookAndFeel lookAndFeel)
  {
    _lookAndFeel = lookAndFeel;
    _lookChanged();
  }

  public ColorScheme getColorScheme()
  {
    if (_colorScheme != null)
      return _colorScheme;
    if (_lookAndFeel != null)
      return _lookAndFeel.getDefaultColorScheme();
    return __getColorScheme(getParent());
  }

  public void setColorScheme(ColorScheme scheme)
  {
    _colorScheme = scheme;
    _lookChanged();
  }

  public UIDefaults getUIDefaults()
  {
    return getLookAndFeel().getUIDefaults(getColorScheme());
  }

  static LookAndFeel __getLookAndFeel(Component c)
  {
    for (; c != null; c = c.getParent())
    {
      if (c instanceof LWComponent)
        return ((LWComponent)c).getLookAndFeel();
      if (c instanceof BufferedFrame)
        return ((BufferedFrame)c).getLookAndFeel();
      if (c instanceof BufferedDialog)
        return ((BufferedDialog)c).getLookAndFeel();
    }
    return UIManager.getLookAndFeel();
  }

  static ColorScheme __getColorScheme(Component c)
  {
    for (; c != null; c = c.getParent())
    {
      if (c instanceof LWComponent)
        return ((LWComponent)c).getColorScheme();
      if (c instanceof BufferedFrame)
        return ((BufferedFrame)c).getColorScheme();
      if (c instanceof BufferedDialog)
        return ((BufferedDialog)c).getLookAndFeel().getDefaultColorScheme();
    }
    return UIManager.getLookAndFeel().getDefaultColorScheme();
  }

  //--------------------------------------------------------------- borders and painting

  public BorderPainter getBorderPainter()
  {
    return _borderPainter;
  }

  public void setBorderPainter(BorderPainter painter)
  {
    _borderPainter = painter;
    invalidate();
    repaint();
  }

  // painted under the border and the content
  public Painter getFill()
  {
    return _fill;
  }

  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  public Object getToolTipValue()
  {
    return _toolTipValue;
  }

  // a String, or a ToolTipValue that answers the text for the point under the mouse
  public void setToolTipValue(Object value)
  {
    _toolTipValue = value;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  // the border painter's insets
  public Insets getInsets()
  {
    return (_borderPainter == null) ? new Insets(0, 0, 0, 0) : _borderPainter.getInsets(this);
  }

  // the area inside the border
  public Rectangle getInnerBounds()
  {
    Insets in = getInsets();
    Dimension size = getSize();
    return new Rectangle(in.left, in.top, size.width - in.left - in.right,
                         size.height - in.top - in.bottom);
  }

  public Dimension getInnerSize()
  {
    Rectangle r = getInnerBounds();
    return new Dimension(r.width, r.height);
  }

  // fills an explicitly set background, paints the border, the interior, the children, then
  // whatever goes over them
  public void paint(Graphics g)
  {
    Dimension size = getSize();
    if (isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, size.width, size.height);
    }
    if (_fill != null)
      _fill.paint(this, g, 0, 0, size.width, size.height);
    if (_borderPainter != null)
      _borderPainter.paint(this, g, 0, 0, size.width, size.height);
    paintInterior(g);
    super.paint(g);
    paintOverChildren(g);
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  // a lightweight peer does not repaint for a new color or font; a new font lays the window out again
  public void setBackground(Color color)
  {
    super.setBackground(color);
    repaint();
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (getParent() != null)
      revalidate();
    repaint();
  }

  // paints this component's own content inside the border; nothing by default
  protected void paintInterior(Graphics g)
  {
  }

  protected void paintOverChildren(Graphics g)
  {
  }

  // a two-pixel 3D edge round the rectangle, raised or sunken
  protected void paintBevel(Graphics g, int x, int y, int w, int h, boolean raised)
  {
    paintBevel(getUIDefaults(), g, x, y, w, h, raised);
  }

  // the same in the colors of d, for painters
  public static void paintBevel(UIDefaults d, Graphics g, int x, int y, int w, int h, boolean raised)
  {
    Color light = d.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);
    Color shadow = d.getColor(LookAndFeel.CONTROL_SHADOW);
    Color dark = d.getColor(LookAndFeel.CONTROL_DK_SHADOW);
    Color[] outer = raised ? new Color[] { light, dark } : new Color[] { shadow, light };
    Color[] inner = raised ? new Color[] { d.getColor(LookAndFeel.CONTROL_HIGHLIGHT), shadow }
                           : new Color[] { dark, d.getColor(LookAndFeel.CONTROL_HIGHLIGHT) };
    for (int i = 0; i < 2; i++)
    {
      Color[] c = (i == 0) ? outer : inner;
      int x1 = x + w - 1 - i, y1 = y + h - 1 - i;
      g.setColor(c[0]);
      g.drawLine(x + i, y + i, x1, y + i);
      g.drawLine(x + i, y + i, x + i, y1);
      g.setColor(c[1]);
      g.drawLine(x + i, y1, x1, y1);
      g.drawLine(x1, y + i, x1, y1);
    }
  }

  // the size of text (lines split at '\n') beside an optional image
  protected Dimension getLabelSize(String text, Image image)
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    String[] lines = (text == null) ? new String[0] : text.split("\n", -1);
    int w = 0;
    for (int i = 0; i < lines.length; i++)
      w = Math.max(w, fm.stringWidth(lines[i]));
    int h = lines.length * fm.getHeight();
    if (image != null)
    {
      w += image.getWidth(this) + ((lines.length > 0) ? 4 : 0);
      h = Math.max(h, image.getHeight(this));
    }
    return new Dimension(w, h);
  }

  // draws an image and text in r, aligned (LocaleUtils alignments; default follows the reading
  // direction) and vertically centered, underlining the character at mnemonicIndex
  protected void paintLabel(Graphics g, String text, Image image, int mnemonicIndex, int alignment,
                            Rectangle r)
  {
    Dimension size = getLabelSize(text, image);
    if (alignment == LocaleUtils.ALIGNMENT_DEFAULT)
      alignment = getActualReadingDirection();
    int x = r.x;
    if (alignment == LocaleUtils.ALIGNMENT_RIGHT)
      x = r.x + r.width - size.width;
    else if (alignment == LocaleUtils.ALIGNMENT_CENTER)
      x = r.x + (r.width - size.width) / 2;
    int y = r.y + (r.height - size.height) / 2;
    if (image != null)
    {
      g.drawImage(isEnabled() ? image : javax.swing.GrayFilter.createDisabledImage(image), x,
                  r.y + (r.height - image.getHeight(this)) / 2, this);
      x += image.getWidth(this) + 4;
    }
    if (text == null)
      return;
    Font font = getPaintFont();
    FontMetrics fm = getFontMetrics(font);
    g.setFont(font);
    g.setColor(isEnabled() ? getPaintForeground()
                           : getUIDefaults().getColor(LookAndFeel.CONTROL_INACTIVE_TEXT));
    if ((mnemonicIndex < 0) && (getMnemonicChar() != 0))
      mnemonicIndex = text.toLowerCase().indexOf(Character.toLowerCase(getMnemonicChar()));
    String[] lines = text.split("\n", -1);
    int first = 0;
    for (int i = 0; i < lines.length; i++)
    {
      int base = y + fm.getAscent() + i * fm.getHeight();
      g.drawString(lines[i], x, base);
      int m = mnemonicIndex - first;
      if ((m >= 0) && (m < lines[i].length()))
      {
        int mx = x + fm.stringWidth(lines[i].substring(0, m));
        g.drawLine(mx, base + 1, mx + fm.charWidth(lines[i].charAt(m)) - 1, base + 1);
      }
      first += lines[i].length() + 1;
    }
  }

  //--------------------------------------------------------------- PaintContext

  public UIDefaults getPaintUIDefaults()
  {
    return getUIDefaults();
  }

  public int getPaintState()
  {
    return (isEnabled() ? 0 : STATE_DISABLED) | (hasFocus() ? STATE_FOCUSED : 0);
  }

  // a lightweight peer does not repaint when enabled or disabled
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    repaint();
  }

  public Color getPaintBackground()
  {
    Color c = getBackground();
    return (c != null) ? c : getUIDefaults().getColor(LookAndFeel.CONTROL);
  }

  public Color getPaintForeground()
  {
    Color c = getForeground();
    return (c != null) ? c : getUIDefaults().getColor(LookAndFeel.CONTROL_TEXT);
  }

  public Font getPaintFont()
  {
    Font f = getFont();
    return (f != null) ? f : getUIDefaults().getFont("defaultFont");
  }

  public Object getPaintData(Object key)
  {
    return null;
  }

  //--------------------------------------------------------------- reading direction and locale

  public int getReadingDirection()
  {
    return _readingDirection;
  }

  // the whole tree below is laid out again in the new direction
  public void setReadingDirection(int direction)
  {
    _readingDirection = direction;
    BufferedFrame.__invalidateTree(this);
    repaint();
  }

  // layouts that follow the orientation (FlowLayout, GridLayout) follow the reading direction
  public ComponentOrientation getComponentOrientation()
  {
    return (getActualReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT) ? ComponentOrientation.RIGHT_TO_LEFT
                                                                               : ComponentOrientation.LEFT_TO_RIGHT;
  }

  // LocaleUtils.DIRECTION_LEFTTORIGHT or DIRECTION_RIGHTTOLEFT: own, else the parent's, else the locale's
  public int getActualReadingDirection()
  {
    if (_readingDirection != LocaleUtils.DIRECTION_DEFAULT)
      return _readingDirection;
    Container parent = getParent();
    if (parent instanceof LWComponent)
      return ((LWComponent)parent).getActualReadingDirection();
    if ((parent instanceof BufferedFrame) && (((BufferedFrame)parent).getReadingDirection() != LocaleUtils.DIRECTION_DEFAULT))
      return ((BufferedFrame)parent).getReadingDirection();
    return LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(this));
  }

  public void setLocale(Locale locale)
  {
    Locale old = LocaleUtils.getDefaultableLocale(this);
    super.setLocale(locale);
    updateLocale(old, locale);
  }

  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    invalidate();
    repaint();
  }

  //--------------------------------------------------------------- events

  protected void processEvent(AWTEvent event)
  {
    // consumed before it came here: aimed at a window a modal one blocks
    if ((event instanceof InputEvent) && ((InputEvent)event).isConsumed())
      return;
    if (event instanceof MouseEvent)
      ToolTipValue.__mouse(this, (MouseEvent)event);
    // X11 reports the popup trigger on press; a button-3 release counts as one too
    if ((event.getID() == MouseEvent.MOUSE_RELEASED) && (((MouseEvent)event).getButton() == MouseEvent.BUTTON3)
        && !((MouseEvent)event).isPopupTrigger())
    {
      MouseEvent m = (MouseEvent)event;
      event = new MouseEvent(m.getComponent(), m.getID(), m.getWhen(), m.getModifiersEx(), m.getX(), m.getY(),
                             m.getXOnScreen(), m.getYOnScreen(), m.getClickCount(), true, m.getButton());
    }
    processEventImpl(event);
    if ((event instanceof KeyEvent) && !((KeyEvent)event).isConsumed())
    {
      for (Container c = this; c != null; c = c.getParent())
        if (c instanceof LWComponent)
          ((LWComponent)c).postProcessKey((KeyEvent)event);
        else if (c instanceof BufferedFrame)
          ((BufferedFrame)c).postProcessKey((KeyEvent)event);
    }
  }

  // subclasses handle their own events here and pass the rest to super
  protected void processEventImpl(AWTEvent event)
  {
    super.processEvent(event);
  }

  // a key event this component or a child did not consume
  public void postProcessKey(KeyEvent event)
  {
  }

  // paints now rather than when the event queue gets to it
  public void paintImmediate()
  {
    Graphics g = isShowing() ? getGraphics() : null;
    if (g == null)
      return;
    try
    {
      update(g);
    }
    finally
    {
      g.dispose();
    }
  }

  //--------------------------------------------------------------- children

  // a child added or removed shows at once where it is or was
  protected void addImpl(Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    repaint(comp.getX(), comp.getY(), comp.getWidth(), comp.getHeight());
  }

  public void remove(int index)
  {
    Rectangle b = getComponent(index).getBounds();
    super.remove(index);
    repaint(b.x, b.y, b.width, b.height);
  }

  //--------------------------------------------------------------- mnemonic

  // an index into the component's label (-1 none), or a character of it; labelled subclasses draw it
  public void setMnemonicIndex(int index)
  {
    _mnemonicIndex = index;
    repaint();
  }

  public int getMnemonicIndex()
  {
    return _mnemonicIndex;
  }

  public void setMnemonicChar(char c)
  {
    _mnemonicChar = c;
    repaint();
  }

  public char getMnemonicChar()
  {
    return _mnemonicChar;
  }

  static
  {
    // a key pressed in a window: first the accelerators of a menu bar above the focus; then Alt + a
    // mnemonic clicks the nearest shown, enabled component it marks (a label focuses the component
    // it is for); while a menu is open, the mnemonic alone picks the menu's item, other keys do nothing
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher()
      {
        public boolean dispatchKeyEvent(KeyEvent e)
        {
          Component focus = e.getComponent();
          // the character of a key pressed as a mnemonic is typed nowhere
          if (e.getID() == KeyEvent.KEY_TYPED)
            return _typedUsed;
          if ((e.getID() != KeyEvent.KEY_PRESSED) || (focus == null))
            return false;
          for (Component c = focus; (c != null) && (e.getModifiersEx() != 0); c = c.getParent())
            for (int i = 0; (c instanceof Container) && (i < ((Container)c).getComponentCount()); i++)
              if (((Container)c).getComponent(i) instanceof LWMenuBar && ((Container)c).getComponent(i).isShowing())
              {
                LWMenuItem item = ((LWMenuBar)((Container)c).getComponent(i)).findAccelerated(e);
                if (item != null)
                {
                  item.activate();
                  return true;
                }
              }
          Window menu = _openMenu(WindowUtils.getWindow(focus));
          Component target = (menu != null) ? _findMnemonic(menu, e.getKeyCode()) : null;
          for (Component c = focus; (target == null) && (c != null) && (e.getModifiersEx() == InputEvent.ALT_DOWN_MASK);
               c = (c instanceof Window) ? null : c.getParent())
            target = _findMnemonic(c, e.getKeyCode());
          if (target instanceof LWLabel)
            ((LWLabel)target).__getLabelFor().requestFocus();
          else if (target != null)
          {
            int x = target.getWidth() / 2, y = target.getHeight() / 2;
            long now = System.currentTimeMillis();
            target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
            target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_CLICKED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
          }
          _typedUsed = (target != null) || (menu != null);
          return _typedUsed;
        }

        private boolean _typedUsed;
      });
  }

  // the innermost open menu's window above w, or null
  private static Window _openMenu(Window w)
  {
    Window[] owned = (w == null) ? new Window[0] : w.getOwnedWindows();
    for (int i = owned.length - 1; i >= 0; i--)
      if (owned[i].isVisible() && (owned[i].getComponentCount() > 0) && (owned[i].getComponent(0) instanceof LWPopupMenu))
      {
        Window inner = _openMenu(owned[i]);
        return (inner != null) ? inner : owned[i];
      }
    return null;
  }

  // the first shown, enabled component in c's tree whose mnemonic is the key (a label only when it
  // is for a component), or null
  private static Component _findMnemonic(Component c, int key)
  {
    if (!c.isShowing())
      return null;
    if ((c instanceof LWComponent) && c.isEnabled() && ((LWComponent)c)._isMnemonic(key)
        && (!(c instanceof LWLabel) || (((LWLabel)c).__getLabelFor() != null)))
      return c;
    for (int i = 0; (c instanceof Container) && (i < ((Container)c).getComponentCount()); i++)
    {
      Component found = _findMnemonic(((Container)c).getComponent(i), key);
      if (found != null)
        return found;
    }
    return null;
  }

  // whether the key code is the mnemonic: the character set, else the one at the index in the label
  // (the accessible name)
  private boolean _isMnemonic(int key)
  {
    if (_mnemonicChar != 0)
      return Character.toUpperCase(_mnemonicChar) == key;
    String label = (_mnemonicIndex < 0) ? null : getAccessibleContext().getAccessibleName();
    return (label != null) && (_mnemonicIndex < label.length()) && (Character.toUpperCase(label.charAt(_mnemonicIndex)) == key);
  }

  //--------------------------------------------------------------- client properties

  public Object getClientProperty(Object key)
  {
    return (_clientProperties == null) ? null : _clientProperties.get(key);
  }

  public void putClientProperty(Object key, Object value)
  {
    if (_clientProperties == null)
      _clientProperties = new Hashtable();
    Object old = getClientProperty(key);
    if (value == null)
      _clientProperties.remove(key);
    else
      _clientProperties.put(key, value);
    if (key instanceof String)
      firePropertyChange((String)key, old, value);
  }

  //--------------------------------------------------------------- accessibility

  public AccessibleContext getAccessibleContext()
  {
    if (_accessibleContext == null)
      _accessibleContext = createAccessibleContext();
    return _accessibleContext;
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer()
    {
      public AccessibleRole getAccessibleRole()
      {
        return AccessibleRole.PANEL;
      }
    };
  }

  private void _lookChanged()
  {
    invalidate();
    repaint();
  }

  private LookAndFeel _lookAndFeel;
  private ColorScheme _colorScheme;
  private BorderPainter _borderPainter;
  private Painter _fill;
  private Object _toolTipValue;
  private int _readingDirection = LocaleUtils.DIRECTION_DEFAULT;
  private Hashtable _clientProperties;
  private AccessibleContext _accessibleContext;
  private int _mnemonicIndex = -1;
  private char _mnemonicChar;
}
