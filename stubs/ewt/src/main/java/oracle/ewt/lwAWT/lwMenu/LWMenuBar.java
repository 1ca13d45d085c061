// Stand-in for the widget toolkit's LWMenuBar: a row of menus and items, laid out from the reading direction's start.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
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
    ((FlowLayout)getLayout()).setAlignment(rtl ? FlowLayout.RIGHT : FlowLayout.LEFT);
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
