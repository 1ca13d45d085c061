// Stand-in for the widget toolkit's ToolBarCheck: a tool bar item that toggles on and off when pressed.
package oracle.ewt.toolBar;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

public class ToolBarCheck extends ToolBarPainterItem
{
  public ToolBarCheck(int id, Image image)
  {
    super(id, new Image[] { image });
  }

  public ToolBarCheck(int id, ImageSet images)
  {
    super(id, images);
  }

  public boolean getState()
  {
    return _state;
  }

  // fires no event
  public void setState(boolean state)
  {
    _state = state;
    repaint();
  }

  protected boolean isOn()
  {
    return _state;
  }

  protected void itemPressed()
  {
    setState(!_state);
    super.itemPressed();
  }

  private boolean _state;
}
