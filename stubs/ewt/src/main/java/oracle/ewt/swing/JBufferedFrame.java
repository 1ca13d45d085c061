// Stand-in for the widget toolkit's JBufferedFrame: a Swing frame that holds toolkit and Swing components alike.
package oracle.ewt.swing;

import javax.swing.JFrame;

public class JBufferedFrame extends JFrame
{
  public JBufferedFrame(String title)
  {
    super(title);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }
}
