// Stand-in for the widget toolkit's ColorEditor: a component that edits one colour and reports it as a "color" property change.
package oracle.ewt.color;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeListener;

public interface ColorEditor
{
  public void setColor(Color color);
  public Color getColor();
  public Component getComponent();
  public void addPropertyChangeListener(PropertyChangeListener l);
  public void removePropertyChangeListener(PropertyChangeListener l);
}
