// Stand-in for the widget toolkit's ToggleButton: a push button that stays in or out, changing on each press.
package oracle.ewt.button;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.LookAndFeel;

public class ToggleButton extends PushButton
{
  public ToggleButton(String label)
  {
    super(label);
    // first listener, so the state has changed when the others hear of the press
    addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setSelected(!_selected);
        }
      });
  }

  public boolean isSelected()
  {
    return _selected;
  }

  /** Fires nothing. */
  public void setSelected(boolean selected)
  {
    _selected = selected;
    repaint();
  }

  public int getPaintState()
  {
    return super.getPaintState() | (_selected ? STATE_SELECTED : 0);
  }

  protected void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    if (_selected)
    {
      int w = getWidth(), h = getHeight();
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_DK_SHADOW));
      g.drawRect(1, 1, w - 3, h - 3);
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_SHADOW));
      g.drawRect(2, 2, w - 5, h - 5);
    }
  }

  private boolean _selected;
}
