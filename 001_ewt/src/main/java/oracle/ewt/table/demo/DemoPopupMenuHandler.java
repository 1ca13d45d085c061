/*
 * Header input handler that turns a press of any non-left mouse button into a one-item popup
 * offering to hide the pressed column or row. Left presses go on to the superclass. Any other
 * press rebuilds the single shared menu, records the header and index in fields, and schedules a
 * Show task that opens the menu at the item's position. Choosing the item calls actionPerformed,
 * which reads those fields, so it always acts on the most recent press.
 */
package oracle.ewt.table.demo;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.InputEventUtils;

public class DemoPopupMenuHandler extends NullInputHandler implements ActionListener
{
  public void mousePressed(MouseEvent event, Header header, int index)
  {
    if (InputEventUtils.isLeftMouseButton(event))
    {
      // Left presses get the superclass behaviour and never open the menu.
      super.mousePressed(event, header, index);      

      return;
    }

    String label;

    if (header.isHorizontal())
      label = new StringBuffer().append("Hide Column ")
                                .append(index)
                                .toString();
    else
      label = new StringBuffer().append("Hide Row ")
                                .append(index)
                                .toString();

    // Clearing the menu first leaves only the item built for this press. Each press adds a new
    // item, with a new listener, to the one reused menu.
    _menu.removeAll();

    LWMenuItem item = new LWMenuItem(label);
    item.addActionListener(this);

    _menu.add(item);
    _header = header;

    // The popup position is the canvas origin moved along the header's axis by the item's
    // position, plus the event offset. For example, a horizontal header with origin x of -20, an
    // item at 160 and a click at x 5 gives a popup x of 145.
    Point origin = header.getCanvasOrigin();

    int location = header.getItemPosition(index);

    if (header.isHorizontal())
    {
      origin.x += location;

      Show s = new Show(_menu, header, origin.x+event.getX(), event.getY());
  
      // The menu opens from a task scheduled with a delay of 50, rather than directly inside this
      // press handler.
      TaskScheduler.getDefaultTaskScheduler().schedule(s, 50);
    }
    else
    {
      origin.y += location;

      Show s = new Show(_menu, header,event.getX(),origin.y+event.getY());
  
      TaskScheduler.getDefaultTaskScheduler().schedule(s, 50);
    }

    // Recorded during the same press that built the menu, so actionPerformed hides the index named
    // in the item's label.
    _item = index;
  }

  /**
   * Releases are ignored for every button, including left presses that were passed to the
   * superclass.
   */
  public void mouseReleased(MouseEvent event, Header header, int index)
  {
  }
  

  public void actionPerformed(ActionEvent e)
  {
    // The header's parent must be a SpreadTable, or this cast throws. A horizontal header hides a
    // column and a vertical header hides a row.
    SpreadTable table = (SpreadTable)_header.getParent();

    // Warning null parent!
    
    if (_header.isHorizontal())
      table.setColumnVisible(_item, false);
    else
      table.setRowVisible(_item, false);
  }

  private class Show implements Task
  {
    private LWPopupMenu _menu;
    private Header        _header;
    private int             _x;
    private int             _y;

    public Show(LWPopupMenu menu, Header header, int x, int y)
    {
      _menu        = menu;
      _header      = header;
      _x           = x;
      _y           = y;
    }

    /**
     * Opens the menu on the header at the coordinates worked out when the press was handled.
     */
    public void runTask(TaskEvent e)
    {
      _menu.popup(_header, _x, _y);
    }
  }



  // Private members

  private LWPopupMenu _menu = new LWPopupMenu();
  /**
   * Index of the row or column from the latest non-left press, read by actionPerformed.
   */
  private int           _item;
  private boolean       _added;
  /**
   * Header from the latest non-left press. It decides whether a row or a column is hidden.
   */
  private Header        _header;
}
