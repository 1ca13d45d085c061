/*
 * Runs an applet that shows one word-wrapped, scrollable text area under a panel of controls for
 * changing its font, alignment, colours, editability, enabled state, maximum length, value filter,
 * wrapping and contents. start builds the whole component tree and stop removes it, so each start
 * after a stop builds a fresh UI. The text component that last gained focus is held in
 * _focusedText. A focus event copies that component's current settings into the controls, and the
 * listener methods write each control change back to the same component. Until a text component
 * has gained focus, the handlers guarded by a null check on _focusedText do nothing.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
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
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.print.DebugPrintJob;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.LowerCaseFilter;
import oracle.ewt.util.stringFilter.StringFilter;
import oracle.ewt.util.stringFilter.UpperCaseFilter;

/**
 * Tests text areas
 * <p>
 */
public class LWTextAreaDemo extends BufferedApplet
                           implements TextListener, FocusListener, FontListener,
                                      AlignmentListener, ActionListener,
                                      ToolBarActionListener, ItemListener,
                                      ColorListener
{
    public void init()
    {

        // Only the applet background is set here; the component tree is built in start.
        setBackground(Color.lightGray);
    }

    public void start()
    {
        // A failure while building the UI prints the trace and exits the whole VM with status -1,
        // not just the applet.
        try
        {
            _buildUI();
        }
        catch (Exception e)
        {
            System.out.println("Error building UI");
            e.printStackTrace();
            System.exit( -1);
        }
    }
    
    public void stop()
    {
        // Drops every child built by _buildUI, so the next start builds a complete new set of
        // controls rather than adding a second copy.
        removeAll();
    }

    public void destroy()
    {
    }    

    public void focusGained(FocusEvent event)
    {
        // Only the scrolled text area registers this class as its focus listener in the code here,
        // so it is the component that normally reaches _focusGained.
        _focusGained(event.getComponent());
    }

    /**
     * Losing focus leaves _focusedText and the controls unchanged. Because of this, typing in the
     * value, append or replace fields still acts on the text component that had focus before.
     */
    public void focusLost(FocusEvent event)
    {
    }
    
    public void fontChanged(FontChangedEvent event)
    {

        // Every editing handler checks _focusedText first, because it stays null until some
        // LWCommonText has gained focus.
        if (_focusedText != null)
        {
            _focusedText.setFont(event.getNewFont());
        }
    }

    public void colorChanged(ColorChangedEvent event)
    {

        if (_focusedText != null)
        {
            // Both colour editors report to this one method, so the event source decides whether
            // the new colour becomes the background or the foreground.
            Object source   = event.getSource();
            Color  newColor = event.getNewColor();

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

    public void alignmentChanged(AlignmentChangedEvent event)
    {

        if (_focusedText != null)
        {
            _focusedText.setAlignment(event.getChangedAlignment());
        }
    }

    public void textValueChanged(TextEvent event)
    {
    }

    public void itemStateChanged(ItemEvent event)
    {

        // Only selections are acted on; deselection events in the same choice are ignored, so a
        // single change in a choice applies the setting once.
        if (event.getID() == ItemEvent.ITEM_STATE_CHANGED)
        {

            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                Object source = event.getSource();

                if (source == _valueFilterChoice)
                {
                    _setValueFilter(_focusedText);
                }
                else if (source == _wrapStyle)
                {
                    // The cast relies on _focusGained enabling the wrap choice only while the
                    // focused component is an LWTextArea.
                    _setWrapStyle((LWTextArea) _focusedText);
                }
            }
        }
    }

    public void actionPerformed(ActionEvent event)
    {

        if (event.getID() == ActionEvent.ACTION_PERFORMED)
        {

            if (_focusedText != null)
            {
                Object source = event.getSource();

                // Each text field fires its action when the user commits its contents; the source
                // tells which operation to run on the focused text.
                if (source == _inputTextField)
                {
                    _focusedText.setText(_inputTextField.getText());
                }
                else if (source == _maxCharsTextField)
                {
                    // Non-numeric input leaves the limit unchanged and puts it back in the field.
                    try
                    {
                        // Non-numeric text makes parseInt throw before setMaximumChars is called,
                        // so the limit itself is never changed on bad input.
                        _focusedText.setMaximumChars(Integer.parseInt(
                                                        _maxCharsTextField.
                                                            getText()));
                    }
                    catch (NumberFormatException e)
                    {
                        _maxCharsTextField.setText(String.valueOf(
                                                    _focusedText.getMaximumChars()));
                    }
                }
                else if (source == _appendTextField)
                {
                    // Adds the field's text at the end of the focused text; the append field
                    // itself is not cleared.
                    _focusedText.append(_appendTextField.getText());
                }
                else if (source == _replaceTextField)
                {
                    // The current selection bounds are read at the moment of the action and the
                    // field's text replaces that range.
                    _focusedText.replaceRange(_replaceTextField.getText(),
                                              _focusedText.getSelectionStart(),
                                              _focusedText.getSelectionEnd());
                }
                else if (source == _selectAllPushB)
                {
                    _focusedText.selectAll();
                }
                else if (source == _printPushB)
                {
                    // The debug job is passed to PrinterUtils.print and then ended once printing
                    // returns.
                    DebugPrintJob job = new DebugPrintJob(null, "Print Demo");
                    PrinterUtils.print(_focusedText,
                                       null, false, job, null, null, null,
                                       5, 5, 5, 5);
                    job.end();
                }
            }
        }
    }

    public void toolBarItemActionPerformed(ToolBarEvent event)
    {

        if (_focusedText != null)
        {

            if (event.getID() == ToolBarEvent.ITEM_ACTION)
            {
                ToolBarItem              item = event.getItem();
                ToolBarMultiIconButton   editableItem = _getEditableItem();

                // The two toggle buttons are looked up by id on every event instead of being kept
                // in fields.
                if (item == editableItem)
                {
                    // Icon index 1 holds the editable image, as laid out in _buildRandomToolBar,
                    // so index 1 maps to editable and 0 to read-only.
                    _focusedText.setEditable(editableItem.getIconIndex() == 1);
                }
                else
                {
                    ToolBarMultiIconButton   enabledItem = _getEnabledItem();

                    if (item == enabledItem)
                    {
                        // The same index convention applies here: index 1 holds the enabled image,
                        // so it maps to enabled.
                        _focusedText.setEnabled((enabledItem.getIconIndex() == 1));
                    }
                }
            }
        }
    }

    /**
     * Binds the control panel to the newly focused text component. For an LWCommonText it records
     * the component in _focusedText, copies each of its settings into the matching control and
     * enables that control. For anything else, every control is disabled, but _focusedText keeps
     * its previous value.
     */
    private void _focusGained(Component focusComponent)
    {

        if ((focusComponent != null) &&
            (focusComponent instanceof LWCommonText))
        {
            LWCommonText focusedText = (LWCommonText) focusComponent;
            // Stored before the controls are updated, so any change event fired by the updates
            // below is applied to this component.
            _focusedText = focusedText;
            _fontToolBar.setEditFont(focusedText.getFont());
            _fontToolBar.setEnabled(true);
            _alignmentToolbar.setAlignment(focusedText.getActualAlignment());
            _alignmentToolbar.setEnabled(true);
            _inputTextField.setText(focusedText.getText());
            _inputTextField.setEnabled(true);
            _maxCharsTextField.setText(String.valueOf(focusedText.getMaximumChars()));
            _maxCharsTextField.setEnabled(true);
            // Converts the boolean state into the icon index convention used by the toggle
            // handlers: 1 for true, 0 for false.
            _getEditableItem().setIconIndex((focusedText.isEditable() ? 1 : 0));
            _getEditableItem().setEnabled(true);
            _getEnabledItem().setIconIndex((focusedText.isEnabled() ? 1 : 0));
            _getEnabledItem().setEnabled(true);
            _bgColorChoice.setEditColor(focusedText.getBackground());
            _bgColorChoice.setEnabled(true);
            _fgColorChoice.setEditColor(focusedText.getForeground());
            _fgColorChoice.setEnabled(true);
            _updateValueFilter(focusedText.getValueStringFilter());
            _valueFilterChoice.setEnabled(true);

            // Wrapping exists only on text areas, so the wrap choice is refreshed and enabled only
            // for an LWTextArea and disabled for other text components.
            if (focusComponent instanceof LWTextArea)
            {
                _updateWrapStyle(((LWTextArea) focusedText).getTextWrapper());
                _wrapStyle.setEnabled(true);
            }
            else
            {
                _wrapStyle.setEnabled(false);
            }
        }
        else
        {
            _fontToolBar.setEnabled(false);
            _alignmentToolbar.setEnabled(false);
            _inputTextField.setEnabled(false);
            _maxCharsTextField.setEnabled(false);
            _getEditableItem().setEnabled(false);
            _getEnabledItem().setEnabled(false);
            _bgColorChoice.setEnabled(false);
            _fgColorChoice.setEnabled(false);
            _valueFilterChoice.setEnabled(false);
            _wrapStyle.setEnabled(false);
        }
    }

    /**
     * Maps a filter back to a choice index in the order the items were added in
     * _buildCommonTextBar. Singleton filters are matched by reference. Any other non-null filter,
     * whether a LowerCaseFilter or a custom one, falls through to index 3 and is shown as "Lower
     * Casing". For example, null gives 0 and UpperCaseFilter's shared instance gives 2.
     */
    private void _updateValueFilter(StringFilter valueFilter)
    {
        int index = 0; // Null Filter

        if (valueFilter == IdentityStringFilter.getStringFilter())
        {
            index = 1;
        }
        else if (valueFilter == UpperCaseFilter.getStringFilter())
        {
            index = 2;
        }
        else if (valueFilter != null)
        {
            index = 3;
        }

        _valueFilterChoice.select(index);
    }

    private void _setValueFilter(LWCommonText commonText)
    {
        StringFilter valueFilter;

        // The inverse of _updateValueFilter. Indexes 0 to 3 follow the item order of the choice,
        // and any other index clears the filter.
        switch (_valueFilterChoice.getSelectedIndex())
        {

        case 0 :
            valueFilter = null; // Null Filter

            break;

        case 1 :
            valueFilter = IdentityStringFilter.getStringFilter();

            break;

        case 2 :
            valueFilter = UpperCaseFilter.getStringFilter();

            break;

        case 3 :
            valueFilter = LowerCaseFilter.getStringFilter();

            break;

        default :
            valueFilter = null; // Null Filter

            break;
        }

        commonText.setValueStringFilter(valueFilter);
    }

    /**
     * Selects the wrap choice item for the given wrapper by comparing it with the shared NoWrapper
     * and CharacterWrapper instances. Every non-null wrapper that matches neither one, including
     * WordWrapper's, is shown as Word Wrap.
     */
    private void _updateWrapStyle(TextWrapper wrapper)
    {

        String wrapStyle;
        
        if (wrapper == null)
        {
            wrapStyle = _NULL_WRAP;
        }
        else if (wrapper == NoWrapper.getTextWrapper())
        {
            wrapStyle = _NO_WRAP;
        }
        else if (wrapper == CharacterWrapper.getTextWrapper())
        {
            wrapStyle = _CHAR_WRAP;
        }
        else
        {
            wrapStyle = _WORD_WRAP;
        }
        
        _wrapStyle.select(wrapStyle);
    }

    private void _setWrapStyle(LWTextArea textArea)
    {

        // The branches below compare the selected item by reference with the label constants used
        // in _buildControlFields. A string that is not one of the first three constants falls to
        // the last branch and selects NoWrapper.
        String wrapStyle = _wrapStyle.getSelectedItem();
        TextWrapper textWrapper;
        
        if (wrapStyle == _NULL_WRAP)
        {
            textWrapper = null;
        }
        else if (wrapStyle == _WORD_WRAP)
        {
            textWrapper = WordWrapper.getTextWrapper();
        }
        else if (wrapStyle == _CHAR_WRAP)
        {
            textWrapper = CharacterWrapper.getTextWrapper();
        }
        else 
        {
            textWrapper = NoWrapper.getTextWrapper();
        }
        
        textArea.setTextWrapper(textWrapper);
    }

    /**
     * Both lookups cast to ToolBarMultiIconButton, which holds because _buildRandomToolBar
     * registered multi-icon buttons under these two ids.
     */
    private ToolBarMultiIconButton _getEditableItem()
    {
        return (ToolBarMultiIconButton) _randomToolBar.
                                       getItemById(_EDITABLE_TOOLBAR_ID);
    }

    private ToolBarMultiIconButton _getEnabledItem()
    {
        return (ToolBarMultiIconButton) _randomToolBar.
                                       getItemById(_ENABLED_TOOLBAR_ID);
    }

    private Component _buildScrolledTextArea()
    {

        // _TABS_AND_CR matches neither earlier test in _getText, so the text area starts with the
        // tab-indented, paragraph-broken sample.
        String   areaValue = _getText(_TABS_AND_CR);

        _textArea = new LWTextArea(areaValue, 3, 20);
        // The initial wrapper is WordWrapper. When the area gains focus, _updateWrapStyle replaces
        // the No Wrapping selection made in _buildControlFields with Word Wrap.
        _textArea.setTextWrapper(WordWrapper.getTextWrapper());
        _textArea.addTextListener(this);
        // Registering focus here is what lets clicking into the area bind every control to it
        // through _focusGained.
        _textArea.addFocusListener(this);

        return new ScrollBox(_textArea, 0, 0);
    }


    private ToolBar _buildRandomToolBar()
    {
        ToolBar toolBar = new ToolBar(3);
        Image  editableImage = _getImage("editable");
        Image  uneditableImage = _getImage("uneditable");
        Image  enabledImage = _getImage("enabled");
        Image  disabledImage = _getImage("disabled");

        // Each image array is ordered with the off state at index 0 and the on state at index 1,
        // which is the convention toolBarItemActionPerformed and _focusGained rely on.
        Image[] editableImages = new Image[2]; 
        editableImages[0] = uneditableImage;
        editableImages[1] = editableImage;
        Image[] enabledImages = new Image[2]; 
        enabledImages[0] = disabledImage;
        enabledImages[1] = enabledImage;

        ToolBarPainterItem editableItem = new ToolBarMultiIconButton(_EDITABLE_TOOLBAR_ID, 
                                                              editableImages);
        editableItem.setHelpText(
            "Toggles the item between editable and uneditable");
        ToolBarPainterItem enabledItem = new ToolBarMultiIconButton(_ENABLED_TOOLBAR_ID, 
                                                              enabledImages);
        enabledItem.setHelpText(
            "Toggles the item between enabled and disabled");
        toolBar.addItem(editableItem);
        toolBar.addItem(new ToolBarSeparator());
        toolBar.addItem(enabledItem);
        return toolBar;
    }

    private Image _getImage(String imageName)
    {

        // Images are loaded as class resources from an images folder relative to this class, named
        // after the state they show, for example images/editable.gif.
        return ImageUtils.getImageResource(getClass(),
                                           "images/" + imageName + ".gif");
    }

    private Component _buildValueArea()
    {
        // Builds the row whose text field, on action, replaces the whole text of the focused
        // component. _focusGained fills this field with the current text.
        Container valueAreaPanel = new LWContainer();

        valueAreaPanel.setLayout(new BorderLayout(5, 5));
        valueAreaPanel.add(BorderLayout.WEST, new LWLabel("Value:"));

        _inputTextField = new LWTextField(40);
        _inputTextField.addActionListener(this);
        valueAreaPanel.add(BorderLayout.CENTER, _inputTextField);

        return valueAreaPanel;
    }

    private Component _buildControlFields()
        {
        Container       controlFieldPanel = new LWContainer();
        FlowLayout      flowLayout = new FlowLayout(FlowLayout.LEFT, 5, 5);

        controlFieldPanel.setLayout(flowLayout);

        // Builds the row with the wrap choice, the append and replace fields and the two push
        // buttons; all of them report to this class.
        controlFieldPanel.add(new LWLabel("Wrapper:"));

        _wrapStyle = new LWChoice();
        // The item labels are the same constant objects that _setWrapStyle and _updateWrapStyle
        // compare against.
        _wrapStyle.addItem(_NULL_WRAP);
        _wrapStyle.addItem(_NO_WRAP);
        _wrapStyle.addItem(_CHAR_WRAP);
        _wrapStyle.addItem(_WORD_WRAP);
        _wrapStyle.select(_NO_WRAP);
        _wrapStyle.addItemListener(this);
        controlFieldPanel.add(_wrapStyle);
        
        controlFieldPanel.add(new LWLabel("Append:"));

        _appendTextField = new LWTextField(10);
        _appendTextField.addActionListener(this);
        controlFieldPanel.add(_appendTextField);

        controlFieldPanel.add(new LWLabel("Replace:"));

        _replaceTextField = new LWTextField(10);
        _replaceTextField.addActionListener(this);
        controlFieldPanel.add(_replaceTextField);

        _selectAllPushB = new LWButton("Select All");
        // Keeping these buttons out of focus prevents them from becoming the focus owner when
        // clicked, which would otherwise pass a non-text component to _focusGained and disable the
        // other controls.
        _selectAllPushB.setFocusable(false);
        _selectAllPushB.addActionListener(this);
        controlFieldPanel.add(_selectAllPushB);

        _printPushB = new LWButton("Print");
        _printPushB.setFocusable(false);
        _printPushB.addActionListener(this);
        controlFieldPanel.add(_printPushB);

        return controlFieldPanel;
    }

    /**
     * The foreground and background editors have the same layout. They differ only in the label
     * and in which field holds the ColorChoice, and colorChanged uses that field to tell them
     * apart.
     */
    private Component _buildFGColorEditor()
    {
        Container colorPanel = new LWContainer();
        colorPanel.setLayout(new BorderLayout(5, 0));

        _fgColorChoice = new ColorChoice();
        _fgColorChoice.addColorListener(this);
        colorPanel.add(BorderLayout.WEST, new LWLabel("FG:"));
        colorPanel.add(BorderLayout.CENTER, _fgColorChoice);

        return colorPanel;
    }
    private Component _buildBGColorEditor()
    {
        Container bgColorPanel = new LWContainer();
        bgColorPanel.setLayout(new BorderLayout(5, 0));

        _bgColorChoice = new ColorChoice();
        _bgColorChoice.addColorListener(this);
        bgColorPanel.add(BorderLayout.WEST, new LWLabel("BG:"));
        bgColorPanel.add(BorderLayout.CENTER, _bgColorChoice);
        return bgColorPanel;
    }

    private Component _buildColorArea()
    {
        Container colorAreaPanel = new LWContainer();
        // A single row with as many columns as children, so the two colour editors share the width
        // equally.
        GridLayout gridLayout = new GridLayout(1, 0, 10, 10);
        colorAreaPanel.setLayout(gridLayout);

        colorAreaPanel.add(_buildFGColorEditor());
        colorAreaPanel.add(_buildBGColorEditor());
        return colorAreaPanel;
    }

    /**
     * Places the font toolbar at the left and the two-button toolbar in the remaining space. The
     * applet listens to both.
     */
    private Component _buildFontPlusRandomArea()
    {
        Container fontPlusRandom = new LWContainer();
        fontPlusRandom.setLayout(new BorderLayout(10, 10));
        _fontToolBar = new FontToolBar();
        _fontToolBar.addFontListener(this);

        _randomToolBar = _buildRandomToolBar();
        // The action listener is added after construction because the items are created inside
        // _buildRandomToolBar, and events arrive here through toolBarItemActionPerformed.
        _randomToolBar.addToolBarActionListener(this);
        fontPlusRandom.add(BorderLayout.WEST, _fontToolBar);
        fontPlusRandom.add(BorderLayout.CENTER, _randomToolBar);

        return fontPlusRandom;
    }

    private Component _buildComponentToolBarArea()
    {
        Container toolBarArea = new LWContainer();

        toolBarArea.setLayout(new BorderLayout(10, 10));
        toolBarArea.add(BorderLayout.NORTH, _buildFontPlusRandomArea());
        toolBarArea.add(BorderLayout.SOUTH, _buildColorArea());

        return toolBarArea;
    }

    /**
     * Builds the alignment toolbar, the maximum-characters field and the value filter choice.
     * These settings work on any LWCommonText, not only on text areas.
     */
    private Component _buildCommonTextBar()
    {
        Container commonTextBar = new LWContainer();
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT, 10, 5);

        commonTextBar.setLayout(flowLayout);
        _alignmentToolbar = new AlignmentToolBar();
        _alignmentToolbar.addAlignmentListener(this);
        commonTextBar.add(_alignmentToolbar);

        commonTextBar.add(new LWLabel("Max Chars:"));

        _maxCharsTextField = new LWTextField(10);
        _maxCharsTextField.addActionListener(this);
        commonTextBar.add(_maxCharsTextField);

        commonTextBar.add(new LWLabel("Value Filter:"));

        _valueFilterChoice = new LWChoice();
        // Item positions 0 to 3 are the indexes used by _updateValueFilter and _setValueFilter, so
        // reordering these items changes which filter each index means.
        _valueFilterChoice.addItem("null");
        _valueFilterChoice.addItem("No Filtering");
        _valueFilterChoice.addItem("Upper Casing");
        _valueFilterChoice.addItem("Lower Casing");
        _valueFilterChoice.select("No Filtering");
        _valueFilterChoice.addItemListener(this);
        commonTextBar.add(_valueFilterChoice);

        return commonTextBar;
    }

    private Component _buildBogusToolBarArea()
    {
        Container toolBarArea = new LWContainer();

        toolBarArea.setLayout(new BorderLayout());
        toolBarArea.add(BorderLayout.NORTH, _buildComponentToolBarArea());
        toolBarArea.add(BorderLayout.SOUTH, _buildCommonTextBar());

        return toolBarArea;
    }

    /**
     * Stacks the control rows top to bottom: toolbars and common settings, then the value field,
     * then the control fields, inside a component with a separator border.
     */
    private Component _buildToolBarArea()
    {
        EwtComponent toolBarArea = new EwtComponent();

        toolBarArea.setBorderPainter(new SeparatorBorderPainter(3, true, 1));
        toolBarArea.setLayout(new BorderLayout());
        toolBarArea.setBackground(Color.lightGray);

        toolBarArea.add(BorderLayout.NORTH, _buildBogusToolBarArea());
        toolBarArea.add(BorderLayout.CENTER, _buildValueArea());
        toolBarArea.add(BorderLayout.SOUTH, _buildControlFields());

        return toolBarArea;
    }

    private void _buildUI()
    {

        setLayout(new BorderLayout());
        // The toolbar area is built before the text area. Every control field that _focusGained
        // touches must already exist before any focus event reaches it.
        add(BorderLayout.NORTH, _buildToolBarArea());
        add(BorderLayout.CENTER, _buildScrolledTextArea());

        // Asking for focus once everything is built lets _focusGained load the text area's
        // settings into the controls, so they start out bound to it.
        _textArea.requestFocus();
    }

    /**
     * Returns one of three versions of the same sample text. The type is compared by reference
     * with the constants below, and any value other than _PLAIN_TEXT or _WITH_CR gets the
     * tab-indented version.
     */
    private String _getText(String type)
    {

        if (type == _PLAIN_TEXT)
        {
            // One unbroken paragraph, which makes it easy to see word and character wrapping at
            // work.
            return "Lovely Rita meter maid.  Lovely Rita meter maid.  " +
                   "Lovely Rita meter maid.  Nothing can come between us.  " +
                   "When it gets dark I tow your heart away.  " +
                   "Standing by a parking meter, when I caught a glimpse of " +
                   "Rita, filling in a ticket in her little white book.  " +
                   "In a cap she looked much older, and the bag across her " +
                   "shoulder made her look a little like a military man.  " +
                   "Lovely Rita meter maid, may I inquire discreetly, " +
                   "'When are you free, to take some tea with me'?  " +
                   "Took her out and tried to win her.  Had a laugh and " +
                   "over dinner, told her I would really like to see her " +
                   "again.  Got the bill and Rita paid it.  " +
                   "Took her home and nearly made it, sitting on a sofa " +
                   "with a sister or two.  Oh, lovely Rita meter maid, " +
                   "where would I be without you?  Give us a wink and make " +
                   "me think of you.";
        }
        else if (type == _WITH_CR)
        {
            // Explicit newlines break the text into short lines and blank-line stanzas, so line
            // breaks can be seen without any wrapping.
            return "Lovely Rita meter maid.\n" + 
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
        else
        {
            // Each paragraph starts with a tab and ends with a blank line, to show tab handling
            // together with wrapping of long paragraphs.
            return "\tLovely Rita meter maid.  Lovely Rita meter maid.  " +
                   "Lovely Rita meter maid.  Nothing can come between us.  " +
                   "When it gets dark I tow your heart away.\n\n" +
                   "\tStanding by a parking meter, when I caught a glimpse" +
                   " of Rita, filling in a ticket in her little white " +
                   "book.\n\n" +
                   "\tIn a cap she looked much older, and the bag across her" +
                   " shoulder made her look a little like a military man.\n\n" +
                   "\tLovely Rita meter maid, may I inquire discreetly, " +
                   "'When are you free, to take some tea with me?'\n\n" +
                   "\tTook her out and tried to win her.  Had a laugh and " +
                   "over dinner, told her I would really like to see her " +
                   "again\n\n" +
                   "\tGot the bill and Rita paid it.  Took her home and " +
                   "nearly made it, sitting on a sofa with a sister or " +
                   "two.\n\n" +
                   "\tOh, lovely Rita meter maid, where would I be without " +
                   "you?  Give us a wink and make me think of you.";
        }
    }

    /**
     * Passed by reference to _getText, so callers must use these constants rather than equal
     * strings.
     */
    private static final String _PLAIN_TEXT = "Plain";
    private static final String _WITH_CR = "With Carriage Returns";
    private static final String _TABS_AND_CR = "With Tabs and Carriage Returns";

    /**
     * Serve both as the wrap choice labels and as the values _setWrapStyle compares by reference.
     */
    private static final String _NULL_WRAP = "Null Wrapping";
    private static final String _NO_WRAP = "No Wrapping";
    private static final String _CHAR_WRAP = "Character Wrap";
    private static final String _WORD_WRAP = "Word Wrap";

    /**
     * Ids under which the editable and enabled toggle buttons are added to the random toolbar and
     * looked up again.
     */
    private static final int _EDITABLE_TOOLBAR_ID = 1;
    private static final int _ENABLED_TOOLBAR_ID = 2;
    

    /**
     * The one text area built by this demo. Its focus listener makes it the usual source of
     * _focusedText.
     */
    private LWTextArea               _textArea;
    private FontToolBar             _fontToolBar;
    private AlignmentToolBar        _alignmentToolbar;
    /**
     * The component that every control currently edits. It is set only in _focusGained and stays
     * set after focus moves to a non-text component.
     */
    private LWCommonText             _focusedText;
    private LWTextField              _inputTextField;
    private ToolBar                 _randomToolBar;
    private LWTextField              _maxCharsTextField;
    private LWChoice              _valueFilterChoice;
    private LWTextField              _appendTextField;
    private LWTextField              _replaceTextField;
    private LWButton                 _selectAllPushB;
    private LWButton                 _printPushB;
    private ColorChoice             _bgColorChoice;
    private ColorChoice             _fgColorChoice;
    /**
     * Enabled only while _focusedText is an LWTextArea, since the selection is cast to that type
     * when applied.
     */
    private LWChoice             _wrapStyle;

}
