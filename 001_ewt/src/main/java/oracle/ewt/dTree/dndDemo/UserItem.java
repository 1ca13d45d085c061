/*
 * Tree node for one user whose children are that user's bookmarks, drawn from a data source
 * wrapped around the user. The node does not store the user; it looks it up from its parent by its
 * own index. As a drag source it hands out a copy of the user, and after a move it takes the
 * original out of its group.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDragSource;
import oracle.ewt.dTree.DTreeDropTarget;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

public class UserItem extends DTreeDeferredParent implements
                                                 BookMarkContainerItem,
                                                 DTreeDragSource {
  public UserItem(User user) {
    super(new BookMarkContainerDataWrapper(user));
  }

  public DTreeDropTarget getDropTarget() {
    return BookMarkDropTarget.getDropTarget();
  }

  public Image getIcon() {
    return getTree().getUIDefaults().getImage("FileChooser.folder");
  }

  public DTreeItemFactory getItemFactory() {
    // The data source given to the superclass must also be an item factory, or this cast fails.
    return (DTreeItemFactory)getDataSource();
  }

  public String getLabel() {
    return getUser().getName();
  }

  public User getUser() {
    // Looked up each time, so it returns whatever the parent holds at this node's index now.
    return (User)getDeferringParent().getChildData(getIndex());
  }

  public BookMarkContainer getBookMarkContainer() {
    return (BookMarkContainer)getDeferringParent().getChildData(getIndex());
  }


  public int getSourceActions(DTreeItem itemBeingDragged) {
    return DnDConstants.ACTION_COPY_OR_MOVE;
  }

  public Transferable getTransferable(DTreeItem itemBeingDragged) {
    // transfer a copy of the user
    return new UserTransfer((User)getUser().clone());
  }

  public void dragDropEnd(DTreeItem itemBeingDragged, int dropAction) {
    // Only a move takes the original out, and only when the parent node is a group; a copy leaves
    // it in place.
    if (dropAction == DnDConstants.ACTION_MOVE) {
      // Remove ourselves from the group.
      DTreeItem parent = getParent();
      if (parent instanceof GroupItem) {
        ((GroupItem)parent).getGroup().removeUser(getUser());
      }
    }
  }
}
