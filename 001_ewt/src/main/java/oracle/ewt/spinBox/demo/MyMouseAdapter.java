package oracle.ewt.spinBox.demo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * MouseAdapter subclass just to forward mouse entered events to the applet
 */

class MyMouseAdapter extends MouseAdapter
{
  IconApplet _theApplet;
  
  public MyMouseAdapter(IconApplet ap)
  {
    _theApplet = ap;
  }
  
  /**
   * Only mouse entry is forwarded; other mouse events fall to MouseAdapter's empty methods.
   */
  public void mouseEntered(MouseEvent e)
  {
    _theApplet.mouseEntered(e);
  }
}
