/*
 * Tree leaf for a single book mark: it stores no book mark itself, reads its BookMark from the
 * deferring parent's child data at its own index, and uses that book mark's name as its label.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDragSource;

/**
 *  Item for book mark
**/
public class BookMarkChildItem extends DTreeDeferredChild
    implements BookMarkItem
{
    public Image getIcon()
    {
        return null;
    }

    public String getLabel()
    {
        return getBookMark().getName();
    }

    public BookMark getBookMark()
    {
        return (BookMark)getDeferringParent().getChildData(getIndex());
    }

    public DTreeDragSource getDragSource()
    { return BookMarkDragSource.getDragSource(); }

    public String getAccessibleType()
    { return "bookmark"; }
}
