package oracle.ewt.pivot.demo;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.laf.basic.SelTextColorChange;
import oracle.ewt.laf.oracle.OracleUIUtils;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.PainterStacker;

public class PagingItem extends AbstractPainterComponent
{
  /**
   * Creates a new PagingItem.
   */
  public PagingItem()
  {
    this(null);
  }

  /**
   * Creates a new PagingItem with the specified label.
   *
   * @param label The label to be displayed for this component.
   */
  public PagingItem(
    String      label)
  {
    setBackground(UIManager.getColor(LookAndFeel.CONTROL));
    setLabel(label);
  }

  /**
   * Sets the label to display for this component.
   *
   * @param value The label to display.
   *
   * @see #getLabel
   */
  public void setLabel(
    String      value)
  {
    _label = value;
    invalidate();
    repaint();
  }

  /**
   * Returns the label displayed for this component.
   *
   * @return The label displayed for this component.
   *
   * @see #setLabel
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * Sets the dragging state for this component.
   *
   * @param dragging TRUE if this component is being dragged, else
   *        FALSE.
   *
   * @see #isDragging
   */
  public void setDragging(
    boolean     dragging)
  {
    // Skips the background change and immediate repaint when the state is unchanged.
    if (isDragging() != dragging)
    {
      _dragging = dragging;
      setBackground(_getColor());
      paintImmediate();
    }
  }

  /**
   * Gets the dragging state for this component.
   *
   * @return TRUE if this component is being dragged, else FALSE.
   *
   * @see #setDragging(boolean)
   */
  public boolean isDragging()
  {
    return _dragging;
  }

  /**
   * Sets the swapping state for this component.
   *
   * @param swapping TRUE if a swap operation will be performed the
   *        next time this PagingItem is dropped, else FALSE.
   *
   * @see #isSwapping
   */
  public void setSwapping(
    boolean     swapping)
  {
    if (isSwapping() != swapping)
    {
      _swapping = swapping;
      setBackground(_getColor());
      paintImmediate();
    }
  }

  /**
   * Gets the swapping state for this component.
   *
   * @return TRUE if a swap operation will be performed the next time
   *         this PagingItem is dropped, else FALSE.
   *
   * @see #setSwapping(boolean)
   */
  public boolean isSwapping()
  {
    return _swapping;
  }

  /**
   * Returns the Painter to use for the decorations and selection
   * indication for this component.  It is composed of a
   * PainterStacker which overlays a PainterJoiner, which overlays the
   * PushButton border.  The PainterJoiner joins the label painter
   * with a grippie pattern painter.
   *
   * @see oracle.ewt.painter.Painter
   * @see oracle.ewt.button.PushButton
   */
  public Painter getPainter()
  {
    // A single painter is built lazily and shared by every PagingItem. It is not synchronized.
    if (_sPainter == null)
    {
      LWComponent     rep = new PushButton();

      _sPainter =
        new PainterStacker(
          new PainterJoiner(new FixedBorderPainter(new SelTextColorChange(OracleUIUtils.getSingleLineTextPainter()),
                                                   0, 4, 0, 4),
                            _sGrippyPainter,
                            10),
          rep.getBorderPainter());
    }


    return _sPainter;
  }

  protected int getPaintState()
  {
    int     state = super.getPaintState();

    // Adds bit 0x80 to the paint state while the item is dragged. This is one of the bits in the
    // grippy painter's repaint flags (135).
    if (_dragging)
      state |= 0x80;

    return state;
  }

  protected Object getPaintData(
    Object      current)
  {
    return _label;
  }

  /**
   * Dragging takes priority over swapping. A swap target gets a darker shade of the normal control
   * color.
   */
  private Color _getColor()
  {
    Color     bg = null;

    if (isDragging())
      bg = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT);
    else
    {
      bg = UIManager.getColor(LookAndFeel.CONTROL);

      if (isSwapping())
        bg = ColorUtils.darkerShadeColor(bg);
    }

    return bg;
  }

  // The painter for the grippy pattern joined with the label
  private static Painter _sGrippyPainter = new GrippyPainter();

  // The painter to be used as decoration and selection indicator
  private static Painter _sPainter;

  // The label for this item
  private String          _label;

  // Flag indicating whether this component is being dragged
  private boolean         _dragging;

  // Flag indicating whether this component is swapping with a
  // dragged component
  private boolean         _swapping;
}
