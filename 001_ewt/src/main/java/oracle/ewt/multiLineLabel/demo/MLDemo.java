/*
 * Runs an applet that shows one MultiLineLabel inside a ScrollBox, with three toolbars above it
 * and a status line below. The toolbars change the label's font, alignment, displayed text, tab
 * conversion, wrapping style, wrap width and preferred aspect ratio. start builds a fresh UI each
 * time and stop removes it. Every change enters through one of the listener methods, which
 * dispatch on the event source or the toolbar item ID to an update method. That method
 * reconfigures the label and, in most cases, rewrites the aspect-ratio field from the label's
 * current canvas size.
 */
package oracle.ewt.multiLineLabel.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.stringFilter.TabFilter;

/**
* MLDemo shows the usage of a MultiLineLabel widget.
* It can change the font family, font size, font style (bold, italic), and
* alignment (left, center, right, fully justified) of a MultiLineLabel.
* <br>
* You can change the type of text printed (plain, with carriage returns,
* with tabs and carriage returns) by the MultiLineLabel.
* <br>
* Also the wrap style of the MultiLineLabel can be changed between:
*   <ul>
*      <li> no wrapping
*      <li> character wrapping - text is wrapped by characters, and is 
*            justified according to the MultiLineLabel's justification
*      <li> word wrapping - text is wrapped by words, and is 
*            justified according to the MultiLineLabel's justification
*   </ul>

* <br>
* The demo will convert tabs to spaces by selecting the
* "Convert Tabs" ToolBarCheck.  The spaces per tab for the conversion can
* be set by typing an integer number into the "Spaces Per Tab" field.
* <br>
* The demo also shows fixing the wrap width to a certain pixel, so when
* the MultiLineLabel is resized, the text is still wrapped at the same
* pixel.  MultiLineLabel can also be set to wrap it's text at the right
* margin of itself.  This is set in with the unlocked and locked state
* in a ToolBarMultiIconButton.
* <br>
* If the MultiLineLabel is resized the aspect ratio of the MultiLineLabel
* will change.  The MultiLineLabel's preferred aspect ratio can be changed
* by typing in a decimal number in the "Preferred Aspect Ratio" field.
*/
public class MLDemo extends BufferedApplet 
    implements ToolBarMouseListener, ToolBarActionListener, 
              ItemListener, ActionListener
{

   /*-----------------------------------------------------------------------
                                  Constants                                 
    -----------------------------------------------------------------------*/

   private static final int BOLD_TOOLBAR_ID              = 1;
   /**
    * Toolbar item IDs are matched in toolBarItemActionPerformed, so every value must stay
    * distinct.
    */
   private static final int ITALIC_TOOLBAR_ID            = 2;

   private static final int LEFT_TOOLBAR_ID              = 11;
   private static final int CENTER_TOOLBAR_ID            = 12;
   private static final int RIGHT_TOOLBAR_ID             = 13;
   private static final int FULL_TOOLBAR_ID              = 21;

   private static final int CONVERTTABS_TOOLBAR_ID       = 101;
   private static final int LOCKWRAPWIDTH_TOOLBAR_ID     = 201;

   /**
    * These strings are both the choice entries users see and the keys the update methods compare
    * against, so the same constant objects must be used in both places.
    */
   private static final String NO_WRAP            = "No Wrapping";
   private static final String CHAR_WRAP          = "Character Wrap";
   private static final String WORD_WRAP          = "Word Wrap";
   private static final String PLAIN_TEXT         = "Plain";
   private static final String WITH_CR            = "With Carriage Returns";
   private static final String TABS_AND_CR        = "With Tabs and Carriage Returns";

   /**
    * Slots in the image array given to the lock button; getIconIndex is compared against
    * LOCKED_IMAGE_INDEX to tell the state.
    */
   private static final int UNLOCKED_IMAGE_INDEX = 0;
   private static final int LOCKED_IMAGE_INDEX   = 1;
   private static final String UNLOCK_HELP_TEXT  = "Press to wrap text at a pixel value";
   private static final String LOCK_HELP_TEXT    = "Press to wrap text at right margin";


   /**
    * The label every control reconfigures. It is replaced, along with the other component fields,
    * each time buildUI runs.
    */
   private MultiLineLabel _mlLabel;

   private LWChoice   _fontFace;
   private LWChoice   _fontSize;
   private ToolBarCheck    _fontStyleBold;
   private ToolBarCheck    _fontStyleItalic;

   private ToolBarRadio  _labelAlignLeft;
   private ToolBarRadio  _labelAlignCenter;
   private ToolBarRadio  _labelAlignRight;
   private ToolBarCheck   _labelAlignFull;

   private LWChoice   _textChoice;
   private LWChoice   _wrapStyle;

   private ToolBarCheck    _convertTabs;
   private LWTextField   _spacesPerTab;
   /**
    * Holds the last spaces-per-tab value that parsed successfully, which a bad entry in
    * _spacesPerTab falls back to.
    */
   private TabFilter     _removeTabs;

   private ToolBarMultiIconButton _lockWrapWidth;
   private LWTextField   _wrapWidth;

   private LWTextField   _aspectRatio;

   private StatusBarTextItem  _statusLine;
  
   public void init()
   {
   }

   public void start()
   {
      // Each start builds new components and reassigns the fields, so state from an earlier
      // start/stop cycle is not kept.
      buildUI();
   }

   public void stop()
   {
      // Empties the applet so the next start can add a freshly built UI without doubling it.
      removeAll();
   }

   public void destroy()
   {
   }

   public void doLayout()
   {
     // The label's size is settled by the superclass layout first, so the wrap width and canvas
     // size read next reflect the new bounds.
     super.doLayout(); 

     // The fields are null until the first buildUI, and layout can run before that. This keeps the
     // wrap-width field showing the label's current value after a resize, overwriting whatever was
     // typed.
     if (_wrapWidth != null)
        _wrapWidth.setText(Integer.toString(_mlLabel.getWrapWidth()));

      updateAspectRatio();
   }

   /*-----------------------------------------------------------------------
                                 Listeners                                 
   -----------------------------------------------------------------------*/

   public void toolBarItemMouseEntered(ToolBarEvent e)
   {
      // Shows the hovered item's help text; the exit handler below clears it by passing null.
      _statusLine.setText(e.getItem().getHelpText());
   }

   public void toolBarItemMouseExited(ToolBarEvent e)
   {
      _statusLine.setText(null);
   }

   public void itemStateChanged(ItemEvent e)
   {
      // Choices fire for deselection as well, and only the newly selected item matters. Without
      // this test each change could run the update twice.
      if ((e.getID() == ItemEvent.ITEM_STATE_CHANGED) &&
          (e.getStateChange() == ItemEvent.SELECTED))
      {
         Object source = e.getSource();

         // Any other source (font face or font size) falls through to updateFont.
         if (source == _wrapStyle)
            updateWrapStyle();
         else if (source == _textChoice)
            updateText();
         else
            updateFont();
      }
   }

   public void toolBarItemActionPerformed(ToolBarEvent e)
   {
      int id = e.getItem().getID();

      switch(id)
      {
      case BOLD_TOOLBAR_ID:
      case ITALIC_TOOLBAR_ID:
        updateFont();
        break;

      case LEFT_TOOLBAR_ID:
      case CENTER_TOOLBAR_ID:
      case RIGHT_TOOLBAR_ID:
      case FULL_TOOLBAR_ID:
        updateAlignment();
        break;

      case CONVERTTABS_TOOLBAR_ID:
        // Re-renders the current text so the toggled check state takes effect immediately.
        updateTabConversion(_textChoice.getSelectedItem());
        break;
      case LOCKWRAPWIDTH_TOOLBAR_ID:
        ToolBarMultiIconButton lockWrapWidth = (ToolBarMultiIconButton)e.getItem();

        // The button's icon index is read after the press. Any index other than LOCKED_IMAGE_INDEX
        // counts as unlocked, and the help text then describes what the next press will do.
        boolean unlocked = (lockWrapWidth.getIconIndex() != LOCKED_IMAGE_INDEX);
        String helpText = (unlocked ? UNLOCK_HELP_TEXT : LOCK_HELP_TEXT);

        _lockWrapWidth.setHelpText(helpText);

        // Passes true when the icon shows the unlocked image, so the label's locked flag follows
        // the same boolean the help text was chosen by.
        _mlLabel.setWrappingLocked(unlocked);

        break;
      }

   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();

      if (source instanceof LWTextField)
      {
         // _spacesPerTab, _wrapWidth and _aspectRatio register this listener; the final else
         // handles _aspectRatio.
         if (source == _spacesPerTab)
         {
            updateTabConversion(_textChoice.getSelectedItem());
         }
         else if (source == _wrapWidth)
         {
            try
            {
               // A valid integer becomes the label's wrap width; the aspect-ratio field is then
               // refreshed because rewrapping changes the canvas height.
               _mlLabel.setWrapWidth(Integer.parseInt(_wrapWidth.getText()));
               updateAspectRatio();
            }
            catch (NumberFormatException nfe)
            {
               // A non-integer entry is discarded: the field is restored to the label's current
               // wrap width and the error goes to the status line.
               int wrapWidth = _mlLabel.getWrapWidth();

               _wrapWidth.setText(Integer.toString(wrapWidth));
              _statusLine.setText("Input Error: Please type in an integer");
            }
         }
         else
            updatePreferredAspectRatio();

      }

   }


   /*-----------------------------------------------------------------------
          implementation of public things like setPreferredAspectRatio       
   -----------------------------------------------------------------------*/

   private void updatePreferredAspectRatio()
   {
      try
      {
        // Accepts any text Float.valueOf parses, such as "2.5" or "3". The label keeps its
        // previous preference when parsing fails.
        float floatValue = Float.valueOf(_aspectRatio.getText()).floatValue();

        _mlLabel.setPreferredAspectRatio(floatValue);

        // Resizes the applet to its new preferred size so the changed preferred ratio is visible
        // at once.
        resize(getPreferredSize());
       }
       catch (NumberFormatException nfe)
       {
         // On bad input the field is put back to the label's stored preferred ratio, not to the
         // canvas ratio that updateAspectRatio writes.
         float preferredAspectRatio = _mlLabel.getPreferredAspectRatio();

         _aspectRatio.setText(Float.toString(preferredAspectRatio));
         _statusLine.setText("Input Error: Please type in a decimal number");
       }      
   }


   private void updateText()
   {
      String key = _textChoice.getSelectedItem();
      // Compared by identity, as in getlabelString. Only the tabbed text enables the convert-tabs
      // check; the check keeps its earlier state, and updateTabConversion then sets the spaces
      // field's editability from it.
      if (key == TABS_AND_CR)
         _convertTabs.setEnabled(true);
      else
      {
         // Tab conversion only makes sense for the tabbed text. For the other choices the check
         // is cleared and disabled and the spaces field made read-only.
         _convertTabs.setState(false);
         _convertTabs.setEnabled(false);
         _spacesPerTab.setEditable(false);
      }

      // Called for every text choice, so switching away from the tabbed text also reloads the
      // label with unconverted text.
      updateTabConversion(key);
   }

   private void updateTabConversion(String key)
   {
      // Starts from the raw text for the key; conversion is applied to a fresh copy each time,
      // never to already converted text.
      String result = getlabelString(key);

      boolean convertTabs = _convertTabs.getState();

      if (convertTabs)
      {
         try
         {
            // Parsing happens before setSpacesPerTab, so a bad entry leaves the filter at its
            // previous count. Example: the field holds "4", the user types "x" and presses Enter;
            // the field is reset to "4" and the label shows the text with its tabs left in.
            int spacesPerTab = Integer.parseInt(_spacesPerTab.getText());

            _removeTabs.setSpacesPerTab(spacesPerTab);
            result = _removeTabs.convertString(result);
         }
         catch (NumberFormatException nfe)
         {
            int spacesPerTab = _removeTabs.getSpacesPerTab();

            _spacesPerTab.setText(Integer.toString(spacesPerTab));

            _statusLine.setText("Input Error: Please type in an integer");
         }
      }

      // The spaces field is only editable while conversion is on, so typing there always has an
      // effect.
      _spacesPerTab.setEditable(convertTabs);
      _mlLabel.setText(result);

      // New text changes the wrapped height, so the displayed ratio is refreshed.
      updateAspectRatio();
   }
   
   private String getlabelString(String key)
   {
      // plain text style:

      String result =
      "Lovely Rita meter maid.  Lovely Rita meter maid.  Lovely Rita meter maid.  " +
      "Nothing can come between us.  When it gets dark I tow your heart away.  " +
      "Standing by a parking meter, when I caught a glimpse of Rita, " +
      "filling in a ticket in her little white book.  In a cap she looked much older, " +
      "and the bag across her shoulder made her look a little like a military man.  " +
      "Lovely Rita meter maid, may I inquire discreetly, 'When are you free, to take " +
      "some tea with me'?  Took her out and tried to win her.  Had a laugh and over " +
      "dinner, told her I would really like to see her again.  Got the bill and Rita " +
      "paid it.  Took her home and nearly made it, sitting on a sofa with a sister " +
      "or two.  Oh, lovely Rita meter maid, where would I be without you?  " +
      "Give us a wink and make me think of you.";

      // WITH_CR uses hard line breaks with blank lines between stanzas; any key other than WITH_CR
      // and PLAIN_TEXT gets the tab-indented paragraph form.
      if (key == WITH_CR)
      {
         result =
      "Lovely Rita meter maid.\n" +
      "Lovely Rita meter maid.\n" +
      "Lovely Rita meter maid.\n" +
      "Nothing can come between us,\n" +
      "When it gets dark I tow your heart away.\n\n" +

      "Standing by a parking meter,\n" +
      "When I caught a glimpse of Rita,\n" +
      "Filling in a ticket in her little white book.\n\n" +

      "In a cap she looked much older,\n" +
      "And the bag across her shoulder\n" +
      "Made her look a little like a military man.\n\n" +

      "Lovely Rita meter maid,\n" +
      "May I inquire discreetly,\n" +
      "When are you free,\n" +
      "To take some tea with me.\n\n" +

      "Took her out and tried to win her,\n" +
      "Had a laugh and over dinner,\n" +
      "Told her I would really like to see her again\n\n" +

      "Got the bill and Rita paid it,\n" +
      "Took her home and nearly made it,\n" +
      "Sitting on a sofa with a sister or two,\n\n" +

      "Oh, lovely Rita meter maid\n" +
      "Where would I be without you,\n" +
      "Give us a wink and make me think of you.";
      }
      else if (key != PLAIN_TEXT)
      {
        // Each paragraph opens with a tab, which is what the tab conversion acts on.
        result =
      "\tLovely Rita meter maid.  " +
      "Lovely Rita meter maid.  " +
      "Lovely Rita meter maid.  " +
      "Nothing can come between us.  " +
      "When it gets dark I tow your heart away.\n\n" +

      "\tStanding by a parking meter, " +
      "when I caught a glimpse of Rita, " +
      "filling in a ticket in her little white book.\n\n" +

      "\tIn a cap she looked much older, " +
      "and the bag across her shoulder " +
      "made her look a little like a military man.\n\n" +

      "\tLovely Rita meter maid, " +
      "may I inquire discreetly, " +
      "'When are you free, to take some tea with me?'\n\n" +

      "\tTook her out and tried to win her.  " +
      "Had a laugh and over dinner, " +
      "told her I would really like to see her again\n\n" +

      "\tGot the bill and Rita paid it.  " +
      "Took her home and nearly made it, " +
      "sitting on a sofa with a sister or two.\n\n" +

      "\tOh, lovely Rita meter maid, " +
      "where would I be without you?  " +
      "Give us a wink and make me think of you.";
      }


      // keys are compared by identity, relying on the choice
      // returning the same string objects that were added to it.
        return result;
   }

   private void updateWrapStyle()
   {
      // Any key other than WORD_WRAP and CHAR_WRAP, including NO_WRAP, selects NoWrapper.
      String key = _wrapStyle.getSelectedItem();

      TextWrapper textWrapper;

      if (key == WORD_WRAP)
         textWrapper = WordWrapper.getTextWrapper();
      else if (key == CHAR_WRAP)
         textWrapper = CharacterWrapper.getTextWrapper();
      else
         textWrapper = NoWrapper.getTextWrapper();
                  
      _mlLabel.setTextWrapper(textWrapper);

      // A different wrapper changes how many lines the text takes, so the canvas ratio is
      // recomputed.
      updateAspectRatio();
   }

   private void updateAspectRatio()
   {
      // The null guard lets doLayout call this before the bottom toolbar exists.
      if (_aspectRatio != null)
      {
         // Displays the real width-to-height ratio of the label's canvas, not the preferred one.
         // Example: an 800 by 200 canvas gives 800f / 200f, shown as "4.0". A zero height yields
         // Infinity or NaN through float division rather than an exception.
         Dimension canvasSize = _mlLabel.getCanvasSize();
   
         _aspectRatio.setText(Float.toString((float)canvasSize.width / (float)canvasSize.height));
      } 
   }

   private void updateAlignment()
   {
      // 1 = left, 2 = right, 3 = center
      int alignment = LocaleUtils.ALIGNMENT_RIGHT;

      // Right is the fallback when neither the left nor the center radio is on. Full justification
      // is set separately from the independent check, so it combines with any of the three
      // alignments.
      if (_labelAlignLeft.getState())
         alignment = LocaleUtils.ALIGNMENT_LEFT;
      else if (_labelAlignCenter.getState())
         alignment = LocaleUtils.ALIGNMENT_CENTER;

      _mlLabel.setAlignment(alignment);
      _mlLabel.setFullJustification(_labelAlignFull.getState());
   }

   private void updateFont()
   {
      String font = _fontFace.getSelectedItem();

      // Style flags are OR-ed together; with both checks on the style is Font.BOLD | Font.ITALIC.
      int style = Font.PLAIN;
      if (_fontStyleBold.getState())
        style |= Font.BOLD;
      if (_fontStyleItalic.getState())
        style |= Font.ITALIC;

      // Every size entry added in buildTopToolBar is an integer string, so this parse cannot fail
      // on the listed items.
      int size = Integer.parseInt(_fontSize.getSelectedItem());

      // A new Font is built from face, style and size on every call, so changing any one control
      // reapplies all three.
      _mlLabel.setFont(new Font(font, style, size));
      
      updateAspectRatio();
   }

   /*-----------------------------------------------------------------------
                                   UI Code                                  
   -----------------------------------------------------------------------*/ 
    
   private ToolBar buildTopToolBar()
   {
      // Lays out face and size choices, bold and italic checks, three alignment radios and the
      // full-justify check, grouped by separators. One toolbar mouse and one action listener
      // receive events from every item.
      ToolBar toolBar = new ToolBar(12);

      _fontFace = new LWChoice();
      _fontFace.addItem("Times");
      _fontFace.addItem("Courier");
      _fontFace.addItem("Helvetica");
      _fontFace.addItemListener(this);
      ToolBarComponentWrapper fontFaceItem = new ToolBarComponentWrapper(_fontFace);
      fontFaceItem.setHelpText("Changes the font of the text");

      _fontSize = new LWChoice();
      _fontSize.addItem("8");
      _fontSize.addItem("10");
      _fontSize.addItem("12");
      _fontSize.addItem("14");
      _fontSize.addItem("18");
      _fontSize.addItem("24");
      _fontSize.addItem("36");
      _fontSize.addItem("48");
      // The initial size that buildUI's first updateFont applies.
      _fontSize.select("18");
      _fontSize.addItemListener(this);
      ToolBarComponentWrapper fontSizeItem = new ToolBarComponentWrapper(_fontSize);
      fontSizeItem.setHelpText("Changes the font size of the text");

      _fontStyleBold = new ToolBarCheck(BOLD_TOOLBAR_ID, _getImage("bold"));
      _fontStyleBold.setHelpText("Makes the text bold (toggle)");

      _fontStyleItalic = new ToolBarCheck(ITALIC_TOOLBAR_ID, _getImage("italic"));
      _fontStyleItalic.setHelpText("Makes the text italic (toggle)");

      _labelAlignLeft = new ToolBarRadio(LEFT_TOOLBAR_ID, _getImage("left"));
      _labelAlignLeft.setHelpText("Aligns the text along the left margin");
      // Left is selected at start, so updateAlignment's right fallback is not used until the user
      // changes it.
      _labelAlignLeft.setState(true);

      _labelAlignCenter = new ToolBarRadio(CENTER_TOOLBAR_ID, _getImage("center"));
      _labelAlignCenter.setHelpText("Aligns the text between the  margins");

      _labelAlignRight = new ToolBarRadio(RIGHT_TOOLBAR_ID, _getImage("right"));
      _labelAlignRight.setHelpText("Aligns the text along the right margin");

      ToolBarSeparator sep = new ToolBarSeparator();
      // This separator is half the usual size, so the full-justify check sits closer to the
      // alignment radios.
      sep.setSize(sep.getSeparatorSize() >> 1);

      _labelAlignFull = new ToolBarCheck(FULL_TOOLBAR_ID, _getImage("fulljust"));
      _labelAlignFull.setHelpText("Aligns the text along both margins");

      toolBar.addItem(fontFaceItem);
      toolBar.addItem(new ToolBarSeparator());
      toolBar.addItem(fontSizeItem);
      toolBar.addItem(new ToolBarSeparator());
      toolBar.addItem(_fontStyleBold);
      toolBar.addItem(_fontStyleItalic);
      toolBar.addItem(new ToolBarSeparator());
      toolBar.addItem(_labelAlignLeft);
      toolBar.addItem(_labelAlignCenter);
      toolBar.addItem(_labelAlignRight);
      toolBar.addItem(sep);
      toolBar.addItem(_labelAlignFull);

      // Hover events feed the status line; action events reach toolBarItemActionPerformed by item
      // ID.
      toolBar.addToolBarMouseListener(this);
      toolBar.addToolBarActionListener(this);

      return toolBar;
   }

   private ToolBar buildMiddleToolBar()
   {
      // Holds the text choice and the wrap-style choice; both report through itemStateChanged, not
      // toolbar actions.
      ToolBar toolBar = new ToolBar(3);

      _textChoice = new LWChoice();
      _textChoice.addItem(PLAIN_TEXT);
      _textChoice.addItem(WITH_CR);
      _textChoice.addItem(TABS_AND_CR);
      _textChoice.addItemListener(this);
      ToolBarComponentWrapper textChoiceItem = new ToolBarComponentWrapper(_textChoice);
      textChoiceItem.setHelpText("Changes the text displayed by the MultiLineLabel");

      _wrapStyle = new LWChoice();
      _wrapStyle.addItem(NO_WRAP);
      _wrapStyle.addItem(CHAR_WRAP);
      _wrapStyle.addItem(WORD_WRAP);
      // Word wrap is preselected to match the WordWrapper the label is constructed with, which is
      // why buildUI never calls updateWrapStyle.
      _wrapStyle.select(WORD_WRAP);
      _wrapStyle.addItemListener(this);
      ToolBarComponentWrapper wrapStyleItem = new ToolBarComponentWrapper(_wrapStyle);
      wrapStyleItem.setHelpText("Changes how the text is wrapped");

      toolBar.addItem(textChoiceItem);
      toolBar.addItem(new ToolBarSeparator());
      toolBar.addItem(wrapStyleItem);

      toolBar.addToolBarMouseListener(this);
      toolBar.addToolBarActionListener(this);

      return toolBar;
   }

   private ToolBar buildBottomToolBar()
   {
      // Holds tab conversion, the wrap-width lock and the aspect-ratio field. The text fields
      // report through actionPerformed, while the check and lock button report through
      // toolBarItemActionPerformed.
      ToolBar toolBar = new ToolBar(5);

      _convertTabs = new ToolBarCheck(CONVERTTABS_TOOLBAR_ID, _getImage("convtabs"));
      _convertTabs.setHelpText("Converts tabs to spaces (toggle)");

      // The initial "4" matches the TabFilter(4) below, so field and filter agree before any edit.
      _spacesPerTab = new LWTextField("4", 2);
      _spacesPerTab.setBackground(Color.white);
      _spacesPerTab.addActionListener(this);

      ToolBarComponentWrapper spacesPerTabItem = new ToolBarComponentWrapper(_spacesPerTab);
      spacesPerTabItem.setHelpText("Sets how many spaces to replace each tab" + 
                                   "in the text with");

      _removeTabs = new TabFilter(4);

      // Image order must follow the two index constants, since the lock state is read back as an
      // index into this array.
      Image[] lockedImages = new Image[2]; 
      lockedImages[UNLOCKED_IMAGE_INDEX] = _getImage("unlocked");
      lockedImages[LOCKED_IMAGE_INDEX]   = _getImage("locked");

      _lockWrapWidth = new ToolBarMultiIconButton(LOCKWRAPWIDTH_TOOLBAR_ID, lockedImages);
      // Starts with the unlocked help text, matching the unlocked image at index 0.
      _lockWrapWidth.setHelpText(UNLOCK_HELP_TEXT);

      // The initial "600" is replaced by the label's actual wrap width on the first doLayout.
      _wrapWidth = new LWTextField("600", 4);
      _wrapWidth.setBackground(Color.white);
      _wrapWidth.addActionListener(this);
      ToolBarComponentWrapper wrapWidthItem = new ToolBarComponentWrapper(_wrapWidth);
      wrapWidthItem.setHelpText("Pixel value to wrap on when unlocked");

      // The initial "4.0" is overwritten with the canvas ratio as soon as updateAspectRatio runs.
      _aspectRatio = new LWTextField("4.0", 3);
      _aspectRatio.setBackground(Color.white);
      _aspectRatio.addActionListener(this);
      ToolBarComponentWrapper aspectRatioItem = new ToolBarComponentWrapper(_aspectRatio);
      aspectRatioItem.setHelpText("Sets the MultiLineLabel's preferred aspect ratio");

      toolBar.addItem(_convertTabs);
      toolBar.addItem(spacesPerTabItem);
      toolBar.addItem(new ToolBarSeparator());
      toolBar.addItem(_lockWrapWidth);
      toolBar.addItem(wrapWidthItem);
      toolBar.addItem(new ToolBarSeparator());
      toolBar.addItem(aspectRatioItem);

      toolBar.addToolBarMouseListener(this);
      toolBar.addToolBarActionListener(this);

      return toolBar;
   }

   private LWComponent buildToolBarArea()
   {
      // The three toolbars stack top, middle and bottom through BorderLayout's North, Center and
      // South regions.
      LWComponent toolBarArea = new LWComponent();
      toolBarArea.setLayout(new BorderLayout());

      toolBarArea.setBackground(Color.lightGray);

      toolBarArea.add("North", buildTopToolBar());
      toolBarArea.add("Center", buildMiddleToolBar());
      toolBarArea.add("South", buildBottomToolBar());

      return toolBarArea;
   }

   private ScrollBox buildMultiLineLabelBox()
   {
      // Starts with word wrapping and the plain text, matching the initial choice selections.
      _mlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), getlabelString(PLAIN_TEXT));
      _mlLabel.setBackground(Color.white);

      // Wrapped in a ScrollBox so text taller or wider than the visible area can still be reached.
      return new ScrollBox(_mlLabel);
   }

   private StatusBar buildStatusBar()
   {
      StatusBar statusBar = new StatusBar(1);

      // The single status item is shared by hover help and by the input-error messages.
      _statusLine = new StatusBarTextItem("", -1, true);
      statusBar.addItem(_statusLine);

      return statusBar;
   }

   private void buildUI()
   {
      // Order matters: the toolbar area is built first because it creates the choice and check
      // fields that the label box and the update calls read.
      setLayout(new BorderLayout());

      add("North", buildToolBarArea());
      add("Center", buildMultiLineLabelBox());
      add("South", buildStatusBar());

      // Applies the initial control states to the new label. updateText also disables tab
      // conversion for the plain text and refreshes the aspect ratio.
      updateFont();
      updateAlignment();
      updateText();
   }

   private Image _getImage(String imageFileName)
   {
      // Image names are resolved under an images folder as .gif files, through ImageUtils and this
      // class.
      return ImageUtils.getImageResource(getClass(), "images/" + imageFileName + ".gif");
   }
}
