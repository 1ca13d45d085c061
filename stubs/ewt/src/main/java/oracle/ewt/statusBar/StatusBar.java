// Stand-in for the widget toolkit's StatusBar: a row of status items; stretchable items share the
// width the others leave.
package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.LocaleUtils;

public class StatusBar extends LWComponent
{
  public StatusBar()
  {
    this(4);
  }

  // capacity: the number of items expected
  public StatusBar(int capacity)
  {
    setLayout(null);
  }

  public void addItem(StatusBarItem item)
  {
    add(item);
  }

  public void removeItem(StatusBarItem item)
  {
    remove(item);
  }

  public StatusBarItem getItem(int index)
  {
    return (StatusBarItem)getComponent(index);
  }

  public int getItemCount()
  {
    return getComponentCount();
  }

  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    int w = _GAP, h = 0;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Dimension d = getComponent(i).getPreferredSize();
      w += d.width + _GAP;
      h = Math.max(h, d.height);
    }
    return new Dimension(w + in.left + in.right, h + 2 * _GAP + in.top + in.bottom);
  }

  public void doLayout()
  {
    Insets in = getInsets();
    Component[] c = getComponents();
    int free = getWidth() - in.left - in.right - _GAP, stretch = 0;
    for (int i = 0; i < c.length; i++)
    {
      free -= c[i].getPreferredSize().width + _GAP;
      if (((StatusBarItem)c[i]).isStretchable())
        stretch++;
    }
    int x = in.left + _GAP, h = getHeight() - in.top - in.bottom - 2 * _GAP;
    for (int i = 0; i < c.length; i++)
    {
      int w = c[i].getPreferredSize().width;
      if (((StatusBarItem)c[i]).isStretchable() && free > 0)
      {
        int more = free / stretch--;
        w += more;
        free -= more;
      }
      // right to left, the items run from the right
      c[i].setBounds((getActualReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT) ? getWidth() - x - w : x,
                     in.top + _GAP, w, h);
      x += w + _GAP;
    }
  }

  private static final int _GAP = 2;
}
