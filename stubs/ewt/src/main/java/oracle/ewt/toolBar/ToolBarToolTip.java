// Stand-in for the widget toolkit's ToolBarToolTip: a tool bar's tool tips: the help text of the
// item under the mouse.
package oracle.ewt.toolBar;

import java.awt.Component;

import oracle.ewt.lwAWT.ToolTipValue;

public class ToolBarToolTip extends ToolTipValue
{
  public ToolBarToolTip(ToolBar bar)
  {
    _bar = bar;
  }

  public String getToolTipText(Component source, int x, int y)
  {
    for (Component c = source; c != null && c != _bar; c = c.getParent())
      if (c instanceof ToolBarItem)
        return ((ToolBarItem)c).getHelpText();
    return null;
  }

  private ToolBar _bar;
}
