/*
 * Stacks a container's children in a single column at the left inset, with a fixed vertical gap
 * between rows. Both size methods give every row the height of the tallest child and the width of
 * the widest child. layoutContainer divides the available height evenly among the rows and shrinks
 * each child's preferred size to fit its row and the inner width, never stretching it.
 */
package oracle.ewt.spinBox.demo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

  class MyVerticalLayout implements LayoutManager {
    public MyVerticalLayout(int verticalGap) {
      _vgap = verticalGap;
    }

    public void addLayoutComponent(String name, Component comp) {}

    public void removeLayoutComponent(Component comp) {}

    /**
     * Example: two children with preferred heights 20 and 30 and a gap of 5 give 2*30 + 5 = 65,
     * plus the top and bottom insets.
     */
    public Dimension preferredLayoutSize(Container target) {
      Insets insets = target.getInsets();
      int ncomponents = target.getComponentCount();
      int nrows = ncomponents;

      int w = 0;
      int h = 0;
      for (int i = 0; i < ncomponents; i++) {
        Component comp = target.getComponent(i);
        Dimension d = comp.getPreferredSize();
        if (w <  d.width) {
          w =  d.width;
        }
        if (h <  d.height) {
          h =  d.height;
        }
      }
      return new Dimension(insets.left + insets.right + w,
                           insets.top + insets.bottom +
                             nrows*h + (nrows - 1)* _vgap);
    }

    public Dimension minimumLayoutSize(Container target) {
      Insets insets = target.getInsets();
      int ncomponents = target.getComponentCount();
      int nrows = ncomponents;

      int w = 0;
      int h = 0;
      for (int i = 0; i < ncomponents; i++) {
        Component comp = target.getComponent(i);
        Dimension d = comp.getMinimumSize();
        if (w <  d.width) {
          w =  d.width;
        }
        if (h <  d.height) {
          h =  d.height;
        }
      }
      return new Dimension(insets.left + insets.right + w,
                           insets.top + insets.bottom + nrows*h + (nrows - 1)* _vgap);
    }

    public void layoutContainer(Container target) {
      Insets i = target.getInsets();
      int ncomponents = target.getComponentCount();
      int nrows = ncomponents;

      int x = i.left;
      int y = i.top;

      Dimension d = target.getSize();
      int width = d.width - (i.left + i.right);
      int height = d.height - (i.top + i.bottom);

      // Returning here also keeps the row-height division below from dividing by zero.
      if (ncomponents == 0) {
        // Nothing to do.
        return;
      }

      // Example: height 100, three rows, gap 5 gives (100 - 10) / 3 = 30, so rows start at top,
      // top+35 and top+70; integer division drops any remainder.
      int h = (height - (nrows - 1)* _vgap)/nrows;
      for (int k = 0; k < ncomponents; k++) {
        Component comp = target.getComponent(k);
        d = comp.getPreferredSize();
        if (d.width > width) {
          d.width = width;
        }
        if (d.height > h) {
          d.height = h;
        }
        comp.setBounds(x, y, d.width, d.height);
        // Advancing by the full row height, not the child's height, keeps rows evenly spaced even
        // when a child is shorter.
        y += h +  _vgap;
      }
    }

    /**
     * Pixels between consecutive rows, fixed by the constructor.
     */
    private int  _vgap;
  }
