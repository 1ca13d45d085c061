// Stand-in for the widget toolkit's LWCommonText: what text fields and text areas share, with the
// alignment of their lines (LocaleUtils: 0 by reading direction, 1 left, 2 right, 3 center).
package oracle.ewt.lwAWT.lwText;

import oracle.ewt.util.LocaleUtils;

public abstract class LWCommonText extends LWTextComponent
{
  protected LWCommonText(String text)
  {
    super(text);
  }

  public int getAlignment()
  {
    return _alignment;
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  // 1 left, 2 right or 3 center
  public int getActualAlignment()
  {
    if (_alignment != LocaleUtils.ALIGNMENT_DEFAULT)
      return _alignment;
    return LocaleUtils.getAlignmentForReadingDirection(getActualReadingDirection());
  }

  protected int getLineX(int lineWidth, int areaWidth)
  {
    switch (getActualAlignment())
    {
      case LocaleUtils.ALIGNMENT_RIGHT:
        return Math.max(0, areaWidth - lineWidth - 1);
      case LocaleUtils.ALIGNMENT_CENTER:
        return Math.max(0, (areaWidth - lineWidth) / 2);
      default:
        return 0;
    }
  }

  private int _alignment = LocaleUtils.ALIGNMENT_DEFAULT;
}
