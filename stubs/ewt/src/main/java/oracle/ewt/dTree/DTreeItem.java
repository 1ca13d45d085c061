// Stand-in for the widget toolkit's DTreeItem: one item of a DTree; it knows its parent and children.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

public abstract class DTreeItem
{
  public DTreeItem getParent()
  {
    return _parent;
  }

  // the position among the parent's children, -1 without a parent
  public int getIndex()
  {
    return (_parent == null) ? -1 : _parent._children().indexOf(this);
  }

  public int getItemCount()
  {
    return _children().size();
  }

  public DTreeItem getItem(int index)
  {
    return (DTreeItem)_children().elementAt(index);
  }

  // the tree whose root this item is under, or null
  public DTree getTree()
  {
    DTreeItem item = this;
    while (item._parent != null)
      item = item._parent;
    return item._tree;
  }

  public String getLabel()
  {
    return null;
  }

  public void setLabel(String label)
  {
  }

  public Image getIcon()
  {
    return null;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void setExpanded(boolean expanded)
  {
    _expanded = expanded;
    _changed();
  }

  // the item itself when it implements DTreeDragSource
  public DTreeDragSource getDragSource()
  {
    return (this instanceof DTreeDragSource) ? (DTreeDragSource)this : null;
  }

  // the item itself when it implements DTreeDropTarget
  public DTreeDropTarget getDropTarget()
  {
    return (this instanceof DTreeDropTarget) ? (DTreeDropTarget)this : null;
  }

  public String getAccessibleType()
  {
    return _accessibleType;
  }

  public void setAccessibleType(String type)
  {
    _accessibleType = type;
  }

  Vector _children()
  {
    return (_children == null) ? _NONE : _children;
  }

  void _changed()
  {
    DTree tree = getTree();
    if (tree != null)
      tree.itemsChanged();
  }

  DTreeItem _parent;
  DTree _tree;
  Vector _children;
  private boolean _expanded;
  private String _accessibleType;
  private static final Vector _NONE = new Vector(0);
}
