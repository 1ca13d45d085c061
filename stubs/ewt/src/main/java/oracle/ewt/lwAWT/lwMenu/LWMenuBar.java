// Stand-in for the widget toolkit's LWMenuBar: a row of menus and items, laid out from the reading direction's start.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.LocaleUtils;

public class LWMenuBar extends LWComponent
{
  public LWMenuBar()
  {
    setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
  }

  /** The enabled item under this bar (its menus included) whose accelerator the key event is, or null. */
  public LWMenuItem findAccelerated(KeyEvent e)
  {
    return _find(this, e, 0);
  }

  private static LWMenuItem _find(Container c, KeyEvent e, int depth)
  {
    for (int i = 0; c != null && depth < 20 && i < c.getComponentCount(); i++)
    {
      if (!(c.getComponent(i) instanceof LWMenuItem) || !c.getComponent(i).isEnabled())
        continue;
      LWMenuItem item = (LWMenuItem)c.getComponent(i);
      if (item.getAccelerator() != null && item.getAccelerator().matches(e))
        return item;
      LWMenuItem found = (item instanceof LWMenu) ? _find(((LWMenu)item).getSubMenu(), e, depth + 1) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    d.height = Math.max(d.height, 22);
    return d;
  }

  public void doLayout()
  {
    boolean rtl = LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(this))
                  == LocaleUtils.DIRECTION_RIGHTTOLEFT;
    // leading edge and order follow the reading direction
    ((FlowLayout)getLayout()).setAlignment(FlowLayout.LEADING);
    setComponentOrientation(rtl ? ComponentOrientation.RIGHT_TO_LEFT : ComponentOrientation.LEFT_TO_RIGHT);
    super.doLayout();
  }

  public void paint(Graphics g)
  {
    UIDefaults defaults = getUIDefaults();
    Color c = (defaults == null) ? null : defaults.getColor("MenuBar.background");
    if (c == null && defaults != null)
      c = defaults.getColor(LookAndFeel.MENU);
    g.setColor((c == null) ? getBackground() : c);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(Color.gray);
    g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
    super.paint(g);
  }
}
