/*
 * Builds a 15 by 15 SpreadTable in which each of the first thirteen columns pairs its own painter
 * and cell input handler for one data type, and columns 13 and 14 hold plain text. init requests
 * the images, builds the table, wraps it in a scrolling panel inside a frame that stays hidden,
 * and adds a Start button and an Enabled checkbox. Clicking Start shows the frame. Closing the
 * frame only hides it. The checkbox enables or disables the table. The column constants index the
 * header labels, the cell data, the widths, the painters and the input handlers alike, so moving a
 * column means changing only its constant.
 */
package oracle.ewt.table.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComboBoxInputHandler;
import oracle.ewt.grid.DateInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.NumericSpinBoxInputHandler;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.SpinBoxInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.iterator.ArrayIterator;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.spinBox.BuddyImage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

/** 
 * Demonstration of table data type handling.
 */
public class DataTypeDemo extends BufferedApplet 
{ 
  // Column assignments
  private final static int CHECK1       =  0;     
  private final static int RADIO        =  1;     
  private final static int CHECK2       =  2;     
  private final static int IMAGE        =  3;     
  private final static int DATE         =  4;     
  private final static int TIME         =  5;     
  private final static int LWTEXT       =  6;     
  private final static int CHOICE       =  7;     
  private final static int COMBOBOX     =  8;     
  private final static int NUMBER       =  9;     
  private final static int SPINBOX      = 10;     
  private final static int NUMERIC      = 11;     
  private final static int NONEDITABLE_TEXT = 12;     
  private final static int TEXT         = 13;

  /**
   * main entry point.
   */
  public static void main(String[] arg)
  {
    // Runs the applet outside a browser by putting it in a 200 by 200 frame and calling init and
    // start by hand, in the order an applet host would use.
    DataTypeDemo demo = new DataTypeDemo();

    BufferedFrame frame = new BufferedFrame();
    frame.setSize(200, 200);
    frame.add(demo);
    demo.init();
    demo.start();
    frame.show();
  }
  
  public void init()
  {
    // The Start button will create and show a frame containing a scrolling
    // grid.
    _startButton = new PushButton("Start DataType demo.");

    add(_startButton);
    _startButton.addActionListener(new ButtonListener());

    // The image fields must be set before createTable runs, because the CHECK2 painter, the spin
    // box iterator and the cell data all read them there.
    _redImage   = getImage(getDocumentBase(), "images/red-ball.gif");
    _greenImage = getImage(getDocumentBase(), "images/green-ball.gif");
    _blueImage  = getImage(getDocumentBase(), "images/blue-ball.gif");

    prepareImage(_redImage, this);
    prepareImage(_greenImage, this);
    prepareImage(_blueImage, this);

    // The table is built before the checkbox, so the Enabled listener can hold it. It is also
    // built before the frame, which receives it through createPanel.
    SpreadTable table = createTable();
    LWCheckbox enable = new LWCheckbox("Enabled", true);
    add(enable, "South");
    enable.addItemListener(new Enabled(table));

    // The frame is only built here and is not shown. ButtonListener shows it, WindowClosing hides
    // it again, and stop disposes of it.
    _frame = new BufferedFrame("DataType Demo");
    _frame.setLayout(new BorderLayout());
    _frame.add("Center", createPanel(table));
    _frame.addWindowListener(new WindowClosing(this));
  }

  public void start()
  {
  }

  public void stop() 
  {
    // Hides and disposes of the frame that init created. start does nothing, so the frame's whole
    // life runs from init to stop.
    _frame.setVisible(false);
    _frame.dispose();
  }

  /**
   * Package-level accessor through which the ButtonListener inner class reaches the frame.
   */
  final BufferedFrame getFrame()
  {
    return _frame;
  }

