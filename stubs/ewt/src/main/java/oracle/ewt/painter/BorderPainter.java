// Stand-in for the widget toolkit's BorderPainter: a painter that takes up insets round its content.
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

public interface BorderPainter extends Painter
{
  public ImmInsets getInsets(PaintContext context);
}
