// Stand-in for the widget toolkit's OracleColorScheme: a color scheme of the "Oracle" look, light or dark.
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.image.ImageFilter;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;

public class OracleColorScheme extends ColorScheme
{
  public static final int VARIANT_LIGHT = 0;
  public static final int VARIANT_DARK = 1;

  public static final String GROUP_BOX = "groupBox";
  public static final String GRID = "grid";
  public static final String HEADER = "header";
  public static final String HEADER_TEXT = "headerText";
  public static final String GROUP_BOX_TEXT = "groupBoxText";
  public static final String THUMB_SHADOW = "thumbShadow";
  public static final String THUMB_HIGHLIGHT = "thumbHighlight";
  public static final String CONTROL_SHADOW_DARK = "controlShadowDark";
  public static final String CONTROL_SHADOW_VERY_LIGHT = "controlShadowVeryLight";
  public static final String CONTROL_LT_HIGHLIGHT_VERY_DARK = "controlLtHighlightVeryDark";

  // ramp: the colors images are mapped onto, or null to set later with __setIntRamp
  public OracleColorScheme(String name, String description, int[] ramp, int variant)
  {
    this(name, description, new Color(0xC0C0C0), new Color(0x336699), variant);
    _ramp = ramp;
  }

  public OracleColorScheme(String name, String description, Color control, Color accent, int variant)
  {
    super(name, description, control, accent);
    _variant = variant;
  }

  public int getVariant()
  {
    return _variant;
  }

  public int[] getColorMappingTable()
  {
    return _ramp;
  }

  // the filter that recolors the look's images to this scheme; none by default
  public ImageFilter createColorizingFilter()
  {
    return null;
  }

  // the colors every scheme has come first, where a scheme's initializeCommonColors cannot drop them
  public void initializeColors(UIDefaults table)
  {
    super.initializeColors(table);
    initializeCommonColors(table);
    if (_variant == VARIANT_DARK)
      initializeDarkColors(table);
    else
      initializeLightColors(table);
  }

  public void initializeCommonColors(UIDefaults t)
  {
    t.put(GRID, Color.white);
    t.put(HEADER, t.getColor(LookAndFeel.CONTROL));
    t.put(HEADER_TEXT, Color.black);
    t.put(GROUP_BOX_TEXT, Color.black);
    t.put(THUMB_SHADOW, t.getColor(LookAndFeel.CONTROL_SHADOW));
    t.put(THUMB_HIGHLIGHT, Color.white);
    t.put(CONTROL_SHADOW_DARK, t.getColor(LookAndFeel.CONTROL_DK_SHADOW));
    t.put(CONTROL_SHADOW_VERY_LIGHT, t.getColor(LookAndFeel.CONTROL_HIGHLIGHT));
    t.put(CONTROL_LT_HIGHLIGHT_VERY_DARK, Color.black);
  }

  public void initializeLightColors(UIDefaults t)
  {
  }

  public void initializeDarkColors(UIDefaults t)
  {
    t.put(LookAndFeel.DARK_LOOK, t.getColor(LookAndFeel.CONTROL_SHADOW));
  }

  protected void __setIntRamp(int[] ramp)
  {
    _ramp = ramp;
  }

  private final int _variant;
  private int[] _ramp;
}
