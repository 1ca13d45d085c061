package oracle.ewt.dnd.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.lwAWT.AbstractDSListDragger;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.LWListDragger;

/**
 * Demo applet: a drag source, a combined color source and target, a reorderable source list, a
 * move-only target list, and a label that accepts text drops.
 */
public class DNDDemo extends BufferedApplet
  implements DropTargetListener
{
  public void init()
  {
    // Make a panel
    LWComponent sourcePanel = new LWComponent();
    sourcePanel.setLayout(new BorderLayout());
    add(sourcePanel);
    sourcePanel.add(new LWLabel("Source"), BorderLayout.NORTH);
    // And stick in the source
    sourcePanel.add(new ColorSource(), BorderLayout.CENTER);

    // Make another panel
    LWComponent panel = new LWComponent();
    panel.setLayout(new BorderLayout());
    add(panel);
    panel.add(new LWLabel("Source and Target"), BorderLayout.NORTH);
    // And stick in the source
    ColorSource source = new ColorSource();
    panel.add(source, BorderLayout.CENTER);
    // The second ColorSource also receives drops, so it can take a color dragged from the first.
    new DropTarget(source, this);

    LWList list = new LWList(8);
    list.add("Source list");
    list.add("Supports reordering, too!");
    for (int i=0; i<20; i++)
      list.add("Item number "+i);
    add(list);
    
    AbstractDSListDragger dragger = new LWListDragger(list);
    dragger.setReorderingAllowed(true);
    // The source list offers both move and copy; the target list accepts move only.
    dragger.setSourceActions(DnDConstants.ACTION_MOVE | 
                             DnDConstants.ACTION_COPY);
    
    LWList targetList = new LWList(8);
    targetList.add("Target list");
    add(targetList);
    AbstractDSListDragger targetDragger = new LWListDragger(targetList);
    targetDragger.setTargetActions(DnDConstants.ACTION_MOVE);

    // Here's a label which is a target of our DnD excursions
    LWLabel target = new LWLabel("Drop some text on me!");
    // The label becomes a drop target with the same listener; drop tells the two apart by
    // component type.
    new DropTarget(target, this);
    add(target);
    
  }
  
  // target listener
  public void dragEnter(DropTargetDragEvent e)
  {
    System.out.println("Target: Drag enter");
  }

  public void dragOver(DropTargetDragEvent e)
  {
    System.out.println("Target: Drag over at "+e.getLocation());
  }

  public void dragExit(DropTargetEvent e)
  {
    System.out.println("Target: Drag exit");
  }

  public void dropActionChanged(DropTargetDragEvent e)
  {
    System.out.println("Target: action changed to "+e.getDropAction());
  }
    
  public void drop(DropTargetDropEvent e)
  {
    Class targetClass;
    Component component =
      e.getDropTargetContext().getComponent();
    // Labels expect a String and every other target expects a Color.
    if (component instanceof LWLabel)
    {
      // See if we can take a string
      targetClass = String.class;
    }
    else
    {
      // See if we can take a color
      targetClass = Color.class;
    }

    DataFlavor flavor = TransferUtils.getDataFlavor(targetClass);
    Transferable t = e.getTransferable();
    // Rejected before acceptDrop is called, so a drop with no matching flavor changes nothing.
    if (!t.isDataFlavorSupported(flavor))
    {
      // Our little target can't accept any of the
      // possible choices that the source is offering.
      e.rejectDrop();
      return;
    }

    try
    {
      // Here we choose the data flavor
      // and obtain the Object.
      Object o = t.getTransferData(flavor);
      // Depending on the class, do
      // different things with it
      if (component instanceof LWLabel)
        ((LWLabel)component).setText((String) o);
      else
      {
        component.setBackground((Color) o);
        // This sets the same background again, since component already came from the drop target
        // context.
        e.getDropTargetContext().getComponent().setBackground((Color) o);
        e.dropComplete(true);
      }
      // OK we get this
      e.acceptDrop(DnDConstants.ACTION_COPY);
      // Color drops reach dropComplete twice, once in the branch above and once here.
      e.dropComplete(true);
      return;
    }
    catch (Exception x)
    {
      System.err.println(x);
      x.printStackTrace();
      // Any failure while reading or applying the data reports the drop as unsuccessful.
      e.dropComplete(false);
    }
  }

}
