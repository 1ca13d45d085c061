/*
 * Applet that builds a 15-column, 50-row spreadsheet table in its own frame and prints it with
 * options taken from five checkboxes. init loads three ball images and lays out a create button,
 * the checkbox panel and a print button. The create button's Action listener calls createTable,
 * which fills array data sources, assigns per-column painters and keeps the SpreadTable in _table
 * before returning it wrapped in a scroll box. The Print listener reads _table and
 * getPrintDictionary, so printing does something only while the table frame is open; closing that
 * frame clears _table again.
 */
package oracle.ewt.table.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.print.DebugPrintJob;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;

public class PrintDemo extends BufferedApplet
{
  /**
   * Set by createTable and cleared when its frame closes; null means no table is showing, which
   * both button listeners test.
   */
  SpreadTable _table;
  static final String CREATE = "Create SpreadTable";

  /**
   * Matches the five checkboxes added in init and gives their one-column GridLayout its row count.
   */
  private static final int _CHECK_BOX_COUNT = 5;

  private static final String _DUPLICATE_COLUMN = "Duplicate Column Headers";
  private static final String _DUPLICATE_ROW    = "Duplicate Row Headers";
  private static final String _DISPLAY_COLUMN = "Display Column Headers";
  private static final String _DISPLAY_ROW    = "Display Row Headers";
  private static final String _DRAW_RAISED    = "Print with 3D look";

  private LWCheckbox _duplicateColumn;
  private LWCheckbox _duplicateRow;
  private LWCheckbox _displayColumn;
  private LWCheckbox _displayRow;
  private LWCheckbox _drawRaised;

  /**
   * Column indexes shared by the width, painter, header and data setup; columns TEXT through
   * _COLUMNS - 1 (12 to 14) are plain text columns.
   */
  private static final int CHECK1   = 0;
  private static final int RADIO    = 1;
  private static final int CHECK2   = 2;
  private static final int IMAGE    = 3;
  private static final int DATE     = 4;
  private static final int TIME     = 5;
  private static final int LWTEXT   = 6;
  private static final int CHOICE   = 7;
  private static final int COMBOBOX = 8;
  private static final int NUMBER   = 9;
  private static final int SPINBOX  = 10;
  private static final int NUMERIC  = 11;
  private static final int TEXT     = 12;

  /**
   * _COLUMNS must exceed every column index above, since the header array and the data source are
   * both sized by it.
   */
  private static final int _COLUMNS  = 15;
  private static final int _ROWS     = 50;

  private Image _redImage;
  private Image _greenImage;
  private Image _blueImage;

  public void init()
  {
    _redImage   = getImage(getDocumentBase(), "images/red-ball.gif");
    _greenImage = getImage(getDocumentBase(), "images/green-ball.gif");
    _blueImage  = getImage(getDocumentBase(), "images/blue-ball.gif");

    // prepareImage starts loading each image at once instead of waiting until it is first drawn.
    prepareImage (_redImage, this);
    prepareImage (_greenImage, this);
    prepareImage (_blueImage, this);

    setLayout(new FlowLayout());
    PushButton b = new PushButton(CREATE);
    b.addActionListener(new Action(this));
    add(b);

    // LWComponent serves as a plain container here; the duplicate and display options start
    // checked and the 3D option starts unchecked.
    Container checkPanel = new LWComponent();
    checkPanel.setLayout(new GridLayout(_CHECK_BOX_COUNT, 1));
    _duplicateColumn = new LWCheckbox(_DUPLICATE_COLUMN, true);
    checkPanel.add(_duplicateColumn);
    _duplicateRow = new LWCheckbox(_DUPLICATE_ROW, true);
    checkPanel.add(_duplicateRow);
    _displayColumn = new LWCheckbox(_DISPLAY_COLUMN, true);
    checkPanel.add(_displayColumn);
    _displayRow = new LWCheckbox(_DISPLAY_ROW, true);
    checkPanel.add(_displayRow);
    _drawRaised = new LWCheckbox(_DRAW_RAISED, false);
    checkPanel.add(_drawRaised);
    add(checkPanel);

    b = new PushButton("Print SpreadTable");
    b.addActionListener(new Print());
    add(b);
  }

