// Stand-in for the widget toolkit's StatusBarItem: one sunken cell of a StatusBar, of a given width
// (-1: its content's) that may stretch.
package oracle.ewt.statusBar;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

public abstract class StatusBarItem extends LWComponent
{
  protected StatusBarItem(int width, boolean stretchable)
  {
    _width = width;
    _stretchable = stretchable;
  }

  public boolean isStretchable()
  {
    return _stretchable;
  }

  // the content's own size
  protected abstract Dimension getContentSize();

  public Dimension getPreferredSize()
  {
    Dimension d = getContentSize();
    return new Dimension((_width >= 0) ? _width : d.width + 8, d.height + 4);
  }

  protected void paintInterior(Graphics g)
  {
    g.setColor(getPaintBackground());
    g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, false);
  }

  private int _width;
  private boolean _stretchable;
}
