// Stand-in for the widget toolkit's ToolBarItem: one entry of a ToolBar, with an id, help text and label.
package oracle.ewt.toolBar;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWComponent;

public abstract class ToolBarItem extends LWComponent
{
  protected ToolBarItem(int id)
  {
    _id = id;
    setFocusable(false);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public int getID()
  {
    return _id;
  }

  public String getHelpText()
  {
    return _helpText;
  }

  public void setHelpText(String helpText)
  {
    _helpText = helpText;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    invalidate();
    repaint();
  }

  public ToolBar getToolBar()
  {
    return (getParent() instanceof ToolBar) ? (ToolBar)getParent() : null;
  }

  // enabled itself and in an enabled tool bar
  public boolean isActive()
  {
    ToolBar bar = getToolBar();
    return isEnabled() && (bar == null || bar.isEnabled());
  }

  // tells the tool bar's listeners
  protected void fireToolBarEvent(int id)
  {
    ToolBar bar = getToolBar();
    if (bar != null)
      bar.processToolBarEvent(new ToolBarEvent(bar, id, this));
  }

  protected void processEventImpl(AWTEvent e)
  {
    super.processEventImpl(e);
    if (e.getID() == MouseEvent.MOUSE_ENTERED)
      fireToolBarEvent(ToolBarEvent.ITEM_MOUSE_ENTERED);
    else if (e.getID() == MouseEvent.MOUSE_EXITED)
      fireToolBarEvent(ToolBarEvent.ITEM_MOUSE_EXITED);
    // the items cover the bar, so the bar's own mouse listeners hear the mouse meet them too
    if ((getToolBar() != null) && ((e.getID() == MouseEvent.MOUSE_ENTERED) || (e.getID() == MouseEvent.MOUSE_EXITED)))
      getToolBar().dispatchEvent(SwingUtilities.convertMouseEvent(this, (MouseEvent)e, getToolBar()));
  }

  private int _id;
  private String _helpText;
  private String _label;
}