  private SpreadTable createTable()
  {
    // Create the data source.
    TwoDDataSource      grid_ds  = getGridDataSource(15, 15);
    OneDDataSource      col_ds   = getColumnHeaderDataSource(15);
    OneDDataSource      row_ds   = getRowHeaderDataSource(15);
    SpreadTable         table    = new SpreadTable(grid_ds, col_ds, row_ds);
    
    // Columns without an override keep the width of 80: SPINBOX, NUMERIC, NONEDITABLE_TEXT and
    // columns 13 and 14.
    table.setDefaultColumnWidth(80);
    table.setColumnWidth(CHECK1, 40);
    table.setColumnWidth(RADIO, 40);
    table.setColumnWidth(CHECK2, 40);
    table.setColumnWidth(IMAGE, 50);
    table.setColumnWidth(LWTEXT, 60);
    table.setColumnWidth(CHOICE, 50);
    table.setColumnWidth(COMBOBOX, 70);
    table.setColumnWidth(NUMBER, 50);
    table.setColumnWidth(DATE, 75);
    table.setColumnWidth(TIME, 75);

    // Get the grid data handlers.
    Grid grid = table.getGrid();
    
    grid.setToolTipValue(GridToolTipClient.getToolTipClient());

    // Painters decide how a cell's value is drawn. Columns that get no painter here keep the
    // grid's default painter.
    grid.setColumnPainter(CHECK1, CheckPainter.getPainter());
    grid.setColumnPainter(RADIO, RadioPainter.getPainter());
    // CHECK2 holds the same Boolean values as CHECK1, but draws each one as either the green or
    // the red image instead of a check mark.
    grid.setColumnPainter(CHECK2, new TwoImagePainter(_greenImage, _redImage));
    grid.setColumnPainter(IMAGE, new ImageSetPainter());

    // The same two short formats in the default locale are given to each column's painter and to
    // its DateInputHandler. The text shown in a cell and the text parsed after an edit therefore
    // use one format.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
    DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT);

    grid.setColumnPainter(DATE, new FormatPainter(df));
    // Wrapping the TIME painter in Disable makes disabled cells in this column draw in the
    // inactive text color.
    grid.setColumnPainter(TIME, new Disable(new FormatPainter(tf)));
    grid.setColumnPainter(SPINBOX, new ImagePainter(0));

