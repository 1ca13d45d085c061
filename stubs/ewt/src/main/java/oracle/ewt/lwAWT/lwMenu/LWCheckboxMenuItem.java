// Stand-in for the widget toolkit's LWCheckboxMenuItem: a menu item with an on/off state, toggled when chosen.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Graphics;

public class LWCheckboxMenuItem extends LWMenuItem
{
  public LWCheckboxMenuItem(String label)
  {
    this(label, false);
  }

  public LWCheckboxMenuItem(String label, boolean state)
  {
    super(label);
    _state = state;
  }

  public boolean getState()
  {
    return _state;
  }

  /** Fires nothing, as in AWT. */
  public void setState(boolean state)
  {
    _state = state;
    repaint();
  }

  void __fireAction()
  {
    setState(!_state);
    super.__fireAction();
  }

  public java.awt.Dimension getPreferredSize()
  {
    java.awt.Dimension d = super.getPreferredSize();
    if (__isInBar())
      d.width += 14;
    return d;
  }

  protected void paintMark(Graphics g, Color fg, int x, int y)
  {
    if (__isInBar())
      x = getWidth() - 14;
    g.setColor(fg);
    g.drawRect(x, y, 10, 10);
    if (_state)
    {
      g.drawLine(x + 2, y + 5, x + 4, y + 8);
      g.drawLine(x + 4, y + 8, x + 8, y + 2);
      g.drawLine(x + 2, y + 4, x + 4, y + 7);
      g.drawLine(x + 4, y + 7, x + 8, y + 1);
    }
  }

  private boolean _state;
}
