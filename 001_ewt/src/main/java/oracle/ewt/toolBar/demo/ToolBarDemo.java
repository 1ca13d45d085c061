/*
 * Shows a formatting toolbar above a sample label, with font-name and size choices, bold, italic
 * and underline checks, alignment radios and a two-image lock button. Toolbar actions and choice
 * selections both reach updateFont, which rebuilds the label's font and alignment from the current
 * control states, but only while the lock reports icon index 0. start builds the whole UI and stop
 * removes it, so each restart creates a fresh toolbar. Buttons along the bottom remove, disable or
 * rebuild that toolbar at run time.
 */
package oracle.ewt.toolBar.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.LocaleUtils;

/**
 * A demo showing ToolBar.
 */
public class ToolBarDemo extends BufferedApplet
  implements ToolBarActionListener, ItemListener
{
  // Style constants
  static final int STYLE_BOLD = 1;
  static final int STYLE_ITALIC = 2;
  static final int STYLE_UNDERLINE = 3;

  // Align constants
  static final int ALIGN_LEFT = 101;
  static final int ALIGN_CENTER = 102;
  static final int ALIGN_RIGHT = 103;

  private LWLabel   _label;
  private ToolBarCheck _check_bold;
  private ToolBarCheck _check_italic;
  private ToolBarCheck _check_underline;
  private ToolBarRadio _radio_left, _radio_right, _radio_center;
  private LWChoice  _choice_face;
  private LWChoice  _choice_size;
  /**
   * Package-private and reassigned by the rebuild button; the bottom-row listeners read this field
   * when clicked, so they act on the toolbar currently shown rather than the one that existed when
   * they were created.
   */
  ToolBar           _toolbar;
  private ToolBarMultiIconButton _lock;
  
  public ToolBarDemo()
  {
    super();
    // Built once here rather than in buildUI, so the same label, with its last font, is re-added
    // on every start after stop has removed everything.
    _label = new LWLabel("Hello, world!");
  }
  
  public void init()
  {
    setBackground(Color.lightGray);
  }

  ToolBar buildToolBar()
  {
    // Get images
    ToolBar bar;
    Image bold, italic, underline;
    Image left, right, center;

    bar = new ToolBar();
    bar.addToolBarActionListener(this);
    bar.setBackground(Color.lightGray);
    bar.setToolTipValue(new ToolBarToolTip(bar));

    bold = getImage(getDocumentBase(), "images/bold.gif");
    italic = getImage(getDocumentBase(), "images/italic.gif");
    underline = getImage(getDocumentBase(), "images/underline.gif");
    left = getImage(getDocumentBase(), "images/left.gif");
    right = getImage(getDocumentBase(), "images/right.gif");
    center = getImage(getDocumentBase(), "images/center.gif");

    // Add faces, sizes
    _choice_face = new LWChoice();
    _choice_face.addItemListener(this);
    _choice_face.addItem("Times");
    _choice_face.addItem("Courier");
    _choice_face.addItem("Helvetica");
    _choice_face.setToolTipValue("Font Name");

    _choice_size = new LWChoice();
    _choice_size.addItemListener(this);
    _choice_size.addItem("8");
    _choice_size.addItem("10");
    _choice_size.addItem("12");
    _choice_size.addItem("14");
    _choice_size.addItem("18");
    _choice_size.addItem("24");
    _choice_size.addItem("36");
    _choice_size.addItem("48");
    // Starts at 18; updateFont parses the selected entry with Integer.parseInt, which works
    // because every size entry is numeric.
    _choice_size.select("18");

    // The size choice is wrapped so it can carry help text, whereas the face choice is added with
    // plain add and uses a tooltip value instead.
    ToolBarComponentWrapper choice2 = new ToolBarComponentWrapper(_choice_size);
    choice2.setHelpText("Font Size");

    // Add checks
    _check_bold = new ToolBarCheck(STYLE_BOLD, bold);
    _check_bold.setHelpText("Bold");
    _check_italic = new ToolBarCheck(STYLE_ITALIC, italic);
    _check_italic.setHelpText("Italic");
    _check_underline = new ToolBarCheck(STYLE_UNDERLINE, underline);
    _check_underline.setHelpText("Underline");

    // Add radios
    _radio_left = new ToolBarRadio(ALIGN_LEFT, left);
    _radio_left.setHelpText("Left");
    _radio_center = new ToolBarRadio(ALIGN_CENTER, center);
    _radio_center.setHelpText("Center");
    _radio_right = new ToolBarRadio(ALIGN_RIGHT, right);
    _radio_right.setHelpText("Right");

    // Add lock item
    Image images[] = new Image[2];
    images[0] = getImage(getDocumentBase(), "images/locked.gif");
    images[1] = getImage(getDocumentBase(), "images/unlocked.gif");
    _lock = new ToolBarMultiIconButton(images);
    _lock.setHelpText("Lock Style");

    // Add components to the toolbar
    bar.add(_choice_face);
    bar.addItem(new ToolBarSeparator());
    bar.addItem(choice2);
    bar.addItem(new ToolBarSeparator());
    bar.addItem(_check_bold);
    bar.addItem(_check_underline);
    bar.addItem(new ToolBarSeparator());
    bar.add(new LWCheckbox("Check me out!"));
    bar.addItem(new ToolBarSeparator());
    bar.addItem(_radio_left);
    bar.addItem(_radio_right);
    bar.addItem(_radio_center, _radio_right);
    bar.addItem(_check_italic, _check_underline);
    bar.addItem(new ToolBarSeparator());
    bar.addItem(_lock);

    _check_underline.setEnabled(false);
    // Left is preset so the alignment radios begin with a selection that matches updateFont's left
    // default.
    _radio_left.setState(true);
    
    return bar;
  }

  private void buildUI()
  {
    // Build demo toolbar
    _toolbar = buildToolBar();

    // Lay it out
    setLayout(new BorderLayout());
    add("North", _toolbar);
    add("Center", _label);

    // Build other controls
    Container controls = new LWContainer();
    add("South", controls);

    PushButton _remove = new LWButton("Remove All");
    _remove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        _toolbar.removeAll();
      }
    });
    controls.add(_remove);

    PushButton _removeItem = new LWButton("Remove Item");
    _removeItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        _toolbar.removeItem(_toolbar.getItem(0));
      }
    });
    controls.add(_removeItem);

    PushButton _disable_enable = new LWButton("Disable/enable Toolbar");
    _disable_enable.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        _toolbar.setEnabled(!_toolbar.isEnabled());
      }
    });
    controls.add(_disable_enable);

    PushButton _reinit = new LWButton("Reinitialize Toolbar");
    _reinit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        // Swaps in a new toolbar whose controls revert to their defaults (size 18, left aligned,
        // no styles); the label keeps its old font until the next event calls updateFont, and
        // validate lays out the replacement.
        remove(_toolbar);
        _toolbar = buildToolBar();
        add("North", _toolbar);
        validate();
      }
    });
    controls.add(_reinit);

    updateFont();
    _label.setBackground(Color.white);

    validate();
  }
  
  public void start()
  {
    buildUI();
  }

  public void stop()
  {
    removeAll();
  }

  public void destroy()
  {
  }

  public void toolBarItemActionPerformed(ToolBarEvent evt)
    {
      // While getIconIndex returns 0, each toolbar action refreshes the label; at any other index
      // actions are ignored here, so changes wait for a later event.
      if (_lock.getIconIndex() == 0)
        updateFont();
    }

  public void itemStateChanged(ItemEvent e)
  {
    // Only selections count, so choice events reporting a deselection do not refresh the font; the
    // same lock test as for toolbar actions then applies.
    if (e.getID() == ItemEvent.ITEM_STATE_CHANGED &&
        e.getStateChange() == ItemEvent.SELECTED)
    {
      if (_lock.getIconIndex() == 0)
        updateFont();
    }
  }

  public void updateFont()
  {
    String fontFace = _choice_face.getSelectedItem();
    int fontStyle = Font.PLAIN;
    // Styles combine as bits: bold plus italic gives Font.BOLD | Font.ITALIC, which is 3.
    if (_check_bold.getState()) fontStyle |= Font.BOLD;
    if (_check_italic.getState()) fontStyle |= Font.ITALIC;
    if (_check_underline.getState()) ;
    int fontSize = Integer.parseInt(_choice_size.getSelectedItem());
    Font f = new Font(fontFace, fontStyle, fontSize);
    _label.setFont(f);
    // 1 = left, 2 = right, 3 = center
    int align = LocaleUtils.ALIGNMENT_LEFT;
    // Center is tested before right, so if both radios reported selected, center would win; with
    // neither selected, the left default stays.
    if (_radio_center.getState())
    {
      align = LocaleUtils.ALIGNMENT_CENTER;
    }
    else if (_radio_right.getState())
    {
      align = LocaleUtils.ALIGNMENT_RIGHT;
    }
    _label.setAlignment(align);
    _label.repaint();
  }
}
