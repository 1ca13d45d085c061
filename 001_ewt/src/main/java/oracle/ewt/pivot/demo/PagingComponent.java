package oracle.ewt.pivot.demo;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.util.Enumeration;

import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.pivot.PivotEvent;
import oracle.ewt.pivot.PivotListener;
import oracle.ewt.pivot.PivotTransfer;

/**
 * This class manages a collection of PagingItem components, permitting
 * them to be rearranged interactively using Drag-n-Drop gestures.
 * PivotEvents and SwapEvents may be generated and sent to listeners when
 * pivot or swap operations are performed on the PagingItem objects.
 *
 * @see PagingItem
 */
public class PagingComponent extends LWComponent
{
  /**
   * Creates an empty PagingComponent.
   */
  public PagingComponent()
  {
    this(null);
  }

  /**
   * Creates a PagingComponent with the specified collection of
   * PagingItem objects.
   *
   * @param items The collection of PagingItem objects to use.
   */
  public PagingComponent(
    PagingItem[] items)
  {
    // The null layout leaves placement to doLayout, which lines the items up left to right.
    setLayout(null);
    setBackground(Color.white);
    // addItem registers each item with these listeners, so they are made first
    _droppy = new Droppy();
    _draggy = new Draggy();

    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
        addItem(items[i]);
    }

