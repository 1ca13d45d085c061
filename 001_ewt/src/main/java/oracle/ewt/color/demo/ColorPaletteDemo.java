/*
 * Hosts a control panel that configures one ColorPalettePane and opens it in a dialog. Checkbox
 * toggles push the matching setting into the pane, Run Dialog shows it, and property changes are
 * printed when Verbose is checked. The pane is built lazily by _tryCreatePane, which also gives it
 * generated names for every standard cell, a 16 by 2 custom palette and a custom name table of the
 * same size; the pane is then kept and reused for each dialog run.
 */
package oracle.ewt.color.demo;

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
import oracle.ewt.color.ColorPalettePane;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;

public class ColorPaletteDemo extends BufferedApplet
                              implements PropertyChangeListener,
                                         ActionListener,
                                         ItemListener
{
  public static void main(String[] args)
  {
    // init runs before pack so the frame is sized around the controls that init builds.
    ColorPaletteDemo demo = new ColorPaletteDemo();
    BufferedFrame    bufferedFrame = new BufferedFrame();
    bufferedFrame.add(demo, "Center");

    demo.init();
    demo.start();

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

    LWContainer miscPane = new LWContainer();
    miscPane.setBorderPainter(
                     UIManager.createGroupBoxPainter("Miscellaneous"));
    miscPane.setLayout(new GridLayout(3, 2, 4, 4));

    _customColors = new LWCheckbox("Custom Colors", false);
    _customColors.addItemListener(this);
    miscPane.add(_customColors);

    _name= new LWCheckbox("Color Name", false);
    _name.addItemListener(this);
    miscPane.add(_name);

    _verbose= new LWCheckbox("Verbose", false);
    _verbose.addItemListener(this);
    miscPane.add(_verbose);

    _enabled= new LWCheckbox("Enabled", true);
    _enabled.addItemListener(this);
    miscPane.add(_enabled);

    // Resizable has no item listener; its state is read each time the dialog opens.
    _resize = new LWCheckbox("Resizable", false);
    miscPane.add(_resize);

    controlPane.add(miscPane);

    LWContainer buttonPane2 = new LWContainer();
    buttonPane2.setLayout(new GridLayout(1, 2, 4, 4));
    buttonPane2.setBorderPainter(
                            UIManager.createGroupBoxPainter("Show Buttons"));

    _edit= new LWCheckbox("Edit", false);
    _edit.addItemListener(this);
    buttonPane2.add(_edit);

    _custom = new LWCheckbox("Custom Button", false);
    _custom.addItemListener(this);
    buttonPane2.add(_custom);

    // The two extra buttons are created once here so that turning Custom Button off removes the
    // same instances that turning it on added.
    _customButton1 = new PushButton("Custom");
    _customButton2 = new PushButton("Custom 2");

    controlPane.add(buttonPane2);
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
    // Ensures _pane is non-null before it is handed to showDialog.
    _tryCreatePane();

    // a result of 1 means OK was pressed
    boolean ok = ColorPalettePane.showDialog(this,
                                             _pane,
                                             null,
                                             _resize.getState()) ==
                               1;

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
    // Creating the pane first lets every branch below use it without a null check.
    _tryCreatePane();
    Object source = ie.getSource();

    // Each branch forwards the toggled box's new state to the one pane setting it controls;
    // Verbose has no branch here, because its state is only read when printing.
    if (source == _edit)
      _pane.setEditVisible(_edit.getState());
    else if (source == _name)
      _pane.setColorNameVisible(_name.getState());
    else if (source == _custom)
      if (_custom.getState())
      {
        _pane.addCustomComponent(_customButton1);
        _pane.addCustomComponent(_customButton2);
      }
      else
      {
        _pane.removeCustomComponent(_customButton1);
        _pane.removeCustomComponent(_customButton2);
      }
    else if (source == _customColors)
    {
      _pane.setCustomColorsVisible(_customColors.getState());
    }
    else if (source == _enabled)
      _pane.setEnabled(_enabled.getState());
  }

  /**
   * The order matters: _pane is assigned before _getColorNames runs, because that method reads the
   * palette from _pane. The listener is added last, so changes made by these setup calls are not
   * printed by this demo.
   */
  private void _tryCreatePane()
  {
    if (_pane == null)
    {
      _pane= new ColorPalettePane();

      _pane.setColorNames(_getColorNames());
      _pane.setCustomColorPalette(_getCustomPalette());
      _pane.setCustomColorNames(_getCustomNames());

      _pane.addPropertyChangeListener(this);
    }
  }

  /**
   * Builds a name table the same size as the standard palette, naming each cell by its column and
   * then its row; for example, the cell at column 3, row 1 is named "color 3 1".
   */
  private TwoDDataSource _getColorNames()
  {
    TwoDDataSource colors = _pane.getColorPalette();
    int            width   = colors.getColumnCount();
    int            height  = colors.getRowCount();
    TwoDDataSource result = new ArrayTwoDDataSource(width, height);

    for (int x = 0; x < width; x++)
      for (int y = 0; y < height; y++)
      {
        StringBuffer cname= new StringBuffer();
        cname.append("color ");
        cname.append(x);
        cname.append(" ");
        cname.append(y);

        result.setData(x, y, cname.toString());
      }

    return result;
  }

  /**
   * The custom palette and the custom names share CUSTOM_COLUMNS and CUSTOM_ROWS, so each custom
   * cell has a matching name slot; neither table is filled here.
   */
  private TwoDDataSource _getCustomPalette()
  {
    return new ArrayTwoDDataSource(CUSTOM_COLUMNS, CUSTOM_ROWS);
  }

  private TwoDDataSource _getCustomNames()
  {
    return new ArrayTwoDDataSource(CUSTOM_COLUMNS, CUSTOM_ROWS);
  }

  private static final int CUSTOM_COLUMNS= 16;
  private static final int CUSTOM_ROWS   = 2;

  private ColorPalettePane _pane;
  private LWCheckbox       _edit;
  private LWCheckbox       _custom;
  private LWCheckbox       _customColors;
  private LWCheckbox       _name;
  private LWCheckbox       _verbose;
  private LWCheckbox       _enabled;
  private LWCheckbox       _resize;

  private PushButton       _customButton1;
  private PushButton       _customButton2;
}
