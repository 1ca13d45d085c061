// Stand-in for the widget toolkit's StandardHeaderKeyHandler: the arrow keys move a header's focus
// item (mirrored right to left) and select it.
package oracle.ewt.header;

import java.awt.event.KeyEvent;

public class StandardHeaderKeyHandler
{
  public void handleKeyEvent(Header header, KeyEvent e)
  {
    int n = header.getItemCount();
    if (e.isConsumed() || e.getID() != KeyEvent.KEY_PRESSED || n == 0)
      return;
    boolean h = header.isHorizontal(), rtl = h && header.getActualReadingDirection() == 2;
    int k = e.getKeyCode(), v = header.getItemVisibleIndex(Math.max(0, header.getFocusItem()));
    if (k == (h ? (rtl ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT) : KeyEvent.VK_UP))
      v = Math.max(0, v - 1);
    else if (k == (h ? (rtl ? KeyEvent.VK_LEFT : KeyEvent.VK_RIGHT) : KeyEvent.VK_DOWN))
      v = Math.min(n - 1, v + 1);
    else
      return;
    header.setFocusItem(header.getItemAt(v));
    header.getHeaderSelection().selectItem(header.getFocusItem(), e.getModifiersEx());
    e.consume();
  }
}
