// Stand-in for the widget toolkit's ImageStrip: an image cut into equal-width pieces side by side.
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

public class ImageStrip extends ImageSet
{
  public ImageStrip(Image strip, int width)
  {
    _strip = ImageUtils.loadImage(strip);
    _width = width;
  }

  public int getImageCount()
  {
    if (_strip == null)
      return 0;
    return Math.max(1, _strip.getWidth(null) / _width);
  }

  public Image getImage(int index)
  {
    if (_strip == null || index < 0 || index >= getImageCount())
      return null;
    if (_images == null)
      _images = new Image[getImageCount()];
    if (_images[index] == null)
    {
      CropImageFilter crop = new CropImageFilter(index * _width, 0, _width,
                                                 _strip.getHeight(null));
      _images[index] = ImageUtils.loadImage(Toolkit.getDefaultToolkit().createImage(
                         new FilteredImageSource(_strip.getSource(), crop)));
    }
    return _images[index];
  }

  private Image _strip;
  private int _width;
  private Image[] _images;
}
