// Stand-in for the widget toolkit's StringInstantiator: a UI default made on first use from "class#method|argument".
package oracle.ewt.laf.basic;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.lang.reflect.Method;

import oracle.ewt.UIDefaults;
import oracle.ewt.laf.oracle.OracleColorScheme;

/**
 * Names a public static method taking one String; instantiate() calls it with the argument. When
 * cached, the first result is kept. In a table of an Oracle colour scheme, an image is recoloured
 * by the scheme's colorizing filter.
 */
public class StringInstantiator implements UIDefaults.LazyValue
{
  public StringInstantiator(String spec, boolean cached)
  {
    _spec = spec;
    _cached = cached;
  }

  public Object instantiate()
  {
    if (_value != null)
      return _value;
    int hash = _spec.indexOf('#');
    int bar = _spec.indexOf('|', hash);
    try
    {
      Class c = Class.forName(_spec.substring(0, hash));
      Method m = c.getMethod(_spec.substring(hash + 1, bar), String.class);
      Object value = m.invoke(null, _spec.substring(bar + 1));
      if (_cached)
        _value = value;
      return value;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot instantiate " + _spec, e);
    }
  }

  public Object createValue(UIDefaults table)
  {
    Object value = instantiate();
    if ((value instanceof Image) && (table.getColorScheme() instanceof OracleColorScheme))
    {
      ImageFilter filter = ((OracleColorScheme)table.getColorScheme()).createColorizingFilter();
      if (filter != null)
        value = Toolkit.getDefaultToolkit().createImage(
                  new FilteredImageSource(((Image)value).getSource(), filter));
    }
    return value;
  }

  public String toString()
  {
    return _spec;
  }

  private final String _spec;
  private final boolean _cached;
  private Object _value;
}
