/*
 * Single shared drop target for book mark containers in the tree. getTargetAction accepts a drag
 * over a BookMarkContainerItem when the drag offers either the BookMark flavor or an array of
 * Transferables, and handleDrop then inserts the dropped book marks into that item's container.
 * Compound drops are checked in full before anything is inserted, then fed back through handleDrop
 * one element at a time. Both paths refuse a book mark that is the target item or one of its book
 * mark ancestors, since the target folder would then contain itself.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dTree.DTreeDropTarget;
import oracle.ewt.dTree.DTreeItem;

/**
 * DTreeDropTarget implementation for BookMark objects.
**/
public class BookMarkDropTarget implements DTreeDropTarget
{
    private static BookMarkDropTarget _sInstance;

    private BookMarkDropTarget()
    { }

    public static BookMarkDropTarget getDropTarget()
    {
        if (_sInstance == null)
            _sInstance = new BookMarkDropTarget();

        return _sInstance;
    }

    /**
     * Returns the source actions masked to copy and move. For example, BookMarkDragSource offers
     * MOVE|COPY, which passes unchanged, while a source that offers only a link action gets 0,
     * which is ACTION_NONE.
     */
    public int getTargetAction(DTreeItem targetItem,
                               int targetIndex,
                               Point location,
                               DataFlavor[] transferDataFlavors,
                               int sourceActions,
                               int modifiers)
    {
        if (targetItem instanceof BookMarkContainerItem)
        {
            // Transferable arrays are matched by the flavor that TransferUtils returns for
            // Transferable[].class. The first offered flavor that matches either one decides the
            // result.
            DataFlavor arrayFlavor = 
              TransferUtils.getDataFlavor(Transferable[].class);

            // accept single book marks and compound transfers of them,
            // only allowing copy or move
            for (int i = 0; i < transferDataFlavors.length; i++)
            {
                DataFlavor checkFlavor = transferDataFlavors[i];

                if (checkFlavor.equals(BookMark.getBookMarkFlavor()) ||
                    checkFlavor.equals(arrayFlavor))
                    return sourceActions & DnDConstants.ACTION_COPY_OR_MOVE;
            }
        }

        return DnDConstants.ACTION_NONE;
    }

    public boolean handleDrop(DTreeItem targetItem,
                              int targetIndex,
                              Point point,
                              Transferable transferable,
                              int dropAction)
    {
        // Only book mark containers accept drops
        if (targetItem instanceof BookMarkContainerItem)
        {
            // This is an "atom"
            if (transferable.isDataFlavorSupported(BookMark.getBookMarkFlavor()))
            {
                BookMark bookMark = null;

                // Any failure while reading the data refuses the drop.
                try
                { bookMark = (BookMark)transferable.getTransferData(BookMark.getBookMarkFlavor()); }
                catch (Exception e)
                { return false; }

                // A book mark can't be dropped into itself or its descendants
                if (!_isItemDescendent(targetItem,bookMark))
                {
                    // A targetIndex of -1 means no position was given, so it becomes the item
                    // count and the book mark is appended.
                    if (targetIndex == -1)
                        targetIndex = targetItem.getItemCount();

                    ((BookMarkContainerItem)targetItem)
                        .getBookMarkContainer()
                        .addBookMark(bookMark,targetIndex);

                    // When the book mark is the target or one of its ancestors, the code skips the
                    // insertion and returns false at the end.
                    return true;
                }
            }
            else // this is a compound transfer of multiple
                 // BookMark data items
            {
                // Reached only when the single BookMark flavor is not offered.
                Transferable[] bookMarks = null;

                DataFlavor arrayFlavor = TransferUtils.getDataFlavor(Transferable[].class);

                if (transferable.isDataFlavorSupported(arrayFlavor))
                {
                    try
                    {
                        bookMarks = (Transferable[])
                           transferable.getTransferData(arrayFlavor);
                    }
                    catch (Exception e)
                    { return false;  }

                    DataFlavor dataFlavor = BookMark.getBookMarkFlavor();

                    // make sure all the data items support the BookMark
                    // flavor and are not being dropped onto themselves.
                    for (int i = 0; i < bookMarks.length; i++)
                    {
                        // Every element is read and checked before anything is inserted, so one
                        // bad element or one self-drop refuses the whole drop and leaves the
                        // container unchanged.
                        if (!bookMarks[i].isDataFlavorSupported(dataFlavor))
                            return false;
                        else
                        {
                            BookMark bookMark = null;

                            try
                            {
                                bookMark =
                                    (BookMark)bookMarks[i].getTransferData(BookMark.getBookMarkFlavor());
                            }
                            catch (Exception e)
                            { return false; }

                            if (_isItemDescendent(targetItem,bookMark))
                                return false;
                        }
                    }

                    // with no target index, add bookMarks to end
                    // of container
                    if (targetIndex == -1)
                        targetIndex = targetItem.getItemCount();

                    // add the bookMarks on drop to the drop target container

                    for (int i = 0; i < bookMarks.length; i++)
                        handleDrop(targetItem,
                                   targetIndex + i,
                                   point,
                                   bookMarks[i],
                                   dropAction);

                    // Elements are inserted at targetIndex + i, which keeps their order. For
                    // example, three book marks dropped at index 2 land at 2, 3 and 4, and with no
                    // index given on a folder of five items they land at 5, 6 and 7.
                    return true;
                }
            }
        }

        // Targets that are not containers, and transfers offering neither flavor, end here.
        return false;
    }

    /**
     * Walks up from the item through its parents while they are BookMarkItems, comparing by
     * identity, and returns true as soon as one holds this exact BookMark. It returns false at the
     * first parent that is not a BookMarkItem, including null. For example, dropping folder F onto
     * its child folder G checks G, then F, and finds a match.
     */
    private boolean _isItemDescendent(DTreeItem item,BookMark bookMark)
    {
        if (item instanceof BookMarkItem)
        {
            if (((BookMarkItem)item).getBookMark() == bookMark)
                return true;
            else
                return _isItemDescendent(item.getParent(),bookMark);
        }
        else
            return false;
    }
}
