/*
 * Tool bar of left, center and right radio items that picks a text alignment and tells registered
 * AlignmentListeners when the user changes it. Construction builds the items first and then
 * applies the initial alignment, because selecting a radio finds it by id. A user press arrives
 * through processToolBarEvent, which recomputes the stored alignment from the radio states and
 * sends an AlignmentChangedEvent to each listener. setAlignment changes the radios directly and
 * makes no listener call of its own.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;

public class AlignmentToolBar extends ToolBar
{

  public AlignmentToolBar()
  {
    super(_NUM_TOOLBAR_ITEMS);

    _init(ALIGNMENT_LEFT);
  }

  public AlignmentToolBar(int alignment)
  {
    super(_NUM_TOOLBAR_ITEMS);

    _init(alignment);
  }

  /**
   * Does nothing when the value equals the stored one; the default branch covers ALIGNMENT_LEFT
   * and any value other than center or right.
   */
  public void setAlignment(int alignment)
  {
    if (alignment != _alignment)
    {
      _alignment = alignment;

      switch(alignment)
      {
        default:

          _getLeftItem().setState(true);
          break;

        case ALIGNMENT_CENTER:

          _getCenterItem().setState(true);
          break;

        case ALIGNMENT_RIGHT:

          _getRightItem().setState(true);
          break;
      }
    }
  }

  public int getAlignment()
  {
    return(_alignment);
  }

  /**
   * The listener manager is created on the first add and stays null until then.
   */
  public void addAlignmentListener(AlignmentListener listener)
  {
    if (_alignmentListeners == null)
    {
      _alignmentListeners = new ListenerManager();
    }

    _alignmentListeners.addListener(listener);
  }

  public void removeAlignmentListener(AlignmentListener listener)
  {
    _alignmentListeners.removeListener(listener);
  }

  /**
   * The base class handles the event first; only ITEM_ACTION on one of the three alignment radios
   * leads to a notification.
   */
  protected void processToolBarEvent(ToolBarEvent e)
  {
    super.processToolBarEvent(e);

    // A tool bar item changed its pressed state
    if (e.getID() == ToolBarEvent.ITEM_ACTION)
    {
      ToolBarItem item = e.getItem();

      if (item == _getLeftItem()   ||
          item == _getCenterItem() ||
          item == _getRightItem())
      {
        _deliverAlignmentChangeEvent();
      }
    }
  }

  private ToolBarRadio _getLeftItem()
  {
    return((ToolBarRadio)this.getItemById(_LEFT_TOOLBAR_ID));
  }

  private ToolBarRadio _getCenterItem()
  {
    return((ToolBarRadio)this.getItemById(_CENTER_TOOLBAR_ID));
  }

  private ToolBarRadio _getRightItem()
  {
    return((ToolBarRadio)this.getItemById(_RIGHT_TOOLBAR_ID));
  }

  private void _buildToolbar()
  {
    ImageSet leftImages       = _getImageSet("left");
    ImageSet centerImages     = _getImageSet("center");
    ImageSet rightImages      = _getImageSet("right");

    ToolBarRadio leftRadio   = new ToolBarRadio(_LEFT_TOOLBAR_ID, leftImages);
    leftRadio.setHelpText("Aligns the text along the left margin");
    leftRadio.setState(true);
    leftRadio.setLabel("Left");

    ToolBarRadio centerRadio = new ToolBarRadio(_CENTER_TOOLBAR_ID, centerImages);
    centerRadio.setHelpText("Aligns the text between the  margins");
    centerRadio.setLabel("Center");

    ToolBarRadio rightRadio  = new ToolBarRadio(_RIGHT_TOOLBAR_ID, rightImages);
    rightRadio.setHelpText("Aligns the text along the right margin");
    rightRadio.setLabel("Right");

    this.addItem(leftRadio);
    this.addItem(centerRadio);
    this.addItem(rightRadio);
  }

  /**
   * Resolves an image path relative to this class, e.g. "left" becomes "images/left.gif", and
   * wraps the loaded image in an ImageStrip.
   */
  private ImageSet _getImageSet(String filename)
  {
    filename = new StringBuffer().append("images/").append(filename).append(".gif").toString();

    return(new ImageStrip(ImageUtils.getImageResource(this.getClass(), filename), 16));
  }

  /**
   * Reads the radios in a fixed order: left wins if checked, then right, and center only when
   * neither is checked.
   */
  private void _updateAlignment()
  {
    if (_getLeftItem().getState())       _alignment = ALIGNMENT_LEFT;
    else if (_getRightItem().getState()) _alignment = ALIGNMENT_RIGHT;
    else                                 _alignment = ALIGNMENT_CENTER;
  }

  /**
   * Refreshes _alignment before building the event so listeners read the new value; with no
   * manager or no listeners the value is still updated. One event object is shared by every
   * listener.
   */
  private void _deliverAlignmentChangeEvent()
  {
    _updateAlignment();

    if (_alignmentListeners != null)
    {
      Enumeration   listeners = _alignmentListeners.getListeners();

      if (listeners != null)
      {
        AlignmentChangedEvent evt =
          new AlignmentChangedEvent(this, getAlignment());

        while (listeners.hasMoreElements())
        {
          AlignmentListener listener =
            (AlignmentListener) listeners.nextElement();

          listener.alignmentChanged(evt);
        }
      }
    }
  }

  /**
   * Because _alignment starts at 0, which matches no constant, the first setAlignment call with
   * any of the three constants passes its equality check.
   */
  private void _init(int alignment)
  {
    _buildToolbar();

    setAlignment(alignment);
  }

  // constants
  public static final int ALIGNMENT_LEFT   = 1;
  public static final int ALIGNMENT_RIGHT  = 2;
  public static final int ALIGNMENT_CENTER = 3;

  private static final int _NUM_TOOLBAR_ITEMS = 3;
  /**
   * Item ids for getItemById; they differ from the public values, e.g. center is id 2 but
   * ALIGNMENT_CENTER is 3.
   */
  private static final int _LEFT_TOOLBAR_ID   = 1;
  private static final int _CENTER_TOOLBAR_ID = 2;
  private static final int _RIGHT_TOOLBAR_ID  = 3;

  // data members

  private ListenerManager _alignmentListeners;
  private int             _alignment;
}
