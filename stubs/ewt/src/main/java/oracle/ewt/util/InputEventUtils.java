// Stand-in for the widget toolkit's InputEventUtils: questions about mouse and key events.
package oracle.ewt.util;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

public final class InputEventUtils
{
  @SuppressWarnings("deprecation")
  public static boolean isLeftMouseButton(MouseEvent e)
  {
    return e.getButton() == MouseEvent.BUTTON1
      || (e.getButton() == MouseEvent.NOBUTTON && (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0);
  }

  private InputEventUtils()
  {
  }
}
