/*
 * Arranges a desktop's windows, considering only visible windows of type FRAME. Each public method
 * takes the usable area from _getDesktopBounds, which is the desktop component's size minus its
 * insets. It restores any minimized or maximized window before giving it new bounds and validates
 * the desktop component at the end. Cascading keeps each window's preferred size and offsets
 * successive windows. Tiling first counts the tileable windows, then lays them out in a grid
 * derived from the integer square root of that count.
 */
package oracle.ewt.lwAWT.lwWindow.mdiDemo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
** Provides helper routines to arrange the windows of a desktop
**/
public class MDIUtils
{
  ////////////////////////////////////////////////////////////
  //
  // CONSTRUCTION
  //
  ////////////////////////////////////////////////////////////

  private MDIUtils()
  { }

  ////////////////////////////////////////////////////////////
  //
  // PUBLIC METHODS
  //
  ////////////////////////////////////////////////////////////

  public static void cascadeWindows(
    Desktop desktop,
    int     deltaX,
    int     deltaY
    )
  {
    Rectangle r = _getDesktopBounds(desktop);
    Component c = desktop.getDesktopComponent();
    int startX = r.x;
    int startY = r.y;

    synchronized (c.getTreeLock())
    {
      // Walks from the highest window index down to 0, so the window at index 0 is positioned
      // last.
      for (int i = desktop.getWindowCount() - 1; i >= 0; --i)
      {
        LWWindow w = desktop.getWindow(i);

        if (w.getType() == WindowType.FRAME && w.isVisible())
        {
          // If we have reached the bottom or the right side of the desktop,
          // recycle
          if (startX > r.x + r.width ||
            startY > r.y + r.height)
          {
            startX = r.x;
            startY = r.y;
          }

          // Unminimize or unmaximize the window
          _restoreWindow(w);

          Dimension size = w.getPreferredSize();
          w.setBounds(startX, startY, size.width, size.height);
          startX += deltaX;
          startY += deltaY;
        }
      }
    }

    // Validation runs after the tree lock has been released.
    c.validate();
  }

  public static void tileWindowsHorizontally(
    Desktop desktop
    )
  {
    int tileCount = _getTileCount(desktop);

    // Nothing to tile
    if (tileCount == 0)
      return;

    // In horizontal tiling, nAcross is the row count and nDown the base number of cells per row,
    // and the last mod rows get one extra cell. Example with 5 windows: nDown is 2, nAcross 2 and
    // mod 1. Row 0 holds 2 windows at width/2 and row 1 holds 3 at width/3, each row height/2.
    int nDown = (int)Math.sqrt(tileCount);
    int nAcross = tileCount / nDown;
    int mod = tileCount - nDown * nAcross;
    Component c = desktop.getDesktopComponent();
    Rectangle tile = _getDesktopBounds(desktop);

    int tileX = 0;                     // the tile's column
    int tileY = 0;                     // the tile's row
    int across = nDown;                // compute the nb of columns
    int windowCount = desktop.getWindowCount();

    for (int i = 0; i < windowCount; ++i)
    {
      LWWindow w = desktop.getWindow(i);

      if (_canTile(w))
      {
        if (tileX == across)
        {
          tileX = 0; ++tileY; across = nDown;

          // Makes up for boxes that fill the screen
          if (tileY >= nAcross - mod)
          { ++across; }
        }

        // The width is divided before multiplying, so cells sit on multiples of the integer cell
        // width and leftover pixels stay unused. A 500-pixel width split into 3 cells gives x of
        // 0, 166 and 332, each 166 wide.
        int x = tile.x + tile.width / across * tileX;
        int width = tile.width / across;
        int y = tile.y + tile.height / nAcross * tileY;
        int height = tile.height / nAcross;

        // Unminimize or unmaximize the window
        _restoreWindow(w);

        w.setBounds(x, y, width, height);
        ++tileX;
      }
    }

    c.validate();
  }

  public static void tileWindowsVertically(
    Desktop desktop
    )
  {
    int tileCount = _getTileCount(desktop);

    // Nothing to tile
    if (tileCount == 0)
      return;

    // Same grid as the horizontal case with the axes swapped: tileY picks the column and tileX the
    // position within it. With 5 windows, the first column stacks 2 windows at height/2 and the
    // second stacks 3 at height/3.
    int nDown = (int)Math.sqrt(tileCount);
    int nAcross = tileCount / nDown;
    int mod = tileCount - nDown * nAcross;
    Component c = desktop.getDesktopComponent();
    Rectangle tile = _getDesktopBounds(desktop);

    int tileX = 0;                     // the tile's column
    int tileY = 0;                     // the tile's row
    int across = nDown;                // compute the nb of columns
    int windowCount = desktop.getWindowCount();

    for (int i = 0; i < windowCount; ++i)
    {
      LWWindow w = desktop.getWindow(i);

      if (_canTile(w))
      {
        if (tileX == across)
        {
          tileX = 0; ++tileY; across = nDown;

          // Makes up for boxes that fill the screen
          if (tileY >= nAcross - mod)
          { ++across; }
        }

        int x = tile.x + tile.width / nAcross * tileY;
        int width = tile.width / nAcross;
        int y = tile.y + tile.height / across * tileX;
        int height = tile.height / across;

        // Unminimize or unmaximize the window
        _restoreWindow(w);

        w.setBounds(x, y, width, height);
        ++tileX;
      }
    }

    c.validate();
  }

  ////////////////////////////////////////////////////////////
  //
  // PRIVATE METHODS
  //
  ////////////////////////////////////////////////////////////

  private static boolean _canTile(
    LWWindow window
    )
  {
    return window.getType() == WindowType.FRAME && window.isVisible();
  }

  private static Rectangle _getDesktopBounds(
    Desktop desktop
    )
  {
    Component c = desktop.getDesktopComponent();
    // Returns a copy of the desktop's width/height
    Rectangle r = c.getBounds();

    // The result is in the component's own coordinates: the origin moves to the inset corner and
    // the size shrinks by the insets. A component that is not a Container keeps its full size at
    // 0,0.
    if (c instanceof Container)
    {
      Insets ins = ((Container)c).getInsets();
      r.x = ins.left;
      r.y = ins.top;
      r.width -= (ins.left + ins.right);
      r.height -= (ins.top + ins.bottom);
    }
    else
      r.y = r.x = 0;

    return r;
  }
  
  /**
  ** Computes the number of windows that will be tiled
  **/
  private static int _getTileCount(
    Desktop desktop
    )
  {
    int tileCount = 0;

    // Applies the same test as _canTile, so the count matches the windows the tiling loops place.
    for (Enumeration e = desktop.getWindows(); e.hasMoreElements(); )
    {
      LWWindow w = (LWWindow)e.nextElement();
      if (w.getType() == WindowType.FRAME && w.isVisible())
        ++tileCount;
    }

    return tileCount;
  }

  private static void _restoreWindow(
    LWWindow window
    )
  {
    // Clears only one state per call, and minimized is checked first.
    if (window.isMinimized())
      window.setMinimized(false);
    else if (window.isMaximized())
      window.setMaximized(false);
  }
}
