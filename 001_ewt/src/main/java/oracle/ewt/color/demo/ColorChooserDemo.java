/*
 * Hosts a control panel that configures one ColorChooserPane and opens it in a dialog. Toggling a
 * checkbox pushes the matching setting into the pane, the Run Dialog button shows the pane, and
 * property changes from the pane are printed to standard output when Verbose is checked. The pane
 * is created lazily by _tryCreatePane on the first toggle or button press and is then reused, so
 * settings made earlier stay in effect for later dialog runs.
 */
package oracle.ewt.color.demo;

import java.awt.Color;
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
import oracle.ewt.color.ColorChooserPane;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;

public class ColorChooserDemo extends BufferedApplet
                              implements PropertyChangeListener,
                                         ActionListener,
                                         ItemListener
{
  public static void main(String args[])
  {
    // main adds the applet to its own frame and calls init before pack, so the frame is sized
    // around the controls that init builds.
    ColorChooserDemo chooserDemo = new ColorChooserDemo();
    BufferedFrame    bufferedFrame = new BufferedFrame();
    bufferedFrame.add(chooserDemo, "Center");

    chooserDemo.init();
    chooserDemo.start();

    bufferedFrame.pack();
    bufferedFrame.setVisible(true);
  }

  public void init()
  {
    PushButton button = new PushButton("Run Dialog");
    button.addActionListener(this);

    Container controlPane = new LWContainer();
    controlPane.setLayout(new GridLayout(2, 2, 4, 4));

    Container buttonPane = new LWContainer();
    buttonPane.setLayout(new FlowLayout());
    buttonPane.add(button);
    controlPane.add(buttonPane);

    LWContainer checkBoxPane = new LWContainer();
    checkBoxPane.setLayout(new GridLayout(3, 2, 4, 4));
    checkBoxPane.setBorderPainter(
      UIManager.createGroupBoxPainter("Show Color Pickers"));

    _rgb = new LWCheckbox("RBG", true);
    _rgb.addItemListener(this);
    checkBoxPane.add(_rgb);

    _hsb = new LWCheckbox("HSB", true);
    _hsb.addItemListener(this);
    checkBoxPane.add(_hsb);

    _html = new LWCheckbox("HTML Hex", true);
    _html.addItemListener(this);
    checkBoxPane.add(_html);

    _cmy = new LWCheckbox("CMY", false);
    _cmy.addItemListener(this);
    checkBoxPane.add(_cmy);

    _hsl = new LWCheckbox("HSL", false);
    _hsl.addItemListener(this);
    checkBoxPane.add(_hsl);

    controlPane.add(checkBoxPane);

    LWContainer miscPane = new LWContainer();
    miscPane.setBorderPainter(UIManager.createGroupBoxPainter("Miscellaneous"));
    miscPane.setLayout(new GridLayout(3, 2, 4, 4));

    _name= new LWCheckbox("Color Name", true);
    _name.addItemListener(this);
    miscPane.add(_name);

    _original= new LWCheckbox("Original Color", false);
    _original.addItemListener(this);
    miscPane.add(_original);

    _verbose= new LWCheckbox("Verbose", false);
    _verbose.addItemListener(this);
    miscPane.add(_verbose);

    _enabled= new LWCheckbox("Enabled", true);
    _enabled.addItemListener(this);
    miscPane.add(_enabled);

    // Resizable has no item listener; its state is read only when the dialog is opened.
    _resize = new LWCheckbox("Resizable", false);
    miscPane.add(_resize);

    controlPane.add(miscPane);
    add(controlPane);
  }

  public void start()
  {
    // nada
  }

  public void stop()
  {
    // nada
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Creates the pane if no checkbox has been toggled yet, so a non-null pane is passed to
    // showDialog.
    _tryCreatePane();
    // a result of 1 means OK was pressed
    boolean ok = ColorChooserPane.showDialog(this, _pane, null, _resize.getState()) == 1;

    // Only the Verbose checkbox decides whether the result is printed; the dialog runs either way.
    if (_verbose.getState())
      if (ok)
        System.out.println("ok pressed");
      else
        System.out.println("cancel pressed");
  }

  public void propertyChange(PropertyChangeEvent pce)
  {
    if (_verbose.getState())
      System.out.println("property changed: " + pce.getPropertyName()
                         + " to " + pce.getNewValue());
  }

  public void itemStateChanged(ItemEvent ie)
  {
    // The pane must exist before any branch below dereferences it.
    _tryCreatePane();
    Object source = ie.getSource();
    // Any of the five picker boxes rebuilds the whole mask from all five states rather than
    // flipping one bit; with the initial states RGB, HSB and HTML on, the mask is 1 | 2 | 8 = 11,
    // and then clearing HSB gives 9.
    if (source == _rgb || source == _hsb || source == _html ||
        source == _cmy || source == _hsl)
    {
      // build the color picker mask: RGB 1, HSB 2, HSL 4, HTML 8, CMY 0x10
      int mask = 0;
      if (_rgb.getState())
        mask |= 1;
      if (_hsb.getState())
        mask |= 2;
      if (_html.getState())
        mask |= 8;
      if (_cmy.getState())
        mask |= 0x10;
      if (_hsl.getState())
        mask |= 4;

      _pane.setColorPickerMask(mask);
    }
    else if (source == _name)
    {
      _pane.setColorNameVisible(_name.getState());
    }
    else if (source == _enabled)
    {
      _pane.setEnabled(_enabled.getState());
    }
    else if (source == _original)
    {
      // Checking Original Color sets one fixed sample color; clearing it passes null.
      if (_original.getState())
        _pane.setOriginalColor(new Color(222, 0, 111));
      else
        _pane.setOriginalColor(null);
    }
  }

  /**
   * The listener is registered only when the pane is created, so the pane gets exactly one
   * listener from this demo no matter how often this method is called.
   */
  private void _tryCreatePane()
  {
    if (_pane == null)
    {
      _pane= new ColorChooserPane();
      _pane.addPropertyChangeListener(this);
    }
  }

  private ColorChooserPane _pane;
  private LWCheckbox _rgb;
  private LWCheckbox _hsb;
  private LWCheckbox _html;
  private LWCheckbox _cmy;
  private LWCheckbox _hsl;
  private LWCheckbox _name;
  private LWCheckbox _verbose;
  private LWCheckbox _enabled;
  private LWCheckbox _resize;
  private LWCheckbox _original;
}
