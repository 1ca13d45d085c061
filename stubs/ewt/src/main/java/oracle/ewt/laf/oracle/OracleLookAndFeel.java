// Stand-in for the widget toolkit's OracleLookAndFeel: the default look, "Oracle", with its color schemes.
package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;

public class OracleLookAndFeel extends LookAndFeel
{
  // whether the display shows more than 256 colors
  static final boolean __USE_HIGH_COLOR = true;

  public String getName()
  {
    return "Oracle";
  }

  public synchronized ColorScheme[] getColorSchemes()
  {
    if (_schemes == null)
      _schemes = new ColorScheme[]
      {
        new OracleColorScheme("Titanium", "Titanium", new Color(0xD6D3CE), new Color(0x336699),
                              OracleColorScheme.VARIANT_LIGHT),
        new OracleColorScheme("Blue", "Blue", new Color(0xC6D3E7), new Color(0x003399),
                              OracleColorScheme.VARIANT_LIGHT),
        new OracleColorScheme("BLAF", "Browser Look", new Color(0xEAEFF5), new Color(0x336699),
                              OracleColorScheme.VARIANT_LIGHT),
        new OracleBrowserColorScheme2(OracleColorScheme.VARIANT_LIGHT),
      };
    return (ColorScheme[])_schemes.clone();
  }

  public ColorScheme getColorScheme(Color color)
  {
    return new OracleColorScheme("Custom", "Custom", color, new Color(0x336699),
                                 OracleColorScheme.VARIANT_LIGHT);
  }

  private ColorScheme[] _schemes;
}
