/*
 * Builds a window of four tabbed pages, each showing one ColorChoice set up differently above a
 * disabled text area that describes it. init creates a 400 by 400 BufferedFrame and fills its
 * center with the tab panel from _createLayout; start and stop only show and hide that frame. When
 * run from main, init and start are called directly, so the frame appears without a browser
 * hosting the applet.
 */
package oracle.ewt.color.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ewt.color.ColorChoice;
import oracle.ewt.color.ColorGrid;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;

public class ColorChoiceDemo extends BufferedApplet
{
  public static void main(String args[])
  {
    // The demo object itself is never added to a container; only the frame it creates in init is
    // shown, so init must run before start or _frame is still null.
    ColorChoiceDemo demo = new ColorChoiceDemo();
    demo.init();
    demo.start();
  }

  public void init()
  {
    // Create a new top-level window and add the demo layout to it.
    _frame = new BufferedFrame();
    _frame.setSize(400, 400);
    _frame.setLayout(new BorderLayout());
    _frame.add("Center", _createLayout());
  }

  public void start()
  {
    _frame.setVisible(true);
  }

  public void stop()
  {
    _frame.setVisible(false);
  }

  /**
   * All four pages are built the same way and differ only in the ColorChoice options: default,
   * transparency allowed, editing allowed with a custom palette, and both together.
   */
  private Component _createLayout()
  {
    TabPanel  tabPanel = new TabPanel();
    String    bodyText = "This is a default ColorChoice.";
    ColorChoice colorChoice = new ColorChoice();

    Container owner = _createOwnerComponent();
    Component bodyComponent = _createExplanationComponent(bodyText, 2);

    // The ColorChoice sits in the West of its holder, and the holder sits North on the page, so
    // BorderLayout keeps the choice at its preferred size instead of stretching it across the
    // page, while the text area takes the remaining center space.
    Container choiceHolder = new LWContainer(new BorderLayout());
    choiceHolder.add("West", colorChoice);
    owner.add("North", choiceHolder);
    owner.add("Center", bodyComponent);

    tabPanel.addPage("Plain", owner);

    //Second page shows setting transparent allowed:
    bodyText = "This ColorChoice allows no color to be selected.";
    colorChoice = new ColorChoice();
    colorChoice.setTransparentAllowed(true);

    owner = _createOwnerComponent();
    bodyComponent = _createExplanationComponent(bodyText, 2);

    choiceHolder = new LWContainer(new BorderLayout());
    choiceHolder.add("West", colorChoice);
    owner.add("North", choiceHolder);
    owner.add("Center", bodyComponent);

    tabPanel.addPage("No Color", owner);

    //Third page shows setting edit allowed:
    bodyText = "This ColorChoice allows the palette to be edited.";
    colorChoice = new ColorChoice();
    colorChoice.setEditAllowed(true);
    // Each editable page gets its own palette object from a separate call rather than sharing one.
    colorChoice.setCustomColorPalette(_createCustomPalette());

    owner = _createOwnerComponent();
    bodyComponent = _createExplanationComponent(bodyText, 2);

    choiceHolder = new LWContainer(new BorderLayout());
    choiceHolder.add("West", colorChoice);
    owner.add("North", choiceHolder);
    owner.add("Center", bodyComponent);

    tabPanel.addPage("Edit Palette", owner);

    //Fourth page shows setting Both
    bodyText = "This ColorChoice allows no color and the palette to be edited.";
    colorChoice = new ColorChoice();
    colorChoice.setTransparentAllowed(true);
    colorChoice.setEditAllowed(true);
    colorChoice.setCustomColorPalette(_createCustomPalette());

    owner = _createOwnerComponent();
    bodyComponent = _createExplanationComponent(bodyText, 2);

    choiceHolder = new LWContainer(new BorderLayout());
    choiceHolder.add("West", colorChoice);
    owner.add("North", choiceHolder);
    owner.add("Center", bodyComponent);

    tabPanel.addPage("Both", owner);

    return tabPanel;
  }

  private Component _createExplanationComponent(String text, int rows)
  {
    LWTextComponent explanationComponent = new LWTextArea(text, rows, 20);
    explanationComponent.setEnabled(false);
    return explanationComponent;
  }

  private Container _createOwnerComponent()
  {
    LWContainer owner = new LWContainer();
    owner.setLayout(new BorderLayout(10, 10));
    owner.setBorderPainter(new FixedBorderPainter(10,10,10,10));
    return owner;
  }

  /**
   * The custom palette has as many columns as the default palette and two rows; none of its cells
   * are filled here.
   */
  private TwoDDataSource _createCustomPalette()
  {
    TwoDDataSource rc = null;

    int        numColumns = ColorGrid.getDefaultColorPalette().getColumnCount();
    rc = new ArrayTwoDDataSource(numColumns, 2);

    return rc;
  }

  ////////////////////////////////////////////////////////////////
  //
  // Member variables.
  //
  ////////////////////////////////////////////////////////////////
  private BufferedFrame _frame;
}
