/*
 * Applet that opens a 15-column, 50-row grid in its own frame and prints it. init loads three
 * images, then adds a Create Grid button, a panel of two separator checkboxes and a Print Grid
 * button. The Action listener builds the grid through createGrid, which fills an array data
 * source, sets column widths and cell painters, and stores the grid in _grid. Closing that frame
 * sets _grid back to null. Print turns the checkbox states into an option table through
 * getPrintDictionary and sends _grid to a DebugPrintJob, doing nothing while _grid is null.
 */
package oracle.ewt.grid.demo;

import java.awt.BorderLayout;
import java.awt.Component;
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
import oracle.ewt.dataSource.ArrayTwoDDataSource;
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
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;

/**
 *  Demo of a grid with a pluggable data source
 */
public class PrintDemo
  extends BufferedApplet
{
  /**
   * Column indices into the data source. Columns 12 through 14, from TEXT up to _COLUMNS - 1, are
   * all filled with plain text.
   */
  private static final int CHECK1 = 0;
  private static final int RADIO = 1;
  private static final int CHECK2 = 2;
  private static final int IMAGE = 3;
  private static final int DATE = 4;
  private static final int TIME = 5;
  private static final int LWTEXT = 6;
  private static final int CHOICE = 7;
  private static final int COMBOBOX = 8;
  private static final int NUMBER = 9;
  private static final int SPINBOX = 10;
  private static final int NUMERIC = 11;
  private static final int TEXT = 12;

  private static final int _COLUMNS = 15;
  private static final int _ROWS = 50;

  private Image _redImage;
  private Image _greenImage;
  private Image _blueImage;

  static final String CREATE = "Create Grid";

  /**
   *  Initialize the application
   *
   */
  public void init()
  {
    // Image paths resolve against the applet's document base, so the images folder must sit beside
    // the hosting page.
    _redImage = getImage(getDocumentBase(), "images/red-ball.gif");
    _greenImage = getImage(getDocumentBase(), "images/green-ball.gif");
    _blueImage = getImage(getDocumentBase(), "images/blue-ball.gif");

    // start loading the images
    prepareImage(_redImage, this);
    prepareImage(_greenImage, this);
    prepareImage(_blueImage, this);

    setLayout(new FlowLayout());

    PushButton button = new PushButton(CREATE);

    // This Action instance is also registered later as the grid frame's window listener, which
    // lets it clear _grid when that frame closes.
    button.addActionListener(new Action(this));

    add(button);

    // create the check boxes
    LWComponent panel = new LWComponent();
    // One row per checkbox, taken from _CHECK_BOX_COUNT, so that constant must change along with
    // the number of checkboxes added below.
    panel.setLayout(new GridLayout(_CHECK_BOX_COUNT, 1));

    _displayTop = new LWCheckbox(_DISPLAY_TOP, true);
    panel.add(_displayTop);

    _displayLeft = new LWCheckbox(_DISPLAY_LEFT, true);
    panel.add(_displayLeft);

    add(panel);

    PushButton printButton = new PushButton("Print Grid");
    // Print is an inner class, so it reads this applet's _grid and both checkboxes directly.
    printButton.addActionListener(new Print());
    add(printButton);
  }

  /**
   *  Create a grid
   *
   */
  Component createGrid()
  {
    TwoDDataSource gridDataSource = getGridDataSource();

    // Create the grid
    Grid grid = new Grid(gridDataSource);

    // Set the sizes
    grid.setDefaultColumnWidth(80);
    grid.setColumnWidth(CHECK1, 50);
    grid.setColumnWidth(RADIO, 50);
    grid.setColumnWidth(CHECK2, 50);
    grid.setColumnWidth(IMAGE, 60);
    grid.setColumnWidth(LWTEXT, 70);
    grid.setColumnWidth(CHOICE, 80);
    grid.setColumnWidth(COMBOBOX, 70);
    grid.setColumnWidth(NUMBER, 50);

    // now the date/time columns
    grid.setColumnWidth(DATE, 75);
    grid.setColumnWidth(TIME, 75);

    // now the cell painters
    grid.setColumnPainter(CHECK1, CheckPainter.getPainter());
    grid.setColumnPainter(RADIO, RadioPainter.getPainter());
    // CHECK2 holds the same Booleans as CHECK1, but this painter chooses between the two images
    // instead of drawing a check mark.
    grid.setColumnPainter(CHECK2, new TwoImagePainter(_greenImage, _redImage));
    grid.setColumnPainter(IMAGE, new ImagePainter(0));
    DateFormat fmt = DateFormat.getDateInstance(DateFormat.SHORT);
    DateFormat tfmt = DateFormat.getTimeInstance(DateFormat.SHORT);
    grid.setColumnPainter(DATE, new FormatPainter(fmt));
    grid.setColumnPainter(TIME, new FormatPainter(tfmt));
    grid.setColumnPainter(SPINBOX, new ImagePainter(0));

    // turn on cell focus
    grid.setDrawFocusCellHighlite(true);

    ScrollBox scrollbox = new ScrollBox(grid, 0,
                                        0);

    // Stored so that Print can reach the grid, and so that Action opens no second frame while this
    // one is up.
    _grid = grid;

    return scrollbox;
  }


  /**
   *  Get the data source for this application
   *
   */
  private TwoDDataSource getGridDataSource()
  {
    // Create the data source
    ArrayTwoDDataSource gridDataSource =
                                 new ArrayTwoDDataSource(_COLUMNS,
                                                         _ROWS);

    // Populate it
    Date today = new Date();

    // Every row gets a value in all 15 columns. isCheck alternates by row parity, so row 0 is
    // TRUE, row 1 is FALSE and row 2 is TRUE.
    for (int loop = 0; loop < _ROWS; loop++)
    {
      Boolean isCheck = (loop % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;

      // record painters
      gridDataSource.setData(CHECK1, loop, isCheck);
      gridDataSource.setData(RADIO, loop, isCheck);
      gridDataSource.setData(CHECK2, loop, isCheck);
      gridDataSource.setData(IMAGE, loop, _blueImage);
      gridDataSource.setData(DATE, loop, today);
      gridDataSource.setData(TIME, loop, today);

      // non painted put as a string so I can see where it is
      gridDataSource.setData(LWTEXT, loop, "" + LWTEXT + "," + loop);
      gridDataSource.setData(CHOICE, loop, "" + CHOICE + "," + loop);
      gridDataSource.setData(COMBOBOX, loop, "" + COMBOBOX + "," + loop);

      // fake a number
      Double num = new Double(loop);
      gridDataSource.setData(NUMBER, loop, num);

      // And another editor test case
      gridDataSource.setData(NUMERIC, loop, num);

      // and a the last test case
      gridDataSource.setData(SPINBOX, loop, _greenImage);

      // Now text in the rest of the spaces
      for (int t = TEXT; t < _COLUMNS; t++)
        gridDataSource.setData(t, loop, "" + t + "," + loop);
    }

    return gridDataSource;
  }

  /**
   * Maps each separator key to Boolean.TRUE when its checkbox is checked and to FALSE otherwise,
   * so the table always holds exactly these two entries.
   */
  Hashtable getPrintDictionary()
  {
    Hashtable result = new Hashtable(8);

    result.put(Grid.DISPLAY_HORIZONTAL_SEPARATOR,
               _displayTop.getState() ? Boolean.TRUE : Boolean.FALSE);
    result.put(Grid.DISPLAY_VERTICAL_SEPARATOR,
               _displayLeft.getState() ? Boolean.TRUE : Boolean.FALSE);

    return result;
  }

  /**
   * Listens for 'Create Grid' button events and creates a grid component.
   */
  private static class Action
    extends WindowAdapter
    implements ActionListener
  {
    private final PrintDemo demo;
    private Action(PrintDemo demo)
    {
      this.demo = demo;
    }

    /**
     * Disposes the grid frame and clears _grid, so the next Create Grid click builds a fresh grid
     * and frame.
     */
    public void windowClosing(WindowEvent e)
    {
      ((Frame)e.getSource()).dispose();
      demo._grid = null;
    }

    public void actionPerformed(ActionEvent e)
    {
      // Only one grid frame exists at a time: clicks made while _grid is set are ignored.
      if (demo._grid == null)
      {
        // The applet shows a wait cursor while createGrid fills the 50 rows and builds the frame,
        // and it is restored once the frame is shown.
        demo.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        BufferedFrame f = new BufferedFrame();
        f.setSize(400, 300);
        f.setLayout(new BorderLayout());
        f.add("Center",demo.createGrid());

        f.setVisible(true);
        f.toFront();
        f.addWindowListener(this);
        demo.setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  private class Print
    implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // Before the first Create Grid click, or after the grid frame is closed, there is nothing to
      // print.
      if (_grid == null)
        return;

      Hashtable dictionary = getPrintDictionary();
      boolean shouldPrintHeader = true;

      // The print job is tied to the frame that contains the grid.
      Frame frame = WindowUtils.parentFrame(_grid);
      DebugPrintJob job = new DebugPrintJob(frame, "Test Grid Printing");
      // The four int arguments below are each 1.0 times this resolution. For example, a resolution
      // of 72 passes 72 four times.
      int resolution = job.getPageResolution();

      PrinterUtils.print(_grid, dictionary, shouldPrintHeader,
                         job, null, null, null,
                         (int)(1.0 * resolution),
                         (int)(1.0 * resolution),
                         (int)(1.0 * resolution),
                         (int)(1.0 * resolution));

      // Ends the job once print has returned.
      job.end();
    }
  }

  /**
   * Shared by Action, through its demo reference, and by Print. Null means no grid frame is open.
   */
  Grid _grid;

  private static final int _CHECK_BOX_COUNT = 2;
  private static final String _DISPLAY_TOP = "Display Horizontal Separator";
  private static final String _DISPLAY_LEFT = "Display Vertical Separator";

  private LWCheckbox _displayTop;
  private LWCheckbox _displayLeft;

}
