/*
 * Transferable that carries one BookMark under the BookMark flavor only. getTransferData returns
 * the very instance given to the constructor rather than a copy, so the drop target inserts the
 * same object the source still holds.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class BookMarkTransfer implements Transferable
{
    private BookMark _bookMark;

    public BookMarkTransfer(BookMark bookMark)
    { _bookMark = bookMark; }

    //
    // Transferable implementation
    //
    public DataFlavor[] getTransferDataFlavors()
    {
        // A new array is built on every call.
        DataFlavor[] flavor = new DataFlavor[1];
                
        flavor[0] = BookMark.getBookMarkFlavor();
        
        return flavor;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    { return flavor.equals(BookMark.getBookMarkFlavor()); }

    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException
    {
        // Any other flavor throws UnsupportedFlavorException.
        if (flavor.equals(BookMark.getBookMarkFlavor()))
            return _bookMark;
        else
            throw new UnsupportedFlavorException(flavor);
    }    
}
