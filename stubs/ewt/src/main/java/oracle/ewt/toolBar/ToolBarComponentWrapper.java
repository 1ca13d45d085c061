// Stand-in for the widget toolkit's ToolBarComponentWrapper: puts any component in a tool bar as an item.
package oracle.ewt.toolBar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ToolBarComponentWrapper extends ToolBarItem
{
  public ToolBarComponentWrapper(Component component)
  {
    this(component, 0);
  }

  public ToolBarComponentWrapper(Component component, int id)
  {
    super(id);
    _component = component;
    setLayout(new BorderLayout());
    add(component, BorderLayout.CENTER);
    // the mouse meets the component, not the wrapper
    component.addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        fireToolBarEvent(ToolBarEvent.ITEM_MOUSE_ENTERED);
      }

      public void mouseExited(MouseEvent e)
      {
        fireToolBarEvent(ToolBarEvent.ITEM_MOUSE_EXITED);
      }
    });
  }

  public Component getComponent()
  {
    return _component;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _component.setEnabled(enabled);
  }

  private Component _component;
}
