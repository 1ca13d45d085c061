// Stand-in for the widget toolkit's Drawer: a handle (label and image) that, when clicked, opens or
// closes a drawer holding one component. Orientation: the side the drawer opens to from the
// handle: 0 right, 1 up, 2 down, 3 left.
package oracle.ewt.drawer;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;

public class Drawer extends LWComponent
{
  public Drawer(Component content)
  {
    _content = content;
    setLayout(new BorderLayout());
    add(_handle, BorderLayout.CENTER);
  }

  public Component getContent()
  {
    return _content;
  }

  public void setLabel(String label)
  {
    _label = label;
    _relayout();
  }

  public String getLabel()
  {
    return _label;
  }

  public void setImage(Image image)
  {
    _image = ImageUtils.loadImage(image);
    _relayout();
  }

  public int getOrientation()
  {
    return _orientation;
  }

  public void setOrientation(int orientation)
  {
    _orientation = orientation;
    setOpen(_open);
  }

  public boolean isOpen()
  {
    return _open;
  }

  public void setOpen(boolean open)
  {
    _open = open;
    remove(_content);
    if (open)
      add(_content, new String[] { BorderLayout.EAST, BorderLayout.NORTH, BorderLayout.SOUTH,
                                   BorderLayout.WEST }[Math.max(0, Math.min(3, _orientation))]);
    _relayout();
  }

  private void _relayout()
  {
    invalidate();
    Container top = this;
    while (top.getParent() != null)
      top = top.getParent();
    top.validate();
    repaint();
  }

  private Component _content;
  private String _label;
  private Image _image;
  private int _orientation;
  private boolean _open;

  // the handle: raised while closed, sunken while open
  private LWComponent _handle = new LWComponent()
  {
    {
      enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public Dimension getPreferredSize()
    {
      Dimension d = getLabelSize(_label, _image);
      return new Dimension(d.width + 12, d.height + 8);
    }

    protected void paintInterior(Graphics g)
    {
      paintBevel(g, 0, 0, getWidth(), getHeight(), !_open);
      paintLabel(g, _label, _image, -1, 3, new Rectangle(2, 2, getWidth() - 4, getHeight() - 4));
    }

    protected void processEventImpl(AWTEvent e)
    {
      super.processEventImpl(e);
      if (e.getID() == MouseEvent.MOUSE_CLICKED && isEnabled())
        setOpen(!_open);
      // the handle covers the drawer, so the drawer's own mouse listeners hear the mouse meet it too
      if ((e.getID() == MouseEvent.MOUSE_ENTERED) || (e.getID() == MouseEvent.MOUSE_EXITED))
        Drawer.this.dispatchEvent(SwingUtilities.convertMouseEvent(this, (MouseEvent)e, Drawer.this));
    }
  };
}
