/*
 * Tree that mirrors its selection into an ImageCanvas. On selection it shows the image of the
 * first item in the first selected range, cast to ImageItem. It clears the canvas with null when
 * the selection is empty or the item is a group node. The event then goes to the superclass for
 * normal handling.
 */
package oracle.ewt.imageCanvas.demo;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.imageCanvas.ImageCanvas;

class ImageTree extends DTree
{
    public ImageTree(ImageCanvas canvas)
    {
        super();

        _imgcanvas = canvas;
    }

    protected void processSelectionEvent(DTreeSelectionEvent event)
    {
        // 2006: items selected
        if (event.getID() == DTreeSelectionEvent.ITEMS_SELECTED)
        {
            Image img = null;
            DTreeRangeSet selrgs = event.getNewSelectionRanges();

            if (selrgs.getCount() > 0)
            {
                Object selitem = selrgs.getRange(0).getParent().
                    getItem(selrgs.getRange(0).getStartIndex());

                img = ((ImageItem)selitem).getImage();
            }

            _imgcanvas.setImage(img);
        }

        super.processSelectionEvent(event);
    }


    private ImageCanvas _imgcanvas;
}
