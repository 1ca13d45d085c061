/*
 * Drop-down list of thirteen named colors that acts as a ColorEditor. It listens to its own item
 * events, maps the selected index to a Color, and sends a ColorChangedEvent with the old and new
 * color to registered ColorListeners. setEditColor goes the other way, selecting the entry whose
 * color matches.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWChoice;

public class ColorChoice extends LWChoice
  implements ColorEditor, ItemListener
{
  public ColorChoice()
  {
    add("White");
    add("Light Gray");
    add("Gray");
    add("Dark Gray");
    add("Black");
    add("Red");
    add("Pink");
    add("Orange");
    add("Yellow");
    add("Green");
    add("Magenta");
    add("Cyan");
    add("Blue");

    addItemListener(this);
  }

  // ColorEditor interface

  public void setEditColor(Color color)
  {
    // Matches on the low 24 bits only, so alpha is ignored: new Color(255, 0, 0) matches Color.red
    // and selects index 5. A color outside the list leaves both the selection and _currColor
    // unchanged.
    if (_currColor != color)
    {
      int length = _sColors.length;
      int rgb    = color.getRGB() & 0xFFFFFF;

      for (int i = 0; i < length; i++)
      {
        if (rgb == (_sColors[i].getRGB() & 0xFFFFFF))
        {
          _currColor = color;

          select(i);
          return;
        }
      }
    }
  }

  public Color getEditColor()
  {
    return(_currColor);
  }

  public void addColorListener(ColorListener listener)
  {
    if (_colorListeners == null)
    {
      _colorListeners = new ListenerManager();
    }

    _colorListeners.addListener(listener);
  }


  public void removeColorListener(ColorListener listener)
  {
    _colorListeners.removeListener(listener);
  }

  // ItemListener interface

  public void itemStateChanged(ItemEvent e)
  {
    // ItemEvent.getStateChange() always returns ItemEvent.SELECTED or ItemEvent.DESELECTED.
    // For our purposes, we care about when the item becomes selected.

    if (e.getID() != ItemEvent.ITEM_STATE_CHANGED ||
        e.getStateChange() != ItemEvent.SELECTED)
      return;

    Color oldColor = _currColor;

    // The index lookup relies on _sColors listing colors in the same order the constructor added
    // their names.
    _currColor = _sColors[getSelectedIndex()];

    if (_colorListeners == null)
      return;

    Enumeration listeners = _colorListeners.getListeners();

    if (listeners == null)
      return;

    ColorChangedEvent evt =
      new ColorChangedEvent(this, oldColor, _currColor);

    while (listeners.hasMoreElements())
    {
      ColorListener listener = (ColorListener) listeners.nextElement();

      listener.colorChanged(evt);
    }
  }

  // data members

  private static final Color[] _sColors = {
    Color.white,
    Color.lightGray,
    Color.gray,
    Color.darkGray,
    Color.black,
    Color.red,
    Color.pink,
    Color.orange,
    Color.yellow,
    Color.green,
    Color.magenta,
    Color.cyan,
    Color.blue
  };

  /**
   * Null until a selection event or a matching setEditColor call sets it.
   */
  private Color _currColor;

  private ListenerManager _colorListeners;
}
