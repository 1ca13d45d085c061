// Stand-in for the widget toolkit's StatusBarComponentItem: a status bar cell holding a component.
package oracle.ewt.statusBar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

public class StatusBarComponentItem extends StatusBarItem
{
  public StatusBarComponentItem(Component component, int width, boolean stretchable)
  {
    super(width, stretchable);
    _component = component;
    setLayout(new BorderLayout());
    add(component, BorderLayout.CENTER);
  }

  public Component getComponent()
  {
    return _component;
  }

  protected Dimension getContentSize()
  {
    return _component.getPreferredSize();
  }

  private Component _component;
}
