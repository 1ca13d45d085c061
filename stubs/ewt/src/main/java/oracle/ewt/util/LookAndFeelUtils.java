// Stand-in for the widget toolkit's LookAndFeelUtils: gives a whole component tree a look or a colour scheme.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;

public final class LookAndFeelUtils
{
  private LookAndFeelUtils()
  {
  }

  /** Every toolkit component under root takes the look, with the look's default scheme. */
  public static void setComponentTreeLookAndFeel(Component root, LookAndFeel lookAndFeel)
  {
    _walk(root, lookAndFeel, null);
    _refresh(root);
  }

  /** Every toolkit component under root takes the scheme, under the look it already has. */
  public static void setComponentTreeColorScheme(Component root, ColorScheme scheme)
  {
    _walk(root, null, scheme);
    _refresh(root);
  }

  private static void _walk(Component c, LookAndFeel look, ColorScheme scheme)
  {
    if (c instanceof LWComponent)
    {
      LWComponent lw = (LWComponent)c;
      if (look != null)
      {
        lw.setLookAndFeel(look);
        lw.setColorScheme(null);
      }
      else
        lw.setColorScheme(scheme);
      // popups of menus are outside the tree while closed
      if ((c instanceof LWMenu) && ((LWMenu)c).getSubMenu() != null)
        _walk(((LWMenu)c).getSubMenu(), look, scheme);
    }
    else if (c instanceof BufferedFrame)
    {
      BufferedFrame frame = (BufferedFrame)c;
      if (look != null)
        frame.setLookAndFeel(look);
      else
        frame.setColorScheme(scheme);
      frame.setBackground(frame.getUIDefaults().getColor(LookAndFeel.CONTROL));
    }
    if (c instanceof Container)
    {
      Container parent = (Container)c;
      for (int i = 0; i < parent.getComponentCount(); i++)
        _walk(parent.getComponent(i), look, scheme);
    }
  }

  private static void _refresh(Component root)
  {
    root.invalidate();
    root.validate();
    root.repaint();
  }
}
