/*
 * Sizes the columns of a SpreadTable and gives each one a painter and a cell input handler, based
 * on the JDBC type, display size and label reported by ResultSetMetaData. The constructor binds
 * the table, and each updateUI call stores new metadata and walks its columns. Each column's
 * metadata index is one higher than its table index. Width, painter and handler are each chosen by
 * a switch on the column type. Every SQLException is turned into a fallback value (zero columns,
 * VARCHAR type, or the default width), so none escapes updateUI. The painters and handlers are
 * static and shared by every instance and every column.
 */
package oracle.ewt.table.demo;

import java.awt.Font;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.DateInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;

/**
 * Utility for updating a SpreadTable's UI based on ResultSetMetaData. This is a VERY simple class that only provides a single public
 * method.
 */

public class JDBCTableUIUpdater {
  /**
   * Fixed at construction; every width and font measurement is taken from this table.
   */
  private SpreadTable         _table;
  /**
   * Replaced on each updateUI call; all the private helpers read it, so it must be set before
   * _updateTable runs.
   */
  private ResultSetMetaData   _metaData;

  // Default width: this is returned if we can't figure out the width for some
  // reason.
  private static final int    _DEFAULT_WIDTH      = 100;

  /**
   * The date, time and timestamp painters format with SHORT styles of the default locale's
   * DateFormat.
   */
  private static final Painter       _sDatePainter             = new FormatPainter(DateFormat.getDateInstance(DateFormat.SHORT));
  private static final Painter       _sTimePainter             = new FormatPainter(DateFormat.getTimeInstance(DateFormat.SHORT));
  private static final Painter       _sTimeStampPainter        = new FormatPainter(DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                                                                              DateFormat.SHORT));
  private static final Painter       _sCheckPainter            = CheckPainter.getPainter();
  private static final Painter       _sTextPainter             = new TextPainter();

  /**
   * Because _isColumnWritable returns false in every case, this handler is the one every column
   * actually receives.
   */
  private static final CellInputHandler _sNullInputHandler         = NullInputHandler.getCellInputHandler();
  private static final CellInputHandler _sDateInputHandler         = new DateInputHandler(DateFormat.getDateInstance(DateFormat.SHORT));
  private static final CellInputHandler _sTimeInputHandler         = new DateInputHandler(DateFormat.getTimeInstance(DateFormat.SHORT));
  private static final CellInputHandler _sBooleanInputHandler      = BooleanInputHandler.getCellInputHandler();
  private static final CellInputHandler _sTextInputHandler         = TextFieldInputHandler.getCellInputHandler();

  public JDBCTableUIUpdater(SpreadTable table) {
    _table = table;
  }
  
  /**
   * The field is assigned first because _updateTable and every helper it calls read _metaData
   * rather than taking it as a parameter.
   */
  public void updateUI(ResultSetMetaData metaData) {
    _metaData = metaData;
    _updateTable();
  }

  private void _updateTable() {
    // Zero when the driver throws, so the loop does nothing and the table is left unchanged.
    int columnCount = _getColumnCount();
    Grid grid = _table.getGrid();

    // All columns are assumed to be visible.
    // Table columns are 0-based, metadata columns are 1-based.
    for (int i = 0; i < columnCount; i++) {
      // For example, table column 0 is configured from metadata column 1.
      _table.setColumnWidth(i,
                            _getWidth(i + 1));
      grid.setColumnPainter(i,
                            _getPainter(i + 1));
      grid.setColumnCellInputHandler(i,
                                     _getInputHandler(i + 1));
    }
  }

  private int _getColumnCount() {
    try {
      return _metaData.getColumnCount();
    } catch (SQLException e) {
      return 0;
    }
  }

  /**
   * _getWidth: returns the width in pixels to use for the column.
   */
  private int _getWidth(int column) {
    int width;
    // If the type can't be read, _getType reports VARCHAR, so the width comes from the display
    // size.
    switch (_getType(column)) {
    case Types.BIT:
      // A fixed narrow width, enough for the check box drawn for BIT columns.
      width = 25;
      break;

    case Types.CHAR:
    case Types.VARCHAR:
    case Types.LONGVARCHAR:
      width = _getCharWidth(column);
      break;

    case Types.INTEGER:
    case Types.FLOAT:
    case Types.SMALLINT:
    case Types.TINYINT:
    case Types.BIGINT:
    case Types.DOUBLE:
    case Types.DECIMAL:
    case Types.REAL:
    case Types.NUMERIC: {
      Font font = _table.getFont();
      // Room for ten digits: if '0' is 7 pixels wide in the table font, the column gets 70 pixels.
      width = 10 * _table.getFontMetrics(font).charWidth('0');
    }
    break;

    default:
      width = _DEFAULT_WIDTH;
      break;
    }

    // The header label sets a minimum width. For example, a numeric column of 70 whose label
    // measures 80 pixels becomes 85.
    int labelWidth = _getLabelWidth(column);
    if (width < labelWidth)
      width = labelWidth;
    return width;
  }

  /**
   * Returns the label width in pixels, or the default if we can't figure it out for some reason.
   */
  private int _getLabelWidth(int column) {
    try {
      String label = _metaData.getColumnLabel(column);
      Font font = _table.getFont();
      // Adds 5 pixels of padding to the measured label width.
      return _table.getFontMetrics(font).stringWidth(label) + 5;
    } catch (SQLException e) {
      return _DEFAULT_WIDTH;
    }
  }

  /**
   * Returns the size based on the column display size if we can get it, or _DEFAULT_WIDTH if we can't.
   */
  private int _getCharWidth(int column) {
    try {
      int size = _metaData.getColumnDisplaySize(column);
      Font font = _table.getFont();
      // Uses the width of 'E' as the per-character width: a display size of 20 with an 8-pixel 'E'
      // gives 160 pixels.
      return size * _table.getFontMetrics(font).charWidth('E');
    } catch (SQLException e) {
      System.out.println("JDBCTableUIUpdater: Couldn't get column " +
                         column + " display size");
      return _DEFAULT_WIDTH;
    }
  }

  private int _getType(int column) {
    try {
      return _metaData.getColumnType(column);
    } catch (SQLException e) {
      // Treating an unreadable type as VARCHAR gives the column the text painter, the text handler
      // case and a display-size width.
      return Types.VARCHAR;
    }
  }
  
  // Columns are always treated as read-only.
  private boolean _isColumnWritable(int column) {
    try {
      _metaData.isWritable(column);
      // Returns false whatever the driver reports, so _getInputHandler always exits at its first
      // check with the null handler.
      return false;
    } catch (SQLException e) {
      return false;
    }
  }

  private Painter _getPainter(int column) {
    Painter painter;
    // TIMESTAMP gets a painter that shows both date and time. Any type not listed here is drawn as
    // plain text.
    switch (_getType(column)) {
    case Types.BIT:
      painter = _sCheckPainter;
      break;
    case Types.DATE:
      painter = _sDatePainter;
      break;
    case Types.TIMESTAMP:
      painter = _sTimeStampPainter;
      break;
    case Types.TIME:
      painter = _sTimePainter;
      break;
    default:
      painter = _sTextPainter;
      break;
    }

    return painter;
  }

  private CellInputHandler _getInputHandler(int column) {
    // Read-only columns get the null handler, so their cells can't be edited.
    if (!_isColumnWritable(column))
      return _sNullInputHandler;
    CellInputHandler handler;
    switch (_getType(column)) {
    case Types.DATE:
      handler = _sDateInputHandler;
      break;
    case Types.TIME:
       handler = _sTimeInputHandler;
       break;
    case Types.BIT:
      handler = _sBooleanInputHandler;
      break;
    default:
      handler = _sTextInputHandler;
      break;
    }

    return handler;
  }
}
