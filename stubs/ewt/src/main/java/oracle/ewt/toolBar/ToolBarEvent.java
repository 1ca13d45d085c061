// Stand-in for the widget toolkit's ToolBarEvent: an item of a tool bar was pressed (2000) or the
// mouse entered (2001) or left (2002) it. The source is the tool bar.
package oracle.ewt.toolBar;

import java.awt.AWTEvent;

public class ToolBarEvent extends AWTEvent
{
  public static final int ITEM_ACTION = 2000;
  public static final int ITEM_MOUSE_ENTERED = 2001;
  public static final int ITEM_MOUSE_EXITED = 2002;

  public ToolBarEvent(ToolBar source, int id, ToolBarItem item)
  {
    super(source, id);
    _item = item;
  }

  public ToolBarItem getItem()
  {
    return _item;
  }

  private ToolBarItem _item;
}
