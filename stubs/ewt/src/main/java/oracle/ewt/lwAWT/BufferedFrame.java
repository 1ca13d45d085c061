// Stand-in for the widget toolkit's BufferedFrame: a double-buffered Frame keeping the look current when created.
package oracle.ewt.lwAWT;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;

public class BufferedFrame extends Frame
{
  public BufferedFrame()
  {
    this("");
  }

  public BufferedFrame(String title)
  {
    super(title);
    _lookAndFeel = UIManager.getLookAndFeel();
    UIDefaults defaults = getUIDefaults();
    setBackground(defaults.getColor(LookAndFeel.CONTROL));
    setForeground(defaults.getColor(LookAndFeel.CONTROL_TEXT));
  }

  public LookAndFeel getLookAndFeel()
  {
    return _lookAndFeel;
  }

  public void setLookAndFeel(LookAndFeel lookAndFeel)
  {
    _lookAndFeel = lookAndFeel;
    _colorScheme = null;
    repaint();
  }

  public ColorScheme getColorScheme()
  {
    return (_colorScheme != null) ? _colorScheme : _lookAndFeel.getDefaultColorScheme();
  }

  public void setColorScheme(ColorScheme scheme)
  {
    _colorScheme = scheme;
    repaint();
  }

  public UIDefaults getUIDefaults()
  {
    return _lookAndFeel.getUIDefaults(getColorScheme());
  }

  // LocaleUtils direction (0 default) for the lightweight components inside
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

  // 1 left to right or 2 right to left: the one set, else the locale's
  public int getActualReadingDirection()
  {
    if (_readingDirection != 0)
      return _readingDirection;
    return oracle.ewt.util.LocaleUtils.getReadingDirectionForLocale(
      oracle.ewt.util.LocaleUtils.getDefaultableLocale(this));
  }

  // the children read their reading direction from the frame's locale, so all are laid out again
  public void setLocale(java.util.Locale locale)
  {
    super.setLocale(locale);
    __invalidateTree(this);
    repaint();
  }

  // a key event no lightweight component inside consumed
  public void postProcessKey(java.awt.event.KeyEvent event)
  {
  }

  static void __invalidateTree(Container c)
  {
    c.invalidate();
    for (int i = 0; i < c.getComponentCount(); i++)
      if (c.getComponent(i) instanceof Container)
        __invalidateTree((Container)c.getComponent(i));
  }

  public void update(Graphics g)
  {
    _buffer = __updateBuffered(this, g, _buffer);
  }

  // paints c through an offscreen image (kept for reuse and returned) so repaints do not flicker
  static Image __updateBuffered(Container c, Graphics g, Image buffer)
  {
    Dimension d = c.getSize();
    if ((d.width <= 0) || (d.height <= 0))
      return buffer;
    if ((buffer == null) || (buffer.getWidth(null) != d.width) || (buffer.getHeight(null) != d.height))
      buffer = c.createImage(d.width, d.height);
    if (buffer == null)
    {
      c.paint(g);
      return null;
    }
    Graphics bg = buffer.getGraphics();
    if (g.getClip() != null)
      bg.setClip(g.getClip());
    bg.setColor(c.getBackground());
    bg.fillRect(0, 0, d.width, d.height);
    bg.setColor(c.getForeground());
    bg.setFont(c.getFont());
    c.paint(bg);
    bg.dispose();
    g.drawImage(buffer, 0, 0, null);
    return buffer;
  }

  private LookAndFeel _lookAndFeel;
  private ColorScheme _colorScheme;
  private Image _buffer;
  private int _readingDirection;
}
