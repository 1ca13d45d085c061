/*
 * Lets the user configure a single FontPane through checkboxes and then show it in a dialog. The
 * pane is created lazily by _tryCreatePane, which both event handlers call first, so it exists
 * before any setter or showDialog call. Each checkbox change rebuilds the whole matching bit mask
 * or flag from the current checkbox states and pushes it to the pane. The pane starts from its own
 * defaults, so a group's initial checkbox states reach it only once that group's handler runs.
 * When Verbose is checked, dialog results and the pane's property changes are printed to standard
 * output.
 */
package oracle.ewt.font.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.font.FontPane;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Demonstrates how to use the FontPane in a dialog environment.
 */
public class FontDialogDemo extends BufferedApplet
  implements PropertyChangeListener, ActionListener, ItemListener
{
  /**
   * Runs once at class load, before any component is built. A failure is swallowed and the current
   * look and feel stays.
   */
  static
  {
    try
    {
      UIManager.setLookAndFeel(new OracleLookAndFeel());
    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Runs the applet standalone: the applet is placed in a frame and given the init and start calls
   * a browser would make. Only after that is the frame packed and shown, so the layout sees its
   * children.
   */
  public static void main(String[] args)
  {
    FontDialogDemo panel = new FontDialogDemo();
    BufferedFrame box = new BufferedFrame();

    box.add(panel, BorderLayout.CENTER);

    panel.init();
    panel.start();

    box.pack();
    box.setVisible(true);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Public Methods
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Applet init()
   */
  @Override
  public void init()
  {
    String version = System.getProperty("java.version");
    // True only when the java.version property exists and starts with "1.2". It sets the initial
    // state of Underline, Strikethru, Superscript, Subscript and Width.
    boolean isDefaultJDK12 = version == null ? false : version.startsWith("1.2");
    PushButton fontButton = new PushButton("Run Dialog");
    fontButton.addActionListener(this);

    Container panel = this;
    // The applet itself holds four cells, the button row and three option groups, filled left to
    // right and then top to bottom.
    panel.setLayout(new GridLayout(2, 2, 4, 4));

    Container panel2 = new LWContainer();
    panel2.setLayout(new FlowLayout());
    panel2.add(fontButton);
    panel.add(panel2);

    //
    // Style Button Panel
    //

    LWContainer panel3 = new LWContainer();
    panel3.setBorderPainter(UIManager.createGroupBoxPainter("Show Style Buttons"));

    panel3.setLayout(new GridLayout(3, 4, 4, 4));

    _bold = new LWCheckbox("Bold", true);
    _bold.addItemListener(this);
    panel3.add(_bold);

    _italic = new LWCheckbox("Italic", true);
    _italic.addItemListener(this);
    panel3.add(_italic);

    _underline = new LWCheckbox("Underline", isDefaultJDK12);
    _underline.addItemListener(this);
    panel3.add(_underline);

    _strike = new LWCheckbox("Strikethru", isDefaultJDK12);
    _strike.addItemListener(this);
    panel3.add(_strike);

    _super = new LWCheckbox("Superscript", isDefaultJDK12);
    _super.addItemListener(this);
    panel3.add(_super);

    _sub = new LWCheckbox("Subscript", isDefaultJDK12);
    _sub.addItemListener(this);
    panel3.add(_sub);

    panel.add(panel3);

    //
    // Horizontal and Vertical Alignment Button Panel
    //

    LWContainer panel4 = new LWContainer();
    panel4.setBorderPainter(UIManager.createGroupBoxPainter("Show Alignment Buttons"));
    panel4.setLayout(new GridLayout(3, 4, 4, 4));

    _full = new LWCheckbox("Full", false);
    _full.addItemListener(this);
    panel4.add(_full);

    _left = new LWCheckbox("Left", true);
    _left.addItemListener(this);
    panel4.add(_left);

    _center = new LWCheckbox("Center", true);
    _center.addItemListener(this);
    panel4.add(_center);

    _right = new LWCheckbox("Right", true);
    _right.addItemListener(this);
    panel4.add(_right);

    _start = new LWCheckbox("Start", false);
    _start.addItemListener(this);
    panel4.add(_start);

    _end = new LWCheckbox("End", false);
    _end.addItemListener(this);
    panel4.add(_end);

    _top = new LWCheckbox("Top", true);
    _top.addItemListener(this);
    panel4.add(_top);

    _middle = new LWCheckbox("Middle", true);
    _middle.addItemListener(this);
    panel4.add(_middle);

    _bottom = new LWCheckbox("Bottom", true);
    _bottom.addItemListener(this);
    panel4.add(_bottom);

    panel.add(panel4);

    //
    // Misc Panel
    //

    LWContainer panel5 = new LWContainer();
    panel5.setBorderPainter(UIManager.createGroupBoxPainter("Miscellaneous"));
    panel5.setLayout(new GridLayout(3, 4, 4, 4));

    _width = new LWCheckbox("Width", isDefaultJDK12);
    _width.addItemListener(this);
    panel5.add(_width);

    _textColor = new LWCheckbox("Text Color", true);
    _textColor.addItemListener(this);
    panel5.add(_textColor);

    _backgroundColor = new LWCheckbox("Background", true);
    _backgroundColor.addItemListener(this);
    panel5.add(_backgroundColor);

    _borderColor = new LWCheckbox("Border Color", false);
    _borderColor.addItemListener(this);
    panel5.add(_borderColor);

    _example = new LWCheckbox("Example", true);
    _example.addItemListener(this);
    panel5.add(_example);

    _editable = new LWCheckbox("Editable Size", true);
    _editable.addItemListener(this);
    panel5.add(_editable);

    _extra = new LWCheckbox("Extra", false);
    _extra.addItemListener(this);
    panel5.add(_extra);

    _verbose = new LWCheckbox("Verbose", false);
    _verbose.addItemListener(this);
    panel5.add(_verbose);

    _enabled = new LWCheckbox("Enabled", true);
    _enabled.addItemListener(this);
    panel5.add(_enabled);

    // Resizable has no item listener; its state is read only when the dialog is shown.
    _resize = new LWCheckbox("Resizable", false);
    panel5.add(_resize);

    panel.add(panel5);

    // Created once and handed to the pane whenever Extra is checked, so toggling reuses the same
    // checkbox.
    _extraComponent = new LWCheckbox("Wrap words in Cell");
  }

  /**
   * Applet start()
   */
  @Override
  public void start()
  {
  }

  /**
   * Applet stop()
   */
  @Override
  public void stop()
  {
  }

  //
  // Test function - allow user to manually try changing font
  //
  public void actionPerformed(ActionEvent e)
  {
    _tryCreatePane();

    // The dialog counts as accepted only when showDialog returns 1, and any other value is
    // reported as cancel. The Resizable state is read fresh on each click.
    boolean ok = FontPane.showDialog(this, _pane, null,
                                     _resize.getState()) == 1;

    if (_verbose.getState())
    {
      if (ok)
      {
        System.out.println("ok pressed");
      }
      else
      {
        System.out.println("cancel pressed");
      }
    }
  }

  // PropertyChangeListener
  public void propertyChange(PropertyChangeEvent e)
  {
    // The pane sends property events whatever the Verbose state; only the printing depends on it.
    if (_verbose.getState())
    {
      System.out.println("property changed: " + e.getPropertyName() + " to " +
                         e.getNewValue());
    }
  }

  // ItemListener
  public void itemStateChanged(ItemEvent e)
  {
    _tryCreatePane();

    Object source = e.getSource();

    // Each group's mask is built from every checkbox in that group, not just the one that changed.
    // For example, with only Bold and Italic checked the style mask is 1 | 2 = 3, and with all six
    // checked it is 0x3F.
    if ((source == _bold)   ||
        (source == _italic) ||
        (source == _underline)  ||
        (source == _strike) ||
        (source == _super) ||
        (source == _sub))
    {
      int mask = 0;

      if (_bold.getState())
        mask |= 1;
      if (_italic.getState())
        mask |= 2;
      if (_underline.getState())
        mask |= 4;
      if (_strike.getState())
        mask |= 8;
      if (_super.getState())
        mask |= 0x10;
      if (_sub.getState())
        mask |= 0x20;

      _pane.setStyleButtonMask(mask);
    }
    else if ((source == _full) ||
             (source == _left) ||
             (source == _center) ||
             (source == _right) ||
             (source == _start) ||
             (source == _end) ||
             (source == _top) ||
             (source == _middle) ||
             (source == _bottom))
    {
      // With the initial states (Left, Center, Right, Top, Middle and Bottom on) the mask is 2 + 4
      // + 8 + 0x40 + 0x80 + 0x100 = 0x1CE.
      int mask = 0;

      if (_full.getState())
        mask |= 1;

      if (_left.getState())
        mask |= 2;
      if (_center.getState())
        mask |= 4;
      if (_right.getState())
        mask |= 8;

      if (_start.getState())
        mask |= 0x10;
      if (_end.getState())
        mask |= 0x20;

      if (_top.getState())
        mask |= 0x40;
      if (_middle.getState())
        mask |= 0x80;
      if (_bottom.getState())
        mask |= 0x100;
      _pane.setAlignmentButtonMask(mask);
    }
    //
    // Misc options
    //
    else if (source == _width)
    {
      _pane.setWidthVisible(_width.getState());
    }
    else if ((source == _textColor) ||
             (source == _backgroundColor) ||
             (source == _borderColor))
    {
      // With the initial states, Text Color and Background on, this gives 1 | 2 = 3.
      int mask = 0;

      if (_textColor.getState())
        mask |= 1;

      if (_backgroundColor.getState())
        mask |= 2;

      if (_borderColor.getState())
        mask |= 4;

      _pane.setColorComponentMask(mask);
    }
    else if (source == _example)
    {
      _pane.setPreviewAreaVisible(_example.getState());
    }
    else if (source == _editable)
    {
      _pane.setCustomFontSizeAllowed(_editable.getState());
    }
    else if (source == _extra)
    {
      // Unchecking Extra passes null to the pane in place of the extra component.
      Component c = (_extra.getState()) ? _extraComponent : null;
      _pane.setExtraComponent(c);
    }
    else if (source == _enabled)
    {
      _pane.setEnabled(_enabled.getState());
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Private Methods
  ////////////////////////////////////////////////////////////////////////////

  private void _tryCreatePane()
  {
    // Creates the pane at most once and registers this applet for its property changes, so
    // propertyChange hears every later change.
    if (_pane == null)
    {
      _pane = new FontPane();
      _pane.addPropertyChangeListener(this);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Data Members
  ///////////////////////////////////////////////////////////////////////////
  private FontPane _pane;
  /**
   * Checkboxes for the six style buttons; their bits, 1 through 0x20, follow this order in
   * itemStateChanged.
   */
  private LWCheckbox _bold;
  private LWCheckbox _italic;
  private LWCheckbox _underline;
  private LWCheckbox _strike;
  private LWCheckbox _super;
  private LWCheckbox _sub;

  private LWCheckbox _full;
  private LWCheckbox _left;
  private LWCheckbox _center;
  private LWCheckbox _right;
  private LWCheckbox _start;
  private LWCheckbox _end;
  private LWCheckbox _top;
  private LWCheckbox _middle;
  private LWCheckbox _bottom;

  /**
   * Miscellaneous options. Each maps to a single pane setter, except the three color boxes, which
   * share one mask.
   */
  private LWCheckbox _width;
  private LWCheckbox _textColor;
  private LWCheckbox _backgroundColor;
  private LWCheckbox _borderColor;

  private LWCheckbox _extra;
  private LWCheckbox _example;
  private LWCheckbox _verbose;
  private LWCheckbox _enabled;
  private LWCheckbox _resize;
  private LWCheckbox _editable;

  private Component  _extraComponent;

}
