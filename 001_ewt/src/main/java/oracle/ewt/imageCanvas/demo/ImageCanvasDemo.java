/*
 * Applet that pairs a tree of labelled images with an image viewer in one frame. start builds an
 * ImageCanvas with no image and an ImageTree that keeps a reference to it, puts each in a
 * ScrollBox, fills the tree and shows the frame. Selecting an item in the tree then makes
 * ImageTree push that item's image into the canvas. stop hides and disposes the frame, so each
 * start creates a fresh frame and the matching stop releases it.
 */
package oracle.ewt.imageCanvas.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class ImageCanvasDemo extends BufferedApplet
{
    public void start()
    {
        _frame = new BufferedFrame("Image Canvas Demo");
        ImageCanvas imgcanvas = new ImageCanvas(null);
        ScrollBox canvasBox = new ScrollBox(imgcanvas);
        ImageTree tree = new ImageTree(imgcanvas);
        ScrollBox treeBox = new ScrollBox(tree);
        tree.setBackground(Color.white);

        _populateTree(tree);

        _frame.setLayout(new BorderLayout());
        _frame.add(canvasBox, "Center");
        _frame.add(treeBox, "West");
        _frame.setSize(700, 400);
        _frame.setVisible(true);
    }

    public void stop()
    {
        // The null check covers stop being called before start, and clearing the field makes a
        // second stop do nothing.
        if (_frame != null)
        {
            _frame.setVisible(false);
            _frame.dispose();
            _frame = null;
        }
    }

    /**
     * Builds two group nodes under the root, each with an icon but a null image. Under them it
     * adds leaves that pair a tree icon with a separate image for the canvas. Every file is
     * resolved against the document base, and getImage returns without waiting for the data.
     */
    private void _populateTree(DTree tree)
    {
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        tree.setRoot(root);

        Image icon = getImage(getDocumentBase(), "images/weekday.gif");
        DTreeSimpleParent parent = new ImageItem("Weekday Strips", icon, null);
        root.addItem(parent);

        icon = getImage(getDocumentBase(), "images/dil-1104s.gif");
        Image image = getImage(getDocumentBase(), "images/dil-1104.gif");
        DTreeSimpleParent leaf = new ImageItem("November 4, 1996", icon, image);
        parent.addItem(leaf);

        icon = getImage(getDocumentBase(), "images/dil-1105s.gif");
        image = getImage(getDocumentBase(), "images/dil-1105.gif");
        leaf = new ImageItem("November 5, 1996", icon, image);
        parent.addItem(leaf);

        icon = getImage(getDocumentBase(), "images/dil-1106s.gif");
        image = getImage(getDocumentBase(), "images/dil-1106.gif");
        leaf = new ImageItem("November 6, 1996", icon, image);
        parent.addItem(leaf);

        icon = getImage(getDocumentBase(), "images/dil-1107s.gif");
        image = getImage(getDocumentBase(), "images/dil-1107.gif");
        leaf = new ImageItem("November 7, 1996", icon, image);
        parent.addItem(leaf);

        icon = getImage(getDocumentBase(), "images/sunday.gif");
        DTreeSimpleParent sundayParent = new ImageItem("Sunday Strips", icon, null);
        root.addItem(sundayParent);

        icon = getImage(getDocumentBase(), "images/dilsun-1027s.gif");
        image = getImage(getDocumentBase(), "images/dilsun-1027.gif");
        leaf = new ImageItem("October 27, 1996", icon, image);
        sundayParent.addItem(leaf);

        icon = getImage(getDocumentBase(), "images/dilsun-1103s.gif");
        image = getImage(getDocumentBase(), "images/dilsun-1103.gif");
        leaf = new ImageItem("November 3, 1996", icon, image);
        sundayParent.addItem(leaf);

        // Expanding both groups last makes every leaf visible without the user opening them.
        parent.setExpanded(true);
        sundayParent.setExpanded(true);
    }


    private BufferedFrame _frame;
}
