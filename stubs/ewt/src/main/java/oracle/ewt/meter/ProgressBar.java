// Stand-in for the widget toolkit's ProgressBar: a bar filled to a BoundedRangeModel's share of its range.
package oracle.ewt.meter;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.util.LocaleUtils;

public class ProgressBar extends Meter
{
  public ProgressBar(BoundedRangeModel model)
  {
    super(model, null);
  }

  // wide enough for the model's longest string
  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    String longest = getModel().getMaximumLengthString(LocaleUtils.getDefaultableLocale(this), fm);
    return new Dimension(Math.max(100, fm.stringWidth(longest) + 12), Math.max(18, fm.getHeight() + 4));
  }

  protected void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    g.setColor(getUIDefaults().getColor(LookAndFeel.WINDOW));
    g.fillRect(0, 0, size.width, size.height);
    paintBevel(g, 0, 0, size.width, size.height, false);
    int w = (int)((size.width - 4) * getFraction());
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.TEXT_HIGHLIGHT
                                                    : LookAndFeel.CONTROL_INACTIVE_TEXT));
    // filled from the leading edge
    g.fillRect((getActualReadingDirection() == 2) ? size.width - 2 - w : 2, 2, w, size.height - 4);
    // the model's string over the bar
    paintLabel(g, getModel().getStringValue(LocaleUtils.getDefaultableLocale(this)), null, -1,
               LocaleUtils.ALIGNMENT_CENTER, new Rectangle(0, 0, size.width, size.height));
  }
}
