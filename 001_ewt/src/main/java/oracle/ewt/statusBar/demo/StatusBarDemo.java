/*
 * Runs a demo applet that opens its own frame with a formatting toolbar, a sample label, a row of
 * buttons that change the toolbar, and a status bar. The applet registers itself as the listener
 * for all of these. Toolbar actions and choice selections lead to updateFont, which rebuilds the
 * label's font and alignment from the current toolbar state and copies the alignment into the
 * status bar. Mouse enter and exit events write help text into the status bar's first item and
 * then blank it again. The UI is built in start and torn down in stop, so the frame's contents are
 * rebuilt on every start.
 */
package oracle.ewt.statusBar.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarComponentItem;
import oracle.ewt.statusBar.StatusBarItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.LocaleUtils;

public class StatusBarDemo extends BufferedApplet implements
    ToolBarActionListener, MouseListener, ActionListener,
    ToolBarMouseListener, ItemListener
{
    /**
     * Passed as the style argument when the check items are created in buildToolBar.
     */
    static final int STYLE_BOLD = 1;
    static final int STYLE_ITALIC = 2;    
    static final int STYLE_UNDERLINE = 3;

    private BufferedFrame _frame;
    /**
     * Passed as the style argument when the alignment radio items are created.
     */
    static final int ALIGN_LEFT = 101;
    static final int ALIGN_RIGHT = 103;
    static final int ALIGN_CENTER = 102;

    /**
     * Positions in _statusbar, which must match the order in which buildStatusBar adds its items.
     */
    static final int SB_MESSAGE_INDEX = 0;
    static final int SB_ALIGN_INDEX = 1;    

    LWLabel label = new LWLabel("Hello, world!");       
    ToolBarCheck check_bold, check_italic, check_underline;
    ToolBarRadio radio_left, radio_right, radio_center;
    LWChoice choice_face, choice_size;
    ToolBar _toolbar;
    StatusBar _statusbar;

    public void init()
    {
        _frame = new BufferedFrame("Status Bar demo");
        _frame.setBackground(Color.lightGray);
    }

    /**
     * Builds a new toolbar on every call and reassigns the choice, check and radio fields to the
     * new items, so updateFont always reads whichever toolbar was built last.
     */
    private ToolBar buildToolBar() {
        ToolBar toolbar = new ToolBar();
        toolbar.addToolBarActionListener(this);
        toolbar.addToolBarMouseListener(this);
        
        // toolbar item images
        Image bold = getImage(getDocumentBase(), "images/bold.gif");
        Image italic = getImage(getDocumentBase(), "images/italic.gif");
        Image underline = getImage(getDocumentBase(), "images/underline.gif");
        Image left = getImage(getDocumentBase(), "images/left.gif");
        Image right= getImage(getDocumentBase(), "images/right.gif");
        Image center = getImage(getDocumentBase(), "images/center.gif");
                                            
        // font face and size choices
        choice_face = new LWChoice();
        choice_face.addMouseListener(this);
        choice_face.addItemListener(this);
        choice_face.addItem("Times");
        choice_face.addItem("Courier");
        choice_face.addItem("Helvetica");
              
        choice_size = new LWChoice();
        choice_size.addMouseListener(this);
        choice_size.addItemListener(this);
        choice_size.addItem("8");
        choice_size.addItem("10");
        choice_size.addItem("12");
        choice_size.addItem("14");
        choice_size.addItem("18");
        choice_size.addItem("24");
        choice_size.addItem("36");
        choice_size.addItem("48");
                
        // pre-select a size
        choice_size.select("18");    
                
        // font style check items
        check_bold = createCheckItem(STYLE_BOLD, bold,
                                     "Changes the font to bold.");
        check_italic = createCheckItem(STYLE_ITALIC, italic,
                                       "Changes the font to italic.");
        check_underline = createCheckItem(STYLE_UNDERLINE, underline,
                                          "Changes the font to underline");
        
        // alignment radio items 
        radio_left = createRadioItem(ALIGN_LEFT, left,
                                     "Changes the label alignment to left");
        radio_center = createRadioItem(ALIGN_CENTER, center,
                                       "Changes the label alignment to center");
        radio_right = createRadioItem(ALIGN_RIGHT, right,
                                      "Changes the label alignment to right");
        
        // Plain components such as the choices and the checkbox go in through add, while toolbar
        // items go in through addItem.
        toolbar.add(choice_face); 
        toolbar.addItem(new ToolBarSeparator()); 
                
        toolbar.add(choice_size);
        toolbar.addItem(new ToolBarSeparator());
        
        toolbar.addItem(check_bold);
        toolbar.addItem(check_underline);   
        toolbar.addItem(new ToolBarSeparator());

        toolbar.add(new LWCheckbox("Check me out!"));

        toolbar.addItem(new ToolBarSeparator());

        toolbar.addItem(radio_left);
        toolbar.addItem(radio_right);
                    
        toolbar.addItem(radio_center, radio_right);

        toolbar.addItem(check_italic, check_underline);
        // The underline check starts disabled, so its state cannot be toggled from the toolbar at
        // first.
        check_underline.setEnabled(false);
        
        return toolbar;
    }        

    /**
     * Adds three items in order: the blank message field at index 0, the alignment text at index
     * 1, and a push button holding a common image.
     */
    private StatusBar buildStatusBar()
    {
        StatusBar sb = new StatusBar(3);
        // status bar message field
        sb.addItem(new StatusBarTextItem(" ", 200, true));
        sb.addItem(new StatusBarTextItem("LEFT", // initial text 
                                         "CENTER",
                                         false));

        PushButton pb = new PushButton
            (ImageUtils.getCommonImage("Grid.checkImage"));

        sb.addItem(new StatusBarComponentItem(pb, -1, false));

        return sb;
    }
    /**
     * The status bar and toolbar are both built before updateFont runs, because it reads the
     * toolbar items and writes into the status bar.
     */
    private void buildUI() {
        _statusbar = buildStatusBar();
        _toolbar = buildToolBar();                          

        _frame.setLayout(new BorderLayout());
        _frame.add("North",_toolbar);
        _frame.add("Center",label);
        Container intermediate = new LWContainer();
        _frame.add("South", intermediate);
        intermediate.setLayout(new BorderLayout());
        Container buttonp = new LWContainer();
        LWButton button=new LWButton("Remove All");
        button.addActionListener(this);
        button.addMouseListener(this);
        buttonp.add(button);

        button=new LWButton("Remove Item");
        button.addActionListener(this);
        button.addMouseListener(this);
        buttonp.add(button);

        button=new LWButton("Disable/enable Toolbar");
        button.addActionListener(this);
        button.addMouseListener(this);
        buttonp.add(button);

        button=new LWButton("Reinitialize Toolbar");
        button.addActionListener(this);
        button.addMouseListener(this);
        buttonp.add(button);

        intermediate.add("North",buttonp);
        intermediate.add("South", _statusbar);
        
        // apply styles and update label
        updateFont();
        label.setBackground(Color.white);

    }
    /**
     * The UI is built here rather than in init because stop removes everything from the frame, so
     * each start needs to rebuild it.
     */
    public void start() 
    {                     
        buildUI();
        // show the frame
        _frame.setSize(400,300);
        _frame.setVisible(true);
    }

    public void stop()
    {
         // hide frame
         _frame.removeAll();
         _frame.setVisible(false);
    }

    public void destroy() {
    }

    /**
     * Any toolbar item action recomputes the whole font and alignment from all current item
     * states, not only from the item that fired.
     */
    public void toolBarItemActionPerformed(ToolBarEvent e) {
        updateFont();
    }

    public void toolBarItemMouseEntered(ToolBarEvent e) {
        ToolBarItem item = e.getItem();
        // Shows the item's help text set in createCheckItem or createRadioItem;
        // toolBarItemMouseExited restores the blank message.
        getSBMessageItem().setText(item.getHelpText());
    }

    public void toolBarItemMouseExited(ToolBarEvent e) {
        getSBMessageItem().setText(" ");
    }


    /**
     * Each command string must match a button label from buildUI. An unmatched command, or Remove
     * Item on an empty toolbar, does nothing.
     */
    public void actionPerformed(ActionEvent e) {
        String cmd=e.getActionCommand();
        if(cmd.equals("Remove All")) {
            _toolbar.removeAll();
        }
        else if(cmd.equals("Remove Item")&&_toolbar.getItemCount()>0) {
            _toolbar.removeItem(_toolbar.getItem(0));
        }
        else if(cmd.equals("Disable/enable Toolbar")) {
            _toolbar.setEnabled(!_toolbar.isEnabled());
        }
        else if(cmd.equals("Reinitialize Toolbar")) {
            // Swaps in a freshly built toolbar, and validate lays the frame out again so the new
            // toolbar gets its size. The fields now point at the new items, which start in their
            // initial state.
            _frame.remove(_toolbar);
            _toolbar=buildToolBar();
            _frame.add("North",_toolbar);
            _frame.validate();
        }
    }
    /**
     * Only selections count, so the deselect event for the entry being replaced does not cause a
     * second update.
     */
    public void itemStateChanged(ItemEvent e) {
        if(e.getID()==ItemEvent.ITEM_STATE_CHANGED&&
           e.getStateChange()==ItemEvent.SELECTED)
            updateFont();
    }

    /**
     * For example, with Helvetica selected, bold and italic checked and size 18, the style is
     * PLAIN|BOLD|ITALIC, and the label gets Font("Helvetica", BOLD|ITALIC, 18).
     */
    public void updateFont() {
        String face=choice_face.getSelectedItem();
        int style=Font.PLAIN;
        if(check_bold.getState())
            style |= Font.BOLD;
        if(check_italic.getState())
            style |= Font.ITALIC;
        if(check_underline.getState())
            // underline is not applied
            ;
        int size=Integer.parseInt(choice_size.getSelectedItem());
            
        Font newfont=new Font(face, style, size);
        label.setFont(newfont);
        // label alignment codes: 1 left, 3 center, 2 right
        int alignment=LocaleUtils.ALIGNMENT_LEFT;
        // Right is tested last, so it wins if both center and right report as selected; if neither
        // does, the alignment stays left.
        if(radio_center.getState())
            alignment=LocaleUtils.ALIGNMENT_CENTER;
        if(radio_right.getState())
            alignment=LocaleUtils.ALIGNMENT_RIGHT;
        label.setAlignment(alignment);
        setStatusBarAlignment(alignment);
    }

    public void mouseClicked(MouseEvent e)   {}
    public void mousePressed(MouseEvent e)   {}
    public void mouseReleased(MouseEvent e)  {}

    /**
     * Picks help text by event source: buttons by their label, choices by identity. Any other
     * source gets a single blank.
     */
    public void mouseEntered(MouseEvent e)  {
        StatusBarTextItem message=getSBMessageItem();
        String text=" ";
        Object source=e.getSource();
        if(source instanceof LWButton) {
            String label=((LWButton)source).getLabel();
            if(label.equals("Remove All"))
                text="Removes all items from the toolbar.";
            else if(label.equals("Remove Item"))
                text="Removes the first item from the toolbar.";
            else if(label.equals("Disable/enable Toolbar"))
                text="Disables/enables the entire toolbar.";
            else if(label.equals("Reinitialize Toolbar"))
                text="Resets the toolbar to its initial state.";
        }
        else if(source instanceof LWChoice) {
            if(source==choice_face)
                text="Changes the font face.";
            else if(source==choice_size)
                text="Changes the font size.";
        }
        message.setText(text);
    }

    public void mouseExited(MouseEvent e)  {
        getSBMessageItem().setText(" ");
    }

    public StatusBarTextItem getSBMessageItem() {
        StatusBarItem item = _statusbar.getItem(SB_MESSAGE_INDEX);
        return (StatusBarTextItem)item;
    }
    /**
     * Any value other than the left or center constant is shown as "RIGHT".
     */
    public void setStatusBarAlignment(int align) {
        StatusBarItem item=_statusbar.getItem(SB_ALIGN_INDEX);
        String txt=(align==LocaleUtils.ALIGNMENT_LEFT) ? 
            "LEFT" : ((align==LocaleUtils.ALIGNMENT_CENTER) ? "CENTER" : "RIGHT");
        ((StatusBarTextItem)item).setText(txt);
    }

    /**
     * The help text set here is what toolBarItemMouseEntered shows in the status bar.
     */
    private ToolBarRadio createRadioItem(int style,
                                         java.awt.Image image,
                                         String helpText)
    {
        ToolBarRadio radio = new ToolBarRadio(style, image);
        radio.setHelpText(helpText);
        return radio;
    }

    private ToolBarCheck createCheckItem(int style,
                                         java.awt.Image image,
                                         String helpText)
    {
        ToolBarCheck check = new ToolBarCheck(style, image);
        check.setHelpText(helpText);
        return check;
    }
}
