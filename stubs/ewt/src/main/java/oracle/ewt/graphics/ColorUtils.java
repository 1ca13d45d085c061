// Stand-in for the widget toolkit's ColorUtils: colour arithmetic for painters.
package oracle.ewt.graphics;

import java.awt.Color;

public final class ColorUtils
{
  private ColorUtils()
  {
  }

  /** A shade of the colour a fifth darker, keeping its alpha. */
  public static Color darkerShadeColor(Color color)
  {
    if (color == null)
      return null;
    return new Color(color.getRed() * 4 / 5, color.getGreen() * 4 / 5, color.getBlue() * 4 / 5,
                     color.getAlpha());
  }
}
