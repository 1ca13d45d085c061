// Stand-in for the widget toolkit's BoundedRangeModelImpl: a BoundedRangeModel that keeps the value in range.
package oracle.ewt.meter;

import java.awt.FontMetrics;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

public class BoundedRangeModelImpl implements BoundedRangeModel
{
  public BoundedRangeModelImpl(int minimum, int maximum, int value)
  {
    _minimum = minimum;
    _maximum = Math.max(minimum, maximum);
    _value = Math.max(_minimum, Math.min(_maximum, value));
  }

  public int getMinimum()
  {
    return _minimum;
  }

  public int getMaximum()
  {
    return _maximum;
  }

  public int getValue()
  {
    return _value;
  }

  // a value out of range is set to the nearest bound
  public void setValue(int value)
  {
    int old = _value;
    _value = Math.max(_minimum, Math.min(_maximum, value));
    if (old != _value)
      _support.firePropertyChange("value", Integer.valueOf(old), Integer.valueOf(_value));
  }

  public String getStringValue(Locale locale)
  {
    return Integer.toString(getValue());
  }

  public String getMaximumLengthString(Locale locale, FontMetrics fm)
  {
    String min = Integer.toString(getMinimum()), max = Integer.toString(getMaximum());
    return (fm.stringWidth(min) > fm.stringWidth(max)) ? min : max;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _support.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _support.removePropertyChangeListener(listener);
  }

  private final PropertyChangeSupport _support = new PropertyChangeSupport(this);
  private int _minimum;
  private int _maximum;
  private int _value;
}
