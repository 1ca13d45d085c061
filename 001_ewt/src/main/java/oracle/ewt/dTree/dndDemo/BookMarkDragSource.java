/*
 * Single shared drag source for book mark tree items. It offers move or copy for any BookMarkItem,
 * packs the item's BookMark into a BookMarkTransfer, and updates the source container after the
 * drop. That last step relies on the drop target having inserted the very BookMark instance that
 * the transfer carried.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.ewt.dTree.DTreeDragSource;
import oracle.ewt.dTree.DTreeItem;

/**
 * DTreeDragSource implementation for BookMark objects.
**/
public class BookMarkDragSource implements DTreeDragSource
{
    private static BookMarkDragSource _sInstance;

    private BookMarkDragSource()
    { }

    /**
     * Created on first use; every caller gets the same instance.
     */
    public static BookMarkDragSource getDragSource()
    {
        if (_sInstance == null)
            _sInstance = new BookMarkDragSource();
            
        return _sInstance;
    }

    //
    // DTreeDragSource implementation
    //
    public int getSourceActions(DTreeItem item)
    { return (item instanceof BookMarkItem)
             ? DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY
             : DnDConstants.ACTION_NONE; }

    public Transferable getTransferable(DTreeItem item)
    { return (item instanceof BookMarkItem)
             ? new BookMarkTransfer(((BookMarkItem)item).getBookMark())
             : null; }

    public void dragDropEnd(DTreeItem item,int dropAction)
    {
        // The dragged item's parent must be a BookMarkContainerItem. The index is read before the
        // container is changed.
        BookMarkContainer container = 
            ((BookMarkContainerItem)item.getParent()).getBookMarkContainer();

        int childIndex = item.getIndex();

        // A move just removes the source entry. A copy replaces the source entry with a clone at
        // the same index, so the original instance, now also at the target, and the one left
        // behind are separate objects; cloning a folder copies its children as well. Any other
        // action leaves the source unchanged.
        if (dropAction == DnDConstants.ACTION_MOVE)
            container.removeBookMark(childIndex);
        else
            if (dropAction == DnDConstants.ACTION_COPY)
            {
                BookMark bookMark = ((BookMarkItem)item).getBookMark();
                container.removeBookMark(childIndex);
                container.addBookMark((BookMark)bookMark.clone(),childIndex);
            }
    }
}
