/*
 * Event object that records the color before and after a change together with its source, exposing
 * both through getters.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.Color;
import java.util.EventObject;

public class ColorChangedEvent extends EventObject
{
  public ColorChangedEvent(Object source, Color oldColor, Color newColor)
  {
    super(source);

    _oldColor = oldColor;
    _newColor = newColor;
  }

  public Color getOldColor()
  {
    return(_oldColor);
  }

  public Color getNewColor()
  {
    return(_newColor);
  }

  // data members

  private Color _oldColor;
  private Color _newColor;
}
