/*
 * Applet showing a seven-column, six-row employee table whose columns sort when their header item
 * is clicked, or when space is released on a focused header item. _createTable builds a
 * SortableTwoDDataSource, wraps it in a SpreadTable, fills it through _setData and installs a
 * SortInputHandler on the column header. KeyHandler reaches that same handler through the header,
 * so the two must stay paired. ID and BDAY get number and date comparators, and BDAY cells are
 * drawn through a date formatter.
 */
package oracle.ewt.table.demo;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;

public class SortDemo extends BufferedApplet
{
  /**
   * Runs the applet standalone: it is added to a frame and init and start are called by hand
   * before the frame is shown.
   */
  public static void main(String args[])
  {
    SortDemo demo = new SortDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.setSize(600, 200);
    frame.add(demo);
    demo.init();
    demo.start();
    frame.show();
  }

  public void init()
  {
    // The table must exist before add(_table) below.
    _createTable();
    setLayout(new GridLayout(1, 1));
    setBackground(Color.lightGray);
    add(_table);
  }

  private void _createTable()
  {
    NumericOneDDataSource rowHeaderDS = new NumericOneDDataSource(_rows);
    ArrayOneDDataSource columnHeaderDS = _getColumnHeaderDataSource();
    // Sized from _columns and _rows (7 by 6); the header array and _setData must stay within these
    // bounds.
    SortableTwoDDataSource dataSource = new SortableTwoDDataSource(_columns, _rows);
    _table = new SpreadTable(dataSource, columnHeaderDS, rowHeaderDS);
    _setData(dataSource);

    // set up column widths
    _table.setColumnWidth(LAST, 70);
    _table.setColumnWidth(FIRST, 70);
    _table.setColumnWidth(ID, 110);
    _table.setColumnWidth(EMAIL, 60);
    _table.setColumnWidth(PHONE, 90);
    _table.setColumnWidth(OFFICE, 60);
    _table.setColumnWidth(BDAY, 70);

    // set up the header
    Header header = _table.getColumnHeader();
    header.setCanMoveItems(false);
    // Mouse clicks on header items go to the SortInputHandler; KeyHandler later casts
    // getItemInputHandler back to that type.
    header.setHeaderSelection(NullItemSelection.getHeaderSelection());
    header.setHeaderKeyHandler(new KeyHandler());
    header.setItemInputHandler(new SortInputHandler(dataSource));

    _table.getRowHeader().setCanMoveItems(false);

    // Gives ID an ordering over its Integer cells, so 9425 comes before 12827, and BDAY an
    // ordering over its Date cells.
    dataSource.setColumnComparator(ID, NumberComparator.getComparator());
    dataSource.setColumnComparator(BDAY, DateComparator.getComparator());

    // set up painter for date
    Grid grid = _table.getGrid();
    // Draws birthdays as month.day.year; the first row's date shows as 03.04.1971.
    SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yyyy");
    grid.setColumnPainter(BDAY, new FormatPainter(formatter));
  }

  private ArrayOneDDataSource _getColumnHeaderDataSource()
  {
    String[] array = new String[_columns];
    array[LAST] = "Last Name";
    array[FIRST] = "First Name";
    array[ID] = "Employee Number";
    array[EMAIL] = "User ID";
    array[PHONE] = "Phone Number";
    array[OFFICE] = "Office";
    array[BDAY] = "Birthday";

    return new ArrayOneDDataSource(array);
  }

  /**
   * Writes six employee rows. One Calendar is reused, and each three-argument set changes only its
   * year, month and day, so each getTime captures the date just set.
   */
  private void _setData(SortableTwoDDataSource ds)
  {
    Calendar cal = Calendar.getInstance();
    cal.set(1971, Calendar.MARCH, 4);
    ds.setData(LAST, 0, "Baker");
    ds.setData(FIRST, 0, "Tom");
    ds.setData(ID, 0, new Integer(12827));
    ds.setData(EMAIL, 0, "tbaker");
    ds.setData(PHONE, 0, "555-0101");
    ds.setData(OFFICE, 0, "1xx101");
    ds.setData(BDAY, 0, cal.getTime());

    cal.set(1973, Calendar.JUNE, 8);
    ds.setData(LAST, 1, "Carter");
    ds.setData(FIRST, 1, "Lisa");
    ds.setData(ID, 1, new Integer(15153));
    ds.setData(EMAIL, 1, "lcarter");
    ds.setData(PHONE, 1, "555-0102");
    ds.setData(OFFICE, 1, "1xx102");
    ds.setData(BDAY, 1, cal.getTime());

    cal.set(1968, Calendar.JULY, 10);
    ds.setData(LAST, 2, "Doyle");
    ds.setData(FIRST, 2, "Mark");
    ds.setData(ID, 2, new Integer(9425));
    ds.setData(EMAIL, 2, "mdoyle");
    ds.setData(PHONE, 2, "555-0103");
    ds.setData(OFFICE, 2, "1xx103");
    ds.setData(BDAY, 2, cal.getTime());

    cal.set(1962, Calendar.NOVEMBER, 22);
    ds.setData(LAST, 3, "Evans");
    ds.setData(FIRST, 3, "Nina");
    ds.setData(ID, 3, new Integer(8760));
    ds.setData(EMAIL, 3, "nevans");
    ds.setData(PHONE, 3, "555-0104");
    ds.setData(OFFICE, 3, "1xx104");
    ds.setData(BDAY, 3, cal.getTime());

    cal.set(1972, Calendar.AUGUST, 6);
    ds.setData(LAST, 4, "Fisher");
    ds.setData(FIRST, 4, "Paul");
    ds.setData(ID, 4, new Integer(13755));
    ds.setData(EMAIL, 4, "pfisher");
    ds.setData(PHONE, 4, "555-0105");
    ds.setData(OFFICE, 4, "1xx105");
    ds.setData(BDAY, 4, cal.getTime());

    cal.set(1974, Calendar.FEBRUARY, 30);
    ds.setData(LAST, 5, "Grant");
    ds.setData(FIRST, 5, "Rita");
    ds.setData(ID, 5, new Integer(21283));
    ds.setData(EMAIL, 5, "rgrant");
    ds.setData(PHONE, 5, "555-0106");
    ds.setData(OFFICE, 5, "1xx106");
    ds.setData(BDAY, 5, cal.getTime());
  }

  private class KeyHandler extends StandardHeaderKeyHandler
  {
    /**
     * Releasing space sorts the header's focused item; every event, that one included, is then
     * handed to the standard key handling.
     */
    public void handleKeyEvent(Header header, KeyEvent event)
    {
      if (event.getID() == KeyEvent.KEY_RELEASED)
      {
        if (event.getKeyCode() == KeyEvent.VK_SPACE)
        {
          // The cast relies on _createTable having installed a SortInputHandler on this header.
          SortInputHandler sih = (SortInputHandler) header.getItemInputHandler();
          sih.sort(header.getFocusItem());
        }
      }
      super.handleKeyEvent(header, event);
    }
  }

  // DATA

  private static final int LAST = 0;
  private static final int FIRST = 1;
  private static final int ID = 2;
  private static final int EMAIL = 3;
  private static final int PHONE = 4;
  private static final int OFFICE = 5;
  private static final int BDAY = 6;

  /**
   * Must cover the highest column index (BDAY = 6) and the six rows that _setData writes.
   */
  private int _columns = 7;
  private int _rows = 6;
  private SpreadTable _table;
}
