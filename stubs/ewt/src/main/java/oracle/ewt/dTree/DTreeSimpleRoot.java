// Stand-in for the widget toolkit's DTreeSimpleRoot: the (unshown, always expanded) root of a tree of simple items.
package oracle.ewt.dTree;

public class DTreeSimpleRoot extends DTreeSimpleParent
{
  public DTreeSimpleRoot()
  {
    super(null, null);
    setExpanded(true);
  }
}
