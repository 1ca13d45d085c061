// Stand-in for the widget toolkit's ToolBarMultiIconButton: a tool bar button that steps to its next
// icon each time it is pressed (and then fires).
package oracle.ewt.toolBar;

import java.awt.Image;

public class ToolBarMultiIconButton extends ToolBarPainterItem
{
  public ToolBarMultiIconButton(Image[] icons)
  {
    this(0, icons);
  }

  public ToolBarMultiIconButton(int id, Image[] icons)
  {
    super(id, icons);
  }

  public int getIconIndex()
  {
    return _index;
  }

  // fires no event
  public void setIconIndex(int index)
  {
    _index = index;
    repaint();
  }

  protected int getImageIndex()
  {
    return _index;
  }

  protected void itemPressed()
  {
    setIconIndex((_index + 1) % Math.max(1, getImageCount()));
    super.itemPressed();
  }

  private int _index;
}
