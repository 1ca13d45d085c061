// Stand-in for the widget toolkit's tool tips: a tool tip value that answers the text for a point
// of a component; and the one tool tip window, shown after the mouse rests over a component whose
// tool tip value (its own or an ancestor's) gives a text.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;

public abstract class ToolTipValue
{
  // the tool tip text for (x, y) of source, or null for none
  public abstract String getToolTipText(Component source, int x, int y);

  static void __mouse(Component c, MouseEvent e)
  {
    int id = e.getID();
    if (id == MouseEvent.MOUSE_EXITED || id == MouseEvent.MOUSE_PRESSED)
    {
      _sTimer.stop();
      _sTip.setVisible(false);
      return;
    }
    if (id != MouseEvent.MOUSE_ENTERED && id != MouseEvent.MOUSE_MOVED)
      return;
    String text = null;
    for (Component p = c; p != null && text == null; p = p.getParent())
      if (p instanceof LWComponent && ((LWComponent)p).getToolTipValue() != null)
      {
        Object value = ((LWComponent)p).getToolTipValue();
        text = (value instanceof ToolTipValue) ? ((ToolTipValue)value).getToolTipText(c, e.getX(), e.getY())
                                               : value.toString();
      }
    if (text == null)
      return;
    _sText = text;
    _sAt = new Point(e.getXOnScreen() + 8, e.getYOnScreen() + 20);
    _sOwner = c;
    if (!_sTip.isVisible())
      _sTimer.restart();
  }

  private static void _show()
  {
    if (!_sOwner.isShowing())
      return;
    FontMetrics fm = _sTip.getFontMetrics(_FONT);
    _sTip.setBounds(_sAt.x, _sAt.y, fm.stringWidth(_sText) + 8, fm.getHeight() + 4);
    _sTip.setVisible(true);
    _sTip.repaint();
  }

  private static final java.awt.Font _FONT = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11);
  private static String _sText;
  private static Point _sAt;
  private static Component _sOwner;
  private static final javax.swing.Timer _sTimer = new javax.swing.Timer(600, ev -> _show());
  private static final Window _sTip = new Window(null)
  {
    public void paint(Graphics g)
    {
      g.setColor(new Color(0xFFFFE1));
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(Color.black);
      g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
      g.setFont(_FONT);
      g.drawString(_sText, 4, 2 + g.getFontMetrics().getAscent());
    }
  };

  static
  {
    _sTimer.setRepeats(false);
    _sTip.setFocusableWindowState(false);
  }
}
