// Stand-in for the widget toolkit's ImageCanvas: shows one image at its own size, to be scrolled in a ScrollBox.
package oracle.ewt.imageCanvas;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class ImageCanvas extends LWComponent
{
  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public Image getImage()
  {
    return _image;
  }

  // null shows nothing
  public void setImage(Image image)
  {
    _image = image;
    _resized();
  }

  // the horizontal scroll bar of the scroll box showing this canvas, or null
  public Adjustable getHAdjustable()
  {
    ScrollBox box = _getScrollBox();
    return (box == null) ? null : box.getHAdjustable();
  }

  public Adjustable getVAdjustable()
  {
    ScrollBox box = _getScrollBox();
    return (box == null) ? null : box.getVAdjustable();
  }

  public Dimension getPreferredSize()
  {
    int w = (_image == null) ? 0 : _image.getWidth(this), h = (_image == null) ? 0 : _image.getHeight(this);
    return new Dimension(Math.max(w, 0), Math.max(h, 0));
  }

  protected void paintInterior(Graphics g)
  {
    if (_image != null)
      g.drawImage(_image, 0, 0, this);
  }

  // once the image's size is known, the scroll box lays out again
  public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
  {
    if ((img == _image) && ((flags & (WIDTH | HEIGHT)) != 0))
      _resized();
    return super.imageUpdate(img, flags, x, y, w, h);
  }

  private void _resized()
  {
    invalidate();
    ScrollBox box = _getScrollBox();
    if (box != null)
      box.validate();
    repaint();
  }

  private ScrollBox _getScrollBox()
  {
    Component c = getParent();
    while ((c != null) && !(c instanceof ScrollBox))
      c = c.getParent();
    return (ScrollBox)c;
  }

  private Image _image;
}
