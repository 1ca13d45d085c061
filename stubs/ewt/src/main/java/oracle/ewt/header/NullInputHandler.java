// Stand-in for the widget toolkit's header NullInputHandler: does nothing with the mouse over a
// header item; subclasses pick the events they want.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public class NullInputHandler implements HeaderItemInputHandler
{
  public void mousePressed(MouseEvent event, Header header, int itemIndex) {}
  public void mouseClicked(MouseEvent event, Header header, int itemIndex) {}
  public void mouseDragged(MouseEvent event, Header header, int itemIndex) {}
  public void mouseReleased(MouseEvent event, Header header, int itemIndex) {}
  public void mouseEntered(MouseEvent event, Header header, int itemIndex) {}
  public void mouseExited(MouseEvent event, Header header, int itemIndex) {}
  public void mouseMoved(MouseEvent event, Header header, int itemIndex) {}
}
