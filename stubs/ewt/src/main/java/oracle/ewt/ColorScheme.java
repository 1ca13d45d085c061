// Stand-in for the widget toolkit's ColorScheme: a named set of colors a look fills its defaults with.
package oracle.ewt;

import java.awt.Color;
import java.util.Locale;

public class ColorScheme
{
  protected ColorScheme(String name, String description)
  {
    this(name, description, new Color(0xC0C0C0), new Color(0x000080));
  }

  // a scheme whose colors all derive from a control color and an accent for captions and selection
  public ColorScheme(String name, String description, Color control, Color accent)
  {
    _name = name;
    _description = description;
    _control = control;
    _accent = accent;
  }

  public String getName()
  {
    return _name;
  }

  public String getDisplayName(Locale locale)
  {
    return (_description != null) ? _description : _name;
  }

  // puts this scheme's colors into the table
  public void initializeColors(UIDefaults table)
  {
    putColors(table, _control, _accent);
  }

  protected static void putColors(UIDefaults t, Color c, Color accent)
  {
    Color light = _mix(c, Color.white, 0.5f), shadow = _mix(c, Color.black, 0.35f);
    Color dark = _mix(c, Color.black, 0.6f);
    Object[] colors =
    {
      LookAndFeel.CONTROL, c, LookAndFeel.CONTROL_TEXT, Color.black,
      LookAndFeel.CONTROL_LT_HIGHLIGHT, Color.white, LookAndFeel.CONTROL_HIGHLIGHT, light,
      LookAndFeel.CONTROL_SHADOW, shadow, LookAndFeel.CONTROL_DK_SHADOW, dark,
      LookAndFeel.CONTROL_INACTIVE, c, LookAndFeel.CONTROL_INACTIVE_TEXT, shadow,
      LookAndFeel.LIGHT_INTENSITY, Color.white, LookAndFeel.NORMAL_INTENSITY, c,
      LookAndFeel.DARK_INTENSITY, shadow, LookAndFeel.VERY_DARK_INTENSITY, dark,
      LookAndFeel.LIGHT_LOOK, light, LookAndFeel.DARK_LOOK, c, LookAndFeel.VERY_DARK_LOOK, shadow,
      LookAndFeel.WINDOW, Color.white, LookAndFeel.WINDOW_TEXT, Color.black,
      LookAndFeel.TEXT, Color.white, LookAndFeel.TEXT_TEXT, Color.black,
      LookAndFeel.TEXT_HIGHLIGHT, accent, LookAndFeel.TEXT_HIGHLIGHT_TEXT, Color.white,
      LookAndFeel.TEXT_INACTIVE_TEXT, shadow, LookAndFeel.SECONDARY_TEXT_HIGHLIGHT, light,
      LookAndFeel.ACTIVE_CAPTION, accent, LookAndFeel.ACTIVE_CAPTION_TEXT, Color.white,
      LookAndFeel.ACTIVE_CAPTION_BORDER, c, LookAndFeel.INACTIVE_CAPTION, shadow,
      LookAndFeel.INACTIVE_CAPTION_TEXT, light, LookAndFeel.INACTIVE_CAPTION_BORDER, c,
      LookAndFeel.DESKTOP, shadow, LookAndFeel.DIALOG, c, LookAndFeel.MENU, c,
      LookAndFeel.MENU_TEXT, Color.black, LookAndFeel.SCROLLBAR, light,
      LookAndFeel.INFO, new Color(0xFFFFE1), LookAndFeel.INFO_TEXT, Color.black,
      LookAndFeel.PINSTRIPE1, Color.white, LookAndFeel.PINSTRIPE2, light,
      LookAndFeel.PINSTRIPE3, _mix(c, Color.white, 0.25f), LookAndFeel.PINSTRIPE4, c,
    };
    for (int i = 0; i < colors.length; i += 2)
      t.put(colors[i], colors[i + 1]);
  }

  // a color the given fraction of the way from a to b
  protected static Color _mix(Color a, Color b, float f)
  {
    return new Color((int)(a.getRed() + (b.getRed() - a.getRed()) * f),
                     (int)(a.getGreen() + (b.getGreen() - a.getGreen()) * f),
                     (int)(a.getBlue() + (b.getBlue() - a.getBlue()) * f));
  }

  public String toString()
  {
    return _name;
  }

  private final String _name;
  private final String _description;
  private final Color _control;
  private final Color _accent;
}
