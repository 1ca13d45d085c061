/*
 * Logs a header's selection, move and resize notifications to standard output, one line per
 * callback naming the affected item. All three listener interfaces share one verbose flag. Every
 * callback checks isVerbose() before printing, so nothing is printed until setVerbose(true) is
 * called.
 */
package oracle.ewt.header.demo;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelectListener;

final class DemoHeaderAdapter
    implements HeaderSelectListener, HeaderMoveListener, HeaderResizeListener
{

    public void setVerbose(boolean set)
    {
        _verbose = set;
    }

    public boolean isVerbose()
    {
        return(_verbose);
    }

    public void itemSelecting(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Selecting Item " +
                               e.getHeaderItem());
    }

    public void itemSelected(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Selected Item "+
                               e.getHeaderItem());
    }

    public void itemDeselecting(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Deselecting Item " +
                               e.getHeaderItem());
    }

    public void itemDeselected(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Deselected Item "+
                               e.getHeaderItem());
    }

    public void itemMoving(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Moving Item " +
                               e.getHeaderItem());
    }

    /**
     * Only the completed move reports a position. It casts the event source to Header and asks for
     * the item's visible index, so the line reads like "Moved Item X to 3", giving the item's
     * place in display order after the move.
     */
    public void itemMoved(HeaderEvent e)
    {
        if(isVerbose())
        {
            Header h = (Header) e.getSource();
            int i = h.getItemVisibleIndex(e.getHeaderItem());

            System.out.println("Moved Item " +
                               e.getHeaderItem() +
                               " to " + i);
        }
    }

    public void itemResizing(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Resizing Item " +
                               e.getHeaderItem());
    }

    public void itemResized(HeaderEvent e)
    {
        if(isVerbose())
            System.out.println("Resized Item " +
                               e.getHeaderItem());
    }

    /**
     * Starts as false, which keeps every callback silent.
     */
    private boolean _verbose;
}
