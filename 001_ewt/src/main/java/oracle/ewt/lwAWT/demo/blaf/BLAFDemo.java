/*
 * Builds a demo applet that puts look-and-feel and color-scheme pickers on the applet itself and
 * fills a separate BufferedFrame with a menu bar, a toolbar above a scrollable desktop of
 * lightweight windows, and a status bar. init builds everything once, and start, stop and destroy
 * show, hide and dispose that frame. A single Listener instance serves both the menu and the
 * toolbar, and it adds new windows to the shared desktop at a cascading offset. Changing a picker
 * re-applies the chosen look and feel and scheme to the applet's own component tree, while the
 * Apply button applies them to the frame's tree.
 */
package oracle.ewt.lwAWT.demo.blaf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ToggleButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.LookAndFeelUtils;

/**
 * Applet that shows the EWT lightweight components in a separate BufferedFrame, with look-and-feel
 * and color-scheme pickers on the applet itself. The frame is built in init, shown in start,
 * hidden in stop and disposed in destroy, so start and stop can repeat without rebuilding the content.
 */
public class BLAFDemo extends BufferedApplet
{  
  /**
   * Action command set on the New... menu item; Listener.actionPerformed compares against it to
   * open a window.
   */
  private final static String
  _NEW_WINDOW = "newWindow";
  
  /**
   * Action command set on the disabled Dialog... item; the matching branch in
   * Listener.actionPerformed does nothing.
   */
  private final static String
  _DIALOG     = "dialog";

  /**
   * Runs once at class load, before init builds any component, so "BLAF" is already the current
   * look and feel's default scheme and _updateSchemeChoice later preselects it.
   */
  static 
  {
    LookAndFeel defaultLAF = UIManager.getLookAndFeel();
    defaultLAF.setDefaultColorScheme(defaultLAF.getColorScheme("BLAF"));
  }
  
  
  /**
   * The pickers must be built first, because _createLookAndFeelComponents assigns _lafChoice and
   * _schemeChoice, which every picker callback reads; the one Listener made here is shared by the
   * menu bar and the toolbar.
   */
  public void init()
  {
    _createLookAndFeelComponents(this);

    _frame = new BufferedFrame("Browser Look And Feel test");
    _frame.setBackground(Color.white);
    _frame.pack();
    
    Listener listener = new Listener();    
    _createContent(_frame, listener);
  }

  
  /**
   * Bounds are reset on every start, so a frame the user moved or resized comes back at (100,50)
   * with size 800x600; validate lays it out before it is shown and raised.
   */
  public void start()
  {
    _frame.setBounds(100,50,800,600);
    _frame.validate();
    _frame.setVisible(true);
    _frame.toFront();
  }


  /**
   * Only hides the frame, so its windows and state survive until the next start.
   */
  public void stop()
  {
    _frame.setVisible(false);
  }


  public void destroy()
  {
    _frame.dispose();
  }
  

  /**
   * The frame gets the menu bar in NORTH, a panel holding the toolbar over the scrollable desktop
   * in CENTER, and the status bar in SOUTH.
   */
  private void _createContent(Container parent, Listener listener)
  {
    parent.setLayout(new BorderLayout());
    //
    // the menubar
    LWMenuBar menuPanel = _createMenuBar(listener);
    parent.add(BorderLayout.NORTH, menuPanel);

    //
    // the toolbar and the desktop, 
    LWContainer mainPanel = new LWContainer();
    mainPanel.setLayout(new BorderLayout());
    parent.add(BorderLayout.CENTER, mainPanel);

    Component toolbar = _createToolbar(listener);
    mainPanel.add(BorderLayout.NORTH, toolbar);

    //
    // toolbar sits on top of a DesktopContainer
    _desktop = new DesktopContainer();
    // _desktop is assigned before any Listener callback can run, since Listener._addWindow adds
    // its windows to it.
    LWWindow window = _createWindow();

    _desktop.addWindow(window, false);

    ScrollBox scroll = new ScrollBox(_desktop);
    mainPanel.add(BorderLayout.CENTER, scroll);
    
    // Pack, show and activate come after the window is on the desktop; Listener._addWindow repeats
    // the same order for later windows.
    window.pack();
    window.setVisible(true);
    window.setActive(true);

    //
    // add a status bar
    StatusBar statusBar = new StatusBar();
    statusBar.addItem(new StatusBarTextItem("dummy status bar item"));
    LWContainer statusContainer = new LWContainer(new BorderLayout());
    statusContainer.add(BorderLayout.NORTH, statusBar); 
    // Adds a 2-pixel inset on every side of the status bar.
    statusContainer.setBorderPainter(new FixedBorderPainter(2, 2, 2, 2));
    parent.add(BorderLayout.SOUTH, statusContainer);
  }


  
  /**
   * The first button gets ID 0, which Listener.toolBarItemActionPerformed treats as "open a new
   * window"; the other nineteen buttons share ID -1 and are ignored there.
   */
  private Component _createToolbar(Listener listener)
  {
    ToolBar toolbar = new ToolBar();
    ToolBarButton button = new ToolBarButton(0, _loadImage("images/file.gif"));
    // test working listeners and components
    toolbar.addToolBarActionListener(listener);
    toolbar.addItem(button);

    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon1.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon1.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon2.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon3.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon4.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon5.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon6.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon7.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon8.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon9.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon10.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon11.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon12.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon13.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon14.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon15.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon16.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon17.gif")));
    toolbar.addItem(new ToolBarButton(-1, _loadImage("images/icon18.gif")));

    return toolbar;
  }
   



