// Stand-in for the widget toolkit's ToolBarSeparator: a gap between tool bar items, with an etched
// line across it unless made without one.
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ToolBarSeparator extends ToolBarItem
{
  public ToolBarSeparator()
  {
    this(true);
  }

  public ToolBarSeparator(boolean drawLine)
  {
    super(-1);
    _drawLine = drawLine;
  }

  public int getSeparatorSize()
  {
    return _size;
  }

  public void setSize(int size)
  {
    _size = size;
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(_size, _size);
  }

  protected void paintInterior(Graphics g)
  {
    if (!_drawLine)
      return;
    ToolBar bar = getToolBar();
    boolean hor = (bar == null) || bar.isHorizontal();
    int w = getWidth(), h = getHeight();
    g.setColor(Color.gray);
    if (hor)
      g.drawLine(w / 2 - 1, 2, w / 2 - 1, h - 3);
    else
      g.drawLine(2, h / 2 - 1, w - 3, h / 2 - 1);
    g.setColor(Color.white);
    if (hor)
      g.drawLine(w / 2, 2, w / 2, h - 3);
    else
      g.drawLine(2, h / 2, w - 3, h / 2);
  }

  private boolean _drawLine;
  private int _size = 8;
}
