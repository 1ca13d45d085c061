/*
 * Tool bar that edits a font through a face list, a size list and bold and italic toggles, and
 * reports each user change to FontListeners. User input arrives two ways: the two lists call
 * itemStateChanged, and the toggles come through processToolBarEvent. Both paths rebuild the edit
 * font from the current control states and send a FontChangedEvent holding the old and new fonts.
 * setEditFont goes the other way, pushing a font's face, size and style into the controls.
 * Construction builds the items before applying the first font, since every control is found by
 * id.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;

public class FontToolBar extends ToolBar
  implements FontEditor, ItemListener
{
  public FontToolBar()
  {
    super(_NUM_TOOLBAR_ITEMS);

    // getFont() may be null here, before the bar is in a container; setEditFont then touches no
    // control and addNotify fills the font in later.
    _init(this.getFont());
  }

  public FontToolBar(Font font)
  {
    super(_NUM_TOOLBAR_ITEMS);

    _init(font);
  }

  public void setEditFont(Font font)
  {
    // Compares by identity, so an equal but distinct Font still updates the controls; a null font
    // is stored without touching them.
    if (font != _editFont)
    {
      _editFont = font;

      if (font != null)
      {
        String facename = font.getName();
        boolean bold    = font.isBold();
        boolean italic  = font.isItalic();
        int     fsize   = font.getSize();

        _getFaceChoice().select(facename);
        _getBoldItem().setState(bold);
        _getItalicItem().setState(italic);

        // Size entries are strings, so a 12-point font selects "12"; the face is likewise matched
        // by its name.
        String sizeString = String.valueOf(fsize);

        _getSizeChoice().select(sizeString);
      }
    }
  }

  public Font getEditFont()
  {
    return(_editFont);
  }

  // FontEditor interface

  public void addFontListener(FontListener listener)
  {
    if (_fontListeners == null)
    {
      _fontListeners = new ListenerManager();
    }

    _fontListeners.addListener(listener);
  }

  public void removeFontListener(FontListener listener)
  {
    _fontListeners.removeListener(listener);
  }

  public void addNotify()
  {
    super.addNotify();

    // Fall back to the component's own font if no edit font is set yet.

    if (_editFont == null)
    {
      setEditFont(getFont());
    }
  }

  // ItemListener interface

  public void itemStateChanged(ItemEvent e)
  {
    // ItemEvent.getStateChange() always returns ItemEvent.SELECTED or ItemEvent.DESELECTED.
    // For our purposes, we care about when the item becomes selected.

    if (e.getID() == ItemEvent.ITEM_STATE_CHANGED &&
        e.getStateChange() == ItemEvent.SELECTED)
    {
      // Both the face and size lists register this object as their item listener in _buildToolbar.
      _deliverFontChangeEvent();
    }
  }

  protected void processToolBarEvent(ToolBarEvent e)
  {
    super.processToolBarEvent(e);

    // A tool bar item changed its pressed state
    if (e.getID() == ToolBarEvent.ITEM_ACTION)
    {
      ToolBarItem item = e.getItem();

      // Only the bold and italic toggles matter here; the wrapped lists report through
      // itemStateChanged instead.
      if (item == _getBoldItem() ||
          item == _getItalicItem())
      {
        _deliverFontChangeEvent();
      }
    }
  }

  private LWChoice _getFaceChoice()
  {
    return((LWChoice)(((ToolBarComponentWrapper)this.getItemById(_FACE_TOOLBAR_ID)).getComponent()));
  }

  private LWChoice _getSizeChoice()
  {
    return((LWChoice)(((ToolBarComponentWrapper)this.getItemById(_SIZE_TOOLBAR_ID)).getComponent()));
  }

  private ToolBarCheck _getBoldItem()
  {
    return((ToolBarCheck)this.getItemById(_BOLD_TOOLBAR_ID));
  }

  private ToolBarCheck _getItalicItem()
  {
    return((ToolBarCheck)this.getItemById(_ITALIC_TOOLBAR_ID));
  }

  private void _buildToolbar()
  {
    // Build Choice objects.

    LWChoice faceChoice = new LWChoice();

    // Face entries come from the toolkit's font list, so the available names depend on the
    // platform.
    String[] fontFaces = Toolkit.getDefaultToolkit().getFontList();

    for (int i = 0; i < fontFaces.length; i++)
    {
      faceChoice.addItem(fontFaces[i]);
    }

    faceChoice.addItemListener(this);

    ToolBarComponentWrapper faceItem  = new ToolBarComponentWrapper(faceChoice, _FACE_TOOLBAR_ID);
                          faceItem.setHelpText("Changes the font of the text");

    LWChoice sizeChoice = new LWChoice();

    sizeChoice.addItem("8");
    sizeChoice.addItem("10");
    sizeChoice.addItem("12");
    sizeChoice.addItem("14");
    sizeChoice.addItem("18");
    sizeChoice.addItem("24");
    sizeChoice.addItem("36");
    sizeChoice.addItem("48");

    sizeChoice.addItemListener(this);

    ToolBarComponentWrapper sizeItem  = new ToolBarComponentWrapper(sizeChoice, _SIZE_TOOLBAR_ID);
                          sizeItem.setHelpText("Changes the font size of the text");

    // Build ToolBarCheck objects.

    ImageSet boldImages        = _getImageSet("bold");
    ImageSet italicImages      = _getImageSet("italic");

    ToolBarCheck boldItem   = new ToolBarCheck(_BOLD_TOOLBAR_ID, boldImages);
    boldItem.setHelpText("Makes the text bold (toggle)");
    boldItem.setLabel("Bold");

    ToolBarCheck italicItem = new ToolBarCheck(_ITALIC_TOOLBAR_ID, italicImages);
    italicItem.setHelpText("Makes the text italic (toggle)");
    italicItem.setLabel("Italic");

    this.addItem(faceItem);
    this.addItem(new ToolBarSeparator());
    this.addItem(sizeItem);
    this.addItem(new ToolBarSeparator());
    this.addItem(boldItem);
    this.addItem(italicItem);
  }

  private ImageSet _getImageSet(String filename)
  {
    filename = new StringBuffer().append("images/").append(filename).append(".gif").toString();

    return(new ImageStrip(ImageUtils.getImageResource(this.getClass(), filename), 16));
  }

  /**
   * Rebuilds the font from the controls: style starts PLAIN and ORs in each checked toggle, so
   * bold plus italic gives Font.BOLD | Font.ITALIC, and the selected size string is parsed, e.g.
   * "18" becomes 18 points.
   */
  private void _updateEditFont()
  {
    String selFont = _getFaceChoice().getSelectedItem();
    int    style   = Font.PLAIN;

    if (_getBoldItem().getState())   style |= Font.BOLD;
    if (_getItalicItem().getState()) style |= Font.ITALIC;

    String sizeString = _getSizeChoice().getSelectedItem();
    int    size       = Integer.parseInt(sizeString);

    _editFont = new Font(selFont, style, size);
  }

  /**
   * Saves the old font before rebuilding so the event carries both; the edit font is updated even
   * with no listener, and one event object is shared by all listeners.
   */
  private void _deliverFontChangeEvent()
  {
    Font oldFont = _editFont;

    // update the editFont value
    //
    _updateEditFont();

    if (_fontListeners != null)
    {
      Enumeration listeners = _fontListeners.getListeners();

      if (listeners != null)
      {
        FontChangedEvent evt =
          new FontChangedEvent(this, oldFont, getEditFont());

        while (listeners.hasMoreElements())
        {
          FontListener listener = (FontListener)listeners.nextElement();

          listener.fontChanged(evt);
        }
      }
    }
  }

  private void _init(Font font)
  {
    _buildToolbar();

    setEditFont(font);
  }

  // constants
  private static final int _FACE_TOOLBAR_ID   = 1;
  private static final int _SIZE_TOOLBAR_ID   = 2;
  private static final int _BOLD_TOOLBAR_ID   = 3;
  private static final int _ITALIC_TOOLBAR_ID = 4;

  /**
   * Passed to the ToolBar constructor; matches the six items added in _buildToolbar, separators
   * included.
   */
  private static final int _NUM_TOOLBAR_ITEMS = 6;

  private ListenerManager _fontListeners;
  /**
   * Stays null until a non-null font is applied or a user change rebuilds it; addNotify checks it
   * to fall back to the component font.
   */
  private Font _editFont;
}
