// Stand-in for the widget toolkit's Meter: a dial whose needle shows a BoundedRangeModel's value.
package oracle.ewt.meter;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.LocaleUtils;

public class Meter extends LWComponent
{
  // painter: drawn as the dial's face, or null for a plain one
  public Meter(BoundedRangeModel model, Painter painter)
  {
    _model = model;
    _painter = painter;
    setLayout(null);
    model.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        repaint();
      }
    });
  }

  public BoundedRangeModel getModel()
  {
    return _model;
  }

  // the model's value as a fraction of its range
  protected double getFraction()
  {
    int range = _model.getMaximum() - _model.getMinimum();
    return (range <= 0) ? 0 : (_model.getValue() - _model.getMinimum()) / (double)range;
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    int w = fm.stringWidth(_model.getMaximumLengthString(LocaleUtils.getDefaultableLocale(this), fm));
    return new Dimension(Math.max(40, w + 8), 30 + fm.getHeight());
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintInterior(Graphics g)
  {
    Rectangle r = getInnerBounds();
    FontMetrics fm = getFontMetrics(getPaintFont());
    int textH = fm.getHeight() + 2;
    int d = Math.min(r.width - 4, 2 * (r.height - textH - 4));
    if (d < 8)
      return;
    int cx = r.x + r.width / 2, cy = r.y + 2 + d / 2;
    if (_painter != null)
      _painter.paint(this, g, cx - d / 2, cy - d / 2, d, d / 2);
    else
    {
      g.setColor(getUIDefaults().getColor(LookAndFeel.WINDOW));
      g.fillArc(cx - d / 2, cy - d / 2, d, d, 0, 180);
    }
    g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_SHADOW));
    g.drawArc(cx - d / 2, cy - d / 2, d, d, 0, 180);
    g.drawLine(cx - d / 2, cy, cx + d / 2, cy);
    for (int i = 0; i <= 10; i++)
    {
      double a = Math.PI * (1 - i / 10.0);
      g.drawLine(cx + (int)(Math.cos(a) * d * 0.42), cy - (int)(Math.sin(a) * d * 0.42),
                 cx + (int)(Math.cos(a) * d / 2), cy - (int)(Math.sin(a) * d / 2));
    }
    double a = Math.PI * (1 - getFraction());
    g.setColor(getUIDefaults().getColor(isEnabled() ? LookAndFeel.TEXT_HIGHLIGHT
                                                    : LookAndFeel.CONTROL_INACTIVE_TEXT));
    int nx = cx + (int)(Math.cos(a) * d * 0.45), ny = cy - (int)(Math.sin(a) * d * 0.45);
    g.drawLine(cx, cy, nx, ny);
    g.drawLine(cx + 1, cy, nx + 1, ny);
    g.fillOval(cx - 3, cy - 3, 7, 7);
    paintLabel(g, _model.getStringValue(LocaleUtils.getDefaultableLocale(this)), null, -1,
               LocaleUtils.ALIGNMENT_CENTER, new Rectangle(r.x, cy + 2, r.width, textH));
  }

  private final BoundedRangeModel _model;
  private final Painter _painter;
}
