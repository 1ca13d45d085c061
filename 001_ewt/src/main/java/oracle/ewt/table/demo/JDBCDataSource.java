package oracle.ewt.table.demo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/** A data source filled from a database query. You just associate a _connection to a database, and issue executeQuery() calls.
  * The column labels of the query are exposed as a OneDDataSource, and the rows as the two-dimensional data.
  */
public
  class JDBCDataSource
  extends ArrayTwoDDataSource
  implements OneDDataSource
{
  // Ctor(s):..........................................................
  public JDBCDataSource()
  {
    // Starts with no columns and no rows. Both are created only by executeQuery().
    super(0, 0);
  }

  // Accessor(s):......................................................
  /**
   * Sets the _connection to use for Queries.
   * @param connection java.sql.Connection Set the _connection.
   */
  public void setConnection(Connection connection)
  {
    _connection = connection;
  }

  /**
   * Executes the given query string. The query results
   * replace the current columns and rows. You cannot call this until you've set a _connection ( via setConnection() ).
   * @param query java.lang.String The query to execute.
   */
  public void executeQuery(String query) throws SQLException
  {
    if (_connection == null)
      throw new NullPointerException("Must call setConnection first.");

    // The query is prepared and run before anything is removed. A failing query throws
    // SQLException here and leaves the previous columns and rows in place.
    PreparedStatement stmt = _connection.prepareStatement(query);
    try {
      ResultSet queryResults = stmt.executeQuery();
      ResultSetMetaData metaData = queryResults.getMetaData();

      // Remove all old columns and rows
      removeColumns(0, getColumnCount());
      // Both columns and rows must be empty before _updateData(), which adds columns at 0 and
      // appends rows from index 0. removeColumns above also tells the label listeners that all old
      // labels went away.
      removeRows(0, getRowCount());

      // Put query results, metadata into our cache
      _results  = queryResults;
      _metaData = metaData;

      // Update all rows
      _updateData();
    }
    catch (SQLException e)
    {
      // A failed run closes its own statement, so it is not left open on the connection.
      stmt.close();
      throw e;
    }

    // Close the previous statement; this one stays open, since the column labels and the table UI
    // read its metadata later.
    try {
      if (_statement != null)
        _statement.close();
      _statement = stmt;
    }
    catch (SQLException e)
    {
      System.out.println("JDBCDataSource: Couldn't close statement.");
    }
  }

  /**
   * Returns the metadata associated with the last executed query.  If no queries have been executed, then this returns null.
   * @return java.sql.ResultSetMetaData The associated metadata if there is any, null if not.
   */
  public ResultSetMetaData getMetaData()
  {
    return _metaData;
  }

  // Implementation(s):................................................
  // OneDDataSource interface:........................................
  public int getItemCount()
  {
    return getColumnCount();
  }

  public Object getData(int index)
  {
    if (_metaData == null)
      return null;

    try {
      // JDBC columns are 1-based, so item 0 is the label of column 1.
      return _metaData.getColumnLabel(index + 1);
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  public void setData(int index,
    Object value)
  {
    throw new RuntimeException("setData not allowed yet.");
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    // The listener manager is created on first add. Removing a listener before any add does
    // nothing.
    if (_oneDListenerManager == null)
      _oneDListenerManager = new ListenerManager();

    _oneDListenerManager.addListener(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if (_oneDListenerManager != null) {

      _oneDListenerManager.removeListener(listener);
    }
  }

  // TwoDDataSource interface:........................................
  public void addColumns(int index, int count)
  {
    // Overridden so that every column change is also reported to the one-dimensional listeners,
    // which track the column labels.
    super.addColumns(index, count);

    // Fire event
    _addColumns(index, count);
  }

  public void removeColumns(int index, int count)
  {
    super.removeColumns(index, count);

    // Fire event
    _removeColumns(index, count);
  }

  public void setData(int column, int row, Object data)
  {
    throw new RuntimeException("setData not supported.");
  }

  // OneDDataSourceEvent code:........................................
  private void _addColumns(int index, int count)
  {
    if (_oneDListenerManager == null)
      return;

    Enumeration allListeners = _oneDListenerManager.getListeners();
    if (allListeners == null)
      return;

    // 2001: items added
    OneDDataSourceEvent event =
      new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED,
    index, count);

    // Every registered listener receives the same event object.
    while (allListeners.hasMoreElements())
    {
      OneDDataSourceListener listener = (OneDDataSourceListener)allListeners.nextElement();
      listener.itemsAdded(event);
    }
  }

  private void _removeColumns(int index, int count)
  {
    if (_oneDListenerManager == null)
      return;

    Enumeration allListeners = _oneDListenerManager.getListeners();
    if (allListeners == null)
      return;

    // 2002: items removed
    OneDDataSourceEvent event =
      new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED,
    index, count);

    while (allListeners.hasMoreElements())
    {
      OneDDataSourceListener listener = (OneDDataSourceListener)allListeners.nextElement();
      listener.itemsRemoved(event);
    }
  }

  // Private et al:...................................................
  /**
   * Fills the dataSource with all data returned by the query, if any, as rows.
   * Since this should be called after removeRows(), the old query results will be cleared, and the new ones put in.
   */
  private void _updateData() throws SQLException
  {
    // If the column count cannot be read this is 0. Rows are then still appended, but they carry
    // no cells.
    int colCount = _getColumnCount();
    int numRows = 0;
    Object item = null;
    int i = 0;
    addColumns(0, colCount);

    while (_results.next())
    {
      // Each result row appends one table row at the end. After three rows, numRows is 3 and rows
      // 0..2 are filled.
      addRows(numRows, 1);

      for (i = 0; i < colCount; i++)
      {
        try {
          // A column that cannot be read becomes a null cell, and the rest of the row is still
          // filled.
          item = _getColumnData(i + 1);
        }
        catch (SQLException e)
        {
          item = null;
        }
        // super.setData is used because this class's own setData(int,int,Object) always throws.
        super.setData(i, numRows, item);
      }

      numRows++;
    }
  }

  /**
   * Returns the current column for the current row, as an object.
   */
  private Object _getColumnData(int i) throws SQLException
  {
    Object item = null;

    switch (_getType(i))
    {
      case Types.BIT:
        // BIT columns become the shared Boolean.TRUE or Boolean.FALSE objects.
        item = _results.getBoolean(i) ? Boolean.TRUE : Boolean.FALSE;
        break;

      case Types.DATE:
        item = _results.getDate(i);
        break;

      case Types.TIME:
        item = _results.getTime(i);
        break;

      case Types.BINARY:
      case Types.VARBINARY:
      case Types.LONGVARBINARY:
        /* Return the string representation of the bytes */
        item = _results.getString(i);
        break;

      case Types.BIGINT:
      case Types.DECIMAL:
      case Types.DOUBLE:
      case Types.TINYINT:
      case Types.SMALLINT:
      case Types.INTEGER:
      case Types.FLOAT:
      case Types.REAL:
      case Types.NUMERIC:
      case Types.VARCHAR:
      case Types.LONGVARCHAR:
      default:
        // Every type not listed above, including all numeric and character types, is shown as its
        // string value.
        item = _results.getString(i);
        break;
    }
    return item;
  }

  /**
   * Returns the type for the i-th column.
   */
  private int _getType(int i)
  {
    try {
      return _metaData.getColumnType(i);
    }
    catch (SQLException e)
    {
    }

    // If the type cannot be read, the column is treated as VARCHAR and so read as a string.
    return Types.VARCHAR;
  }

  /**
   * Returns the number of columns for the current query.
   */
  private int _getColumnCount()
  {
    try {
      return _metaData.getColumnCount();
    }
    catch (SQLException e)
    {
      System.out.println("JDBCDataSource: Error getting column count.");
    }

    return 0;
  }

  // Instance variable(s):.............................................
  private Connection _connection;
  private PreparedStatement _statement;
  private ResultSet  _results;
  private ResultSetMetaData _metaData;
  private ListenerManager _oneDListenerManager;
}
