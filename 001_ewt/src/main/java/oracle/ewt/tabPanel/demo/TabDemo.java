package oracle.ewt.tabPanel.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.LocaleUtils;

/**
 * demo TabPanel
 */
//------------------------------------------------------------------------------
public class TabDemo
  extends BufferedApplet
  implements ActionListener
{

  // private members
  private TabPanel _tp;
  /**
   * The two tab bars are separate components and do not track the tab panel's selection or each
   * other's.
   */
  private TabBar   _tb;
  private TabBar   _tb1;

  /**
   * The page handles are kept so that actionPerformed can hide and show a page; only _tpp2 is used
   * that way.
   */
  private TabPanelPage _tpp;
  private TabPanelPage _tpp1;
  private TabPanelPage _tpp2;
  private TabPanelPage _tpp3;

  /**
   * These panels become the contents of the four tab panel pages; setControls fills them, so it
   * must run after they are created.
   */
  private EwtComponent _panel0;
  private EwtComponent _panel1;
  private EwtComponent _panel2;
  private EwtComponent _panel3;

  /**
   * Each button is compared by reference in actionPerformed, so each one must stay the same
   * instance that was registered.
   */
  private LWButton _topButton;
  private LWButton _bottomButton;
  private LWButton _hideButton;
  private LWButton _showButton;

  /**
   * The frame is rebuilt on every start and emptied and disposed on every stop, so neither it nor
   * its contents outlive one start/stop cycle.
   */
  private BufferedFrame _frame;


  //---------------------------------------------------------------------------
  // BufferedApplet methods
  //---------------------------------------------------------------------------

  public void start()
  {
    // Create frame
    //
    _frame = new BufferedFrame("Tab Demo");

    // Create FixedBorderPainter for control areas
    //
    FixedBorderPainter fbp = new FixedBorderPainter(10,10,10,10);

    // Set frame GridLayout and lightGray background color
    //
    _frame.setLayout(new GridLayout(2,1,20,0));
    // The frame has two grid rows with a 20-pixel horizontal gap. The tab panel demo fills the top
    // row and the tab bar demo fills the bottom row, in the order they are added.
    _frame.setBackground(Color.lightGray);

    // Create EwtComponent mainPanel
    //
    EwtComponent mainPanel = new EwtComponent();                  // Create EwtComponent mainPanel
    // One FixedBorderPainter instance, 10 pixels on each side, is shared by every bordered
    // component here.
    mainPanel.setBorderPainter(fbp);                              // Set BorderPainter
    mainPanel.setLayout(new BorderLayout());                      // Set BorderLayout
    _frame.add(mainPanel);                                        // Add mainPanel to frame

    // Create & set label, tabPanel
    //
    mainPanel.add("North", new LWLabel("TABPANEL WITH SQUARE LOOK",LocaleUtils.ALIGNMENT_LEFT));     // Create & set label
    _tp = new TabPanel();                                         // New tabPanel
    // Orientation 0 is also what the Top button sets and 1 is what the Bottom button sets, so the
    // panel starts in the Top state.
    _tp.setOrientation(0);                                        // Set orientation
    _tp.setAlignment(LocaleUtils.ALIGNMENT_RIGHT);                // Set alignment
    mainPanel.add("Center", _tp);                                 // Add tabPanel

    // Create 4 panels
    //
    _panel0 = new EwtComponent();
    // Each page panel gets the same 10-pixel border, which keeps its fields off the tab panel's
    // edge.
    _panel0.setBorderPainter(fbp);
    _panel1 = new EwtComponent();
    _panel1.setBorderPainter(fbp);
    _panel2 = new EwtComponent();
    _panel2.setBorderPainter(fbp);
    _panel3 = new EwtComponent();
    _panel3.setBorderPainter(fbp);

    // Call setControls method to set layout of panels
    //
    setControls();

    // Create & load 4 icons
    //
    Image blueBall    = getImage(getDocumentBase(), "images/blue-ball.gif");     // getImage
    Image redBall     = getImage(getDocumentBase(), "images/red-ball.gif");      // getImage
    Image yellowBall  = getImage(getDocumentBase(), "images/yellow-ball.gif");   // getImage
    Image magentaBall = getImage(getDocumentBase(), "images/magenta-ball.gif");  // getImage

    // The images are loaded before they are set as icons, so the tabs can have icon sizes when
    // they are first laid out.
    ImageUtils.loadImage(blueBall);
    ImageUtils.loadImage(redBall);
    ImageUtils.loadImage(yellowBall);
    ImageUtils.loadImage(magentaBall);

    // Add pages to TabPanel
    //
    _tpp  = _tp.addPage("General",        _panel0);           // Create a page - 0
    // The pages are added in the same order as the items of both tab bars, so the labels line up
    // by index across all three.
    _tpp1 = _tp.addPage("Employee",       _panel1);           // Create a page - 1
    _tpp2 = _tp.addPage("Department",     _panel2);           // Create a page - 2
    _tpp3 = _tp.addPage("Miscellaneous",  _panel3);           // Create a page - 3

    _tpp.setIcon(blueBall);                                   // Set icons
    // The icons are not set in the order the images were created; the yellow icon goes on page 1
    // and the red icon on page 2. The same mapping is repeated on _tb1.
    _tpp1.setIcon(yellowBall);
    _tpp2.setIcon(redBall);
    _tpp3.setIcon(magentaBall);

    // Create EwtComponent tabBarPanel
    //
    EwtComponent tabBarPanel = new EwtComponent();                // Create EwtComponent tabBarPanel
    // Two rows, one for each tab bar demo, filled in the order of the add calls below.
    tabBarPanel.setLayout(new GridLayout(2,1));                   // Set layout to 2 rows & 1 column
    tabBarPanel.setBorderPainter(fbp);                            // Set BorderPainter
    _frame.add(tabBarPanel);                                      // Add tabBarPanel to frame

    // Create 2 panels. Add each panel to a cell.
    //
    Container topTabBarArea = new LWComponent();                         // Create topTabBarArea
    Container chamferedArea = new LWComponent();                         // Create chamferedArea
    // Add order decides the cell: the first add fills row 0 and the second fills row 1.
    tabBarPanel.add(topTabBarArea);                               // Add it to cell 0,0
    tabBarPanel.add(chamferedArea);                               // Add it to cell 1,0

    topTabBarArea.setLayout(new BorderLayout());                  // Set BorderLayout for topTabBarArea
    chamferedArea.setLayout(new BorderLayout());                  // Set BorderLayout for chamferedArea

    // New tabBar 0
    //
    topTabBarArea.add("North", new LWLabel("TABBAR WITH 2D CHAMFERED LOOK, AND COLORED ITEMS",LocaleUtils.ALIGNMENT_LEFT));   // create label
    _tb = new TabBar();                                           // create tabBar
    _tb.addItem("General");                                       // add 4 items to tabBar
    _tb.addItem("Employee");
    _tb.addItem("Department");
    _tb.addItem("Miscellaneous");
    _tb.setSelectedBackground(Color.white);                       // set selected bk.
    _tb.setItemBackground(Color.red);                             // set item background
    _tb.setBorderPainter(fbp);                                    // set border
    _tb.setOrientation(0);                                        // set orientation
    topTabBarArea.add("Center", _tb);                             // add tabBar 0

    // New tabBar 1
    //
    chamferedArea.add("North", new LWLabel("TABBAR WITH CHAMFERED LOOK",LocaleUtils.ALIGNMENT_LEFT));           // create label
    _tb1 = new TabBar();                                          // create tabBar
    _tb1.setBorderPainter(fbp);                                   // set border
    // addItem returns the new item, so its icon can be set on the same line.
    _tb1.addItem("General").setIcon(blueBall);                    // add items to tabBar
    _tb1.addItem("Employee").setIcon(yellowBall);
    _tb1.addItem("Department").setIcon(redBall);
    _tb1.addItem("Miscellaneous").setIcon(magentaBall);
    _tb1.setOrientation(1);                                       // set orientation
    chamferedArea.add("Center", _tb1);                            // add tabBar 1

    // Create EwtComponent buttonPanel
    //
    EwtComponent buttonPanel = new EwtComponent();                // Create EwtComponent buttonPanel
    // Five rows hold the label and four buttons that addWidgets adds, in that order. One more
    // widget would need a larger row count.
    buttonPanel.setLayout(new GridLayout(5,1,0,10));              // Set GridLayout for buttonPanel
    buttonPanel.setBorderPainter(fbp);                            // Set BorderPainter for buttonPanel

    // Call addWidgets method to add Labels and Buttons to panel
    //
    addWidgets(buttonPanel);                                      // Add controls to buttonPanel

    // The button panel joins mainPanel only after addWidgets has filled it.
    mainPanel.add("East", buttonPanel);                           // Add buttonPanel to "East" of mainPanel

    // The size is set before the frame is shown, so the first layout uses 550x400.
    _frame.setSize(550,400);                                      // Set size
    _frame.setVisible(true);                                      // Set visible
  }

  public void stop()
  {
    // All children are removed, so the next start can build a fresh tree without doubling the
    // contents.
    _frame.removeAll();
    _frame.setVisible(false);
    _frame.dispose();
  }



  //---------------------------------------------------------------------------
  // TabDemo methods
  //---------------------------------------------------------------------------

  //---------------------------------------------------------------
  // setControls
  //---------------------------------------------------------------

  public void setControls()
  {
    // Set layouts
    //
    _panel0.setLayout(new GridLayout(4,2,10,10));
    // Each GridLayout row count matches the label/field pairs added below: 4 rows for _panel0 and
    // 2 rows for the others.
    _panel1.setLayout(new GridLayout(2,2,10,20));
    _panel2.setLayout(new GridLayout(2,2,10,20));
    _panel3.setLayout(new GridLayout(2,2,10,20));

    // Add Labels and TextFields to panels
    //
    _panel0.add(new LWLabel(" Employee Name :"));
    // The column count is only a preferred width. GridLayout stretches every cell to the same size
    // anyway.
    _panel0.add(new LWTextField(2));
    _panel0.add(new LWLabel(" Department :"));
    _panel0.add(new LWTextField(2));
    _panel0.add(new LWLabel(" Starting Date :"));
    _panel0.add(new LWTextField(2));
    _panel0.add(new LWLabel(" Employee ID :"));
    _panel0.add(new LWTextField(2));

    _panel1.add(new LWLabel("Employee Name : "));
    _panel1.add(new LWTextField(22));
    _panel1.add(new LWLabel("Employee ID   : "));
    _panel1.add(new LWTextField(22));

    _panel2.add(new LWLabel("Department Name  : "));
    _panel2.add(new LWTextField(22));
    _panel2.add(new LWLabel("Cost Center      : "));
    _panel2.add(new LWTextField(22));

    _panel3.add(new LWLabel("DOB          :"));
    _panel3.add(new LWTextField(22));
    _panel3.add(new LWLabel("SSN No           :"));
    _panel3.add(new LWTextField(22));
  }

  //---------------------------------------------------------------
  // addWidgets
  //---------------------------------------------------------------

  public void addWidgets(Container c)
  {
    // Add the orientation label and buttons
    //
    c.add(new LWLabel("Orientation  :",LocaleUtils.ALIGNMENT_LEFT));

    // The listener is added after creation; the shared handler tells the buttons apart by
    // identity.
    _topButton = new LWButton("Top");                     // Create buttons
    c.add(_topButton);                                    // add button
    _topButton.addActionListener(this);                   // add actionListener

    _bottomButton = new LWButton("Bottom");               // Create buttons
    c.add(_bottomButton);                                 // add button
    _bottomButton.addActionListener(this);                // Add actionListener

    _hideButton = new LWButton("Hide Page");              // Create buttons
    _showButton = new LWButton("Show Page");              // Create buttons

    c.add(_hideButton);                                   // Add buttons
    c.add(_showButton);                                   // Add buttons

    _hideButton.addActionListener(this);                  // Add ActionListener
    _showButton.addActionListener(this);                  // Add ActionListener
  }

  //---------------------------------------------------------------
  // actionPerformed
  //---------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    // Only the four buttons are registered here, so any other source falls through with no effect.
    Object source = e.getSource();

    if (source instanceof LWButton)
    {
      if (source == _topButton)
      {
        _tp.setOrientation(0);
      }
      else if (source == _bottomButton)
      {
        _tp.setOrientation(1);
      }
      else if (source == _hideButton)
      {
        // Hide and Show act only on the "Department" page.
        _tpp2.setVisible(false);
      }
      else if (source == _showButton)
      {
        _tpp2.setVisible(true);
      }

      // Revalidating the whole frame lets the tab panel re-lay out after an orientation or page
      // visibility change.
      _frame.validate();
    }
  }

}

//------------------------------------------------------------------------------
// End TabDemo class
//------------------------------------------------------------------------------