  /**
   * The prefix increment makes the first title "Sample components 1", the next "...2", and so on.
   * The bounds set here are followed by pack in both callers.
   */
  private LWWindow _createWindow()
  {
    LWWindow window = new LWWindow();
    window.setTitle("Sample components "+(++_sWindowCount));
    LWContainer content = new LWContainer();
    window.setContent(content);
    _createWindowContent(content);
    
    window.setBounds(10,10,550,350);

    return window;
  }


  /**
   * NORTH holds two group boxes side by side with the tab-orientation picker below them. SOUTH
   * holds a four-page tab panel.
   */
  private void _createWindowContent(Container parent)
  {
    parent.setLayout(new BorderLayout(5,5));    
          
    //
    // North (top group box)
    LWContainer groupParent = new LWContainer(new BorderLayout(10, 10));
    groupParent.setBorderPainter(new FixedBorderPainter(10,10,10,10));
       
    Component groupBox2 = _createGroupBox();
    Component groupBox3 = _createGroupBox();

    groupParent.add(BorderLayout.WEST, groupBox2);
    groupParent.add(BorderLayout.EAST, groupBox3);

    parent.add(BorderLayout.NORTH, groupParent);
       
    //
    // GroupBox
    final TabPanel tabPanel = new TabPanel();
    LWContainer groupBox =
      new LWContainer(new FlowLayout());
    groupBox.setBorderPainter(new FixedBorderPainter(10,10,10,10));
       
    LWButton normalButton = new LWButton("Test button");
    LWComponent disabledButton = new LWButton("Disabled button");
    disabledButton.setEnabled(false);
    ToggleButton toggleButton = new ToggleButton("Toggle button");
       
    groupBox.add(normalButton);
    groupBox.add(disabledButton);
    groupBox.add(toggleButton);
       
    String[] items = { "Item 1", "Item 2", "Item 3" };

    LWChoice choice = new LWChoice();
    for (int i=0; i<items.length; i++)
      choice.addItem(items[i]);
    groupBox.add(choice);
       
    // The same variable is reused for the ComboBox, which must therefore be assignable to
    // LWChoice; it gets the same three items.
    choice = new ComboBox();
    for (int i=0; i<items.length; i++)
      choice.addItem(items[i]);
    groupBox.add(choice);

    //
    // tab 1
    tabPanel.addPage("tab 1", groupBox);

    
    //
    // Tab positioning
    LWLabel positionLabel = new LWLabel("Tab Orientation:");
    // Index 0 makes 'T' of "Tab Orientation:" the mnemonic that focuses orientationChoice.
    positionLabel.setMnemonicIndex(0);
    // The selected index is passed straight to setOrientation, so the item order TOP, BOTTOM,
    // LEFT, RIGHT (indices 0 to 3) must match the orientation values TabPanel expects.
    final LWChoice orientationChoice = new LWChoice();
    positionLabel.setLabelFor(orientationChoice);

    orientationChoice.addItem("TOP");
    orientationChoice.addItem("BOTTOM");
    orientationChoice.addItem("LEFT");
    orientationChoice.addItem("RIGHT");
    // The initial selection is made before the listener is attached, so the listener never sees
    // it.
    orientationChoice.select("TOP");

    orientationChoice.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          // Only SELECTED events act, so one user change re-orients the panel once, not again for
          // the matching deselection.
          if (e.getStateChange() == ItemEvent.SELECTED)
          {
            int i = orientationChoice.getSelectedIndex();
            tabPanel.setOrientation(i);
            // Re-validates so the tabs are laid out again on their new side.
            tabPanel.validate();
          }
        }
      });

    LWContainer orientationPanel = new LWContainer(new BorderLayout(3, 3));
    
    orientationPanel.add(BorderLayout.WEST, positionLabel);
    LWContainer panel2 = new LWContainer(new BorderLayout());
    panel2.add(BorderLayout.WEST, orientationChoice);
    orientationPanel.add(BorderLayout.CENTER, panel2);
    // The picker goes under the two group boxes, not into the tab panel it controls.
    groupParent.add(BorderLayout.SOUTH, orientationPanel);

    
    //
    // tab 2
    LWContainer editPanel = new LWContainer(new BorderLayout(3,3));
    editPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    LWContainer panel = new LWContainer(new BorderLayout(3,3));
    
    panel.add(BorderLayout.WEST, new LWLabel("label 4"));
    panel.add(BorderLayout.CENTER, new LWTextField("text 4"));
    editPanel.add(BorderLayout.NORTH, panel);

    panel = new LWContainer(new BorderLayout(3,3));
    panel.add(BorderLayout.WEST, new LWLabel("required"));
    // getBackground is overridden to ask UIManager for PINSTRIPE1 on every call, so the field's
    // background follows whichever look and feel is current rather than a stored color.
    panel.add(BorderLayout.CENTER,
              new LWTextField("required text")
                {
                  public Color getBackground()
                  {
                    return UIManager.getColor(LookAndFeel.PINSTRIPE1);
                  }
                });
    editPanel.add(BorderLayout.SOUTH, panel);
       
    panel = new LWContainer(new BorderLayout(3, 3));

    // One LWComponent variable is reused for both the disabled label and the disabled text field.
    LWComponent l = new LWLabel("diabled label");
    l.setEnabled(false);
    panel.add(BorderLayout.WEST, l);
    l = new LWTextField("disabled text");
    l.setEnabled(false);
    panel.add(BorderLayout.CENTER, l);
    editPanel.add(BorderLayout.CENTER, panel);

    tabPanel.addPage("tab 2", editPanel);


    //
    // tab 3
    LWContainer listPanel = new LWContainer(new BorderLayout(3, 3));
    listPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    LWList list = new LWList(5);
    // Fills ten items, "Item 0" through "Item 9".
    for (int i = 0; i < 10; i++)
      list.addItem("Item " + i);
       
    // All three radios join one group; radio1 starts selected and radio3 is disabled.
    LWCheckboxGroup g = new LWCheckboxGroup();
    LWContainer radioPanel = new LWContainer(new GridLayout(3, 1));
    radioPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    LWCheckbox radio1 = new LWCheckbox("radio 1", true);
    LWCheckbox radio2 = new LWCheckbox("radio 2", false);
    LWCheckbox radio3 = new LWCheckbox("radio 3", false);
    radio1.setCheckboxGroup(g);
    radio2.setCheckboxGroup(g);
    radio3.setCheckboxGroup(g);
    radio3.setEnabled(false);
    radioPanel.add(radio1);
    radioPanel.add(radio2);
    radioPanel.add(radio3);
       
    // Four grid rows for the four checkboxes, just as the radio grid has three rows for three
    // radios.
    LWContainer checkPanel = new LWContainer(new GridLayout(4, 1));
    checkPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    LWCheckbox check1 = new LWCheckbox("check 1", true);
    LWCheckbox check2 = new LWCheckbox("check 2");
    LWCheckbox check3 = new LWCheckbox("disabled unchecked");
    LWCheckbox check4 = new LWCheckbox("disabled checked", true);
    check3.setEnabled(false);
    check4.setEnabled(false);
    checkPanel.add(check1);
    checkPanel.add(check2);
    checkPanel.add(check3);
    checkPanel.add(check4);

    LWContainer checkRadioPanel = new LWContainer(new BorderLayout(5, 5));
    checkRadioPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    checkRadioPanel.add(BorderLayout.WEST, checkPanel);
    checkRadioPanel.add(BorderLayout.EAST, radioPanel);

    listPanel.add(BorderLayout.WEST, list);
    listPanel.add(BorderLayout.CENTER, checkRadioPanel);
    listPanel.add(BorderLayout.EAST, new LWTextArea("text area edit", 5, 15));
    tabPanel.addPage("tab 3", listPanel);

    //
    // tab 4
    LWContainer tablePanel = new LWContainer(new BorderLayout(3, 3));
    tablePanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    String[] names = { "Name", "ID", "Manager" };
    // The first index of setData is the column and the second the row: with 3 by 2 cells, (1,0)
    // holds "13755" under the "ID" header in the first data row.
    ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(3, 2);
    dataSource.setData(0, 0, "John Doe");
    dataSource.setData(1, 0, "13755");
    dataSource.setData(2, 0, "Richard Roe");
    dataSource.setData(0, 1, "Jane Doe");
    dataSource.setData(1, 1, "39485");
    dataSource.setData(2, 1, "Mary Major");

    SpreadTable spreadTable =
      new SpreadTable(
        dataSource, new ArrayOneDDataSource(names), null
      );

    spreadTable.getColumnHeader().setFont(new Font("Dialog", Font.BOLD, 12));
    // Every column starts 100 pixels wide; the bold Dialog font above applies to the column header
    // only.
    spreadTable.setDefaultColumnWidth(100);
    tablePanel.add(BorderLayout.NORTH, new ScrollBox(spreadTable));

    tabPanel.addPage("tab 4", tablePanel);

    // The tab panel sits in the window's SOUTH with a 4-pixel inset.
    LWContainer controlPanel = new LWContainer(new BorderLayout());
    controlPanel.setBorderPainter(new FixedBorderPainter(4, 4, 4, 4));
    controlPanel.add(BorderLayout.NORTH, tabPanel);
    parent.add(BorderLayout.SOUTH, controlPanel);
  }


  //
  // returns a group box containing two labeled text fields
  //
  private Component _createGroupBox()
  {
    // Two label and 15-column text-field rows are stacked in an inner panel, which is wrapped in
    // an outer panel with a titled "Group Box" painter. The outer panel is given the bold font and
    // each row sets its own plain font explicitly.
    LWContainer groupPanel = new LWContainer();
    groupPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    Font boldFont = new Font("Dialog", Font.BOLD, 12);
    Font plainFont = new Font("Dialog", Font.PLAIN, 12);


    LWContainer subPanel = new LWContainer(new BorderLayout(3, 3));
    subPanel.setFont(plainFont);
    subPanel.add(BorderLayout.WEST, new LWLabel("label 1"));
    subPanel.add(
      BorderLayout.CENTER,
      new LWTextField("text 1", 15));

    groupPanel.setLayout(new BorderLayout(3, 3));
    groupPanel.add(BorderLayout.NORTH, subPanel);

    subPanel = new LWContainer(new BorderLayout(3, 3));
    subPanel.setFont(plainFont);
    subPanel.add(BorderLayout.WEST, new LWLabel("label 2"));
    subPanel.add(
      BorderLayout.CENTER,
      new LWTextField("text 2", 15));
    groupPanel.add(BorderLayout.SOUTH, subPanel);

    LWContainer parentPanel = new LWContainer(new BorderLayout());
    parentPanel.add(BorderLayout.NORTH, groupPanel);

    BorderPainter groupBoxPainter =
      UIManager.createGroupBoxPainter("Group Box");
    parentPanel.setFont(boldFont);
    parentPanel.setBorderPainter(groupBoxPainter);

    return parentPanel;
  }


  /**
   * Builds the look-and-feel and scheme pickers plus an Apply button on the given container. The
   * fields are assigned only at the end, and then the scheme list is filled for the preselected
   * look and feel.
   */
  private void _createLookAndFeelComponents(Container parent)
  {
    LWLabel lafLabel = new LWLabel("Available LookAndFeels:");
    // Index 10 of "Available LookAndFeels:" is the 'L' of "LookAndFeels", and index 10 of
    // "Available ColorSchemes:" below is its 'C'.
    lafLabel.setMnemonicIndex(10);
    final LWChoice lafChoice = new LWChoice();
    lafChoice.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED)
          {
            // The scheme list is rebuilt first, so _updateLookAndFeel then reads a scheme name
            // that belongs to the new look and feel.
            _updateSchemeChoice();
            // Applies only to the applet's tree; the frame changes only when Apply is pressed.
            _updateLookAndFeel(BLAFDemo.this);
          }
        }
      });
    lafLabel.setLabelFor(lafChoice);

    UIManager.LookAndFeelInfo[] info =
      UIManager.getInstalledLookAndFeels();

    for (int i = 0; i < info.length; i++)
      lafChoice.addItem(info[i].getName());
    // Preselects the look and feel that is current, normally the one the static block gave the
    // "BLAF" default.
    lafChoice.select(UIManager.getLookAndFeel().getName());

    LWLabel schemeLabel = new LWLabel("Available ColorSchemes:");
    schemeLabel.setMnemonicIndex(10);
    final LWChoice schemeChoice = new LWChoice();
    schemeChoice.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED)
          {
            _updateLookAndFeel(BLAFDemo.this);
          }
        }
      });
    schemeLabel.setLabelFor(schemeChoice);

    LWButton applyButton = new LWButton("Apply");
    applyButton.setMnemonicIndex(0);
    applyButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Applies the current picker choices to the separate frame's component tree.
          _updateLookAndFeel(_frame);
        }
      });

    // Lays the three panels out in a row on the applet, each with a 3-pixel inset.
    parent.setLayout(new FlowLayout());
    LWContainer panel1 = new LWContainer(new BorderLayout(3, 3));
    panel1.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));
    panel1.add(BorderLayout.WEST, lafLabel);
    panel1.add(BorderLayout.CENTER, lafChoice);

    LWContainer panel2 = new LWContainer(new BorderLayout(3, 3));
    panel2.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));
    panel2.add(BorderLayout.WEST, schemeLabel);
    panel2.add(BorderLayout.CENTER, schemeChoice);

    LWContainer panel3 = new LWContainer(new BorderLayout(3, 3));
    panel3.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));
    panel3.add(BorderLayout.WEST, applyButton);

    parent.add(panel1);
    parent.add(panel2);
    parent.add(panel3);

    _lafChoice = lafChoice;
    _schemeChoice = schemeChoice;
    // Fills the scheme picker for the look and feel preselected above.
    _updateSchemeChoice();
  }


  /**
   * Reads both pickers, makes the look and feel current in UIManager, sets the chosen scheme as
   * its default, then applies both to every component under the given root. Any exception is
   * swallowed, so a failing step silently skips the steps after it.
   */
  private void _updateLookAndFeel(Component component)
  {
    try
    {
      String lafName  = _lafChoice.getSelectedItem();
      LookAndFeel laf = UIManager.getLookAndFeelByName(lafName);
      UIManager.setLookAndFeel(laf);

      String schemeName = _schemeChoice.getSelectedItem();
      ColorScheme scheme = laf.getColorScheme(schemeName);
      laf.setDefaultColorScheme(scheme);

      LookAndFeelUtils.setComponentTreeLookAndFeel(component, laf);
      LookAndFeelUtils.setComponentTreeColorScheme(component, scheme);

      // Under "BLAF" the frame gets back the white background that init gave it, but only when the
      // frame itself is the root being updated.
      if ("BLAF".equals(schemeName) && _frame == component)
        _frame.setBackground(Color.white);
    }
    catch (Exception ex)
    {
    }
  }


  /**
   * Replaces the scheme picker's items with the named schemes of the selected look and feel and
   * selects that look and feel's default scheme; exceptions inside the try are swallowed.
   */
  private void _updateSchemeChoice()
  {
    String lafName = _lafChoice.getSelectedItem();

    try
    {
      LookAndFeel laf = UIManager.getLookAndFeelByName(lafName);

      _schemeChoice.removeAll();
      ColorScheme[] schemes = laf.getColorSchemes();

      for (int i = 0; i < schemes.length; i++)
        _schemeChoice.addItem(schemes[i].getName());

      _schemeChoice.select(laf.getDefaultColorScheme().getName());
    }
    catch (Exception ex)
    {
    }
  }


  /**
   * Resolves the path, such as "images/file.gif", relative to the BLAFDemo class.
   */
  private Image _loadImage(String resource)
  {
    return ImageUtils.getImageResource(BLAFDemo.class, resource);
  }

  /**
   * Builds File and Edit menus. File has New... (Ctrl+N, opens a window through the listener), a
   * disabled Dialog... (Ctrl+D), a separator and Exit. Edit has Cut and Copy with no listeners and
   * a disabled Paste.
   */
  private LWMenuBar _createMenuBar(Listener listener)
  {
    LWMenuBar menubar = new LWMenuBar();
    LWComponent menu;
    // file menu
    LWPopupMenu fileMenu = new LWPopupMenu();
    menu = new LWMenu("File", fileMenu);
    menu.setMnemonicChar('F');
    
    LWMenuItem item;
    item = new LWMenuItem("New...");
    item.setActionCommand(_NEW_WINDOW);
    // test menu accelerator
    item.setAccelerator(new KeyStroke(KeyEvent.VK_N,
                                      KeyEvent.CTRL_MASK));
    item.addActionListener(listener);
    fileMenu.add(item);

    item = new LWMenuItem("Dialog...");
    // test disabled menu item
    item.setEnabled(false);
    // test menu accelerator
    item.setActionCommand(_DIALOG);
    item.setAccelerator(new KeyStroke(KeyEvent.VK_D,
                                      KeyEvent.CTRL_MASK));
    item.addActionListener(listener);
    fileMenu.add(item);

    item = new LWMenuItem("Exit");
    // test mnemonic charcter 
    item.setMnemonicChar('x');
    // Hides the frame, then ends the whole JVM through System.exit.
    item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ev)
        {
          _frame.setVisible(false);
          System.exit(0);
        }
      });

    // The separator is added before Exit so it sits between Dialog... and Exit.
    fileMenu.add(new LWMenuSeparator());
    fileMenu.add(item);
    menubar.add(menu);
    // edit menu
    LWPopupMenu editMenu = new LWPopupMenu();
    menu = new LWMenu("Edit", editMenu);
    menu.setMnemonicChar('E');
    item = new LWMenuItem("Cut");
    editMenu.add(item);
    item = new LWMenuItem("Copy");
    editMenu.add(item);
    item = new LWMenuItem("Paste");
    item.setEnabled(false);
    editMenu.add(item);

    menubar.add(menu);

    return menubar;
  }


  // test for ToolBarActionListener and the LWWindow
  // creates a new LWWindow with some components
  private class Listener
    implements ToolBarActionListener,
               ActionListener
  {
    /**
     * Only the button with ID 0, the first toolbar button, opens a window.
     */
    public void toolBarItemActionPerformed(ToolBarEvent event)
    {              
      if (event.getItem().getID() == 0)
        _addWindow();
    }

    /**
     * Cascade position for new windows: the first opens at (20,20), the next at (45,45), then
     * (70,70). It is never reset or bounded, and it is kept per Listener, of which init creates
     * one.
     */
    private int _x = 20;
    private int _y = 20;

    /**
     * Mirrors the set-up in _createContent, except that setLocation after pack replaces the
     * (10,10) origin given in _createWindow.
     */
    private void _addWindow()
    {
      LWWindow window = _createWindow();

      _desktop.addWindow(window, false);
      window.pack();
      window.setLocation(_x, _y);
      _x += 25;
      _y += 25;
      window.setVisible(true);
      window.setActive(true);
    }


    /**
     * "newWindow" opens a window, the "dialog" command does nothing, and any other command is
     * ignored.
     */
    public void actionPerformed(ActionEvent event)
    {
      String command = event.getActionCommand();
      if (_NEW_WINDOW.equals(command))
      {
        _addWindow();
      }
      else if (_DIALOG.equals(command))
      {
      }      
    }
  }


  /**
   * Numbers the window titles; it is static, so every BLAFDemo instance shares it and it is never
   * reset.
   */
  private static int _sWindowCount = 0;
  /**
   * Desktop holding every demo window, set in _createContent.
   */
  private DesktopContainer _desktop;
  /**
   * Frame built in init and shown, hidden and disposed by the applet lifecycle methods.
   */
  private BufferedFrame _frame;
  private LWChoice _lafChoice, _schemeChoice;
}
