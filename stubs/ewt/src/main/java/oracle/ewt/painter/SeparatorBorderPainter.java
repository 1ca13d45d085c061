// Stand-in for the widget toolkit's SeparatorBorderPainter: an etched line along the bottom edge,
// with space pixels of room round the content and above the line.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class SeparatorBorderPainter extends AbstractBorderPainter
{
  // space: room round the content; etched: a sunken line (else a plain one); lines: how many
  public SeparatorBorderPainter(int space, boolean etched, int lines)
  {
    _etched = etched;
    _lines = lines;
    _insets = new ImmInsets(space, space, space + 2 * lines, space);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    for (int i = 0; i < _lines; i++)
    {
      int ly = y + height - 2 * (i + 1);
      g.setColor(Color.gray);
      g.drawLine(x, ly, x + width - 1, ly);
      g.setColor(_etched ? Color.white : Color.gray);
      g.drawLine(x, ly + 1, x + width - 1, ly + 1);
    }
  }

  private boolean _etched;
  private int _lines;
  private ImmInsets _insets;
}
