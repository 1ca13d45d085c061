/*
 * Callbacks a book mark container makes after an entry is added or removed.
 */
package oracle.ewt.dTree.dndDemo;

import java.util.EventListener;

public interface BookMarkContainerListener extends EventListener
{
    public void bookMarkAdded(BookMarkContainerEvent bMCE);

    public void bookMarkRemoved(BookMarkContainerEvent bMCE);
}
