// Stand-in for the widget toolkit's NoWrapper: breaks lines only at newlines.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class NoWrapper extends TextWrapper
{
  protected NoWrapper()
  {
  }

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  protected int breakLine(String text, int start, int end, FontMetrics fm, int width)
  {
    return end;
  }

  private static final TextWrapper _sWrapper = new NoWrapper();
}
