// Stand-in for the widget toolkit's WordWrapper: breaks after the last blank that fits; a word
// longer than the width is broken by characters.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class WordWrapper extends TextWrapper
{
  protected WordWrapper()
  {
  }

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  protected int breakLine(String text, int start, int end, FontMetrics fm, int width)
  {
    int fit = fitEnd(text, start, end, fm, width);
    if (fit >= end)
      return end;
    // blanks at the break stay on this line
    if (Character.isWhitespace(text.charAt(fit)))
    {
      while (fit < end && Character.isWhitespace(text.charAt(fit)))
        fit++;
      return fit;
    }
    for (int i = fit; i > start; i--)
      if (Character.isWhitespace(text.charAt(i - 1)))
        return i;
    return fit;
  }

  private static final TextWrapper _sWrapper = new WordWrapper();
}
