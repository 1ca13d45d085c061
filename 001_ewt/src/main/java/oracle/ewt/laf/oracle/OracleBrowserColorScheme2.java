/*
 * Fills a UIDefaults table with fixed colours for caption, text, control, tab, header and thumb
 * keys, and supplies an image filter that recolours pixels. Construction passes a name, a
 * description and a variant to OracleColorScheme and then installs a nine-entry integer ramp.
 * initializeCommonColors derives most entries from a few local Color values, so changing one local
 * moves every key that shares it. createColorizingFilter pairs the scheme's colour mapping table
 * with a nested filter that forces one family of pixels to the control colour and hands all other
 * pixels to ColorizingFilter.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.image.ImageFilter;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.ColorizingFilter;
import oracle.ewt.laf.basic.StringInstantiator;

class OracleBrowserColorScheme2 extends OracleColorScheme 
{

  /**
   * Fixes the scheme name to BLAF2 and its description, so callers choose only the variant, which
   * is forwarded unchanged to the protected constructor.
   */
  public OracleBrowserColorScheme2(
    int __variant
    )
    {
      this(
            "BLAF2",
            "Oracle Browser Color Scheme 2", 
            __variant
          );
    }

  /**
   * Lets a subclass give its own name and description while reusing this ramp; the third argument
   * to OracleColorScheme is always null from here.
   */
  protected OracleBrowserColorScheme2(
    String __name, 
    String __descrip, 
    int    __variant
    )
    {
      super(__name, 
            __descrip, 
            null, 
            __variant
           );

      // Runs after super(...), as Java requires; _createColorRamp builds a new array on each call,
      // so no two schemes hold the same array instance.
      __setIntRamp(_createColorRamp());
    }

  public void initializeCommonColors(
    UIDefaults __table
    )
  {
    // These locals are shared by many keys below: for example ____activeCaptionBorder becomes the
    // inactive-text, header and thumb-shadow colour and, through ____intensity, every shadow and
    // scrollbar entry.
    Color   ____lightLook           = new Color(0xEFEBEF);
    // Color(int) keeps only the low 24 bits and makes the colour opaque, so the leading FF here
    // and in ____inactiveCaption changes nothing: 0xFF336699 gives red 0x33, green 0x66, blue
    // 0x99.
    Color   ____activeCaption       = new Color(0xFF336699);
    Color   ____activeCaptionBorder = new Color(0xBDBAAD);
    Color   ____inactiveCaption     = new Color(0xFF6699CC);
    Color   ____darkIntensity       = new Color(0x63655A);
    Color   ____lightIntensity      = Color.white;
    Color   ____veryDarkIntensity   = Color.black;

    __table.put( LookAndFeel.ACTIVE_CAPTION,        ____activeCaption );
    __table.put( LookAndFeel.ACTIVE_CAPTION_TEXT,   ____lightIntensity );
    __table.put( LookAndFeel.INACTIVE_CAPTION_BORDER, ____veryDarkIntensity );

    __table.put( LookAndFeel.INFO,                  Color.yellow );

    // The flag only chooses which pair of pinstripe colours is stored; every other entry is the
    // same either way.
    if (OracleLookAndFeel.__USE_HIGH_COLOR)
      {
        __table.put(LookAndFeel.PINSTRIPE3, new Color(0xDFEAF7));
        __table.put(LookAndFeel.PINSTRIPE4, new Color(0xB4CFEC));
      }
    else
      {
        __table.put(LookAndFeel.PINSTRIPE3, new Color(0x99CCFF));
        __table.put(LookAndFeel.PINSTRIPE4, new Color(0x6699FF));
      }

    __table.put( LookAndFeel.ACTIVE_CAPTION_BORDER,    ____activeCaptionBorder );
    __table.put( LookAndFeel.INACTIVE_CAPTION,        ____inactiveCaption );
    __table.put( LookAndFeel.INACTIVE_CAPTION_TEXT,    Color.white );
    __table.put( LookAndFeel.DIALOG,                Color.white );
    __table.put( LookAndFeel.WINDOW,                Color.white );
    __table.put( LookAndFeel.WINDOW_TEXT,            Color.black );

    __table.put( LookAndFeel.MENU,                    Color.white );
    __table.put( LookAndFeel.MENU_TEXT,                Color.black );

    __table.put( LookAndFeel.TEXT,                    Color.white );
    __table.put( LookAndFeel.TEXT_TEXT,                Color.black );
    // Color(0xFF) has red 0, green 0 and blue 0xFF, so selected text gets a pure blue background
    // with white text on it.
    __table.put( LookAndFeel.TEXT_HIGHLIGHT,        new Color(         0xFF ) );
    __table.put( LookAndFeel.TEXT_HIGHLIGHT_TEXT,    Color.white );
    __table.put( LookAndFeel.TEXT_INACTIVE_TEXT,    ____activeCaptionBorder );

    Color      ____control = new Color(0xEFF7FF);
    // An alias, not a copy: every key given ____intensity holds the same Color object as
    // ACTIVE_CAPTION_BORDER.
    Color      ____intensity = ____activeCaptionBorder;
    __table.put( LookAndFeel.CONTROL, ____control );
    __table.put( LookAndFeel.CONTROL_TEXT, ____veryDarkIntensity);
    __table.put( LookAndFeel.CONTROL_LT_HIGHLIGHT, ____lightIntensity);
    __table.put( LookAndFeel.NORMAL_INTENSITY, ____intensity );

    __table.put( LookAndFeel.CONTROL_SHADOW,        ____intensity );
    __table.put( LookAndFeel.CONTROL_DK_SHADOW,    ____intensity );
    __table.put( CONTROL_SHADOW_DARK,                ____intensity );
    __table.put( LookAndFeel.DARK_INTENSITY, ____darkIntensity);
    __table.put( LookAndFeel.CONTROL_HIGHLIGHT,    ____intensity );
    __table.put( CONTROL_SHADOW_VERY_LIGHT,        ____lightIntensity );
    __table.put( CONTROL_LT_HIGHLIGHT_VERY_DARK,    ____veryDarkIntensity );
    __table.put( LookAndFeel.SCROLLBAR,    ____intensity );

    __table.put( LookAndFeel.INFO_TEXT,            Color.black );

    __table.put( LookAndFeel.CONTROL_INACTIVE_TEXT, ____intensity );
    __table.put( LookAndFeel.SECONDARY_TEXT_HIGHLIGHT, ____intensity);
    __table.put( LookAndFeel.LIGHT_INTENSITY, ____lightIntensity);
    __table.put( LookAndFeel.VERY_DARK_INTENSITY, ____intensity);
    __table.put( LookAndFeel.LIGHT_LOOK, ____lightLook);
    __table.put( LookAndFeel.DARK_LOOK, ____intensity);
    __table.put( LookAndFeel.VERY_DARK_LOOK, ____intensity);

    // Colors specific to this scheme.
    __table.put( LookAndFeel.DESKTOP,               new Color(0xD6DFEF));
    // String keys go into the same table as the LookAndFeel constants; toolbar, status bar,
    // buttons, choice buttons and tab items all share the ____control background.
    __table.put( "ToolBar.background",              ____control );
    __table.put( "MenuBar.background",              new Color(0xD6DFEF));
    __table.put( "StatusBar.background",            ____control);
    __table.put( "Button.background",               ____control );
    __table.put( "ChoiceButton.background",         ____control );
    __table.put( "TabBar.itemBackground",           ____control );
    __table.put( "TabBar.unselectedBorderColor",    new Color(0x9CC7DE));
    // GROUP_BOX, the tab panel borders and normal colour and the selected tab background all reuse
    // ____activeCaption, so one change to that local recolours them together.
    __table.put( GROUP_BOX,                         ____activeCaption);
    __table.put( "TabPanel.lightBorderColor",       ____activeCaption);
    __table.put( "TabPanel.cornerColor",            ____lightIntensity);
    __table.put( "TabPanel.darkBorderColor",        ____activeCaption);
    __table.put( "TabPanel.normal",                 ____activeCaption );
    __table.put( "TabPanel.itemBackground",         ____lightIntensity );
    __table.put( "Button.lightBorder",              ____darkIntensity);
    __table.put( "Button.darkBorder",               ____veryDarkIntensity);
    __table.put( "TabBar.selectedItemBackground",   ____activeCaption);
    __table.put( "TabBar.selectedItemForeground",   ____lightIntensity);
    __table.put( "TabBar.inactiveSelectedItemBackground",   ____inactiveCaption);

    __table.put( "Window.lightGrippy",              Color.white);

    __table.put( OracleColorScheme.GRID,                     Color.white);
    __table.put( OracleColorScheme.HEADER,        ____activeCaptionBorder           );
    __table.put( OracleColorScheme.HEADER_TEXT,   ____activeCaption           );
    __table.put( LookAndFeel.CONTROL_INACTIVE,    ____lightIntensity );
    __table.put( OracleColorScheme.GROUP_BOX_TEXT,       ____veryDarkIntensity           );
    __table.put( OracleColorScheme.THUMB_SHADOW,       ____activeCaptionBorder           );
    __table.put( OracleColorScheme.THUMB_HIGHLIGHT,       ____lightIntensity           );
  }

  /**
   * Builds a new filter on each call; the filter receives both this scheme and its mapping table.
   */
  public ImageFilter createColorizingFilter()
  {
    return new Filter(this, getColorMappingTable());
  }

  public void initializeLightColors(
    UIDefaults    t
    )
  {
    // The prefix is joined to a GIF file name, and each StringInstantiator, built with false as
    // its second argument, is stored under an image key rather than a colour key.
    String prefix = "oracle.ewt.laf.oracle.OracleUIUtils#imageInst|";

    t.put("checkboxStrip", 
          new StringInstantiator(prefix + "browserCheckboxStrip.gif", 
                                 false));

    t.put("radioButtonStrip",
          new StringInstantiator(prefix + "browserRadioButtonStrip.gif", 
                                 false));
  }

  /**
   * Installs nothing for the dark variant; because it is final, no subclass can add dark entries
   * through this method.
   */
  public final void initializeDarkColors(
    UIDefaults    __table
    )
    {
    }

  // Create the color transformation ramp.
  private int[] _createColorRamp()
    {
      // Nine packed colour values handed to __setIntRamp in this order; the first two entries are
      // identical.
      return new int[] 
       { 
        0xFFFFFFFF,
        0xFFFFFFFF,
        0xD6DFEF,
        0xA5BAE7,
        0x39619C,
        0x000000,
        0x0000FF,
        0x33CCFF,
        0x0099FF,
       };
    }

  private static class Filter extends ColorizingFilter
  {

    public Filter(
      OracleBrowserColorScheme2  __scheme_,
      int[]                 __map
      )
    {
      super(__map);
      scheme    = __scheme_;
    }
    
    public int filterRGB(
      int     x,
      int     y,
      int     rgb
      )
    {
      // Tests only the lowest byte, the blue component of a packed ARGB pixel: 0xFF3366CC and
      // 0x000000CC both match and become opaque 0xEFF7FF, the control colour, whatever their red,
      // green or alpha.
      if ((rgb & 0xFF) == 0xCC) 
          return 0xFFEFF7FF;

      return super.filterRGB(x, y, rgb);
    }

    private final OracleBrowserColorScheme2   scheme;
  }


}
