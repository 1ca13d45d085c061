// Stand-in for the widget toolkit's LWComponent: a lightweight container that paints simply.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.LocaleUtils;

public class LWComponent extends Container implements PaintContext
{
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

  // paints this component's own content inside the border; nothing by default
  protected void paintInterior(Graphics g)
  {
  }

  protected void paintOverChildren(Graphics g)
  {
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

  public void setReadingDirection(int direction)
  {
    _readingDirection = direction;
    invalidate();
    repaint();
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
    processEventImpl(event);
    if ((event instanceof KeyEvent) && !((KeyEvent)event).isConsumed())
    {
      for (Container c = this; c != null; c = c.getParent())
        if (c instanceof LWComponent)
          ((LWComponent)c).postProcessKey((KeyEvent)event);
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
  private int _readingDirection = LocaleUtils.DIRECTION_DEFAULT;
  private Hashtable _clientProperties;
  private AccessibleContext _accessibleContext;
  private int _mnemonicIndex = -1;
  private char _mnemonicChar;
}
