// Stand-in for the widget toolkit's BuddyImage: shows a spin box's value, an image, centred.
package oracle.ewt.spinBox;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWComponent;

public class BuddyImage extends LWComponent implements SpinBuddy
{
  public void setSpinValue(Object value)
  {
    _image = (Image)value;
    invalidate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    int w = (_image == null) ? -1 : _image.getWidth(this), h = (_image == null) ? -1 : _image.getHeight(this);
    return new Dimension(Math.max(w, 16) + 4, Math.max(h, 16) + 4);
  }

  protected void paintInterior(Graphics g)
  {
    if (_image != null)
    {
      Dimension d = getSize();
      g.drawImage(_image, (d.width - _image.getWidth(this)) / 2, (d.height - _image.getHeight(this)) / 2, this);
    }
  }

  private Image _image;
}
