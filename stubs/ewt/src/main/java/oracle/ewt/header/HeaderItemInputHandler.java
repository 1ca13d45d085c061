// Stand-in for the widget toolkit's HeaderItemInputHandler: told of the mouse over a header item
// (after the header's own selecting, moving and resizing).
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
  public void mousePressed(MouseEvent event, Header header, int itemIndex);
  public void mouseClicked(MouseEvent event, Header header, int itemIndex);
  public void mouseDragged(MouseEvent event, Header header, int itemIndex);
  public void mouseReleased(MouseEvent event, Header header, int itemIndex);
  public void mouseEntered(MouseEvent event, Header header, int itemIndex);
  public void mouseExited(MouseEvent event, Header header, int itemIndex);
  public void mouseMoved(MouseEvent event, Header header, int itemIndex);
}
