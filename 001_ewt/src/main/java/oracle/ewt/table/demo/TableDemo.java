/*
 * Builds seven SpreadTable setups, each on its own TabPanel page inside a separate BufferedFrame,
 * and reports their events through one shared DemoTableAdapter into a label. init builds the
 * description and event labels first, then the adapter that writes into the event label, then the
 * tab panel, because each table page registers that adapter as it is built. A button in the applet
 * shows the frame, and switching tabs swaps the description text, clears the event text and gives
 * focus to that page's table. The sixth page keeps its grid and header data sources in fields so
 * the add and remove buttons can change rows and columns of both in step. The seventh page keeps
 * its table in a field so the Enabled checkbox can recolor it and enable or disable it.
 */
package oracle.ewt.table.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.AlphabeticOneDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.WrappingNavigator;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;

/**
 * Serves as the ActionListener for the start button and the four row and column buttons, and as
 * the TabPanelListener for its own tab panel; the state these callbacks share lives in the fields
 * at the end of the class.
 */
public class TableDemo extends BufferedApplet
              implements ActionListener, TabPanelListener
{
  

  public TableDemo()
  {
    super();
  }

  /**
   * Called before the tab selection changes, dont do anything.
   */
  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  /**
   * Called when tab is selected.
   */
  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    // The page index follows the order of the addPage calls in createTabPanel, and it selects the
    // matching description.
    TabPanelPage page = e.getPage();
    int index = page.getIndex();

    // Find the table.
    SpreadTable table = getSpreadTableFromContainer((Container)page.getContent());

    // Reset the label.
    _eventLabel.setText("");
    // _desc has one entry per page, so the index is always in range for the seven pages built
    // here.
    _descLabel.setText(_desc[index]);

    // A null result from the search is skipped; otherwise the new page's table takes keyboard
    // focus right after the switch.
    if (table != null)
      table.requestFocus();
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // The four row and column buttons share one path: both text fields are parsed first, then the
    // source picks which pair of data sources to change.
    if ((source == _addColumn) ||
        (source == _removeColumn) ||
        (source == _addRow) ||
        (source == _removeRow))
    {
      // Integer.valueOf throws NumberFormatException for an empty field, surrounding spaces or any
      // non-integer text; because parsing comes first, such input leaves both data sources
      // unchanged.
      int count = Integer.valueOf(_itemCount.getText()).intValue();
      int start = Integer.valueOf(_startPos.getText()).intValue();

      if (source == _addRow)
      {
        // Each change goes to the grid source and then to the matching header source with the same
        // start and count, so header items stay aligned with grid rows; with the field defaults,
        // start 0 and count 10, both calls receive (0, 10).
        _dynamicDataSource.addRows(start, count);
        _rowHeaderDS.addItems(start, count);
      }
      else if (source == _removeRow)
      {
        _dynamicDataSource.removeRows(start, count);
        _rowHeaderDS.removeItems(start, count);
      }
      else if (source == _addColumn)
      {
        // Column changes go to the alphabetic header source and row changes to the numeric one,
        // both built in createTable6.
        _dynamicDataSource.addColumns(start, count);
        _columnHeaderDS.addItems(start, count);
      }
      else if (source == _removeColumn)
      {
        _dynamicDataSource.removeColumns(start, count);
        _columnHeaderDS.removeItems(start, count);
      }
    }
    else if (e.getSource() == _startButton)
    {
      // The frame is only sized and shown here, not in init; because Closer only hides it,
      // pressing the button again brings back the same frame.
      _frame.setSize(640, 400);
      _frame.setVisible(true);
      _frame.toFront();
    }
  }

  /**
   * Runs the applet outside a browser by placing it in a 200 by 200 BufferedFrame and calling init
   * and start by hand before showing that frame; the table frame still appears only through the
   * start button.
   */
  public static void main(String[] args)
  {
    TableDemo plugin = new TableDemo();

    BufferedFrame frame = new BufferedFrame();
    frame.setSize(200, 200);
    frame.add(plugin);

    plugin.init();
    plugin.start();

    frame.show();
  }

  /**
   * Order matters here: _image must be requested before the table builders read it, and
   * createLabels must run before DemoTableAdapter is built because the adapter receives
   * _eventLabel, which createLabels assigns.
   */
  public void init()
  {
    /**
     * Put a test button on the table demos.
     */
    _startButton = new PushButton("Start table demo.");
    add(_startButton);
    _startButton.addActionListener(this);

    /**
     * Verbose event mode.
     */
    _verbose = new LWCheckbox("Verbose mode", false);
    add(_verbose);
    _verbose.addItemListener(new Verbose());

    /**
     * Load our image.
     */
    _image = getImage(getDocumentBase(), "images/red-ball.gif");
    // Loading begins now, with the applet as observer, before any table paints the image.
    prepareImage(_image, this);

    /**
     * Create our labels.
     */
    EwtComponent labels = createLabels();

    /**
     * Create our demo adapter.
     */
    _adapter = new DemoTableAdapter(_eventLabel);

    /**
     * Create tabPanel.
     */
    _frame = new BufferedFrame("Table Demo");
    // The frame holds the labels at the top and the tab panel in the center; it is built here but
    // stays hidden until the start button is pressed.
    _frame.setLayout(new BorderLayout());
    _frame.add("Center", createTabPanel());
    _frame.add("North", labels);
    // Closer hides the frame instead of disposing it, so the frame survives for the next press of
    // the start button.
    _frame.addWindowListener(new Closer());
  }

  public void start()
  {
  }

  /**
   * Hides and releases the table frame when the applet stops.
   */
  public void stop()
  {
    _frame.setVisible(false);
    _frame.dispose();
  }

  /**
   * Creates the labels
   */
  private EwtComponent createLabels()
  {
    // Two equal cells side by side: the left shows the word-wrapped description of the selected
    // page, starting with _desc[0] for the first page added, and the right shows event text
    // written by the adapter.
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new GridLayout(1, 2));

    _descLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                    _desc[0]);
    // Each label sits in a ScrollBox so long text can be scrolled instead of being cut off.
    ScrollBox descPanel = new ScrollBox(_descLabel);
    panel.add(descPanel);

    // Stored in a field so init can hand it to DemoTableAdapter and tabPanelSelectionChanged can
    // clear it.
    _eventLabel = new MultiLineLabel();
    ScrollBox eventPanel = new ScrollBox(_eventLabel);
    panel.add(eventPanel);

    return panel;
  }

  private TabPanel createTabPanel()
  {
    // Page order fixes each page's index, which tabPanelSelectionChanged uses to look up _desc, so
    // adding, removing or reordering pages needs the same change in _desc.
    TabPanel panel = new TabPanel();
    panel.addPage("Table 1", createPanel(createTable1()));
    panel.addPage("Table 2", createPanel(createTable2()));
    panel.addPage("Table 3", createPanel(createTable3()));
    panel.addPage("Table 4", createPanel(createTable4()));
    panel.addPage("Table 5", createPanel(createTable5()));
    // The builders for pages 6 and 7 fill fields that their wrapper panels and listeners later
    // read, so each table is built before its wrapper, as the argument order here ensures.
    panel.addPage("Table 6", createDynamicPanel(createTable6()));
    panel.addPage("Table 7", createEnablePanel(createTable7()));
    panel.addTabPanelListener(this);
    return panel;
  }
  
  private SpreadTable createTable1()
  {
    // Table with a spreadsheet model.
    TableDemoDataSource spreadSheetDS = new TableDemoDataSource(_image,
                                                                2000000,
                                                                false);
    // No row header model is passed to this table, and the row header is hidden as well.
    OneDDataSource columnHeaderModel = getColumnHeaderDataSource(15);
    SpreadTable table = new SpreadTable(spreadSheetDS, columnHeaderModel, 
                                        null);
    // Column indices used for widths and painters: 0 draws a check box and 1 an image; every other
    // column keeps the 80-pixel default width.
    final int check    = 0;
    final int image    = 1;

    // Setup table. Column 0 use check painter, Col 1 use image painter.
    table.setRowHeaderVisible(false);
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(check, 25);
    table.setColumnWidth(image, 30);
    Grid grid = table.getGrid();
    grid.setColumnPainter(check, CheckPainter.getPainter());
    grid.setColumnPainter(image, new ImagePainter(null,0));
    grid.setDrawFocusCellHighlite(true);

    // Row at a time selection
    grid.setGridSelection(new SingleRowSelection());

    Header columnHeader = table.getColumnHeader();
    // The column header can neither reorder nor select columns; the only selection is whole rows
    // through SingleRowSelection.
    columnHeader.setCanMoveItems(false);

    // and use the no selection manager
    columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    return table;
  }

  private SpreadTable createTable2()
  {
    // Table with a spreadsheet model.
    TableDemoDataSource spreadsheetDataSource = new TableDemoDataSource(_image,
                                                         15, true, true);
      OneDDataSource columnHeaderModel = getColumnHeaderDataSource(15);
    OneDDataSource rowHeaderModel = getRowHeaderDataSource(15);
    SpreadTable table = new SpreadTable(spreadsheetDataSource, 
                                        columnHeaderModel, 
                                        rowHeaderModel);
    // Six indexed columns get their own input handler: a boolean toggle for 0, NullInputHandler
    // for the image column 1, a text field for 2, choice lists for 3 and 4, and a number handler
    // for 5.
    final int check    = 0;
    final int image    = 1;
    final int text     = 2;
    final int cbox     = 3;
    final int choice   = 4;
    final int number   = 5;

    // Setup table. Column 0 use check painter, Col 1 use image painter.
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(check, 24);
    table.setColumnWidth(image, 30);
    table.setColumnWidth(text, 40);
    table.setColumnWidth(cbox, 50);
    table.setColumnWidth(choice, 50);
    table.setColumnWidth(number, 50);
    // Grid lines between cells are turned off in both directions for this table.
    table.setHorizontalSeparatorsVisible(false);
    table.setVerticalSeparatorsVisible(false);
    Grid grid = table.getGrid();
    grid.setColumnPainter(check, CheckPainter.getPainter());
    grid.setColumnPainter(image, new ImagePainter(null,0));
    // The default handler covers each column without its own handler, here columns 6 to 14.
    grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(check, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(image, 
                                   NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(text, 
                                   TextFieldInputHandler.getCellInputHandler());
    // Each choice column gets a separate handler whose items carry that column number; for
    // example, column 3 lists 3,0 through 3,9.
    grid.setColumnCellInputHandler(cbox, getChoiceHandler(cbox));
    grid.setColumnCellInputHandler(choice, getChoiceHandler(choice));
    grid.setColumnCellInputHandler(number, new NumberInputHandler());

    grid.setDrawFocusCellHighlite(true);
    Header rowHeader = table.getRowHeader();
    rowHeader.setCanMoveItems(false);
    // Row header items are fixed in position and size; column header items keep the header's own
    // move and resize behavior.
    rowHeader.setCanResizeItems(false);
    Header columnHeader = table.getColumnHeader();
    // The image column's header appearance is fetched, set to right alignment and stored back, the
    // same get, modify and set pattern used for each appearance change in this class.
    Appearance appearance = columnHeader.getItemAppearance(image);
    appearance.setHorizontalJustify(LocaleUtils.ALIGNMENT_RIGHT);
    columnHeader.setItemAppearance(image, appearance);

    return table;
  }

  private SpreadTable createTable3()
  {
    // Table with a spreadsheet model.
    TableDemoDataSource spreadsheetDataSource = new TableDemoDataSource(_image,
                                                         15, false);
    OneDDataSource columnHeaderModel = getColumnHeaderDataSource(15);
    OneDDataSource rowHeaderModel = getRowHeaderDataSource(15);
    SpreadTable table = new SpreadTable(spreadsheetDataSource, 
                                        columnHeaderModel, 
                                        rowHeaderModel);
    final int check    = 0;
    final int image    = 1;

    // Setup table. Column 0 use check painter, Col 1 use image painter.
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(check, 25);
    table.setColumnWidth(image, 30);
    Grid grid = table.getGrid();
    grid.setColumnPainter(check, CheckPainter.getPainter());
    grid.setColumnPainter(image, new ImagePainter(null,0));

    grid.setDrawFocusCellHighlite(true);
    // WrappingNavigator is set as the key navigator for this table only.
    grid.setGridKeyNavigator(WrappingNavigator.getGridKeyNavigator());
    Header rowHeader = table.getRowHeader();

    // One DemoPopupMenuHandler instance serves both the row header and the column header as their
    // item input handler.
    DemoPopupMenuHandler popHandler = new DemoPopupMenuHandler();
    rowHeader.setItemInputHandler(popHandler);

    Header columnHeader = table.getColumnHeader();
    columnHeader.setItemInputHandler(popHandler);

    return table;
  }

  private SpreadTable createTable4()
  {
    // Table with a spreadsheet model.
    TableDemoDataSource spreadsheetDataSource = new TableDemoDataSource(_image,
                                                         15, false);
    OneDDataSource columnHeaderModel = getColumnHeaderDataSource(15);
    OneDDataSource rowHeaderModel = getRowHeaderDataSource(15);
    SpreadTable table = new SpreadTable(spreadsheetDataSource, 
                                        columnHeaderModel, 
                                        rowHeaderModel);
    final int check    = 0;
    final int image    = 1;

    // Setup table. Column 0 use check painter, Col 1 use image painter.
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(check, 25);
    table.setColumnWidth(image, 30);
    Grid grid = table.getGrid();
    grid.setColumnPainter(check, CheckPainter.getPainter());
    grid.setColumnPainter(image, new ImagePainter(null,0));

    grid.setDrawFocusCellHighlite(true);
    // Rows in this table cannot be moved or resized; the cell look comes from setComplexAppearance
    // below.
    Header rowHeader = table.getRowHeader();
    rowHeader.setCanMoveItems(false);
    rowHeader.setCanResizeItems(false);

    // Demonstrate setting a complex appearance.
    setComplexAppearance(table);

    return table;
  }

  private SpreadTable createTable5()
  {
    // Table with an array Model.
    final int columnCount = 10;
    final int rowCount = 100;
    // The array source is sized columns first, then rows, and setData below takes (col, row) in
    // that same order.
    ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(columnCount,
                                                               rowCount);
    // The header sources are sized to match: alphabetic labels for the 10 columns and numbers for
    // the 100 rows.
    AlphabeticOneDDataSource colDataSource = 
                   new AlphabeticOneDDataSource(columnCount);
    NumericOneDDataSource rowDataSource = 
                               new NumericOneDDataSource(rowCount);
    // Fills every cell with its own coordinates as col,row; for example, column 2, row 7 holds
    // 2,7.
    for (int col =0; col < columnCount; col++)
    {
      for (int row =0; row < rowCount; row++)
      {
        // Fill the model with Strings.
        String data = new String(
                        new StringBuffer("").append(col).append(",").
                                             append(row).toString());
        dataSource.setData(col, row, data);
      }
    }
    
    // Create the table.
    SpreadTable table = new SpreadTable(dataSource, 
                                        colDataSource, rowDataSource);
    table.setDefaultColumnWidth(50);
    Grid grid = table.getGrid();

    // Need to setup the selection model. 
    grid.setGridSelection(new MultipleSelection());
    grid.setDrawFocusCellHighlite(true);

    // Set up headers.
    Header rowHeader = table.getRowHeader();
    // Both headers use multiple item selection, matching the grid's MultipleSelection; rows cannot
    // be moved or resized, while columns keep the header's own behavior.
    rowHeader.setHeaderSelection(new MultipleItemSelection());
    rowHeader.setCanMoveItems(false);
    rowHeader.setCanResizeItems(false);
    Header columnHeader = table.getColumnHeader();
    columnHeader.setHeaderSelection(new MultipleItemSelection());

    return table;
  }

  private SpreadTable createTable6()
  {
    // Table with an array Model.
    final int columnCount = 53;
    final int rowCount = 100;
    final int check    = 0;
    final int image    = 1;
    final int text     = 2;
    final int choice   = 3;

    // Kept in fields rather than locals because actionPerformed later adds and removes rows and
    // columns on these exact objects, the same ones the table is built with below.
    _dynamicDataSource = new ArrayTwoDDataSource(columnCount,
                                                 rowCount);
    _rowHeaderDS =  new NumericOneDDataSource(rowCount);
    _columnHeaderDS = new AlphabeticOneDDataSource(columnCount);
    Boolean boolData = null;


    // Column 0 alternates booleans starting with TRUE on row 0, so even rows are checked and odd
    // rows are not (row 3 holds FALSE); column 1 holds the shared image in every row.
    for (int row = 0; row < rowCount; row++)
    {
      boolData = (row % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;
      _dynamicDataSource.setData(check, row, boolData);
      _dynamicDataSource.setData(image, row, _image);
    }

    // Columns 2 through 52 hold col,row strings, column 3 included, even though column 3 gets a
    // choice handler below.
    for (int col = text; col < columnCount; col++)
    {
      for (int row =0; row < rowCount; row++)
      {
        // Fill the model with Strings.
        String data = new String(new StringBuffer("").append(col).append(",").
                                   append(row).toString());
        _dynamicDataSource.setData(col, row, data);
      }
    }
    
    // Create the table.
    SpreadTable table = new SpreadTable(_dynamicDataSource, 
                                        _columnHeaderDS,_rowHeaderDS);
    // Only column 3 is a choice column here, unlike createTable2, so the column indices and widths
    // differ between the two tables.
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(check, 24);
    table.setColumnWidth(image, 30);
    table.setColumnWidth(text, 40);
    table.setColumnWidth(choice, 50);

    Grid grid = table.getGrid();
    grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
    grid.setColumnPainter(check, CheckPainter.getPainter());
    grid.setColumnPainter(image, new ImagePainter(null,0));
    grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(check, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(image, 
                                   NullInputHandler.getCellInputHandler());
    // Column 2 gets NullInputHandler in this table, where createTable2 gives it a text field;
    // columns 4 to 52 use the text field default.
    grid.setColumnCellInputHandler(text, 
                                   NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(choice, getChoiceHandler(choice));

    grid.setDrawFocusCellHighlite(true);

    // Set up row headers.
    Header rowHeader = table.getRowHeader();
    rowHeader.setCanMoveItems(false); 
    rowHeader.setCanResizeItems(false);
    
    // Set up select styles.
    grid.setGridSelection(new MultipleSelection());
    // rh is the same row header fetched above; the grid and both headers all use multiple
    // selection.
    Header rh = table.getRowHeader();
    rh.setHeaderSelection(new MultipleItemSelection());
    Header ch = table.getColumnHeader();
    ch.setHeaderSelection(new MultipleItemSelection());
    
    // Change the image and last column header appearances.
    Appearance appearance = ch.getItemAppearance(image);
    appearance.setHorizontalJustify(LocaleUtils.ALIGNMENT_RIGHT);
    ch.setItemAppearance(image, appearance);
    // columnCount-1 is the last column, index 52, whose header text is drawn in orange.
    appearance = ch.getItemAppearance(columnCount-1);
    appearance.setForeground(Color.orange);
    ch.setItemAppearance(columnCount-1, appearance);
      
    // Hide row headers.
    table.setRowHeaderVisible(false);

    return table;
  }

  /**
   * This table can be enabled or disabled with the enabled checkbox.
   */
  private SpreadTable createTable7()
  {
    // Table with a spreadsheet model.
    TableDemoDataSource spreadsheetDataSource = new TableDemoDataSource(_image,
                                                         15, true);
    OneDDataSource columnHeaderModel = getColumnHeaderDataSource(15);
    OneDDataSource rowHeaderModel = getRowHeaderDataSource(15);
    // Stored in _enabledTable before it is configured so the Enabled listener can reach it;
    // createTabPanel builds this table as the argument to createEnablePanel, so the field is set
    // before that listener is registered.
    _enabledTable = new SpreadTable(spreadsheetDataSource, 
                                    columnHeaderModel, 
                                    rowHeaderModel);
    SpreadTable table = _enabledTable;
    final int check    = 0;
    final int image    = 1;
    final int text     = 2;
    final int cbox     = 3;
    final int choice   = 4;

    // Setup table. Column 0 use check painter, Col 1 use image painter.
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(check, 24);
    table.setColumnWidth(image, 30);
    table.setColumnWidth(text, 40);
    table.setColumnWidth(cbox, 50);
    table.setColumnWidth(choice, 50);
    Grid grid = table.getGrid();
    grid.setColumnPainter(check, CheckPainter.getPainter());
    grid.setColumnPainter(image, new ImagePainter(null,0));
    grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(check, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(image, 
                                   NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(text, 
                                   TextFieldInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(cbox, getChoiceHandler(cbox));
    grid.setColumnCellInputHandler(choice, getChoiceHandler(choice));

    grid.setDrawFocusCellHighlite(true);
    Header rowHeader = table.getRowHeader();
    Header columnHeader = table.getColumnHeader();

    // Start with the enabled text color.
    SingleAppearanceManager appearanceManager = 
                          (SingleAppearanceManager)grid.getAppearanceManager();
    // The cast assumes the grid still has a SingleAppearanceManager, since no other manager is
    // installed for this table; any other manager type would make it throw ClassCastException.
    Appearance appearance = appearanceManager.getAppearance();
    // The grid, row header and column header start with the enabled text color, the same color the
    // Enabled listener restores when the box is checked.
    appearance.setForeground(SystemColor.textText);
    appearanceManager.setAppearance(appearance);

    appearance = rowHeader.getAppearance();
    appearance.setForeground(SystemColor.textText);
    rowHeader.setAppearance(appearance);

    columnHeader.getAppearance().setForeground(SystemColor.textText);

    return table;
  }

  /**
   * Keeps the seventh page's text colors and enabled state in step with the Enabled checkbox.
   */
  private class Enabled implements ItemListener
  {
    /** Called if the enabled check-box state changes. */
    public void itemStateChanged(ItemEvent event)
    {
      // The state is read from the checkbox itself at event time.
      boolean enabled = _enabled.getState();
      Grid grid = _enabledTable.getGrid();
      Header rowHeader = _enabledTable.getRowHeader();
      Header columnHeader = _enabledTable.getColumnHeader();
      SingleAppearanceManager appearanceManager = 
                          (SingleAppearanceManager)grid.getAppearanceManager();

      // A checked box uses SystemColor.textText and an unchecked one SystemColor.textInactiveText;
      // the same color goes to the grid and both headers so all three match.
      Color fg = enabled ? SystemColor.textText : 
                           SystemColor.textInactiveText;
      Appearance appearance = appearanceManager.getAppearance();
      appearance.setForeground(fg);
      appearanceManager.setAppearance(appearance);
  
      appearance = rowHeader.getAppearance();
      appearance.setForeground(fg);
      rowHeader.setAppearance(appearance);
  
      appearance = columnHeader.getAppearance();
      appearance.setForeground(fg);
      columnHeader.setAppearance(appearance);

      // The table and its direct parent container are enabled or disabled together, so the
      // surrounding container follows the checkbox too.
      _enabledTable.setEnabled(enabled);
      _enabledTable.getParent().setEnabled(enabled);
    }
  }

  /**
   * This class registers with the check-box that controls the 
   * <i>verbose</i> mode for reporting Table events and passes the
   * state on to the Table adapter.
   */
  private class Verbose implements ItemListener
  {
    /** Called if the verbose check-box state changes. */
    public void itemStateChanged(ItemEvent event)
    {
      // Passes the checkbox state, read at event time, to the adapter, which decides how much
      // event detail to report.
      _adapter.setVerbose(_verbose.getState());
    }
  }

  /**
   * Hides the frame when it is closed.
   */
  private class Closer extends WindowAdapter
  {
    /**
     * Only hides the window, keeping the frame alive so the start button can show it again; stop
     * is what disposes it.
     */
    public void windowClosing(WindowEvent event)
    {
      event.getWindow().setVisible(false);
    }
  }

  /**
   * Creates a panel that displays the table in a scroll box.
   */
  private EwtComponent createPanel(SpreadTable table)
  {
    /**
     * Add demo adapter to the table.
     */
    table.addCellSelectListener(_adapter);
    // With the cell select registration above, the shared adapter is hooked to selection, edit,
    // focus, scroll, resize and move events of each table built here, so every page reports into
    // one event label; _adapter must exist already, which init's order ensures.
    table.addColSelectListener(_adapter);
    table.addRowSelectListener(_adapter);
    table.addEditListener(_adapter);
    table.addFocusListener(_adapter);
    table.addScrollListener(_adapter);
    table.addResizeListener(_adapter);
    table.addMoveListener(_adapter);

    // The table sits in a TableScrollBox at the center of a BorderLayout panel;
    // getSpreadTableFromContainer later searches these nested containers to find it again.
    TableScrollBox sb = new TableScrollBox(table, 0, 0);

    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());
    panel.add("Center", sb);
    // The panel background takes the UIManager control color.
    panel.setBackground(UIManager.getColor("control"));

    return panel;
  }

  private EwtComponent createEnablePanel(SpreadTable table)
  {
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());

    // The checkbox starts checked, matching the enabled colors that createTable7 applies.
    _enabled = new LWCheckbox("Enabled", true);
    _enabled.addItemListener(new Enabled());
    
    panel.add("North", _enabled);
    panel.add("Center", createPanel(table));
    return panel;
  }

  private EwtComponent createDynamicPanel(SpreadTable table)
  {
    // The four buttons are kept in fields because actionPerformed tells them apart by identity.
    _addRow = new PushButton("Add rows");
    _removeRow = new PushButton("Remove rows");
    _addColumn = new PushButton("Add columns");
    _removeColumn = new PushButton("Remove columns");
    Container buttons = new EwtComponent();
    buttons.setLayout(new GridLayout(2, 2));
    buttons.add(_addRow);
    buttons.add(_removeRow);
    buttons.add(_addColumn);
    buttons.add(_removeColumn);

    // Add the text fields.
    Container fields = new EwtComponent();
    fields.setLayout(new GridLayout(2, 2));
    // The default values make the first press act on 10 items starting at index 0.
    _itemCount = new LWTextField(String.valueOf(10));
    _startPos = new LWTextField(String.valueOf(0));
    fields.add(new LWLabel("Start Index:"));
    fields.add(_startPos);
    fields.add(new LWLabel("Count:"));
    fields.add(_itemCount);

    // The applet itself handles all four buttons; actionPerformed reads both text fields each time
    // one fires.
    _addRow.addActionListener(this);
    _removeRow.addActionListener(this);
    _addColumn.addActionListener(this);
    _removeColumn.addActionListener(this);

    // Add the controls.
    Container controls = new EwtComponent();
    controls.setLayout(new BorderLayout());
    controls.add("West", buttons);
    controls.add("East", fields);

    // Create the panel with the table.
    EwtComponent tablePanel = createPanel(table);

    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());
    panel.add("North", controls);
    panel.add("Center", tablePanel);
    return panel;
  }

  private void setComplexAppearance(SpreadTable table)
  {
    // Demonstrate a complex appearance manager.
    Grid grid = table.getGrid();

    // Create the complex appearance
    ComplexAppearanceManager complexAppearanceManager =
                               new ComplexAppearanceManager();
    // The complex manager is installed first; its default, column, row and cell appearances are
    // then edited through get, modify and set.
    grid.setAppearanceManager(complexAppearanceManager);
    String[] fontList = getToolkit().getFontList();
    // getFontList can return null, in which case the default appearance is left unchanged; a
    // non-empty list is needed because index 0 is read without a length check.
    if (fontList != null)
    {
      Appearance appearance = complexAppearanceManager.getAppearance();
      appearance.setBackground(Color.lightGray);
      // Normal cells use the first listed font at 12 points, and selected cells use the bold form
      // of the same font.
      appearance.setFont(new Font(fontList[0], Font.PLAIN, 12));
      appearance.setSelectFont(new Font(fontList[0], Font.BOLD, 12));
      complexAppearanceManager.setAppearance(appearance);
    }

    // Column 1 gets a light gray background and a dark gray background when selected.
    Appearance appearance = complexAppearanceManager.getColumnAppearance(1);
    appearance.setBackground(Color.lightGray);
    appearance.setSelectBackground(Color.darkGray);
    complexAppearanceManager.setColumnAppearance(1, appearance);

    // Row 4 is right-justified horizontally and given vertical justification 1.
    appearance = complexAppearanceManager.getRowAppearance(4);
    appearance.setHorizontalJustify(LocaleUtils.ALIGNMENT_RIGHT);
    appearance.setVerticalJustify(1);
    complexAppearanceManager.setRowAppearance(4, appearance);

    appearance = complexAppearanceManager.getCellAppearance(2,2);
    if (fontList != null)
    {
      // The cell font comes from the middle of the list: with 5 names that is index 2, with 1 name
      // index 0, so the index stays in range for any non-empty list.
      int ifont = fontList.length/2;
      appearance.setFont(new Font(fontList[ifont],
                         Font.ITALIC, 12));
    }
    // The blue text and the extra insets apply to that cell whether or not a font list was found.
    appearance.setForeground(Color.blue);
    appearance.setInsets(new ImmInsets(4,2,4,2));
    complexAppearanceManager.setCellAppearance(2,2, appearance);
  }

  private CellInputHandler getChoiceHandler(int column)
  {
    ChoiceInputHandler choiceInputHandler = new ChoiceInputHandler();
    // Ten items written as column,index; for column 4 they run from 4,0 to 4,9.
    String items[] = new String[10];
    for (int i = 0; i < items.length; i++)
      items[i] = new String(new StringBuffer().append(column).append(",").append(i).
                               toString());
    choiceInputHandler.setItems(items);
    return choiceInputHandler;
  }

  private OneDDataSource getColumnHeaderDataSource(int columnCount)
  {
    // columnCount must be at least 4 because indices 0 to 3 are written unconditionally, and a
    // smaller count throws ArrayIndexOutOfBoundsException; with 15, columns 4 to 14 are named
    // Column 4 through Column 14.
    String[] columnHeader = new String[columnCount];
    columnHeader[0] = "Check";
    columnHeader[1] = "Image";
    columnHeader[2] = "LWTextField";
    columnHeader[3] = "Choice";
    for (int i = 4; i < columnCount; i ++)
      columnHeader[i] = new String(
             new StringBuffer("Column ").append(i));
    return new ArrayOneDDataSource(columnHeader);
  }

  private OneDDataSource getRowHeaderDataSource(int rowCount)
  {
    // Numeric labels for the given row count; each call creates a fresh source, so no two tables
    // share a row header model.
    return new NumericOneDDataSource(rowCount);
  }

  /**
   * Recursively finds the first table in a container.
   */
  private SpreadTable getSpreadTableFromContainer(Container cont)
  {
    // Checks every direct child for a SpreadTable before descending, so a table nearer the top
    // wins; it then recurses into child containers in order and returns the first match, or null
    // when there is none.
    Component[] components = cont.getComponents();

    // A null component array means nothing to search, so null is returned.
    if (components == null)
      return null;


    SpreadTable table;
    for (int i=0; i< components.length; i++)
      if (components[i] instanceof SpreadTable)
      {
        table = (SpreadTable)components[i];
        return table;
      }
    
    for (int i=0; i< components.length; i++)
      if (components[i] instanceof Container)
      {
        table = getSpreadTableFromContainer((Container)components[i]);
        if (table != null)
          return table;
      }
      
    return null;
  }

  // Attributes
  private BufferedFrame   _frame;
  /**
   * Shared by the table data sources and the image columns; requested in init before any table is
   * built.
   */
  private Image           _image;
  private PushButton      _startButton;
  /**
   * Assigned in createDynamicPanel and compared by identity in actionPerformed.
   */
  private PushButton      _addRow;
  private PushButton      _removeRow;
  private PushButton      _addColumn;
  private PushButton      _removeColumn;
  /**
   * Parsed as integers each time a row or column button fires.
   */
  private LWTextField     _itemCount;
  private LWTextField     _startPos;
  /**
   * Created in createTable6 and changed together by actionPerformed; they must stay the objects
   * passed to that table.
   */
  private ArrayTwoDDataSource  _dynamicDataSource;
  private NumericOneDDataSource  _rowHeaderDS;
  private AlphabeticOneDDataSource _columnHeaderDS;
  /**
   * _descLabel shows the selected page's description, and _eventLabel receives text from the
   * adapter.
   */
  private MultiLineLabel  _descLabel;
  private MultiLineLabel  _eventLabel;
  /**
   * Created in init after _eventLabel exists, then registered on each table by createPanel.
   */
  private DemoTableAdapter  _adapter;
  /**
   * _verbose is read by the Verbose listener, and _enabled and _enabledTable by the Enabled
   * listener.
   */
  LWCheckbox      _verbose;
  LWCheckbox      _enabled;
  SpreadTable     _enabledTable;
  /**
   * Page descriptions indexed by tab page index; its seven entries match the seven pages added in
   * createTabPanel, and tabPanelSelectionChanged indexes it directly, so a page without an entry
   * would throw ArrayIndexOutOfBoundsException.
   */
  private static String[] _desc =
  {
          "This table contains 2 millon rows and 15 columns.  The GridKeyNavigator is StandardNavigator.  The AppearanceManager is SingleAppearanceManager.  The GridSelection is SingleRowSelection.  The table does not support editing.  The cell input handler for every column is NullInputHandler.  The table contains a CheckPainter, a ImagePainter, and several TextPainter.  The RowHeader is hidden. The ColumnHeader uses the ArrayOneDDataSource. Columns can be resized.  The ColumnHeader uses a HeaderInputHandler and a HeaderItemPainter that implements push button style headers.  ",
          "This table contains 15 rows and 15 columns.  The GridKeyNavigator is StandardNavigator.  The AppearanceManager is SingleAppearanceManager.  The GridSelection is SingleSelection.  The table supports editing.  The table contains a BooleanInputHandler, two NullInputHandlers, two ChoiceInputHandlers, a NumberInputHandler (Col 5), and several TextFieldInputHandlers.  The table contains a CheckPainter, a ImagePainter, and several TextPainters.  The RowHeader uses the NumericOneDDataSource.  Rows cannot be moved or resized. The ColumnHeader uses the ArrayOneDDataSource. Columns can be moved and resized.  Vertical and horizontal separators are hidden. ",
          "This table contains 15 rows and 15 columns.  The GridKeyNavigator is WrappingNavigator.  The AppearanceManager is SingleAppearanceManager.  The GridSelection is SingleSelection.  The table does not support editing.  The cell input handler for every column is NullInputHandler.  The table contains a CheckPainter, a ImagePainter, and several TextPainter.  The RowHeader uses the NumericOneDDataSource.  Rows can be moved and resized. The ColumnHeader uses the ArrayOneDDataSource. Columns can be moved and resized.  Columns and rows can be hidden by selecting the hide menu that pops up with a right mouse click.",
          "This table contains 15 rows and 15 columns.  The GridKeyNavigator is StandardNavigator.  The AppearanceManager is ComplexAppearanceManager.  The GridSelection is SingleSelection.  The table does not support editing.  The cell input handler for every column is NullInputHandler.  The table contains a CheckPainter, a ImagePainter, and several TextPainter.  The RowHeader uses the NumericOneDDataSource.  Rows cannot be moved or resized. The ColumnHeader uses the ArrayOneDDataSource. Columns can be moved and resized.The horizontal and vertical separator are 3 pixel black lines.",
          "This table contains 100 rows and 10 columns.  The GridKeyNavigator is StandardNavigator.  The AppearanceManager is SingleAppearanceManager.  The GridSelection is MultipleSelection.  The table uses the ArrayTwoDDataSource. The table does not support editing.  The cell input handler for every column is NullInputHandler.  The cell painter for every column is TextPainter.  The RowHeader uses the NumericOneDDataSource.  Rows cannot be moved or resized. The ColumnHeader uses the AlphabeticOneDDataSource. Columns can be moved and resized.The horizontal and vertical separator are 3 pixel black lines.",
          "This table contains 100 rows and 53 columns.  The GridKeyNavigator is StandardNavigator.  The AppearanceManager is SingleAppearanceManager.  The GridSelection is MultipleSelection.  The table uses the ArrayTwoDDataSource. The table supports editing.  The table contains a BooleanInputHandler, two NullInputHandlers, two ChoiceInputHandlers, and several TextFieldInputHandlers.  The table contains a CheckPainter, a ImagePainter, and several TextPainter.  The RowHeader uses the NumericOneDDataSource.  Rows cannot be moved or resized. The ColumnHeader uses the AlphabeticOneDDataSource. Columns can be moved and resized.Users can add and remove rows and columns with the appropriate button.  Start index is the zero based index of the start of the range of rows or columns.  Count is the number of rows or columns to be added or removed.",
          "This table can be enabled or disabled by checking or unchecking the enabled checkbox.  This demo demonstrates how to change the text for the header and grid depending on the enabled state.",

  };
}
