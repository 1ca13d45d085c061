// Stand-in for the widget toolkit's UIDefaults: the colors, fonts, images and painters of one look and scheme.
package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public class UIDefaults
{
  // a value made on first use, then kept in place of itself
  public interface LazyValue
  {
    public Object createValue(UIDefaults table);
  }

  public UIDefaults(LookAndFeel lookAndFeel, ColorScheme colorScheme)
  {
    _lookAndFeel = lookAndFeel;
    _colorScheme = colorScheme;
  }

  public LookAndFeel getLookAndFeel()
  {
    return _lookAndFeel;
  }

  public ColorScheme getColorScheme()
  {
    return _colorScheme;
  }

  public synchronized Object get(Object key)
  {
    Object value = _table.get(key);
    if (value instanceof LazyValue)
    {
      value = ((LazyValue)value).createValue(this);
      put(key, value);
    }
    return value;
  }

  public synchronized void put(Object key, Object value)
  {
    if (value == null)
      _table.remove(key);
    else
      _table.put(key, value);
  }

  public Color getColor(Object key)
  {
    Object value = get(key);
    return (value instanceof Color) ? (Color)value : null;
  }

  public Font getFont(Object key)
  {
    Object value = get(key);
    return (value instanceof Font) ? (Font)value : null;
  }

  public Image getImage(Object key)
  {
    Object value = get(key);
    return (value instanceof Image) ? (Image)value : null;
  }

  public Painter getPainter(Object key)
  {
    Object value = get(key);
    return (value instanceof Painter) ? (Painter)value : null;
  }

  public BorderPainter getBorderPainter(Object key)
  {
    Object value = get(key);
    return (value instanceof BorderPainter) ? (BorderPainter)value : null;
  }

  public String getString(Object key)
  {
    Object value = get(key);
    return (value instanceof String) ? (String)value : null;
  }

  public int getInt(Object key)
  {
    Object value = get(key);
    return (value instanceof Number) ? ((Number)value).intValue() : 0;
  }

  public boolean getBoolean(Object key)
  {
    return Boolean.TRUE.equals(get(key));
  }

  private final LookAndFeel _lookAndFeel;
  private final ColorScheme _colorScheme;
  private final Hashtable _table = new Hashtable();
}
