// Stand-in for the widget toolkit's EwtComponent: a lightweight component whose layout a subclass may do itself.
package oracle.ewt;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
  public EwtComponent()
  {
  }

  public void doLayout()
  {
    layoutCanvas();
  }

  // lays out the children and answers the inner size; by default through the layout manager
  protected Dimension layoutCanvas()
  {
    super.doLayout();
    return getInnerSize();
  }
}
