// Stand-in for the widget toolkit's ImageSet: a numbered set of images (states of one icon).
package oracle.ewt.graphics;

import java.awt.Image;

public abstract class ImageSet
{
  public abstract int getImageCount();

  public abstract Image getImage(int index);
}
