package oracle.ewt.grid.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.DateInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;

//+ DOC
// This demo shows several text and graphics cell painters.
//
// All other interesting information about the table
// is displayed above each example.
//- DOC
public class GridDemo extends BufferedApplet
                      implements ActionListener, TabPanelListener
{
  // Caches the image that is used in certain columns of the grid.
  private Image              _image;
  private PushButton         _startButton;
  private BufferedFrame      _frame;
  private PushButton         _addRow, _removeRow, _addColumn, _removeColumn;
  private LWTextField        _itemCount, _startPos;
  private ArrayTwoDDataSource _dynamicDataSource;
  private MultiLineLabel     _descLabel, _eventLabel;
  private DemoGridAdapter    _adapter;
  /**
   * Created on first use and then shared, so the date column's painter and its input handler use
   * one pattern and one time zone.
   */
  private SimpleDateFormat   _df;
  /**
   * Package-private so the inner Verbose listener can read its state.
   */
  LWCheckbox _verbose;

  //+ DOC
  // Main function.
  //- DOC
  public static void main(String args[])
  {
    // Runs the applet by hand, calling init before start in the order a browser would.
    GridDemo app        = new GridDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.setSize(200, 200);
    frame.add(app);
    app.init();
    app.start();
    frame.show();
  }

  /**
   * The order matters: _image must be set before the grids are built, because their data sources
   * keep it. createLabels must run before the adapter is built, since it assigns _eventLabel. The
   * adapter must exist before createTabPanel, because createPanel registers it on every grid.
   */
  public void init()
  {
    _startButton = new PushButton("Start grid demo.");
    add(_startButton);
    // Register this demo as the action listener for the start button.
    _startButton.addActionListener(this);

    // Construct the verbose mode checkbox, initially unchecked.
    _verbose = new LWCheckbox("Verbose mode", false);
    add(_verbose);
    _verbose.addItemListener(new Verbose());

    // Load the image.
    _image = getImage(getDocumentBase(), "images/red-ball.gif");
    // Starts loading the image now, so it is more likely to be ready when the grid pages first
    // paint.
    prepareImage(_image, this);

    // create text areas during initialization
    EwtComponent labels = createLabels();

    // create grid _adapter
    _adapter = new DemoGridAdapter(_eventLabel);

    // construct a frame that will be display when the start button is
    // pressed.
    _frame = new BufferedFrame("Grid Demo");

    _frame.setLayout(new BorderLayout());
    _frame.add("Center", createTabPanel());           // add the tab panel
    _frame.add("North", labels); // add Description text area

    // Closing the window only hides it; the start button can show it again, and stop disposes it.
    _frame.addWindowListener(new Closer(this));
  }

  /**
   * Disposes the frame that init built and that the start button shows.
   */
  public void stop()
  {
    _frame.setVisible(false);
    _frame.dispose();
  }

  /**
   * Hides the demo frame when its window is closed, rather than disposing it.
   */
  private
  static
  class Closer
  extends WindowAdapter
  {
    private
    final GridDemo demo;

    private Closer(
      GridDemo demo)
    {
      this.demo = demo;
    }

    public void windowClosing(
      WindowEvent event)
    {
      event.getWindow()
             .setVisible(false);
    }
  }

  /**
   * Pages are added in the same order as the _desc entries. tabPanelSelectionChanged looks up
   * _desc by page index, so adding, removing or reordering a page needs the same change in _desc.
   */
  private TabPanel createTabPanel()
  {
    TabPanel tp = new TabPanel();

    // add first grid to the first tab
    tp.addPage("2 millon rows", createPanel(createGrid1()));

    // add second grid to the second tab
    tp.addPage("Editing cells", createPanel(createGrid2()));

    // add third grid to the third tab
    tp.addPage("UI test", createPanel(createGrid3()));

    // add fourth grid to the fourth tab
    tp.addPage("SimpleDataSource", createPanel(createGrid4()));

    // add fifth grid to the fifth tab
    tp.addPage("Dynamic DataSource", createDynamicPanel(createGrid5()));

    // add this as tabListener
    tp.addTabPanelListener(this);

    return tp;
  }

  /**
   * Also assigns _descLabel and _eventLabel; the description starts with _desc[0], which belongs
   * to the first page.
   */
  private EwtComponent createLabels()
  {
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new GridLayout(1, 2));

    // add Description Text
    _descLabel =
      new MultiLineLabel(WordWrapper.getTextWrapper(), _desc[0]);

    panel.add(new ScrollBox(_descLabel));

    // add a text label
    _eventLabel = new MultiLineLabel();
    panel.add(new ScrollBox(_eventLabel));

    return panel;
  }

  //+ DOC
  // Creates an instance of Grid. The first column's UI is set to
  // CheckCellPainter and the user cannot edit this column. The second
  // column's UI is set to ImageCellPainter and the user cannot edit the
  // images. The other columns contain instances of String, one per cell.
  //- DOC
  private Grid createGrid1()
  {
    //+ DOC
    // Create data source. The table contains 2,000,000 rows and
    // 14 columns.  It does not support editing.
    //- DOC
    GridDemoDataSource data =
      new GridDemoDataSource(_image, 2000000, false);
    //+ DOC
    // Create the grid with the data source table.
    //- DOC
    Grid grid = new Grid(data);

    // These indices match CHECK and IMAGE in GridDemoDataSource, which holds a Boolean in column 0
    // and the Image in column 1.
    int checkColumn = GridDemoDataSource.CHECK;
    int imageColumn = GridDemoDataSource.IMAGE;

    // Default column width will be used for all columns except the
    // first column and second column.
    grid.setDefaultColumnWidth(80);
    grid.setColumnWidth(checkColumn, 25);
    grid.setColumnWidth(imageColumn, 30);

    //+ DOC
    // The first column will be rendered by the CheckCellPainter.
    // The data in the first column will be interpreted as having a boolean
    // type.
    //
    // The backgound for a selected boolean cell will either be a
    // check or the background color.
    //- DOC
    grid.setColumnPainter(checkColumn, CheckPainter.getPainter());

    //+ DOC
    // The second column will be rendered by an ImagePainter.
    // The data in the second column will be interpreted as an Image.
    //- DOC
    grid.setColumnPainter(imageColumn, new ImagePainter(null, 0));

    // Highlight the focus cell.
    grid.setDrawFocusCellHighlite(true);

    return grid;
  }

  //+ DOC
  // Creates an instance of Grid.
  // The first column's UI is set to CheckCellPainter and the
  // user can edit this column. This column is edited by a boolean
  // CellInputHandler.
  //
  // The second column's UI is set to ImageCellPainter and the
  // user cannot edit the images. The data in the second column will
  // be interpreted as an Image.
  //
  // The columns whose index is 3 and 4 are edited by a ChoiceInputHandler.
  //
  // The column whose index is 6 shows and edits dates.
  //
  // The default InputHandler for the table is a TextFieldInputHandler.
  //
  // The internal data source table contains 15 rows and 14 columns.
  //- DOC
  private Grid createGrid2()
  {
    //+ DOC
    // Create data source table. It contains 15 rows and 14 columns.
    // It supports editing.
    //- DOC
    GridDemoDataSource data =
      new GridDemoDataSource(_image, 15, true);
    //+ DOC
    // Create the grid with the data source table.
    //- DOC
    Grid grid = new Grid(data);

    // These indices match the column constants of GridDemoDataSource. Column 5 gets no special
    // handler and is edited as text through the default handler.
    int checkColumn = GridDemoDataSource.CHECK;
    int imageColumn = GridDemoDataSource.IMAGE;
    int nullColumn1 = GridDemoDataSource.TEXT;
    int choiceColumn1 = GridDemoDataSource.CHOICE1;
    int choiceColumn2 = GridDemoDataSource.CHOICE2;
    int dateColumn = GridDemoDataSource.DATEEDITOR;

    // Default column width will be used for all columns except the
    // ones given an explicit width below.
    grid.setDefaultColumnWidth(80);
    grid.setColumnWidth(checkColumn, 24);
    grid.setColumnWidth(imageColumn, 30);
    grid.setColumnWidth(nullColumn1, 40);
    grid.setColumnWidth(choiceColumn1, 50);
    grid.setColumnWidth(choiceColumn2, 50);
    grid.setColumnWidth(dateColumn, 140);

    //+ DOC
    // The first column will be rendered by the CheckCellPainter.
    // The data in the first column will be interpreted as having a boolean
    // type.
    //
    // The backgound for a boolean cell will either be a check or the
    // background color.
    //- DOC
    grid.setColumnPainter(checkColumn, CheckPainter.getPainter());

    //+ DOC
    // The second column will be rendered by an ImagePainter.
    // The data in the second column will be interpreted as an Image.
    //- DOC
    grid.setColumnPainter(imageColumn, new ImagePainter(null, 0));

    // Uses the same SimpleDateFormat as the date input handler, so a date is shown in the format
    // it is typed in.
    grid.setColumnPainter(dateColumn, new FormatPainter(_getDateFormatWithTimeZone()));

    //+ DOC
    // The default InputHandler for all columns is a TextFieldInputHandler.
    //
    // The first column is edited with a BooleanInputHandler so the users
    // can single click the check mark to change the data.
    //
    // The second column cannot be edited because the InputHandler is
    // NullInputHandler.
    //
    // Users cannot edit columns whose index is 2 with NullInputHandler.
    //- DOC
    grid.setDefaultInputHandler
      (TextFieldInputHandler.getCellInputHandler());
    // Column handlers override the default handler set just above.
    grid.setColumnCellInputHandler(checkColumn,
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(imageColumn,
                                   NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(nullColumn1,
                                   NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(dateColumn,
                                   _getDateInputHandler());

    //+ DOC
    // The columns whose index is 3 and 4 are edited by a ChoiceInputHandler
    //- DOC
    grid.setColumnCellInputHandler(choiceColumn1,
                                   getChoiceHandler(choiceColumn1));

    grid.setColumnCellInputHandler(choiceColumn2,
                                   getChoiceHandler(choiceColumn2));

    // Highlight the focus cell.
    grid.setDrawFocusCellHighlite(true);

    return grid;
  }

  private CellInputHandler _getDateInputHandler() {
    // Shares the cached format instead of building a new one for each handler.
    return new DateInputHandler(_getDateFormatWithTimeZone());
  }

  private SimpleDateFormat _getDateFormatWithTimeZone() {
    // Built once; later calls return the same instance.
    if (_df == null) {
      // these dates will be displayed in the specified timezone

      TimeZone timezone = TimeZone.getTimeZone("GMT+10:00");

      // In GMT+10:00, an instant at 00:00:00 GMT is shown with the time 10:00:00.
      _df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
      _df.setTimeZone(timezone);

    }
    return _df;
  }

  //+ DOC
  // Creates an instance of Grid. The first column's UI is set to
  // CheckCellPainter and the user cannot edit this column. The second
  // column's UI is set to ImageCellPainter and the user cannot edit the
  // images. This grid uses a ComplexAppearanceManager with column, row
  // and cell specific appearances.
  //- DOC
  private Grid createGrid3()
  {
    //+ DOC
    // Create data source. It contains 15 rows and 14 columns.
    // It does not support editing.
    //- DOC
    GridDemoDataSource data =
      new GridDemoDataSource(_image, 15, false);
    //+ DOC
    // Create a grid with the data source table.
    //- DOC
    Grid grid = new Grid(data);

    int checkColumn = GridDemoDataSource.CHECK;
    int imageColumn = GridDemoDataSource.IMAGE;

    // Default column width will be used for all columns except the
    // first column and second column.
    grid.setDefaultColumnWidth(80);
    grid.setColumnWidth(checkColumn, 25);
    grid.setColumnWidth(imageColumn, 30);

    //+ DOC
    // The first column will be rendered by the CheckCellPainter.
    // The data in the first column will be interpreted as having a boolean
    // type.
    //
    // The backgound for a boolean cell will either be a check or the
    // background color.
    //- DOC
    grid.setColumnPainter(checkColumn, CheckPainter.getPainter());

    //+ DOC
    // The second column will be rendered by an ImagePainter.
    // The data in the second column will be interpreted as an Image.
    //- DOC
    grid.setColumnPainter(imageColumn, new ImagePainter(null, 0));

    // Highlight the focus cell.
    grid.setDrawFocusCellHighlite(true);

    // Replaces the grid's appearance manager, so it must come after the grid is built. The
    // painters set above are not affected.
    setComplexAppearance(grid);

    return grid;
  }

  //+ DOC
  // Creates an instance of Grid.
  // The data source table will be an instance of ArrayTwoDDataSource.
  //- DOC
  private Grid createGrid4()
  {
    //+ DOC
    // Create data source. It does not support editing.
    //- DOC
    int columns, rows;

    columns = 10;
    rows = 100;
    // Every cell holds the text "column,row"; column 3, row 7 holds "3,7".
    ArrayTwoDDataSource data = new ArrayTwoDDataSource(columns, rows);
    for(int c = 0; c < columns; c++)
    {
      for(int r = 0; r < rows; r++)
      {
        data.setData(c, r,
                      c + "," + r);
      }
    }
    //+ DOC
    // Create an instance of Grid with data source table.
    //
    // The TextCellPainter will be used for all cells in the table.
    //- DOC
    Grid grid = new Grid(data);

    // Default column width will be used for all columns.
    grid.setDefaultColumnWidth(50);

    // set colors used by the grid's appearance manager
    SingleAppearanceManager rd = (SingleAppearanceManager)grid.getAppearanceManager();
    // The cast above assumes a new Grid starts with a SingleAppearanceManager; any other manager
    // makes it throw ClassCastException.
    Appearance rdapp    = rd.getAppearance();
    rdapp.setForeground(Color.black);
    rdapp.setBackground(Color.lightGray);
    rd.setAppearance(rdapp);

    // Highlight the focus cell.
    grid.setDrawFocusCellHighlite(true);
    return grid;
  }

  //+ DOC
  // Create an instance of Grid.
  // The data source table supports editing cells and
  // adding and removing rows/columns.
  //- DOC
  private Grid createGrid5()
  {
    //+ DOC
    // Create data source. It supports editing.
    //- DOC
    int columns, rows;

    columns = 10;
    rows = 100;
    // Kept in a field because actionPerformed adds and removes rows and columns on this source.
    _dynamicDataSource = new ArrayTwoDDataSource(columns, rows);
    for(int c = 0; c < columns; c++)
    {
      for(int r = 0; r < rows; r++)
      {
        String value = c+","+r;
        _dynamicDataSource.setData(c, r, value);
      }
    }
    //+ DOC
    // Create an instance of Grid with data source table.
    //
    // The TextCellPainter will be used for all cells in the table.
    //- DOC
    Grid grid = new Grid(_dynamicDataSource);
    // Unlike createGrid4, every cell here can be edited as text.
    grid.setDefaultInputHandler
      (TextFieldInputHandler.getCellInputHandler());

    // Default column width will be used for all columns.
    grid.setDefaultColumnWidth(50);

    // set colors used by the grid's appearance manager
    SingleAppearanceManager rd = (SingleAppearanceManager)grid.getAppearanceManager();
    Appearance rdapp    = rd.getAppearance();
    rdapp.setForeground(Color.black);
    rdapp.setBackground(Color.lightGray);
    rd.setAppearance(rdapp);

    // Highlight the focus cell.
    grid.setDrawFocusCellHighlite(true);
    return grid;
  }

  /**
   * Builds the last page: add and remove buttons and start and count fields above the grid.
   */
  private EwtComponent createDynamicPanel(Grid grid)
  {
    // Construct buttons to alter the grid
    _addRow       = new PushButton("Add rows");
    _removeRow    = new PushButton("Remove rows");
    _addColumn    = new PushButton("Add columns");
    _removeColumn = new PushButton("Remove columns");

    Container buttonP = new EwtComponent();
    buttonP.setLayout(new GridLayout(2,2));
    buttonP.add(_addRow);
    buttonP.add(_removeRow);
    buttonP.add(_addColumn);
    buttonP.add(_removeColumn);

    // Construct fields to get data from the user
    Container textFieldP = new EwtComponent();
    textFieldP.setLayout(new GridLayout(2,2));

    // With the starting values, pressing "Add rows" inserts 10 rows at index 0.
    _itemCount = new LWTextField(String.valueOf(10));
    _startPos  = new LWTextField(String.valueOf(0));
    textFieldP.add(new LWLabel("Start Index:"));
    textFieldP.add(_startPos);
    textFieldP.add(new LWLabel("Count:"));
    textFieldP.add(_itemCount);

    // Listen on the buttons
    _addRow.addActionListener(this);
    _removeRow.addActionListener(this);
    _addColumn.addActionListener(this);
    _removeColumn.addActionListener(this);

    Container optionsP = new EwtComponent();
    optionsP.setLayout(new BorderLayout());
    optionsP.add("West", buttonP);
    optionsP.add("East", textFieldP);

    // place the grid into a ScrollBox
    EwtComponent gridP = createPanel(grid);

    // Construct the panel that will be returned to the Tabpanel
    EwtComponent panel = new EwtComponent();

    panel.setLayout(new BorderLayout());
    panel.add("North", optionsP);
    panel.add("Center", gridP);
    return panel;
  }

  //+ DOC
  // Create a scroll container with grid as its content.
  //- DOC
  private EwtComponent createPanel(Grid grid)
  {
    // register a listener to many grid events.
    grid.addCellSelectListener(_adapter);
    grid.addColSelectListener(_adapter);
    grid.addRowSelectListener(_adapter);
    grid.addEditListener(_adapter);
    grid.addFocusListener(_adapter);
    grid.addScrollListener(_adapter);

    // place the grid into a ScrollBox
    ScrollBox sb  = new ScrollBox(grid);

    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());
    panel.add("Center", sb);

    return panel;
  }

  /**
   * Sets a default appearance, then specific ones for column 1, row 4 and the cell at (2, 2).
   */
  private void setComplexAppearance(Grid grid)
  {
    // use a manager that supports row, column and cell appearances
    ComplexAppearanceManager rd = new ComplexAppearanceManager();
    grid.setAppearanceManager(rd);

    // The font list may be null; the font changes below are skipped in that case.
    String[] fonts = getToolkit().getFontList();

    // get default appearance used for columns, rows and cells
    // that have no explicit appearance.
    if (fonts != null)
    {
      Appearance rdapp    = rd.getAppearance();
      rdapp.setBackground(Color.lightGray);
      rdapp.setFont(new Font(fonts[0], Font.PLAIN, 12));
      rdapp.setSelectFont(new Font(fonts[0], Font.BOLD, 12));
      rd.setAppearance(rdapp);
    }

    // get column appearance for second column.
    Appearance column    = rd.getColumnAppearance(1);
    column.setBackground(Color.darkGray);
    column.setSelectBackground(Color.darkGray);
    rd.setColumnAppearance(1, column);

    // get row appearance for 4th row
    Appearance row = rd.getRowAppearance(4);
    row.setHorizontalJustify(LocaleUtils.ALIGNMENT_RIGHT);
    row.setVerticalJustify(1);
    rd.setRowAppearance(4, row);

    // get appearance for cell whose data is "2,2".
    Appearance cell    = rd.getCellAppearance(2, 2);

    if (fonts != null)
    {
      // The middle entry of the list; with 5 fonts this is index 2.
      int fontIndex = fonts.length/2;
      cell.setFont(new Font(fonts[fontIndex], Font.ITALIC, 12));
    }
    cell.setForeground(Color.blue);
    cell.setInsets(new ImmInsets(4, 2, 4, 2));
    rd.setCellAppearance(2, 2, cell);
  }

  /**
   * Nothing needs to happen before a page changes.
   */
  public void tabPanelSelectionChanging(TabPanelEvent event)
  {
  }

  // Change the description and give focus to the grid when one of the
  // tab page is brought to the front.
  public void tabPanelSelectionChanged(TabPanelEvent event)
  {
    TabPanelPage page = event.getPage();
    // Also serves as the index into _desc, so page order and _desc order must match.
    int index = page.getIndex();

    // Each page's content is a panel built by createPanel or createDynamicPanel. The grid sits
    // inside a ScrollBox there, so a recursive search is needed to find it.
    Component comp = getGridFromContainer((Container)page.getContent());

    _descLabel.setText(_desc[index]);
    // Clears the previous page's event output.
    _eventLabel.setText("");

    if(comp != null)
    {
      comp.requestFocus();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // Add or remove the requested range of rows or columns.
    if((source == _addColumn) || (source == _removeColumn) ||
       (source == _addRow) || (source == _removeRow))
    {
      // Integer.valueOf throws NumberFormatException for empty or non-numeric text. Nothing
      // catches it here, so the data source is left unchanged.
      int count = Integer.valueOf(_itemCount.getText()).intValue();
      int start = Integer.valueOf(_startPos.getText()).intValue();

      // start and count go to the data source as typed; this method does no range check.
      if(source == _addRow)
      {
        _dynamicDataSource.addRows(start, count);
      }
      else if(source == _removeRow)
      {
        _dynamicDataSource.removeRows(start, count);
      }
      else if(source == _addColumn)
      {
        _dynamicDataSource.addColumns(start, count);
      }
      else if(source == _removeColumn)
      {
        _dynamicDataSource.removeColumns(start, count);
      }
    }
    else if(e.getSource() == _startButton)
    {
      // The size is reset on every press, undoing any resize the user made.
      _frame.setSize(640, 300);
      _frame.setVisible(true);
      _frame.toFront();
    }
  }


  //+ DOC
  // Create a choice input handler whose items are prefixed with the
  // specified column.
  //- DOC
  private CellInputHandler getChoiceHandler(int column)
  {
    // Each item reads "column,index"; for column 3 the items run from "3,0" to "3,9".
    ChoiceInputHandler choice = new ChoiceInputHandler();

    String[] items = new String[10];

    for(int i = 0; i < items.length; i++)
    {
      items[i] = new String(column+","+i);
    }

    choice.setItems(items);
    return choice;
  }

  /**
   * Not static, so it can reach _adapter and _verbose of the enclosing demo.
   */
  private
  class Verbose
  implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      // Passes the checkbox's current state to the adapter on every toggle.
      _adapter.setVerbose(_verbose.getState());
    }
  }

  // Traverse the hierachy and return the first Grid we find.
  private Grid getGridFromContainer(final Container container)
  {
    // Checks every direct child before descending, then searches each child container in turn.
    // Returns null if no Grid is found anywhere below the container.
    Component[] comps = container.getComponents();
    if (comps == null)
    {
      return null;
    }
    for (int i = 0; i < comps.length; i++)
    {
      if (comps[i] instanceof Grid)
      {
        return (Grid)comps[i];
      }
    }
    for (int i = 0; i < comps.length; i++)
    {
      if (comps[i] instanceof Container)
      {
        Grid g = getGridFromContainer((Container)comps[i]);
        if (g != null)
        {
          return g;
        }
      }
    }
    return null;
  }

  //+ DOC
  // The _desc string array describes the characteristics of the demos
  // displayed by tab page.
  //- DOC
  private static String[] _desc =
    {
      "This table contains 2 millon rows and 15 columns.  The GridKeyNavigator is " +
         "StandardNavigator.  The AppearanceManager is SingleAppearanceManager.  The " +
           "GridSelection is SingleSelection.  The table does not support editing.  " +
             "The cell input handler for every column is NullInputHandler.  The table " +
               "contains a CheckCellPainter, a ImageCellPainter, and several " +
                 "TextCellPainter.  ",
      "This table contains 15 rows and 15 columns.  The GridKeyNavigator is StandardNavigator.  " +
        "The AppearanceManager is SingleAppearanceManager.  The GridSelection is SingleSelection.  " +
          "The table supports editing.  The table contains a BooleanInputHandler, two " +
            "NullInputHandlers, two ChoiceInputHandlers, and several " +
              "TextFieldInputHandlers.  The table contains a CheckCellPainter, a " +
                "ImageCellPainter, and several TextCellPainter.  ",
      "This table contains 15 rows and 15 columns.  The GridKeyNavigator is StandardNavigator.  " +
        "The AppearanceManager is ComplexAppearanceManager.  The GridSelection is SingleSelection.  " +
          "The table does not support editing.  The cell input handler for every column is " +
            "NullInputHandler.  The table contains a CheckCellPainter, a " +
              "ImageCellPainter, and several TextCellPainter.  ",
      "This table contains 100 rows and 10 columns.  The GridKeyNavigator is StandardNavigator.  " +
        "The AppearanceManager is SingleAppearanceManager.  The GridSelection is SingleSelection.  " +
          "The table uses the ArrayTwoDDataSource. The table does not support editing.  " +
            "The cell input handler for every column is NullInputHandler.  The cell " +
              "painter for every column is TextCellPainter.  ",
      "This table contains 100 rows and 10 columns.  The GridKeyNavigator is StandardNavigator.  " +
        "The AppearanceManager is SingleAppearanceManager.  The GridSelection is SingleSelection.  " +
          "The table uses the ArrayTwoDDataSource. The table supports editing.  The " +
            "cell input handler for every column is TextFieldInputHandlers.  The " +
              "cell painter for every column is " +
                "TextCellPainter.  Users can add and remove rows and columns with the " +
                "appropriate button.  Start index is the zero based index of the start " +
                "of the range of rows or columns.  Count is the number of rows or columns " +
                "to be added or removed."
    };
}
