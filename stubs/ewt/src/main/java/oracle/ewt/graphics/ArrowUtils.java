// Stand-in for the widget toolkit's ArrowUtils: small black arrow images drawn in code.
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public final class ArrowUtils
{
  private ArrowUtils()
  {
  }

  public static Image getLeftArrow()
  {
    return _arrow(0);
  }

  public static Image getRightArrow()
  {
    return _arrow(1);
  }

  public static Image getUpArrow()
  {
    return _arrow(2);
  }

  public static Image getDownArrow()
  {
    return _arrow(3);
  }

  // 0 left, 1 right, 2 up, 3 down: a 7x7 triangle on a transparent ground
  private static synchronized Image _arrow(int dir)
  {
    if (_arrows[dir] == null)
    {
      BufferedImage img = new BufferedImage(_SIZE, _SIZE, BufferedImage.TYPE_INT_ARGB);
      Graphics g = img.getGraphics();
      g.setColor(Color.black);
      for (int i = 0; i < 4; i++)
      {
        int a = (dir == 0 || dir == 2) ? 1 + i : 5 - i;
        if (dir < 2)
          g.drawLine(a, 3 - i, a, 3 + i);
        else
          g.drawLine(3 - i, a, 3 + i, a);
      }
      g.dispose();
      _arrows[dir] = img;
    }
    return _arrows[dir];
  }

  private static final int _SIZE = 7;
  private static final Image[] _arrows = new Image[4];
}
