/*
 * Event object that records the font before and after a change together with its source, exposing
 * both through getters.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.Font;
import java.util.EventObject;

public class FontChangedEvent extends EventObject
{
  public FontChangedEvent(Object source, Font oldFont, Font newFont)
  {
    super(source);

    _oldFont = oldFont;
    _newFont = newFont;
  }

  public Font getOldFont()
  {
    return(_oldFont);
  }

  public Font getNewFont()
  {
    return(_newFont);
  }

  // data members

  private Font _oldFont;
  private Font _newFont;
}
