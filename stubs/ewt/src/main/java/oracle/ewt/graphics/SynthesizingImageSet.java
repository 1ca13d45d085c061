// Stand-in for the widget toolkit's SynthesizingImageSet: one image plus the state images made
// from it; index 0 is the image as given, index 1 (made when the flags ask for DISABLED) a greyed
// copy.
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;

public class SynthesizingImageSet extends ImageSet
{
  public static final int DISABLED = 1;

  public SynthesizingImageSet(Image image, int synthesize)
  {
    _images = new Image[((synthesize & DISABLED) != 0) ? 2 : 1];
    _images[0] = image;
    if (_images.length > 1 && image != null)
      _images[1] = Toolkit.getDefaultToolkit().createImage(
        new FilteredImageSource(image.getSource(), new RGBImageFilter()
          {
            public int filterRGB(int x, int y, int rgb)
            {
              int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
              int grey = 128 + (r * 30 + g * 59 + b * 11) / 200;
              return (rgb & 0xff000000) | (grey << 16) | (grey << 8) | grey;
            }
          }));
  }

  public int getImageCount()
  {
    return _images.length;
  }

  public Image getImage(int index)
  {
    return _images[Math.max(0, Math.min(index, _images.length - 1))];
  }

  private Image[] _images;
}