  /**
   * Callers get the scroll box for layout, while _table keeps the SpreadTable itself for printing.
   */
  Component createTable()
  {
    TwoDDataSource dataSource = getGridDataSource();
    OneDDataSource columnHeaderDataSource = getColumnHeaderDataSource();
    OneDDataSource rowHeaderDataSource = getRowHeaderDataSource();

    SpreadTable table = new SpreadTable(dataSource, columnHeaderDataSource,
                                        rowHeaderDataSource);

    // Columns with no setColumnWidth call below (SPINBOX, NUMERIC and the plain text columns) keep
    // this 80-pixel default.
    table.setDefaultColumnWidth(80);

    table.setColumnWidth(CHECK1, 50);
    table.setColumnWidth(RADIO, 50);
    table.setColumnWidth(CHECK2, 50);
    table.setColumnWidth(IMAGE, 60);
    table.setColumnWidth(LWTEXT, 70);
    table.setColumnWidth(CHOICE, 80);
    table.setColumnWidth(COMBOBOX, 70);
    table.setColumnWidth(NUMBER, 50);
    table.setColumnWidth(DATE, 75);
    table.setColumnWidth(TIME, 75);

    Grid grid = table.getGrid();

    // Each painter must match what getGridDataSource stores in its column: Booleans for the check,
    // radio and two-image columns, Images for IMAGE and SPINBOX, Dates for DATE and TIME.
    grid.setColumnPainter(CHECK1, CheckPainter.getPainter());
    grid.setColumnPainter(RADIO, RadioPainter.getPainter());
    // Chooses between the green and the red image from the cell's Boolean value.
    grid.setColumnPainter(CHECK2, new TwoImagePainter(_greenImage, _redImage));
    grid.setColumnPainter(IMAGE, new ImagePainter(0));

    // Both formatters use the default locale's short style, so the same Date shows as a date in
    // one column and as a time in the other.
    DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT);
    DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT);
    grid.setColumnPainter(DATE, new FormatPainter(dateFormatter));
    grid.setColumnPainter(TIME, new FormatPainter(timeFormatter));

    grid.setColumnPainter(SPINBOX, new ImagePainter(0));
    grid.setDrawFocusCellHighlite(true);

    TableScrollBox pane = new TableScrollBox(table, 0, 0);

    _table = table;
    return pane;
  }

  /**
   * Titles are indexed by the column constants; slots 12 to 14 get generated names such as "Column
   * 12".
   */
  private OneDDataSource getColumnHeaderDataSource()
  {
    String[] array = new String[_COLUMNS];
    array[CHECK1] = "Check";
    array[RADIO] = "Radio";
    array[CHECK2] = "Two Image";
    array[IMAGE] = "Image";
    array[LWTEXT] = "TextField";
    array[CHOICE] = "Choice";
    array[COMBOBOX] = "ComboBox";
    array[NUMBER] = "Number";
    array[DATE] = "Date";
    array[TIME] = "Time";
    array[SPINBOX] = "SpinBox";
    array[NUMERIC] = "NumericSpinBox";
    for (int i = TEXT; i < _COLUMNS; i++)
    {
      array[i] = "Column " +  i;
    }

    return new ArrayOneDDataSource(array);
  }

  /**
   * Supplies one numeric header per data row, _ROWS in all.
   */
  private OneDDataSource getRowHeaderDataSource()
  {
    return new NumericOneDDataSource(_ROWS);
  }

  /**
   * Fills every cell of a 15 x 50 array source; one Date is taken before the loop, so every DATE
   * and TIME cell holds the same instant.
   */
  private TwoDDataSource getGridDataSource()
  {
    ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(_COLUMNS, _ROWS);
    Date date = new Date();
    for (int row = 0; row < _ROWS; row++)
    {
      // Alternates by row: row 0 is TRUE, row 1 FALSE, row 2 TRUE, and so on.
      Boolean data = (row % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;
      dataSource.setData(CHECK1, row, data);
      dataSource.setData(RADIO, row, data);
      dataSource.setData(CHECK2, row, data);
      dataSource.setData(IMAGE, row, _blueImage);
      dataSource.setData(DATE, row, date);
      dataSource.setData(TIME, row, date);
      // Text cells read "column,row"; for row 3 the LWTEXT column (index 6) holds "6,3".
      dataSource.setData(LWTEXT, row, "6," + row);
      dataSource.setData(CHOICE, row, "7," + row);
      dataSource.setData(COMBOBOX, row, "8," + row);

      // One Double fills both numeric columns, so NUMBER and NUMERIC show the same value for a
      // row.
      Double number = new Double(row);
      dataSource.setData(NUMBER, row, number);
      dataSource.setData(NUMERIC, row, number);
      dataSource.setData(SPINBOX, row, _greenImage);

      for (int column = TEXT; column < _COLUMNS; column++)
      {
        dataSource.setData(column, row, "" + column + "," + row);
      }
    }
    return dataSource;
  }

  /**
   * Turns the current checkbox states into Boolean.TRUE or Boolean.FALSE entries keyed by
   * SpreadTable's print option constants; it is rebuilt on every print, so checkbox changes take
   * effect on the next print.
   */
  Hashtable getPrintDictionary()
  {
    Hashtable printDictionary = new Hashtable(8);
    printDictionary.put(SpreadTable.DUPLICATE_COLUMN_HEADERS,
                        (_duplicateColumn.getState() ? Boolean.TRUE : Boolean.FALSE));
    printDictionary.put(SpreadTable.DUPLICATE_ROW_HEADERS,
                        (_duplicateRow.getState() ? Boolean.TRUE : Boolean.FALSE));
    printDictionary.put(SpreadTable.DISPLAY_COLUMN_HEADERS,
                        (_displayColumn.getState() ? Boolean.TRUE : Boolean.FALSE));
    printDictionary.put(SpreadTable.DISPLAY_ROW_HEADERS,
                        (_displayRow.getState() ? Boolean.TRUE : Boolean.FALSE));
    printDictionary.put(SpreadTable.PRINT_RAISED,
                        (_drawRaised.getState() ? Boolean.TRUE : Boolean.FALSE));
    return printDictionary;
  }

  /**
   * Serves both as the create button's listener and as the window listener of each frame it opens,
   * which lets it clear the demo's table when that frame closes.
   */
  private static class Action extends WindowAdapter implements ActionListener
  {
    private final PrintDemo demo;

    private Action(PrintDemo demo)
    {
      super();
      this.demo = demo;
    }

    /**
     * Disposing the frame and clearing _table lets the create button build a fresh table, and
     * makes Print do nothing until it does.
     */
    public void windowClosing(WindowEvent e)
    {
      ((Frame)e.getSource()).dispose();
      demo._table = null;
    }

    public void actionPerformed(ActionEvent e)
    {
      // Only one table frame exists at a time; clicks while one is open are ignored.
      if (demo._table == null)
      {
        // The wait cursor covers building the table and showing the frame, and is reset
        // afterwards.
        demo.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        BufferedFrame frame = new BufferedFrame();
        frame.setSize(400, 300);
        frame.setLayout(new BorderLayout());
        frame.add("Center", demo.createTable());
        frame.setVisible(true);
        frame.toFront();
        // Registered on the frame after it is shown; windowClosing then runs on this same
        // instance.
        frame.addWindowListener(this);
        demo.setCursor(Cursor.getDefaultCursor());
       }
    }
  }

  /**
   * Non-static so it can read _table and call getPrintDictionary on the enclosing applet.
   */
  private class Print implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      // Either no table was created yet or its frame has been closed.
      if (_table == null)
      {
        return;
      }
      Hashtable printDictionary = getPrintDictionary();
      boolean fitWidth = true;

      // The print job is parented to the frame that holds the table.
      Frame frame = WindowUtils.parentFrame(_table);
      DebugPrintJob job =
                    new DebugPrintJob(frame,
                      "Test SpreadTable Printing");
      // Each of the four margin arguments below is 1.0 times this value; with a value of 72, every
      // margin is 72.
      int inch = job.getPageResolution();

      PrinterUtils.print(_table, printDictionary, fitWidth, job,
                 null, null, null,
                 (int)(1.0*inch), (int)(1.0*inch), (int)(1.0*inch), (int)(1.0*inch));

      // Ends the job once PrinterUtils.print has returned.
      job.end();
    }
  }
}
