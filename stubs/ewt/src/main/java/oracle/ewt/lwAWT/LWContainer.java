// Stand-in for the widget toolkit's LWContainer: a lightweight container (FlowLayout) to group children.
package oracle.ewt.lwAWT;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
  }

  public LWContainer(java.awt.LayoutManager layout)
  {
    setLayout(layout);
  }
}
