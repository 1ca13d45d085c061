// Stand-in for the widget toolkit's ImageUtils: loads images from class-relative resources.
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public final class ImageUtils
{
  private ImageUtils()
  {
  }

  // the image at path relative to cls's package, or null when there is none
  public static Image getImageResource(Class cls, String path)
  {
    URL url = cls.getResource(path);
    return (url == null) ? null : loadImage(Toolkit.getDefaultToolkit().getImage(url));
  }

  // waits until the image is loaded
  public static Image loadImage(Image image)
  {
    if (image != null)
      loadImages(new Image[] { image });
    return image;
  }

  public static void loadImages(Image[] images)
  {
    MediaTracker tracker = new MediaTracker(_COMPONENT);
    for (int i = 0; i < images.length; i++)
      if (images[i] != null)
        tracker.addImage(images[i], 0);
    try
    {
      tracker.waitForAll();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }

  // a small blank image standing for one not loaded yet
  public static synchronized Image getNotLoadedImage()
  {
    if (_sNotLoaded == null)
      _sNotLoaded = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
    return _sNotLoaded;
  }

  // the toolkit's own images by name, drawn in code ("Grid.checkImage": a check mark); else null
  public static synchronized Image getCommonImage(String name)
  {
    if (!"Grid.checkImage".equals(name))
      return null;
    if (_sCheck == null)
    {
      java.awt.image.BufferedImage img =
        new java.awt.image.BufferedImage(13, 13, java.awt.image.BufferedImage.TYPE_INT_ARGB);
      java.awt.Graphics2D g = img.createGraphics();
      g.setColor(java.awt.Color.black);
      g.setStroke(new java.awt.BasicStroke(2f));
      g.drawPolyline(new int[] { 2, 5, 10 }, new int[] { 6, 10, 2 }, 3);
      g.dispose();
      _sCheck = img;
    }
    return _sCheck;
  }

  private static Image _sCheck;
  private static Image _sNotLoaded;
  private static final Component _COMPONENT = new Component() { };
}
