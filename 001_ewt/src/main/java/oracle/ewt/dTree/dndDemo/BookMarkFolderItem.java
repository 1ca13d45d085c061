/*
 * Tree node for a book mark folder. Its children come lazily from a BookMarkContainerDataWrapper
 * over the folder, and that wrapper is also the item factory that turns entries into folder or
 * leaf items. The node is both a drag source and a drop target, and, like the leaf item, it reads
 * its folder from the parent's child data at its own index instead of keeping the constructor
 * argument.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDragSource;
import oracle.ewt.dTree.DTreeDropTarget;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * A DTreeDeferredParent implementation for BookMark Folder objects.
 *
 * @see DTreeDeferredParent 
 *
 * @see DTreeDragSource 
 *
 * @see DTreeDropTarget
**/
public class BookMarkFolderItem extends DTreeDeferredParent
    implements BookMarkContainerItem, BookMarkItem
{
    
    /**
     * The folder is used only to build the data source; later lookups go through the parent.
     */
    public BookMarkFolderItem(BookMarkFolder folder)
    { super(new BookMarkContainerDataWrapper(folder)); }

    //
    // DTreeDragSource implementation
    //
    public DTreeDragSource getDragSource()
    { return BookMarkDragSource.getDragSource(); }

    //
    // DTreeDropTarget implementation
    //
    public DTreeDropTarget getDropTarget()
    { return BookMarkDropTarget.getDropTarget(); }    

    //
    // Generic item implementation
    //
    public Image getIcon()
    { return null; }

    /**
     * @inheritDoc
     *
     * @see DTreeDeferredParent#setDataSource
     * @see BookMarkContainerDataWrapper
     */
    public DTreeItemFactory getItemFactory()
    { return (DTreeItemFactory)getDataSource(); }

    public String getLabel()
    { return getBookMarkFolder().getName(); }
    
    //
    // BookMarkItem implementation
    //
    public BookMark getBookMark()
    { return getBookMarkFolder(); }

    //
    // BookMarkFolder access
    //
    public BookMarkFolder getBookMarkFolder()
    {
        // Fetched again from the parent's child data on every call, so nothing is cached in this
        // item.
        return (BookMarkFolder)getDeferringParent().getChildData(getIndex());
    }

    //
    // BookMarkContainerItem implementation
    //
    public BookMarkContainer getBookMarkContainer()
    {
        // The same lookup as getBookMarkFolder, returned as the container interface that the drag
        // source and drop target use.
        return (BookMarkContainer)getDeferringParent().getChildData(getIndex());
    }
    
    public String getAccessibleType()
    { return "folder"; }
}
