// Stand-in for the widget toolkit's ColorBundle: the colour editors' labels read through BaseColorEditor.__getTranslatedString.
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return _CONTENTS;
  }

  private static final Object[][] _CONTENTS =
  {
    { "CUSTOM_COLORS", "Custom Colors:" },
    { "EDIT", "Edit..." },
    { "EDIT_TITLE", "Edit Color" },
    { "NO_COLOR", "No Color" },
    { "RGB", "RGB:" },
    { "HSB", "HSB:" },
    { "HSL", "HSL:" },
    { "HTML", "HTML:" },
    { "CMY", "CMY:" },
  };
}
