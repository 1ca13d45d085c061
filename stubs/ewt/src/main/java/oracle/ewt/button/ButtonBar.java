// Stand-in for the widget toolkit's ButtonBar: a row of equally sized buttons at the reading direction's end.
package oracle.ewt.button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.LocaleUtils;

public class ButtonBar extends LWComponent
{
  public ButtonBar()
  {
    setLayout(new Row());
  }

  private static final int _GAP = 6;

  private static class Row implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c) {}
    public void removeLayoutComponent(Component c) {}

    // the largest preferred size of the visible buttons, and their count
    private static Dimension _cell(Container parent, int[] count)
    {
      Dimension cell = new Dimension(0, 0);
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Component c = parent.getComponent(i);
        if (c.isVisible())
        {
          Dimension d = c.getPreferredSize();
          cell.width = Math.max(cell.width, d.width);
          cell.height = Math.max(cell.height, d.height);
          count[0]++;
        }
      }
      return cell;
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      int[] n = { 0 };
      Dimension cell = _cell(parent, n);
      Insets in = parent.getInsets();
      return new Dimension(n[0] * cell.width + Math.max(0, n[0] - 1) * _GAP + in.left + in.right,
                           cell.height + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
      int[] n = { 0 };
      Dimension cell = _cell(parent, n);
      Insets in = parent.getInsets();
      boolean rtl = (parent instanceof LWComponent) &&
                    ((LWComponent)parent).getActualReadingDirection() == LocaleUtils.DIRECTION_RIGHTTOLEFT;
      int total = n[0] * cell.width + Math.max(0, n[0] - 1) * _GAP;
      int x = rtl ? in.left + total - cell.width : parent.getWidth() - in.right - total;
      int step = rtl ? -(cell.width + _GAP) : cell.width + _GAP;
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Component c = parent.getComponent(i);
        if (c.isVisible())
        {
          c.setBounds(x, in.top, cell.width, cell.height);
          x += step;
        }
      }
    }
  }
}
