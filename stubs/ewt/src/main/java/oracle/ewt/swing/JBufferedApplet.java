// Stand-in for the widget toolkit's JBufferedApplet: a Swing applet that holds toolkit and Swing components alike.
package oracle.ewt.swing;

import javax.swing.JApplet;

public class JBufferedApplet extends JApplet
{
  public void init()
  {
    getContentPane().setLayout(new java.awt.FlowLayout());
  }
}
