// Stand-in for the widget toolkit's ToolBarPainterItem: a pressable tool bar item that shows an
// image (greyed while disabled) and, when the tool bar displays labels, its label below it.
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;

public abstract class ToolBarPainterItem extends ToolBarBaseItem
{
  protected ToolBarPainterItem(int id, Image[] images)
  {
    super(id);
    _images = images;
    ImageUtils.loadImages(images);
  }

  protected ToolBarPainterItem(int id, ImageSet images)
  {
    this(id, new Image[] { (images == null) ? null : images.getImage(0) });
  }

  // the image shown now
  protected Image getImage()
  {
    return _images[Math.max(0, Math.min(getImageIndex(), _images.length - 1))];
  }

  protected int getImageIndex()
  {
    return 0;
  }

  protected int getImageCount()
  {
    return _images.length;
  }

  public Dimension getPreferredSize()
  {
    Image img = getImage();
    int w = (img == null || img.getWidth(null) < 0) ? 16 : img.getWidth(null);
    int h = (img == null || img.getHeight(null) < 0) ? 16 : img.getHeight(null);
    String label = _shownLabel();
    if (label != null)
    {
      FontMetrics fm = getFontMetrics(_labelFont());
      w = Math.max(w, fm.stringWidth(label));
      h += fm.getHeight();
    }
    return new Dimension(w + 8, h + 8);
  }

  protected void paintContent(Graphics g, int width, int height)
  {
    Image img = getImage();
    String label = _shownLabel();
    FontMetrics fm = getFontMetrics(_labelFont());
    int lh = (label == null) ? 0 : fm.getHeight();
    if (img != null)
    {
      if (!isActive())
        img = javax.swing.GrayFilter.createDisabledImage(img);
      g.drawImage(img, (width - img.getWidth(null)) / 2, (height - lh - img.getHeight(null)) / 2, null);
    }
    if (label != null)
    {
      g.setFont(_labelFont());
      g.setColor(isActive() ? getPaintForeground() : Color.gray);
      g.drawString(label, (width - fm.stringWidth(label)) / 2, height - 4 - fm.getDescent());
    }
  }

  private String _shownLabel()
  {
    ToolBar bar = getToolBar();
    return (bar != null && !bar.areLabelsDisplayed()) ? null : getLabel();
  }

  private Font _labelFont()
  {
    Font f = getPaintFont();
    return f.deriveFont(Math.max(9f, f.getSize2D() - 2));
  }

  private Image[] _images;
}
