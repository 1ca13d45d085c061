/*
 * A book mark that holds an ordered list of other book marks, which may themselves be folders, and
 * tells registered listeners of each insertion and removal, passing the entry and its index.
 * addBookMark and removeBookMark change the list first and then fire, so listeners see the updated
 * contents. clone copies the whole subtree.
 */
package oracle.ewt.dTree.dndDemo;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A book mark container object.
**/
public class BookMarkFolder extends BookMark implements BookMarkContainer
{
    private Vector _bookMarks;
    private ListenerManager _listeners;
    
    public BookMarkFolder(String folderName)
    {
        // A folder has no URL.
        super(folderName,null);

        _bookMarks = new Vector(0);
    }

    public void addBookMark(BookMark bookMark,int index)
    {
        // -1 means append; any other index must lie between 0 and the current size, or Vector
        // throws ArrayIndexOutOfBoundsException. With 3 entries, for example, -1 becomes 3.
        if (index == -1)
            index = _bookMarks.size();

        _bookMarks.insertElementAt(bookMark,index);
        fireBookMarkContainerEvent(
            new BookMarkContainerEvent(this,
                                       BookMarkContainerEvent.BOOKMARK_ADDED,
                                       bookMark,
                                       index));
    }

    public void removeBookMark(int index)
    {
        // The entry is fetched before removal so the event can carry it; an index out of range
        // throws here, before anything has changed.
        BookMark bookMark = getBookMark(index);

        _bookMarks.removeElementAt(index);
        fireBookMarkContainerEvent(
          new BookMarkContainerEvent(this,
                                     BookMarkContainerEvent.BOOKMARK_REMOVED,
                                     bookMark,
                                     index));
    }

    public BookMark getBookMark(int index)
    { return (BookMark)_bookMarks.elementAt(index); }

    public int getBookMarkCount()
    { return _bookMarks.size(); }

    public void addBookMarkContainerListener(BookMarkContainerListener bml)
    { 
        // The listener manager is created on the first registration, and a removal before any
        // registration does nothing.
        if (_listeners == null)
            _listeners = new ListenerManager();
        
        _listeners.addListener(bml); 
    }
    
    public void removeBookMarkContainerListener(BookMarkContainerListener bml)
    { 
        if (_listeners != null)
            _listeners.removeListener(bml); 
    }

    /**
     * Deep copy: a new folder with the same name gets a clone of each child at the same index, and
     * child folders clone their own children through this same method. Listeners are not copied,
     * so the clone's adds fire to no listener.
     */
    public Object clone()
    {
        BookMarkFolder clone = new BookMarkFolder(getName());

        int childCount = getBookMarkCount();

        for (int i = 0; i < childCount; i++)
            clone.addBookMark((BookMark)getBookMark(i).clone(),i);

        return clone;
    }

    protected void fireBookMarkContainerEvent(BookMarkContainerEvent bmce)
    {
        if (_listeners != null)
        {
            Enumeration listeners = _listeners.getListeners();

            while (listeners.hasMoreElements())
            {
                BookMarkContainerListener l = (BookMarkContainerListener)listeners.nextElement();
                // Events are dispatched by id, and an unknown id reaches no callback.
                switch (bmce.getID())
                {
                    case BookMarkContainerEvent.BOOKMARK_ADDED:
                        l.bookMarkAdded(bmce);
                        break;
        
                    case BookMarkContainerEvent.BOOKMARK_REMOVED:
                        l.bookMarkRemoved(bmce);
                    break;
                }
            }
        }
    }
}
