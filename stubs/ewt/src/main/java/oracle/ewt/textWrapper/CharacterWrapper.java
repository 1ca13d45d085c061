// Stand-in for the widget toolkit's CharacterWrapper: breaks after the last character that fits.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class CharacterWrapper extends TextWrapper
{
  protected CharacterWrapper()
  {
  }

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  protected int breakLine(String text, int start, int end, FontMetrics fm, int width)
  {
    return fitEnd(text, start, end, fm, width);
  }

  private static final TextWrapper _sWrapper = new CharacterWrapper();
}
