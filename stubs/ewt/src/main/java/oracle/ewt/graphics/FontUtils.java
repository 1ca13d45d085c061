// Stand-in for the widget toolkit's FontUtils: the toolkit's standard fonts.
package oracle.ewt.graphics;

import java.awt.Font;

public final class FontUtils
{
  private FontUtils()
  {
  }

  public static Font getDefaultMonospacedFont()
  {
    return new Font("Monospaced", Font.PLAIN, 12);
  }
}
