// Stand-in for the widget toolkit's ToolBarBaseItem: a tool bar item pressed like a flat button;
// raised under the mouse, sunken while pressed or while it shows an "on" state.
package oracle.ewt.toolBar;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

public abstract class ToolBarBaseItem extends ToolBarItem
{
  protected ToolBarBaseItem(int id)
  {
    super(id);
  }

  // called when the item is clicked: change state, then fire
  protected void itemPressed()
  {
    fireToolBarEvent(ToolBarEvent.ITEM_ACTION);
  }

  // true while the item shows an "on" state
  protected boolean isOn()
  {
    return false;
  }

  protected abstract void paintContent(Graphics g, int width, int height);

  protected void paintInterior(Graphics g)
  {
    int w = getWidth(), h = getHeight();
    boolean active = isActive();
    boolean down = active && _armed && _inside || isOn();
    if (down || (active && _inside))
    {
      g.setColor(getPaintBackground());
      g.draw3DRect(0, 0, w - 1, h - 1, !down);
    }
    if (down)
      g.translate(1, 1);
    paintContent(g, w, h);
    if (down)
      g.translate(-1, -1);
  }

  protected void processEventImpl(AWTEvent e)
  {
    super.processEventImpl(e);
    if (!(e instanceof MouseEvent) || !isActive())
      return;
    MouseEvent m = (MouseEvent)e;
    switch (m.getID())
    {
      case MouseEvent.MOUSE_ENTERED:
        _inside = true;
        break;
      case MouseEvent.MOUSE_EXITED:
        _inside = false;
        break;
      case MouseEvent.MOUSE_PRESSED:
        _armed = (m.getButton() == MouseEvent.BUTTON1);
        break;
      case MouseEvent.MOUSE_RELEASED:
        boolean click = _armed && contains(m.getX(), m.getY());
        _armed = false;
        if (click)
          itemPressed();
        break;
      default:
        return;
    }
    repaint();
  }

  private boolean _armed, _inside;
}
