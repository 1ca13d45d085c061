// Stand-in for the widget toolkit's ToolBarButton: a tool bar push button with an image.
package oracle.ewt.toolBar;

import java.awt.Image;

public class ToolBarButton extends ToolBarPainterItem
{
  public ToolBarButton(int id, Image image)
  {
    super(id, new Image[] { image });
  }
}