    // Setup a drop-target on this component
    new DropTarget(this, _droppy);
  }

  /**
   * Adds a PagingItem to this PagingComponent at the specified
   * location.
   *
   * @param item The PagingItem to be added.
   * @param index The position to add the item at.
   *
   * @see #addItem(PagingItem)
   */
  public void addItem(
    PagingItem item,
    int index)
  {
    // Define source/target for D-n-D transfers
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(item,
                                                                         DnDConstants.ACTION_MOVE,
                                                                         _draggy);
    // Each item is also a drop target. Its events go to the same shared listener, which tells
    // items apart by the drop target context's component.
    new DropTarget(item, _droppy);

    add(item, index);
  }

  /**
   * Adds the PagingItem to this PagingComponent at the next available
   * position.
   *
   * @param item The PagingItem to be added.
   *
   * @see #addItem(PagingItem, int)
   */
  public final void addItem(
    PagingItem item)
  {
    addItem(item, getComponentCount());
  }

  /**
   * Returns the PagingItem at the specified position.
   *
   * @param index The position of the PagingItem to be fetched.
   */
  public PagingItem getItem(
    int index)
  {
    return (PagingItem)getComponent(index);
  }

  /**
   * Returns the position of the specified Component or -1 if the
   * Component is not found.
   *
   * @param component The Component to be found.
   */
  public int getIndex(
    Component component)
  {
    int index = -1;
    int count = getComponentCount();

    for (int i = 0; i < count; i++)
    {
      // Matches by reference, not equals. Returns -1 when the component is not a child.
      if (getComponent(i) == component)
      {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Sets whether swapping of PagingItem objects is allowed.
   *
   * @param allowed If TRUE, a PagingItem may be dropped on another
   *        PagingItem to perform a swap operation.  If FALSE, a
   *        PagingItem may only be dropped between two existing items.
   */
  public void setSwapAllowed(
    boolean  allowed)
  {
    _allowSwap = allowed;
  }

  /**
   * Queries whether swapping of PagingItem objects is allowed.
   *
   * @return TRUE if a PagingItem may be dropped on top of another.
   *
   * @see #setSwapAllowed(boolean)
   */
  public boolean isSwapAllowed()
  {
    return _allowSwap;
  }

  /**
   * Sets whether pivoting of PagingItem objects is allowed.
   *
   * @param allowed TRUE if pivoting is allowed, else FALSE.
   */
  public void setPivotAllowed(
    boolean  allowed)
  {
    _allowPivot = allowed;
  }

  /**
   * Queries whether pivoting of PagingItem objects is allowed.
   *
   * @return TRUE if pivoting is allowed.
   *
   * @see #setPivotAllowed(boolean)
   */
  public boolean isPivotAllowed()
  {
    return _allowPivot;
  }

  /**
   * Registers a PivotListener to be notified when a pivot or swap
   * operation occurs.
   *
   * @param listener The PivotListener to be notified.
   */
  public synchronized void addPivotListener(
    PivotListener listener)
  {
    if (_pivotListeners == null)
      _pivotListeners = new ListenerManager();

    _pivotListeners.addListener(listener);
  }

  /**
   * Removes a PivotListener from the set of listeners notified when a
   * pivot or swap operation occurs.
   *
   * @param listener The PivotListener to be removed.
   *
   * @see #addPivotListener(PivotListener)
   */
  public synchronized void removePivotListener(
    PivotListener listener)
  {
    if (_pivotListeners != null)
      _pivotListeners.removeListener(listener);
  }

  /**
   * Lays out this PagingComponent's components.
   */
  public void doLayout()
  {
    Dimension   size = getSize();
    Component[] components = getComponents();

    if (components != null)
    {
      int       x = 0;

      for (int i = 0; i < components.length; i++)
      {
        Dimension     compSize = components[i].getPreferredSize();

        // Each child keeps its preferred width and is stretched to the full height of the
        // container. Children that do not fit are placed past the right edge and are not shrunk.
        components[i].setBounds(x, 0, compSize.width, size.height);
        x += compSize.width;
      }
    }
  }

  /**
   * Calculates the preferred size of this PagingComponent.
   *
   * @return The preferred size of this PagingComponent.
   */
  public Dimension getPreferredSize()
  {
    int width = 0;
    // Height is never smaller than _MIN_HEIGHT, even with no children.
    int height = _MIN_HEIGHT;
    Component[] components = getComponents();

    if (components != null)
    {
      for (int i = 0; i < components.length; i++)
      {
        Dimension   size = components[i].getPreferredSize();

        if (size.height > height)
          height = size.height;

        width += size.width;
      }
    }

    return new Dimension(width, height);
  }

  /**
   * Overrides the default event processing to map incoming
   * PivotEvents to the correct PivotListener handler method.
   */
  protected void processEventImpl(
    AWTEvent      event)
  {
    if (event instanceof PivotEvent)
      processPivotEvent((PivotEvent)event);
    else
      super.processEventImpl(event);
  }

  /**
   * Maps incoming PivotEvents to the correct PivotListener handler
   * method.
   *
   * @param event The PivotEvent to process.
   */
  protected void processPivotEvent(
    PivotEvent event)
  {
    if (_pivotListeners != null)
    {
      Enumeration iter = _pivotListeners.getListeners();

      if (iter != null)
      {
        // 2001 is pivot and 2002 is swap, matching firePivotEvent and fireSwapEvent. Any other ID
        // is ignored.
        switch (event.getID())
        {
        // pivot
        case PivotEvent.PIVOT:
          while (iter.hasMoreElements())
            ((PivotListener)iter.nextElement()).pivot(event);
          break;

        // swap
        case PivotEvent.SWAP:
          while (iter.hasMoreElements())
            ((PivotListener)iter.nextElement()).swap(event);
          break;
        }
      }
    }
  }

  /**
   * Overrides the default painting mechanism to render an indication
   * of where a dragged item will be dropped.
   *
   * @param graphics The graphics contex used for painting.
   */
  protected void paintOverChildren(
    Graphics        graphics)
  {
    // The insertion bar is drawn only for a non-swap drop. Swap feedback is shown by the target
    // item's background instead.
    if ((_swapping == false) && (_dropIndex != -1) && isPivotAllowed())
    {
      // Don't paint the drop-target indicator when dropping right
      // beside the dragged item itself
      if ((_dragComponent != null) &&
          ((getIndex(_dragComponent) == _dropIndex) ||
           (getIndex(_dragComponent) + 1 == _dropIndex)))
        return;

      int       x;
      int       componentCount = getComponentCount();

      // Place marker at end if off the collection
      if (_dropIndex == componentCount)
      {
        // When the drop index equals the count, the marker goes at the right edge of the last
        // child, or at 0 when the container is empty.
        if (componentCount == 0)
        {
          x = 0;
        }
        else
        {
          Component   last = getComponent(componentCount - 1);
          Point       pos = last.getLocation();
          Dimension   size = last.getSize();

          x = pos.x + size.width;
        }
      }
      else
      {
        x = getComponent(_dropIndex).getLocation().x;
      }

      // Draw a box as a drop-target feedback indicator
      Color       color = graphics.getColor();

      graphics.setColor(Color.black);

      Rectangle   bounds = getInnerBounds();

      // The bar is centered on the boundary. It is then clamped inside the inner bounds, for
      // example x=0 becomes -2 and is clamped back to bounds.x.
      x -= (_FEEDBACK_SIZE/2);

      if (x < bounds.x)
        x = bounds.x;

      if ((x + _FEEDBACK_SIZE) > bounds.width)
        x = bounds.width - _FEEDBACK_SIZE;

      graphics.fillRect(x, bounds.y, _FEEDBACK_SIZE, bounds.height);

      if (color != null)
        graphics.setColor(color);
    }
  }

  /**
   * Returns the drag image to be used for a PagingItem at the
   * specified position.  By default, this uses the rendered
   * representation of the PagingItem as the drag image.
   *
   * @param index The position of the PagingItem to get an image for.
   */
  Image getDragImage(
    int         index)
  {
    Component   comp = getComponent(index);

    // Setup drag-image
    Dimension   size = comp.getSize();
    // createImage may return null, for example before the component is displayable. In that case
    // the drag starts with no image.
    Image       dragImage = createImage(size.width, size.height);

    if (dragImage != null)
      comp.paint(dragImage.getGraphics());

    return dragImage;
  }

  /**
   * Sets off a PivotEvent indicating that a pivot operation has
   * occurred.
   *
   * @param source The source for this PivotEvent.
   * @param sourceHint A source-specific hint used for generating
   *        the event.
   * @param target The target for this PivotEvent.
   * @param targetHint A target-specific hint used for generating
   *        the event.
   */
  final void firePivotEvent(
    Object      source,
    int         sourceHint,
    Object      target,
    int         targetHint)
  {
    processEvent(new PivotEvent(source, PivotEvent.PIVOT, target,
                                sourceHint, targetHint));
  }

  /**
   * Sets off a PivotEvent indicating that a swap operation has
   * occurred.
   *
   * @param source The source for this PivotEvent.
   * @param sourceHint A source-specific hint used for generating
   *        the event.
   * @param target The target for this PivotEvent.
   * @param targetHint A target-specific hint used for generating
   *        the event.
   */
  final void fireSwapEvent(
    Object      source,
    int         sourceHint,
    Object      target,
    int         targetHint)
  {
    processEvent(new PivotEvent(source, PivotEvent.SWAP, target,
                                sourceHint, targetHint));
  }

  /**
   * Queries whether a swap operation should be performed based on
   * the specified target Component position.
   *
   * @param component The Component being pivoted.
   * @param location The location to query.
   *
   * @return TRUE if a swap operation is to be performed.
   */
  boolean isSwap(
    Component   component,
    Point       location)
  {
    boolean     isSwap = false;

    // Get swap status
    if (isSwapAllowed() && (component != this))
    {
      // Calculate if we're fully in or just half-way in the component
      isSwap = ((location.x >= _PIVOT_SIZE) &&
                (location.x <= (component.getSize().width - _PIVOT_SIZE)));
    }

    return isSwap;
  }

  /**
   * Returns a drop index based on the specified Component,
   * Component-relative position and swap state.  If the
   * position is in the left half of the Component, the
   * index will be before the specified Component; if the right half,
   * after the Component.
   *
   * @param component The Component being pivoted.
   * @param mouseLoc The location to query.
   * @param isSwap TRUE if a swap operation is to be performed.
   *
   * @return The index to use.
   */
  int getIndex(
    Component   component,
    Point       mouseLoc,
    boolean     isSwap)
  {
    int index;

    // A pointer over the empty part of the container appends at the end.
    if (component == this)
    {
      // Bad luck, not over an item
      index = getComponentCount();
    }
    else
    {
      index = getIndex(component);

      // Calculate if we're fully in or just half-way in the component
      if (!isSwap)
      {
        // For an insert, the right half of an item means after it. For example, on a 40-pixel
        // item, x=21 gives index+1 and x=20 keeps index.
        if (mouseLoc.x > (component.getSize().width/2))
          ++index;
      }
    }

    return index;
  }

  /**
   * Sets the drop location and swap state.  If the new location and/or
   * swap state differ from the current state, this will cause the
   * drop-target rendering to be updated to give feedback on the
   * pending operation.
   *
   * @param index The location where drop will occur.
   * @param isSwap TRUE if a swap operation will be performed.
   */
  void setDropLocation(
    int         index,
    boolean     isSwap)
  {
    // The old item's swap highlight is cleared before moving, so at most one item shows the
    // swapping state.
    if ((_dropIndex != index) || (isSwap != _swapping))
    {
      // The index can equal the component count, meaning append. No item sits at that position, so
      // it is not highlighted.
      if ((_dropIndex != -1) && (_dropIndex < getComponentCount()))
        getItem(_dropIndex).setSwapping(false);

      _dropIndex = index;
      _swapping = isSwap;

      if ((_dropIndex != -1) && (_dropIndex < getComponentCount()))
        getItem(_dropIndex).setSwapping(isSwap);

      paintImmediate();
    }
  }

  PagingItem    _dragComponent;
  int           _dropIndex = -1;

  // The preferred height for this drop-panel
  private static int _MIN_HEIGHT = 30;

  // The size of the feedback indicator
  private static final int    _FEEDBACK_SIZE = 5;

  // The swap "pivot" size, relative to both edges
  private static final int    _PIVOT_SIZE = 6;

  // Flags indicating whether reordering/swapping of components is
  // allowed
  private boolean             _allowSwap;
  private boolean             _allowPivot;

  // Flag indicating whether this drag operation is a swap
  private boolean             _swapping;

  // Listeners for Drag-n-Drop operations
  private DragGestureListener _draggy;
  private DropTargetListener  _droppy;

  // Listeners for PivotEvent indication
  private ListenerManager _pivotListeners;

  // DropTargetListener registered for this component
  private class Droppy
    implements DropTargetListener
  {
    public void dragEnter(
      DropTargetDragEvent   event)
    {
      // Get sub-items position
      Component           component = event.getDropTargetContext().getComponent();
      boolean             isSwap = isSwap(component, event.getLocation());
      int                 index = getIndex(component, event.getLocation(),
                                           isSwap);

      setDropLocation(index, isSwap);
    }

    public void dragOver(
      DropTargetDragEvent   event)
    {
      // Get sub-items position
      Component           component = event.getDropTargetContext().getComponent();
      boolean             isSwap = isSwap(component, event.getLocation());
      int                 index = getIndex(component, event.getLocation(),
                                           isSwap);

      setDropLocation(index, isSwap);
    }

    public void dropActionChanged(
      DropTargetDragEvent   event)
    {
    }

    public void dragExit(
      DropTargetEvent       event)
    {
      // Make sure we've reset our drop-target state
      setDropLocation(-1, false);
    }

    public void drop(
      DropTargetDropEvent   event)
    {
      // Prevent a drop on itself, and any drop but a swap while pivoting is not allowed
      if (((_dragComponent != null) && (_dropIndex != -1) &&
          (getIndex(_dragComponent) == _dropIndex)) || (!_swapping && !isPivotAllowed()))
      {
        event.rejectDrop();
        setDropLocation(-1, false);
        return;
      }

      // The values are copied before setDropLocation resets _dropIndex and _swapping to -1 and
      // false.
      int                   dropIndex = _dropIndex;
      boolean               isSwap = _swapping;

      // Make sure we've reset our drop-target state
      setDropLocation(-1, false);

      Transferable          transfer = event.getTransferable();
      PivotTransfer         data;

      try
      {
        // The instanceof test adds nothing after the cast. A wrong flavor or type is handled by
        // the catch, which reports a failed drop.
        if (((data = (PivotTransfer)transfer.getTransferData(PivotTransfer.DATA_FLAVOR)) != null) &&
            (data instanceof PivotTransfer))
        {
          Object            source = data.getSource();
          int               sourceIndex = data.getIndex();

          // See if it was a pivot or a swap based on the current
          // drop location
          if (!isSwap)
            firePivotEvent(source, sourceIndex, PagingComponent.this, dropIndex);
          else
            fireSwapEvent(source, sourceIndex, PagingComponent.this, dropIndex);

          // Inform source of success
          event.getDropTargetContext().dropComplete(true);
        }
        else
        {
          event.getDropTargetContext().dropComplete(false);
        }
      }
      catch (Exception e1)
      {
        event.getDropTargetContext().dropComplete(false);
      }
    }
  }

  // DragSourceListener registered for this component
  private class Draggy
    implements DragGestureListener, DragSourceListener
  {
    public void dragGestureRecognized(
      DragGestureEvent  event)
    {
      // Get the mouse location in the component
      Point       mouseLoc = event.getDragOrigin();

      Component   component = event.getComponent();
      int         index = getIndex(component);

      // Get the drag image for this component.
      Image       dragImage = getDragImage(index);

      // Set dragging state for this item
      if (component instanceof PagingItem)
      {
        // The dragged item is remembered so that paintOverChildren and drop can detect no-op
        // positions. It is cleared in dragDropEnd.
        _dragComponent = (PagingItem)component;
        _dragComponent.setDragging(true);
      }

      // Initiate drag operation
      event.startDrag(null, dragImage,
                      new Point(-mouseLoc.x, -mouseLoc.y),
                      PivotTransfer.createTransferable(PagingComponent.this, index),
                      this);
    }

    public void dragEnter(
      DragSourceDragEvent   event)
    {
    }

    public void dragOver(
      DragSourceDragEvent   event)
    {
    }

    public void dropActionChanged(
      DragSourceDragEvent   event)
    {
    }

    public void dragExit(
      DragSourceEvent       event)
    {
    }

    public void dragDropEnd(
      DragSourceDropEvent   event)
    {
      // Reset dragging state for this item
      if (_dragComponent != null)
      {
        _dragComponent.setDragging(false);

        _dragComponent = null;
      }
    }
  }
}
