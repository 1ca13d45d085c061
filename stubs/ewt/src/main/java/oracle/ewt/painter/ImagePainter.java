// Stand-in for the widget toolkit's ImagePainter: paints an image (a fixed one, or the context's
// data when none is given), placed by alignment (LocaleUtils values; 0 centred).
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class ImagePainter extends AbstractPainter
{
  public ImagePainter(int alignment)
  {
    this(null, alignment);
  }

  public ImagePainter(Image image, int alignment)
  {
    _image = image;
    _alignment = alignment;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Image img = getImage(context);
    ImageObserver o = observer(context);
    return (img == null) ? new Dimension(0, 0)
                         : new Dimension(Math.max(0, img.getWidth(o)), Math.max(0, img.getHeight(o)));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image img = getImage(context);
    if (img == null)
      return;
    ImageObserver o = observer(context);
    int w = img.getWidth(o), h = img.getHeight(o);
    if (w < 0 || h < 0)
      return;
    int j = (_alignment == 0) ? 3 : _alignment;
    g.drawImage(img, x + AlignmentPainter.offset(j, width - w),
                y + AlignmentPainter.offset(3, height - h), o);
  }

  public Image getImage(PaintContext context)
  {
    if (_image != null)
      return _image;
    Object o = context.getPaintData(PaintContext.IMAGE_KEY);
    return (o instanceof Image) ? (Image)o : null;
  }

  // the component being painted, told when the image has loaded
  public static ImageObserver observer(PaintContext context)
  {
    return (context instanceof ImageObserver) ? (ImageObserver)context : null;
  }

  private Image _image;
  private int _alignment;
}
