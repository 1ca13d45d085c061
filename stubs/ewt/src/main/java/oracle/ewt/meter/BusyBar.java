// Stand-in for the widget toolkit's BusyBar: a block sliding to and fro while work of unknown length runs.
package oracle.ewt.meter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.timer.Periodic;
import oracle.ewt.util.LocaleUtils;

public class BusyBar extends LWComponent
{
  public BusyBar()
  {
    setLayout(null);
  }

  // drawn over the bar
  public void setLabel(String label)
  {
    _label = label;
    repaint();
  }

  public void start()
  {
    _timer.schedule(_STEP_MILLIS);
  }

  public void stop()
  {
    _timer.cancel();
  }

  public Dimension getPreferredSize()
  {
    Dimension d = getLabelSize(_label, null);
    return new Dimension(Math.max(120, d.width + 8), Math.max(18, d.height + 4));
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    g.setColor(getUIDefaults().getColor(LookAndFeel.WINDOW));
    g.fillRect(0, 0, size.width, size.height);
    paintBevel(g, 0, 0, size.width, size.height, false);
    int block = Math.max(10, (size.width - 4) / 5), travel = Math.max(1, size.width - 4 - block);
    int pos = _position % (2 * travel);
    if (pos > travel)
      pos = 2 * travel - pos;
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.TEXT_HIGHLIGHT
                                                    : LookAndFeel.CONTROL_INACTIVE_TEXT));
    g.fillRect(2 + pos, 2, block, size.height - 4);
    if (_label != null)
      paintLabel(g, _label, null, -1, LocaleUtils.ALIGNMENT_CENTER, new Rectangle(0, 0, size.width, size.height));
  }

  private void _step()
  {
    _position += 4;
    repaint();
  }

  private static final long _STEP_MILLIS = 40;

  private final Periodic _timer = new Periodic(new Runnable()
  {
    public void run()
    {
      _step();
    }
  });
  private String _label;
  private int _position;
}
