// Stand-in for the widget toolkit's StatusBarTextItem: a status bar cell showing one line of text;
// it may be sized to hold a prototype text.
package oracle.ewt.statusBar;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class StatusBarTextItem extends StatusBarItem
{
  public StatusBarTextItem(String text)
  {
    this(text, -1, true);
  }

  public StatusBarTextItem(String text, int width, boolean stretchable)
  {
    super(width, stretchable);
    _text = text;
  }

  public StatusBarTextItem(String text, String prototype, boolean stretchable)
  {
    this(text, -1, stretchable);
    _prototype = prototype;
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    repaint();
  }

  protected Dimension getContentSize()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    String s = (_prototype != null) ? _prototype : (_text == null) ? "" : _text;
    return new Dimension(fm.stringWidth(s), fm.getHeight());
  }

  protected void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    if (_text == null)
      return;
    g.setFont(getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    g.setColor(getPaintForeground());
    g.clipRect(2, 0, getWidth() - 4, getHeight());
    g.drawString(_text, 4, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
  }

  private String _text;
  private String _prototype;
}
