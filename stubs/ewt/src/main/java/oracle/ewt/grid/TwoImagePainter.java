// Stand-in for the widget toolkit's TwoImagePainter: one image for Boolean.TRUE data, another otherwise.
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

public class TwoImagePainter extends AbstractPainter
{
  public TwoImagePainter(Image trueImage, Image falseImage)
  {
    _true = trueImage;
    _false = falseImage;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Image img = _image(context);
    ImageObserver o = ImagePainter.observer(context);
    return new Dimension(Math.max(0, img.getWidth(o)), Math.max(0, img.getHeight(o)));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image img = _image(context);
    ImageObserver o = ImagePainter.observer(context);
    int w = img.getWidth(o), h = img.getHeight(o);
    if (w >= 0 && h >= 0)
      g.drawImage(img, x + (width - w) / 2, y + (height - h) / 2, o);
  }

  private Image _image(PaintContext context)
  {
    return Boolean.TRUE.equals(context.getPaintData(FormatPainter.DATA_KEY)) ? _true : _false;
  }

  private Image _true, _false;
}
