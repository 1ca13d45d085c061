// Stand-in for the widget toolkit's StatusBarImageItem: a status bar cell showing an image.
package oracle.ewt.statusBar;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;

public class StatusBarImageItem extends StatusBarItem
{
  public StatusBarImageItem(Image image)
  {
    super(-1, false);
    _image = ImageUtils.loadImage(image);
  }

  protected Dimension getContentSize()
  {
    return (_image == null) ? new Dimension(16, 16)
                            : new Dimension(_image.getWidth(null), _image.getHeight(null));
  }

  protected void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    if (_image != null)
      g.drawImage(_image, (getWidth() - _image.getWidth(null)) / 2,
                  (getHeight() - _image.getHeight(null)) / 2, null);
  }

  private Image _image;
}
