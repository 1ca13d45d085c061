// Stand-in for the widget toolkit's ProgressBar: a bar filled to a BoundedRangeModel's share of its range.
package oracle.ewt.meter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;

public class ProgressBar extends Meter
{
  public ProgressBar(BoundedRangeModel model)
  {
    super(model, null);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(100, 18);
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
  }
}