    // Columns that get no handler below, which are columns 13 and 14, are edited through this
    // shared text field handler.
    grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());

    grid.setColumnCellInputHandler(CHECK1, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(RADIO, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(CHECK2,
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(IMAGE, 
                                   NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(LWTEXT, 
			           TextFieldInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(CHOICE, 
                                   getChoiceHandler(CHOICE));
    grid.setColumnCellInputHandler(COMBOBOX, 
                                   getComboBoxHandler(COMBOBOX));
    grid.setColumnCellInputHandler(NUMBER, 
                                   NumberInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(DATE, 
                                   new DateInputHandler(df));
    grid.setColumnCellInputHandler(TIME, 
                                   new DateInputHandler(tf));

    // The spin box steps through green, blue and red. Each cell starts at the green image, which
    // is the first entry, as set in getGridDataSource.
    SpinBoxInputHandler sbih = new SpinBoxInputHandler();
    sbih.setSpinBuddy(new BuddyImage());
    Image []images = new Image[3];
    images[0] = _greenImage;
    images[1] = _blueImage;
    images[2] = _redImage;
    sbih.setIterator(new ArrayIterator(images, false));
    grid.setColumnCellInputHandler(SPINBOX, sbih);
    grid.setColumnCellInputHandler(NUMERIC,
                                   new NumericSpinBoxInputHandler(0, 15));
    // This column gets a handler of its own instead of the one from getCellInputHandler used
    // elsewhere. Turning off editing on its text field therefore touches only NONEDITABLE_TEXT.
    TextFieldInputHandler tfih = TextFieldInputHandler.createTextFieldInputHandler();

    tfih.getLWTextField().setEditable(false);

    grid.setColumnCellInputHandler(NONEDITABLE_TEXT, tfih);

    grid.setDrawFocusCellHighlite(true);

    return table;
  }

  private LWComponent createPanel(SpreadTable table)
  {
    TableScrollBox tsb = new TableScrollBox(table);
    LWComponent panel = new LWComponent();

    panel.setLayout(new BorderLayout());
    panel.add("Center", tsb);

    return panel;
  }

  /**
   * Builds ten items named after the column and the item index. For CHOICE (7) the items are "7,0"
   * to "7,9". Cell data in this column is "7,j", so rows 0 to 9 match an item and rows 10 to 14
   * ("7,10" and up) do not.
   */
  private CellInputHandler getChoiceHandler(int col)
  {
    ChoiceInputHandler cih = new ChoiceInputHandler();
    String []items = new String[10];

    for(int i = 0; i < items.length; ++i)
    {
      items[i] = new String(col + "," + i);
    }

    cih.setItems(items);

    return cih;
  }

  private CellInputHandler getLWChoiceHandler(int col)
  {
    ChoiceInputHandler cih = new ChoiceInputHandler();
    String []items = new String[10];

    for(int i = 0; i < items.length; ++i)
    {
      items[i] = new String(col + "," + i);
    }

    cih.setItems(items);

    return cih;
  }

  /**
   * Uses the same item pattern as getChoiceHandler. For COMBOBOX (8) the items are "8,0" to "8,9",
   * which match the cell text of rows 0 to 9.
   */
  private CellInputHandler getComboBoxHandler(int col)
  {
    ComboBoxInputHandler cbih = new ComboBoxInputHandler();
    String []items = new String[10];

    for(int i = 0; i < items.length; ++i)
    {
      items[i] = new String(col + "," + i);
    }

    cbih.setItems(items);

    return cbih;
  }

/**
 * Gets data for the grid column header.
 */
  private OneDDataSource getColumnHeaderDataSource(int width)
  {
    String []data = new String[width];

    data[CHECK1]    = "Check";
    data[RADIO]     = "Radio";
    data[CHECK2]    = "Two Image";
    data[IMAGE]     = "Image";
    data[LWTEXT]   = "TextField";
    data[CHOICE]    = "Choice";
    data[COMBOBOX]  = "ComboBox";
    data[NUMBER]    = "Number";
    data[DATE]      = "Date";
    data[TIME]      = "Time";
    data[SPINBOX]   = "SpinBox";
    data[NUMERIC]   = "NumericSpinBox";
    data[NONEDITABLE_TEXT] = "Noneditable text";

    for(int i = TEXT; i < width; ++i)
      data[i] = new StringBuffer().append("Column ").append(i).toString();

    return new ArrayOneDDataSource(data);
  }

/**
 * Gets data for the grid row header.
 */
  private OneDDataSource getRowHeaderDataSource(int height)
  {
    return new NumericOneDDataSource(height);
  }
  
/**
 * Gets data for the grid cells.
 */
  private TwoDDataSource getGridDataSource(int width, int height)
  {
    // Fills the cells row by row, with setData taking the column first and the row second. Each
    // row writes every column from 0 to width minus 1, so no cell is left unset except the two
    // nulls written on purpose in row 1.
    ArrayTwoDDataSource atdds = new ArrayTwoDDataSource(width, height);
    
    // One Date, taken when the data is built, and one image set are shared by every row.
    final Date date = new Date();
    final SynthesizingImageSet simg = new SynthesizingImageSet(_blueImage, 1);

    for(int j = 0; j < height; ++j)
    {
      // Even rows hold TRUE and odd rows FALSE. For example, row 0 is checked, row 1 unchecked and
      // row 2 checked in all three Boolean columns.
      final Boolean value = ((j % 2) == 0) ? Boolean.TRUE : Boolean.FALSE;

      // CHECK1
      atdds.setData(CHECK1, j, value);

      // RADIO 
      atdds.setData(RADIO, j, value);

      // CHECK2
      atdds.setData(CHECK2, j, value);

      // IMAGE 
      atdds.setData(IMAGE, j, simg);

      // DATE
      if (j != 1)
      {
        // Every row except row 1 shows the shared date.
        atdds.setData(DATE, j, date);
      }
      else
      {
        // Row 1 holds null in both DATE and TIME, which shows how these columns handle an empty
        // value.
        atdds.setData(DATE, j, null);
      }

      // TIME
      if (j != 1)
        atdds.setData(TIME, j, date);
      else
        atdds.setData(TIME, j, null);

      // TEXT 
      atdds.setData(LWTEXT, j, new StringBuffer().append(LWTEXT)
                                              .append(",")
                                              .append(j)
                                              .toString());

      // CHOICE
      atdds.setData(CHOICE, j, new StringBuffer().append(CHOICE)
                                                 .append(",")
                                                 .append(j)
                                                 .toString());

      // COMBOBOX 
      atdds.setData(COMBOBOX, j, new StringBuffer().append(COMBOBOX)
                                                   .append(",")
                                                   .append(j)
                                                   .toString());

      // NUMBER
      Integer num = new Integer(j);
      // The same Integer, the row index from 0 to 14, goes into both NUMBER and NUMERIC.
      atdds.setData(NUMBER, j, num);

      // NUMERIC
      atdds.setData(NUMERIC, j, num);

      // SPINBOX
      atdds.setData(SPINBOX, j, _greenImage);

      // NONEDITABLE_TEXT
      atdds.setData(NONEDITABLE_TEXT, j, "non editable");

      // Generic columns get "column,row" text. For example, column 13 of row 3 holds "13,3".
      for(int i = TEXT; i < width; ++i)
        atdds.setData(i, j, new StringBuffer().append(i).append(",").append(j).toString());
    }

    return atdds;
  }

  // Nested classes

  class Disable extends ColorChange
  {
    /**
     * Keeps the wrapped painter's drawing and changes only the color that getColor picks.
     */
    public Disable(Painter sub)
    {
      super(sub);
    }

    /**
     * Uses the UI default "textInactiveText" color when the paint state has STATE_DISABLED set,
     * and the context's normal foreground otherwise.
     */
    protected Color getColor(PaintContext context) 
    {
      Color color = null;

      // bit 1 of the paint state marks a disabled cell
      if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
        color = context.getPaintUIDefaults().getColor("textInactiveText");
      else
        color = context.getPaintForeground();

      return color;
    }
  }

  class ButtonListener implements ActionListener
  {
    /**
     * Resizes the frame to 600 by 300 on every click, then shows it and brings it to the front.
     * This also works after the window has been closed, because closing only hides it.
     */
    public void actionPerformed(ActionEvent e) 
    {
      getFrame().setSize(600, 300);
      getFrame().setVisible(true);
      getFrame().toFront();
    }
  }

  static class WindowClosing extends WindowAdapter
  {
    private final DataTypeDemo demo;

    WindowClosing(DataTypeDemo demo)
    {
      super();

      this.demo = demo;
    }

    public void windowClosing(WindowEvent e)
    {
      // Only hides the window and does not dispose of it, so the Start button can show the same
      // frame again.
      e.getWindow().setVisible(false);
    }
  }

  class Enabled implements ItemListener
  {
    private SpreadTable _table;

    public Enabled(SpreadTable table)
    {
      _table = table;
    }

    public void itemStateChanged(ItemEvent e)
    {
      // Mirrors the checkbox state onto both the table and its parent, so the table must already
      // sit in a container when the box is toggled.
      boolean enabled = ((LWCheckbox)e.getSource()).getState();

      _table.setEnabled(enabled);
      _table.getParent().setEnabled(enabled);
    }
  }

  // Private members

  private Image       _redImage;
  private Image       _greenImage;
  private Image       _blueImage;
  private PushButton  _startButton;
  private BufferedFrame   _frame;
}
