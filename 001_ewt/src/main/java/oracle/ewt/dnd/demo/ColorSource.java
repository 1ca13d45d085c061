/*
 * A lightweight component, 100 by 100 pixels, is both a drag source for its background colour and
 * a colour picker. Each mouse press not consumed by a listener sets a random background from a
 * fixed table. The constructor registers a default gesture recognizer with this component as both
 * the watched component and the listener. A recognised gesture therefore calls
 * dragGestureRecognized, which starts a drag carrying the current background wrapped by
 * ObjectTransferable. The DragSourceListener methods only log drag progress to standard output.
 */
package oracle.ewt.dnd.demo;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.dnd.DnDConstants;
import java.awt.event.MouseEvent;
import java.util.Random;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceContext;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;

class ColorSource
  extends    LWComponent
  implements DragSourceListener,
             DragGestureListener
{
  //  Public Methods
  public ColorSource()
  {
    setBackground(Color.red);
    // Mouse events are enabled so that processMouseEvent receives presses even when no mouse
    // listener is added.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);

    // Create our default drag gesture recognizer here.
    DragSource ds = DragSource.getDefaultDragSource();
    // Only ACTION_MOVE is offered as a source action for drags from this component.
    ds.createDefaultDragGestureRecognizer(
      this, DnDConstants.ACTION_MOVE, this);
  }

  // Override of LWComponent Method
  public Dimension getPreferredSize()
  {
    return new Dimension(100, 100);
  }

  // Implementation of DragGestureListener interface
  public void dragGestureRecognized(DragGestureEvent dge)
  {
    // We'll just use some dummy images
    Image item = ImageUtils.getNotLoadedImage();

    // Now use the convenience method to do it all...
    dge.startDrag(null,
      item,
      new Point(-item.getWidth(this),
                -item.getHeight(this)),
      ObjectTransferable
        .createTransferable(getBackground()),
      this);
  }


  // Mouse motion is ignored
  public void mouseMoved(MouseEvent me)
  {
  }

  // Event Handling
  protected void processMouseEvent(MouseEvent e)
  {
    // The superclass runs first, so registered listeners can consume the press; a consumed press
    // leaves the colour unchanged.
    super.processMouseEvent(e);
    if (e.isConsumed())
      return;

    // Only presses pick a colour; the index is a random number taken modulo the table length.
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      // CHANGE background color !!
      int c = Math.abs(_random.nextInt()) % _colors.length;
      System.out.println("Color = "+_colors[c]);
      setBackground(_colors[c]);
    }
  }

  // drag source listener
  public void dragEnter(DragSourceDragEvent e)
  {
    System.out.println("Source: enter");
  }

  public void dragOver(DragSourceDragEvent e)
  {
    System.out.println("Source: over");
  }

  public void dropActionChanged(DragSourceDragEvent e)
  {
    System.out.println("Source: action changed to "+e.getDropAction());
  }

  public void dragExit(DragSourceEvent e)
  {
    System.out.println("Source: exit");
  }

  public void dragDropEnd(DragSourceDropEvent e)
  {
    System.out.println("Source finished: success = "+e.getDropSuccess());
    // The drag context field is set back to null once a drag finishes, whether the drop succeeded
    // or not.
    _context = null;
  }

  /**
   * All instances share one static Random and one colour table.
   */
  private static      Random _random = new Random();
  private static      Color[] _colors =
  {
    SystemColor.control,
    Color.red,
    Color.blue,
    Color.green,
    Color.black,
    Color.white,
    Color.gray,
    Color.pink,
    Color.orange,
    Color.yellow,
    Color.cyan,
    Color.magenta
  };

  private DragSourceContext _context;
}
