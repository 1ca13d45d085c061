/*
 * Builds a playground applet in which lightweight text fields can be edited live from a control
 * panel. start assembles a toolbar area on top and a content area of sample fields below. Any
 * sample field that registers this applet as its focus listener becomes the shared _focusedText
 * target when it gains focus, and focusGained copies that field's font, alignment, text, character
 * limit, editable and enabled state, colors and value filter into the controls. Each control's
 * listener then writes its change back to _focusedText. Control events that arrive before any
 * sample field has had focus are ignored.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.LowerCaseFilter;
import oracle.ewt.util.stringFilter.StringFilter;
import oracle.ewt.util.stringFilter.UpperCaseFilter;

/*
* A test for a LWTextField.
*/
public class LWTextDemo extends BufferedApplet
    implements TextListener, FocusListener, FontListener, AlignmentListener, ActionListener,
               ToolBarActionListener, ItemListener, ColorListener
{	
    public void
    init()
    {
        // Only the background is set here; the components are built in start, so a stop followed
        // by start rebuilds the whole UI.
        setBackground(Color.lightGray);
    }

    public void
    start()
    {
        try
        {
            // If building the UI throws any exception, the error is printed and the JVM exits with
            // status -1 instead of showing a half-built applet.
            _buildUI();
        }
        catch (Exception e)
        {
            System.out.println("Error building UI");
            e.printStackTrace();
	    System.exit(-1);
        }
    }
    
    public void
    stop()
    {
        // Clears every child so that the next start, which calls _buildUI again, does not add a
        // second copy of the UI.
        removeAll();
    }

    public void
    destroy()
    {
    }

    //
    // FocusListener interface 
    //

    public void
    focusGained(FocusEvent event)
    {
        // Only components that are LWCommonText change the target. Other components that gain
        // focus are ignored and leave the previous target in place.
        Component c = event.getComponent();
        if (c instanceof LWCommonText)
        {
            // The target stays set after focus moves away because focusLost does nothing. The
            // control fields never register this focus listener, so typing in them still edits the
            // last sample field that had focus.
            _focusedText = (LWCommonText)c;

            // The controls are refreshed from the newly focused field so that they show its
            // current state before the user changes anything.
            _fontToolBar.setEditFont(_focusedText.getFont());
            _alignmentToolbar.setAlignment(_focusedText.getActualAlignment());
	    _inputTextField.setText(_focusedText.getText());
	    _maxCharsTextField.setText(String.valueOf(_focusedText.getMaximumChars()));
            // Index 1 is the "on" icon and index 0 the "off" icon, following the icon array order
            // built in _buildRandomToolBar.
            _getEditableItem().setIconIndex(
                    _focusedText.isEditable() ? 1 : 0);
            _getEnabledItem().setIconIndex(
                    _focusedText.isEnabled() ? 1 : 0);
	    _bgColorChoice.setEditColor(_focusedText.getBackground());
            _fgColorChoice.setEditColor(_focusedText.getForeground());

            // The filter is matched by identity against the shared singleton instances. Any other
            // filter, including null, maps to index 0 ("null"). For example, the right-aligned
            // lowercase field maps to index 3.
            StringFilter vsf = _focusedText.getValueStringFilter();
            int vsfIndex = 0;
            if (vsf == IdentityStringFilter.getStringFilter())
            {
                vsfIndex = 1;
            }
            else if (vsf == UpperCaseFilter.getStringFilter())
            {
                vsfIndex = 2;
            }
            else if (vsf == LowerCaseFilter.getStringFilter())
            {
                vsfIndex = 3;
            }
            // The index order must match the order of the items added to _valueFilterChoice in
            // _buildRealToolBars.
            _valueFilterChoice.select(vsfIndex);
        }
    }
    
    public void
    focusLost(FocusEvent event)
    {
    }

    //
    // FontListener interface
    //
    
    public void
    fontChanged(FontChangedEvent event)
    {
        // The font toolbar can fire before any sample field has had focus. In that case there is
        // no target and the event is dropped.
        if (_focusedText != null)
        {
            _focusedText.setFont(event.getNewFont());
        }
    }

    //
    // ColorListener interface
    //
    
    public void
    colorChanged(ColorChangedEvent event)
    {
        if (_focusedText != null)
        {
            Object source = event.getSource();
            Color newColor = event.getNewColor();
            // Both color choices share this listener, so the event source decides whether the
            // background or the foreground changes.
            if (source == _bgColorChoice)
            {
                _focusedText.setBackground(newColor);
            }
            else if (source == _fgColorChoice)
            {
                _focusedText.setForeground(newColor);
            }
        }
    }
    
    //
    // AlignmentListener interface
    //
    
    public void
    alignmentChanged(AlignmentChangedEvent event)
    {
        if (_focusedText != null)
        {
            _focusedText.setAlignment(event.getChangedAlignment());
        }
    }

    //
    // TextListener interface
    //

    public void
    textValueChanged(TextEvent event)
    {
    }

    //
    // ItemListener interface
    //
    
    public void
    itemStateChanged(ItemEvent event)
    {
        // Only selections act on the target. Deselection events and events that arrive before any
        // field has had focus are ignored.
        if ((event.getID() == ItemEvent.ITEM_STATE_CHANGED) &&
            (event.getStateChange() == ItemEvent.SELECTED) &&
            (_focusedText != null))
        {
            StringFilter sf;
            // The indices follow the order in which the items were added: 0 null, 1 no filtering,
            // 2 upper casing, 3 lower casing. An index outside that range clears the filter, just
            // as "null" does.
            switch(_valueFilterChoice.getSelectedIndex())
            {
            case 0:
                sf = null;
                break;
            case 1:
                sf = IdentityStringFilter.getStringFilter();
                break;
            case 2:
                sf = UpperCaseFilter.getStringFilter();
                break;
            case 3:
                sf = LowerCaseFilter.getStringFilter();
                break;
            default:
                sf = null;
                break;
            }
            
            _focusedText.setValueStringFilter(sf);
        }
    }

    //
    // ActionListener interface
    //
    
    public void
    actionPerformed(ActionEvent event)
    {
        if ((event.getID() == ActionEvent.ACTION_PERFORMED) &&
            (_focusedText != null))
        {
            Object source = event.getSource();
            // Several control fields and the Select All button share this listener. The source
            // picks the operation, and all of them apply to the focused field.
            if (source == _inputTextField)
            {
                _focusedText.setText(_inputTextField.getText());
            }
            else if (source == _maxCharsTextField)
            {
                // Non-numeric input leaves the limit unchanged and puts it back in the field.
                try
                {
                    _focusedText.setMaximumChars(Integer.parseInt(_maxCharsTextField.getText()));
                }
                catch (NumberFormatException e)
                {
                    _maxCharsTextField.setText(String.valueOf(_focusedText.getMaximumChars()));
                }
            }
            else if (source == _appendTextField)
            {
                // Adds the typed text to the end of the focused field's current value.
                _focusedText.append(_appendTextField.getText());
            }
            else if (source == _replaceTextField)
            {
                // The replaced range is the focused field's current selection, read at the moment
                // Enter is pressed in the Replace field.
                _focusedText.replaceRange(_replaceTextField.getText(),
                                          _focusedText.getSelectionStart(),
                                          _focusedText.getSelectionEnd());
            }
            else if (source == _selectAllPushB)
            {
                // The Select All button cannot take focus, so clicking it leaves the sample field
                // focused and its new selection visible.
                _focusedText.selectAll();
            }
        }
    }
    
    //
    // ToolBarActionListener interface
    //

    public void
    toolBarItemActionPerformed(ToolBarEvent event)
    {
        if ((_focusedText != null) &&
            (event.getID() == ToolBarEvent.ITEM_ACTION))
        {
            ToolBarItem item = event.getItem();
            // The item is looked up on each event instead of being cached. Its icon index is read
            // after the click and taken as the new state, where 1 means editable.
            ToolBarMultiIconButton editableItem = _getEditableItem();
            if (item == editableItem)

            {
                _focusedText.setEditable(editableItem.getIconIndex() == 1);
	    }
            else
            {
                ToolBarMultiIconButton enabledItem = _getEnabledItem();
                if (item == enabledItem)
                {
                    // As with the editable item, icon index 1 means enabled, matching the
                    // enabled/disabled icon order.
                    _focusedText.setEnabled(enabledItem.getIconIndex() == 1);
                }
            }
        }
    }

    private ToolBarMultiIconButton
    _getEditableItem()
    {
        // The cast holds because both toolbar ids are given only to ToolBarMultiIconButton items
        // in _buildRandomToolBar.
        return (ToolBarMultiIconButton)
            _randomToolBar.getItemById(_EDITABLE_TOOLBAR_ID);
    }

    private ToolBarMultiIconButton
    _getEnabledItem()
    {
        return (ToolBarMultiIconButton)
            _randomToolBar.getItemById(_ENABLED_TOOLBAR_ID);
    }
    
    //
    // UI building helpers
    //

    private Component
    _buildLWTextFieldArea()
    {
        Container newPanel = new LWContainer();
        
        // build a password field
        Component pf = new LWPasswordField("LW Password Field");
        // Only fields that register this focus listener can become the edit target. The number
        // field and the AWT TextField below never do.
        pf.addFocusListener(this);
        newPanel.add(pf);
        
        // build a phone number field
        LWTextField lwtf;
        // The value holds the ten bare digits, and the display filter adds punctuation.
        // "5550100123" displays as "(555) 010-0123", which is 14 characters and matches the
        // 14-column width.
        lwtf = new LWTextField("5550100123", 14);
        // The limit of 10 applies to the unformatted value, not to the formatted display text.
        lwtf.setMaximumChars(10);
        lwtf.setDisplayStringFilter(new PhoneNumberDisplayFilter());
        lwtf.addFocusListener(this);
        newPanel.add(lwtf);

        // build a long text field
        String s = "This LWTextField should end here and not here";
        // The first 32 characters of this string end at the first "here", so the text runs past
        // the 32-character limit set below.
        lwtf = new LWTextField(s, 32);
        lwtf.setAlignment(LocaleUtils.ALIGNMENT_CENTER);
        lwtf.setMaximumChars(32);
        lwtf.addFocusListener(this);
        newPanel.add(lwtf);    

        // label for the number field
        newPanel.add(new LWLabel("Double field only:"));
        
        // Use a number field and only get double values.
        NumberTextField ntf = new NumberTextField(new Double(3.2));
        // The field is set to unsigned with decimals allowed, in line with the "Double field only"
        // label. It gets no focus listener, so it cannot become the edit target.
        ntf.setSigned(false);
        ntf.setDecimal(true);
        newPanel.add(ntf);
             
        return newPanel;
    }

    private Component
    _buildMixedTextFieldArea()
    {
        Container cont = new LWContainer();

        // build a lightweight lowercase big and right-aligned
        // LWTextField
        LWTextField ltf = new LWTextField("Right-aligned lowercase LW TextField", 30);
        ltf.setAlignment(LocaleUtils.ALIGNMENT_RIGHT);
        // Starting with the lowercase filter means focusGained shows "Lower Casing" for this
        // field.
        ltf.setValueStringFilter(LowerCaseFilter.getStringFilter());
        ltf.addFocusListener(this);
        cont.add(ltf);
        
        // now build a heavyweight AWT TextField to compare
        Component awtf = new TextField("Real TextField #3");
        // A heavyweight AWT field shown next to the lightweight ones for comparison. It registers
        // no listener here, so focusing it never changes the target.
        cont.add(awtf);

        // build our own lightweight uppercase TextField
        ltf = new LWTextField("uppercase LW TextField", 25);
        // Starting with the uppercase filter means focusGained shows "Upper Casing" for this
        // field.
        ltf.setValueStringFilter(UpperCaseFilter.getStringFilter());
        ltf.addFocusListener(this);
        cont.add(ltf);

        return cont;
    }

    private Component
    _buildTextFieldArea()
    {
        Container newPanel = new LWContainer();
        newPanel.setLayout(new BorderLayout());
        newPanel.add("North", _buildLWTextFieldArea());
        newPanel.add("South", _buildMixedTextFieldArea());
        return newPanel;
    }

    private Component
    _buildScrolledTextFieldArea()
    {
        Container scrolledTextFieldArea = new LWContainer();
        scrolledTextFieldArea.setLayout(new BorderLayout());
        // _TABS_AND_CR falls through to the last branch of _getText, the text with tabs and blank
        // lines.
        String s = _getText(_TABS_AND_CR);
        Component textField = new LWTextField(s, 75);
        textField.addFocusListener(this);
        // The same text is given to both a single-line field and a text area, so tabs and line
        // breaks can be compared across them. The area lowercases its value and wraps at words.
        LWTextArea textArea = new LWTextArea(s, 3, 20);
        textArea.setValueStringFilter(LowerCaseFilter.getStringFilter());
        textArea.setTextWrapper(WordWrapper.getTextWrapper());
        // The text listener only attaches the empty textValueChanged, so text changes in the area
        // have no effect.
        textArea.addTextListener(this);
        textArea.addFocusListener(this);
        ScrollBox sb1 = new ScrollBox(textField, 0,
            2);
        ScrollBox sb2 = new ScrollBox(textArea, 0,
            0);
        scrolledTextFieldArea.add("North", sb1);
        scrolledTextFieldArea.add("Center", sb2);
        return scrolledTextFieldArea;
    }
    
    private ToolBar
    _buildRandomToolBar()
    {
        ToolBar tb = new ToolBar(3);
        
        // build the editable button
        Image editableImage = _getImage("editable");
        Image noteditableImage = _getImage("uneditable");
        Image enabledImage = _getImage("enabled");
        Image disabledImage = _getImage("disabled");
        // In each array, index 0 holds the "off" image and index 1 the "on" image. focusGained and
        // toolBarItemActionPerformed both depend on this order.
        Image[] icons1 = { noteditableImage, editableImage };
        Image[] icons2 = { disabledImage, enabledImage };
        ToolBarPainterItem editableItem = new ToolBarMultiIconButton(
            _EDITABLE_TOOLBAR_ID, icons1);
        editableItem.setHelpText(
            "Toggles the item between editable and uneditable");
        
        // build the enabled button
        ToolBarPainterItem enabledItem = new ToolBarMultiIconButton(
            _ENABLED_TOOLBAR_ID, icons2);
        enabledItem.setHelpText(
            "Toggles the item between enabled and disabled");

        // The separator sits between the two toggle buttons. Items are looked up later by id, not
        // by position.
        tb.addItem(editableItem);
        tb.addItem(new ToolBarSeparator());
        tb.addItem(enabledItem);
        
        return tb;
    }

    private Image
    _getImage(String name)
    {
        // The image is loaded relative to this class's package. For example, "editable" resolves
        // to images/editable.gif.
        return ImageUtils.getImageResource(getClass(),
            "images/" + name + ".gif");
    }
    
    private Component
    _buildRealToolBars()
    {
        LWContainer ntPanel = new LWContainer();
        ntPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        ntPanel.setBackground(Color.lightGray);

        // build a FontToolBar and listen for font changes
        _fontToolBar = new FontToolBar();
        _fontToolBar.addFontListener(this);
        ntPanel.add(_fontToolBar);

        // build an alignment tool bar and listen for alignment
        // changes
        _alignmentToolbar = new AlignmentToolBar();
        _alignmentToolbar.addAlignmentListener(this);
        ntPanel.add(_alignmentToolbar);
        
        // build a random toolbar for playing and listen for its
        // item actions
        _randomToolBar = _buildRandomToolBar();
        // The returned toolbar is kept in _randomToolBar so that _getEditableItem and
        // _getEnabledItem can find its items by id.
        _randomToolBar.addToolBarActionListener(this);
        ntPanel.add(_randomToolBar);

        // add value filter for focused item
        ntPanel.add(new LWLabel("Value Filter:"));
        _valueFilterChoice = new LWChoice();
        _valueFilterChoice.addItem("null");
        _valueFilterChoice.addItem("No Filtering");
        _valueFilterChoice.addItem("Upper Casing");
        _valueFilterChoice.addItem("Lower Casing");
        // Fields start with "No Filtering" shown, which is index 1 and the identity filter.
        _valueFilterChoice.select("No Filtering");
        _valueFilterChoice.addItemListener(this);
        ntPanel.add(_valueFilterChoice);

        return ntPanel;
    }

    private Component
    _buildControlFields()
    {
        LWContainer cPanel = new LWContainer();
        cPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        cPanel.setBackground(Color.lightGray);

        // add the input text field and listen for when the user
        // enters some data
        cPanel.add(new LWLabel("Value:"));
        _inputTextField = new LWTextField(40);
        _inputTextField.addActionListener(this);
        cPanel.add(_inputTextField);

        // add the maximum chars text field and listen for when the
        // user enters some data
        cPanel.add(new LWLabel("Max Chars:"));
        _maxCharsTextField = new LWTextField(10);
        _maxCharsTextField.addActionListener(this);
        cPanel.add(_maxCharsTextField);

        return cPanel;
    }

    private Component
    _buildMoreControlFields()
    {
        LWContainer mcPanel = new LWContainer();
        mcPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        mcPanel.setBackground(Color.lightGray);

        // add the append text field and listen for when the user
        // enters some data
        mcPanel.add(new LWLabel("Append:"));
        _appendTextField = new LWTextField(10);
        _appendTextField.addActionListener(this);
        mcPanel.add(_appendTextField);

        // add the replace text field and listen for when the user
        // enters some data
        mcPanel.add(new LWLabel("Replace:"));
        _replaceTextField = new LWTextField(10);
        _replaceTextField.addActionListener(this);
        mcPanel.add(_replaceTextField);

        // add the select all push button and listen for when the user
        // wants to select all the text
        _selectAllPushB = new LWButton("Select All");
        // Keeping the button unfocusable stops a click from pulling focus away from the sample
        // field.
        _selectAllPushB.setFocusable(false);
        _selectAllPushB.addActionListener(this);
        mcPanel.add(_selectAllPushB);

        // add a background color choice box and listen for when the
        // user wants to edit the background color
        _bgColorChoice = new ColorChoice();
        _bgColorChoice.addColorListener(this);
        mcPanel.add(_bgColorChoice);

        // add a foreground color choice box and listen for when the
        // user wants to edit the foreground color
        _fgColorChoice = new ColorChoice();
        _fgColorChoice.addColorListener(this);
        mcPanel.add(_fgColorChoice);

        return mcPanel;
    }

    private Component
    _buildToolBarArea()
    {
        // get a toolbar and controls for the focused text field
        EwtComponent e = new EwtComponent();
        e.setBorderPainter(new SeparatorBorderPainter(2, true, 1));
        e.setLayout(new BorderLayout());
        e.setBackground(Color.lightGray);        
        // The toolbars, the value and limit fields, and the append, replace, select and color
        // controls are stacked north, center and south in one bordered panel.
        e.add("North", _buildRealToolBars());
        e.add("Center", _buildControlFields());
        e.add("South", _buildMoreControlFields());
        return e;
    }
    
    private Component
    _buildContentArea()
    {
        // text field area on top, scrolled text field and text area
        // below
        Container contentArea = new LWContainer();
        contentArea.setLayout(new BorderLayout());
        contentArea.add("North", _buildTextFieldArea());
        // The scrolled field and text area take the center, so they receive any extra space the
        // layout gives.
        contentArea.add("Center", _buildScrolledTextFieldArea());
        
        return contentArea;
    }
    
    private void
    _buildUI()
    {
        setLayout(new BorderLayout());
        
        // The control area is placed above the sample fields and the content area fills the rest
        // of the applet.
        add("North", _buildToolBarArea());
        add("Center", _buildContentArea());
    }
    
    private String
    _getText(String which)
    {
        String s;
        // Matching uses ==, so callers must pass one of the constants below. Any other string,
        // even one with equal text, gets the tabbed text from the last branch.
        if (which == _PLAIN_TEXT)
        {
            s = "Lovely Rita meter maid.  Lovely Rita meter maid.  Lovely Rita meter maid.  Nothing can come between us.  When it gets dark I tow your heart away.  Standing by a parking meter, when I caught a glimpse of Rita, filling in a ticket in her little white book.  In a cap she looked much older, and the bag across her shoulder made her look a little like a military man.  Lovely Rita meter maid, may I inquire discreetly, 'When are you free, to take some tea with me'?  Took her out and tried to win her.  Had a laugh and over dinner, told her I would really like to see her again.  Got the bill and Rita paid it.  Took her home and nearly made it, sitting on a sofa with a sister or two.  Oh, lovely Rita meter maid, where would I be without you?  Give us a wink and make me think of you.";
        }
        else if (which == _WITH_CR)
        {
            s = "Lovely Rita meter maid.\nLovely Rita meter maid.\nLovely Rita meter maid.\nNothing can come between us,\nWhen it gets dark I tow your heart away.\n\nStanding by a parking meter,\nWhen I caught a glimpse of Rita,\nFilling in a ticket in her little white book.\n\nIn a cap she looked much older,\nAnd the bag across her shoulder\nMade her look a little like a military man.\n\nLovely Rita meter maid,\nMay I inquire discreetly,\nWhen are you free,\nTo take some tea with me.\n\nTook her out and tried to win her,\nHad a laugh and over dinner,\nTold her I would really like to see her again\n\nGot the bill and Rita paid it,\nTook her home and nearly made it,\nSitting on a sofa with a sister or two,\n\nOh, lovely Rita meter maid\nWhere would I be without you,\nGive us a wink and make me think of you.";
        }
        else
        {
            s = "\tLovely Rita meter maid.  Lovely Rita meter maid.  Lovely Rita meter maid.  Nothing can come between us.  When it gets dark I tow your heart away.\n\n\tStanding by a parking meter, when I caught a glimpse of Rita, filling in a ticket in her little white book.\n\n\tIn a cap she looked much older, and the bag across her shoulder made her look a little like a military man.\n\n\tLovely Rita meter maid, may I inquire discreetly, 'When are you free, to take some tea with me?'\n\n\tTook her out and tried to win her.  Had a laugh and over dinner, told her I would really like to see her again\n\n\tGot the bill and Rita paid it.  Took her home and nearly made it, sitting on a sofa with a sister or two.\n\n\tOh, lovely Rita meter maid, where would I be without you?  Give us a wink and make me think of you.";
        }
        return s;
    }
    
    /**
     * These keys are matched by reference inside _getText.
     */
    private static final String _PLAIN_TEXT = "Plain";
    private static final String _WITH_CR = "With Carriage Returns";
    private static final String _TABS_AND_CR =
        "With Tabs and Carriage Returns";
    /**
     * These ids tie each toggle button to its lookup in _getEditableItem and _getEnabledItem, so
     * the two must stay distinct.
     */
    private static final int _EDITABLE_TOOLBAR_ID = 1;
    private static final int _ENABLED_TOOLBAR_ID = 2;
  
    // editing toolbars and the focused text
    private FontToolBar _fontToolBar;
    private AlignmentToolBar _alignmentToolbar;
    /**
     * Stays null until the first sample field gains focus, and each handler checks it before use.
     * After that it only moves to another sample field that gains focus.
     */
    private LWCommonText _focusedText;
    
    // input TextField components
    private LWTextField _inputTextField;

    // toolbar components
    private ToolBar _randomToolBar;

    // control components
    private LWTextField _maxCharsTextField;
    /**
     * Its item order defines the index-to-filter mapping used in focusGained and itemStateChanged.
     */
    private LWChoice _valueFilterChoice;
    /**
     * The typed text is appended to the focused field when Enter is pressed here.
     */
    private LWTextField _appendTextField;
    /**
     * The typed text replaces the focused field's current selection when Enter is pressed here.
     */
    private LWTextField _replaceTextField;
    private LWButton _selectAllPushB;
    /**
     * This choice is told apart from _fgColorChoice by event source in colorChanged.
     */
    private ColorChoice _bgColorChoice;
    private ColorChoice _fgColorChoice;
}
