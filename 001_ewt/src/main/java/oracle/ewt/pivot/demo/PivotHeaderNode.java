/*
 * Holds one labeled node of a header tree, with a parent link and a child array; setChildren
 * stores the array as given and does not set each child's parent.
 */
package oracle.ewt.pivot.demo;

public class PivotHeaderNode
{
  public PivotHeaderNode(
    PivotHeaderNode parent, String label)
  {
    _label = label;
    _parent = parent;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(
    String value)
  {
    _label = value;
  }

  public void setParent(
    PivotHeaderNode parent)
  {
    _parent = parent;
  }

  public PivotHeaderNode getParent()
  {
    return _parent;
  }

  public PivotHeaderNode[] getChildren()
  {
    return _children;
  }

  public void setChildren(
    PivotHeaderNode[] value)
  {
    _children = value;
  }

  /**
   * Counts leaves recursively: a null child array counts as 1, while an empty array gives 0.
   */
  public int getBreadth()
  {
    PivotHeaderNode[] children = getChildren();

    if (children == null)
      return 1;

    int result = 0;

    for (int i = 0; i < children.length; i++)
    {
      result += children[i].getBreadth();
    }

    return result;
  }

  private String _label;
  private PivotHeaderNode _parent;
  private PivotHeaderNode[] _children;
}
