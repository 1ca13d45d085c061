// Stand-in for the widget toolkit's ImageSetPainter: paints the image of the context's ImageSet that
// fits the paint state (image 1, when the set has one, while disabled; else image 0), centred.
package oracle.ewt.painter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

public class ImageSetPainter extends ImagePainter
{
  public ImageSetPainter()
  {
    super(0);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return PaintContext.STATE_DISABLED;
  }

  public Image getImage(PaintContext context)
  {
    Object data = context.getPaintData(FormatPainter.DATA_KEY);
    if (!(data instanceof ImageSet) || ((ImageSet)data).getImageCount() == 0)
      return null;
    ImageSet set = (ImageSet)data;
    boolean disabled = (context.getPaintState() & PaintContext.STATE_DISABLED) != 0;
    return set.getImage((disabled && set.getImageCount() > 1) ? 1 : 0);
  }
}
