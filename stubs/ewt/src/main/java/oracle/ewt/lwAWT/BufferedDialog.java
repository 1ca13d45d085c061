// Stand-in for the widget toolkit's BufferedDialog: a double-buffered Dialog keeping the look current when created.
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;

public class BufferedDialog extends Dialog
{
  // modal: setVisible(true) returns only once the dialog is closed
  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    _lookAndFeel = UIManager.getLookAndFeel();
    setBackground(_lookAndFeel.getUIDefaults().getColor(LookAndFeel.CONTROL));
    setForeground(_lookAndFeel.getUIDefaults().getColor(LookAndFeel.CONTROL_TEXT));
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
  }

  public LookAndFeel getLookAndFeel()
  {
    return _lookAndFeel;
  }

  public void update(Graphics g)
  {
    _buffer = BufferedFrame.__updateBuffered(this, g, _buffer);
  }

  private final LookAndFeel _lookAndFeel;
  private Image _buffer;
}
