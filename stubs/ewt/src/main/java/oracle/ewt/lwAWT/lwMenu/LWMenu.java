// Stand-in for the widget toolkit's LWMenu: a menu item that opens a popup menu, below it in a menu bar, beside it in a popup.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Graphics;

public class LWMenu extends LWMenuItem
{
  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    _subMenu = subMenu;
  }

  public LWPopupMenu getSubMenu()
  {
    return _subMenu;
  }

  public void setSubMenu(LWPopupMenu subMenu)
  {
    _subMenu = subMenu;
  }

  /** Opens the popup (a menu with no popup does nothing). */
  public void activate()
  {
    if (isEnabled() && _subMenu != null)
      _subMenu.__openFrom(this);
  }

  protected void pressed()
  {
    if (!__isInBar())
      return;
    if (LWPopupMenu.__isOpenFrom(this))
      LWPopupMenu.__closeAll();
    else
      activate();
  }

  protected void paintMark(Graphics g, Color fg, int x, int y)
  {
    if (__isInBar())
      return;
    int ax = getWidth() - 10, ay = getHeight() / 2;
    g.setColor(fg);
    for (int i = 0; i < 4; i++)
      g.drawLine(ax + i, ay - 3 + i, ax + i, ay + 3 - i);
  }

  private LWPopupMenu _subMenu;
}
