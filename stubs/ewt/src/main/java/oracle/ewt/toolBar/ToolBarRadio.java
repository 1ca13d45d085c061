// Stand-in for the widget toolkit's ToolBarRadio: one of the radio items of a tool bar, of which at
// most one is on; pressing an item that is off turns it on and the others off.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

public class ToolBarRadio extends ToolBarCheck
{
  public ToolBarRadio(int id, Image image)
  {
    super(id, image);
  }

  public ToolBarRadio(int id, ImageSet images)
  {
    super(id, images);
  }

  // fires no event
  public void setState(boolean state)
  {
    if (state && getParent() != null)
    {
      Component[] c = getParent().getComponents();
      for (int i = 0; i < c.length; i++)
        if (c[i] instanceof ToolBarRadio && c[i] != this)
          ((ToolBarRadio)c[i]).setState(false);
    }
    super.setState(state);
  }

  protected void itemPressed()
  {
    if (!getState())
      super.itemPressed();
  }
}
