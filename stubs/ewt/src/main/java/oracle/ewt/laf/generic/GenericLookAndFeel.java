// Stand-in for the widget toolkit's generic look, "Generic": plain gray, one color scheme.
package oracle.ewt.laf.generic;

import java.awt.Color;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;

public class GenericLookAndFeel extends LookAndFeel
{
  public String getName()
  {
    return "Generic";
  }

  public ColorScheme[] getColorSchemes()
  {
    return new ColorScheme[] { _DEFAULT };
  }

  public ColorScheme getColorScheme(Color color)
  {
    return new ColorScheme("Custom", "Custom", color, new Color(0x000080));
  }

  private static final ColorScheme _DEFAULT =
    new ColorScheme("Default", "Default", new Color(0xC0C0C0), new Color(0x000080));
}
