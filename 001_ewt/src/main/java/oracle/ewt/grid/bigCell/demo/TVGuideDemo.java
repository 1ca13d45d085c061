/*
 * Shows a TV listing: a grid with eight half-hour time slots as columns and four channels as rows,
 * where each program is one cell spanning as many slots as it runs. createTable builds the cell
 * and header data sources, wraps the text-field editor in a BigCellInputHandler, passes both to
 * BigCellTable, then installs a per-cell appearance manager and colours it. As an applet, init
 * builds a separate titled frame holding the scrolling table, start packs and shows that frame,
 * and stop hides it. main instead hosts the applet in a frame of its own and calls init and start
 * itself.
 */
package oracle.ewt.grid.bigCell.demo;

import java.awt.BorderLayout;
import java.awt.Color;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.bigCell.BigCellInputHandler;
import oracle.ewt.grid.bigCell.BigCellTwoDDataSource;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

/**
 * Demo to show BigCell, BigCellTable in a TV guide applet
 */
public class TVGuideDemo extends BufferedApplet
{
  public static void main(String[] args)
  {
    TVGuideDemo demo = new TVGuideDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.setSize(640, 200);
    frame.add(demo);
    demo.init();
    demo.start();
    frame.show();
  }

  public void init()
  {
    // init must run before start or stop, because those two use the frame created here.
    _frame = new BufferedFrame("TV Guide");
    _frame.setLayout(new BorderLayout());
    _frame.add("Center", createPanel(createTable()));
  }

  public void start()
  {
    _frame.pack();
    _frame.setVisible(true);
  }

  public void stop()
  {
    _frame.setVisible(false);
  }

  private SpreadTable createTable()
  {
    TwoDDataSource dataSource    = _createDataSource();
    OneDDataSource colHeaderData = _createColumnHeaderDataSource();
    OneDDataSource rowHeaderData = _createRowHeaderDataSource();
    
    // No custom painter is supplied. BigCellTable passes this null on to the BigCellPainter it
    // creates.
    Painter tablePainter = null;

    CellInputHandler inputHandler = TextFieldInputHandler.getCellInputHandler();
    BigCellInputHandler handler = new BigCellInputHandler(inputHandler);

    BigCellTable table = 
      new BigCellTable(dataSource, colHeaderData, rowHeaderData,
                       tablePainter,
                       handler);
    
    table.setBackground(Color.white);
    // With every slot 80 wide, a program spanning four slots is drawn 4 × 80 = 320 wide.
    table.setDefaultColumnWidth(80);

    Grid grid = table.getGrid();

    // The manager must be installed before _setAppearance, which reads it back from the grid and
    // casts it.
    grid.setAppearanceManager(new ComplexAppearanceManager());
    _setAppearance((ComplexAppearanceManager)grid.getAppearanceManager());

    return table;
  }

  private EwtComponent createPanel(SpreadTable table)
  {
    TableScrollBox tableBox = new TableScrollBox(table);
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());

    panel.add("Center", tableBox);
    
    return panel;
  }

  /**
   * Column header is the time slots.
   */
  private OneDDataSource _createColumnHeaderDataSource()
  {
    // The indices 0–7 match the data source's columns, so a program spanning n columns runs n × 30
    // minutes.
    String[] timeSlots = new String[8];
    timeSlots[0]  = "8:00 PM";
    timeSlots[1]  = "8:30 PM";
    timeSlots[2]  = "9:00 PM";
    timeSlots[3]  = "9:30 PM";
    timeSlots[4]  = "10:00 PM";
    timeSlots[5]  = "10:30 PM";
    timeSlots[6]  = "11:00 PM";
    timeSlots[7]  = "11:30 PM";

    return new ArrayOneDDataSource(timeSlots);
  }

  /**
   * Row header is the channels
   */
  private OneDDataSource _createRowHeaderDataSource() 
  {
    // The indices 0–3 match the data source's rows.
    String[] channels = new String[4];

    channels[0] = "CBS";
    channels[1] = "NBC";
    channels[2] = "ABC";
    channels[3] = "FOX";
    
    return new ArrayOneDDataSource(channels);
  }

  /**
   * Colours are set only at the first column of each program, the same positions _createDataSource
   * uses as span starts. Along each row they alternate white and light gray, so neighbouring
   * programs differ; row 3 starts with gray.
   */
  private void _setAppearance(ComplexAppearanceManager am)
  {
    // set the background of the cell to white
    Appearance appearance = am.getCellAppearance(0, 0);
    // Each change is a read-modify-write: fetch the cell's Appearance, change its background, then
    // store it back for the same cell.
    appearance.setBackground(Color.white);
    am.setCellAppearance(0, 0, appearance);

    // set the background of the cell to gray
    appearance = am.getCellAppearance(4, 0);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(4, 0, appearance);

    // set the background of the cell to white
    appearance = am.getCellAppearance(6, 0);
    appearance.setBackground(Color.white);
    am.setCellAppearance(6, 0, appearance);

    // set the background of the cell to gray
    appearance = am.getCellAppearance(7, 0);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(7, 0, appearance);




    appearance = am.getCellAppearance(0, 1);
    appearance.setBackground(Color.white);
    am.setCellAppearance(0, 1, appearance);

    appearance = am.getCellAppearance(6, 1);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(6, 1, appearance);





    appearance = am.getCellAppearance(0, 2);
    appearance.setBackground(Color.white);
    am.setCellAppearance(0, 2, appearance);

    appearance = am.getCellAppearance(2, 2);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(2, 2, appearance);
      


    appearance = am.getCellAppearance(0, 3);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(0, 3, appearance);

    appearance = am.getCellAppearance(1, 3);
    appearance.setBackground(Color.white);
    am.setCellAppearance(1, 3, appearance);

    appearance = am.getCellAppearance(2, 3);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(2, 3, appearance);


    appearance = am.getCellAppearance(4, 3);
    appearance.setBackground(Color.white);
    am.setCellAppearance(4, 3, appearance);

    appearance = am.getCellAppearance(6, 3);
    appearance.setBackground(Color.lightGray);
    am.setCellAppearance(6, 3, appearance);
  }

  private TwoDDataSource _createDataSource()
  {
    // 8 columns by 4 rows, matching the time-slot and channel headers.
    BigCellTwoDDataSource source = 
      new BigCellTwoDDataSource(8, 4);

    // The arguments run: start column, number of columns, row, number of rows, then the text. Each
    // row's calls cover columns 0 through 7 exactly once. For example, row 0 is covered by 0–3,
    // 4–5, then single cells 6 and 7.
    source.setBigCellData(0, 4, 0, 1, "A two hour movie with a long name");
    source.setBigCellData(4, 2, 0, 1, "The 10 o'clock news");
    // setData fills a single cell that is not part of a span.
    source.setData(6, 0, "Cheers");
    source.setData(7, 0, "M.A.S.H.");
    source.setBigCellData(0, 6, 1, 1, "NBA Finals: Chicago Bulls VS. Utah Jazz");
    source.setBigCellData(6, 2, 1, 1, "The Original 10 o'clock News.");
    source.setBigCellData(0, 2, 2, 1, "a one hour show");
    source.setBigCellData(2, 6, 2, 1, "Some three hour boring show that no  one will watch with a really long  name");
    source.setData(0, 3, "Simpsons");
    source.setData(1, 3, "King of Hill");
    source.setBigCellData(2, 2, 3, 1, "X Files");
    source.setBigCellData(4, 2, 3, 1, "Some one hour show");
    source.setBigCellData(6, 2, 3, 1, "some other show");

    return source;
  }

  private BufferedFrame _frame;
}
