/*
 * AWT event that a book mark container raises when an entry is added or removed. It carries the
 * container as its source, along with the affected BookMark and its index.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.AWTEvent;

public class BookMarkContainerEvent extends AWTEvent
{
    /**
     * Ids start at 2000, just above AWTEvent.RESERVED_ID_MAX (1999), so they do not clash with the
     * built-in AWT event ids.
     */
    private static final int _BASE_EVENT = 2000;
    public static final int BOOKMARK_ADDED = _BASE_EVENT;
    public static final int BOOKMARK_REMOVED = _BASE_EVENT + 1;

    private BookMark _bookMark;
    private int _index;

    public BookMarkContainerEvent(BookMarkContainer bookMarkContainer,
                                  int type,BookMark bookMark,int index)
    {
        super(bookMarkContainer,type);
        _bookMark = bookMark;
        _index = index;
    }

    public BookMark getBookMark()
    { return _bookMark; }

    public BookMarkContainer getBookMarkContainer()
    { return (BookMarkContainer)getSource(); }

    public int getIndex()
    { return _index; }
}
