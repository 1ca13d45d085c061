// Stand-in for the widget toolkit's BoundedRangeModel: an int value within a minimum and maximum.
package oracle.ewt.meter;

import java.awt.FontMetrics;
import java.beans.PropertyChangeListener;
import java.util.Locale;

public interface BoundedRangeModel
{
  public int getMinimum();
  public int getMaximum();
  public int getValue();
  // fires the property "value" when the value changes
  public void setValue(int value);
  // the value as shown to the user
  public String getStringValue(Locale locale);
  // the longest string getStringValue gives, for sizing
  public String getMaximumLengthString(Locale locale, FontMetrics fm);
  public void addPropertyChangeListener(PropertyChangeListener listener);
  public void removePropertyChangeListener(PropertyChangeListener listener);
}
