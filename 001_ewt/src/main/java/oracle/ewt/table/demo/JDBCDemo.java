package oracle.ewt.table.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

/**
* This demo shows a JDBC data source plugged into a Spread Table.
* The user connects to a database, runs a query, and the results are shown in the table.
 */
public class JDBCDemo extends BufferedApplet
{
  /**
   * This is only the initial text of the connect field. The user can edit it before pressing
   * Connect.
   */
  private static final String _defaultConnectString = "jdbc:oracle:thin:USER/PASSWORD@db.example:1521:SID";
  private static final String _defaultQueryString = "select * from emp";

  // Ctor(s):..........................................................
  public static void main(String args[])
  {
    JDBCDemo demo = new JDBCDemo();
    BufferedFrame frame = new BufferedFrame();

    frame.setSize(200, 200);
    frame.add(demo);
    // When run as an application there is no applet host, so init() and start() are called here by
    // hand.
    demo.init();
    demo.start();
    frame.show();
  }

  public void init()
  {
    //
    // Since we are using JDBC, we need to load the driver.
    //
    try {
      // Loading the class registers the driver with DriverManager. A failure is only printed, and
      // connect() will then fail to get a connection.
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      System.out.println("Couldn't find OracleDriver");
    }

    _driverManagerClass = DriverManager.class;
    _startButton = new PushButton("Start JDBC demo.");
    add(_startButton);

    _startButton.addActionListener(new ButtonListener());

    // Create the _frame for this item.
    _createFrame();
  }

  public void start()
  {
  }

  public void stop()
  {
    // The demo frame is its own window, not a child of the applet, so it must be hidden and
    // disposed here explicitly.
    _frame.setVisible(false);
    _frame.dispose();
  }

  public void destroy()
  {
    // No connection was ever made, so there is nothing to close.
    if (_connection == null)
      return;
    try {
      _connection.close();
    }
    catch (SQLException e)
    {
      System.out.println("JDBCDemo: Failed to close connection.");
    }

    System.out.println("JDBCDemo: Connection closed.");
  }

  final BufferedFrame getFrame()
  {
    return _frame;
  }

  /**
   * Connects to the database using the text in the connection field.
   */
  void connect()
  {
    // Close the old _connection
    if (_connection != null)
    {
      // The old connection is closed before the new one is opened. A failed close is only printed,
      // and the field is cleared regardless.
      try {
        _connection.close();
      }
      catch (SQLException e)
      {
        System.out.println("JDBCDemo: Failed to close connection.");
      }

      _connection = null;
    }

    // Get the new _connection string, and create a new _connection
    String connectionString = _connectField.getText();
    try {
      // If this fails, _connection stays null, so query() refuses to run until a later connect
      // succeeds.
      _connection = DriverManager.getConnection(connectionString);
    }
    catch (SQLException e)
    {
      System.out.println("JDBCDemo: Couldn't connect.");
      return;
    }

    System.out.println("JDBCDemo: Connected.");
    // We are now connected. Pass along this _connection to our dataSource.
    _dataSource.setConnection(_connection);
  }

  /**
   * Executes a query in the given query field. The results will be put in the table, via the dataSource.
   */
  void query()
  {
    if (_connection == null)
    {
      System.out.println("JDBCDemo: Must have a connection first.");
      return;
    }

    // Get the query from the query field
    String query = _queryField.getText();
    try {
      // On a failed query the method returns before _updateUI(), so the column setup from the last
      // good query stays.
      _dataSource.executeQuery(query);
    }
    catch (SQLException e)
    {
      System.out.println("JDBCDemo: Query Failed.");
      return;
    }

    // Finally, update the query ui
    _updateUI();
  }

  // Event Listeners:...................................................
  class ButtonListener
    implements ActionListener

  {
    public void actionPerformed(ActionEvent event)
    {
      // The button reopens the same frame built in init(). It is resized and raised each time it
      // is pressed.
      getFrame().setSize(600, 300);
      getFrame().setVisible(true);
      getFrame().toFront();
    }
  }

  class ConnectListener
    implements ActionListener

  {
    public void actionPerformed(ActionEvent event)
    {
      connect();
    }
  }

  // ActionListener for the query button
  class QueryListener
    implements ActionListener

  {
    public void actionPerformed(ActionEvent event)
    {
      query();
    }
  }

  static class WindowClosing
    extends WindowAdapter
  {
  // The JDBCDemo that spawned this WindowClosing
    private final JDBCDemo demo;

    WindowClosing(JDBCDemo d)
    {
      demo = d;
    }

    public void windowClosing(WindowEvent e)
    {
      // Closing only hides the window, so the start button can show it again with its connection
      // and data intact.
      e.getWindow().setVisible(false);
    }
  }

  // Private & Implementation(s):......................................

  private void _createFrame()
  {
    _frame = new BufferedFrame("JDBC Demo");
    _frame.addWindowListener(new WindowClosing(this));

    // Create/setup each of the individual items.
    EwtComponent infoP = _createInfoPanel();
    EwtComponent tableP = _createTablePanel();

    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    // The info panel takes a full row at the top and stretches across. The table below it is given
    // all remaining rows and the vertical stretch.
    constraints.insets = new Insets(2, 2, 2, 2);
    constraints.anchor = constraints.NORTH;
    constraints.gridwidth = constraints.REMAINDER;
    constraints.weightx = 1.0;
    layout.setConstraints(infoP, constraints);

    constraints.gridheight = constraints.REMAINDER;
    constraints.anchor = constraints.SOUTH;
    constraints.fill = constraints.BOTH;
    constraints.weighty = 2.0;
    layout.setConstraints(tableP, constraints);

    _frame.setLayout(layout);
    _frame.add(infoP);
    _frame.add(tableP);
  }

  /**
   * This will create an info panel, which includes a connect button and field, along with a query button and field.
   */
  private EwtComponent _createInfoPanel()
  {
    _connectButton = new PushButton("Connect");
    _connectButton.addActionListener(new ConnectListener());

    _queryButton = new PushButton("Query");
    _queryButton.addActionListener(new QueryListener());

    // Both text fields start filled with the default connect string and query.
    _connectField = new LWTextField(_defaultConnectString);
    _queryField = new LWTextField(_defaultQueryString);

    EwtComponent panel = new EwtComponent();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.insets = new Insets(2, 2, 2, 2);
    // The connect button and its field share one row, and the query button and its field share the
    // next. REMAINDER ends each row, and only the fields stretch.
    constraints.anchor = constraints.WEST;
    layout.setConstraints(_connectButton, constraints);

    constraints.gridwidth = constraints.REMAINDER;
    constraints.fill = constraints.HORIZONTAL;
    constraints.anchor = constraints.EAST;
    constraints.weightx = 4.0;
    layout.setConstraints(_connectField, constraints);

    constraints.gridwidth = 1;
    constraints.fill = constraints.NONE;
    constraints.anchor = constraints.WEST;
    constraints.weightx = 0.0;
    layout.setConstraints(_queryButton, constraints);

    constraints.gridwidth = constraints.REMAINDER;
    constraints.fill = constraints.HORIZONTAL;
    constraints.anchor = constraints.EAST;
    constraints.weightx = 4.0;
    layout.setConstraints(_queryField, constraints);

    panel.setLayout(layout);
    panel.add(_connectButton);
    panel.add(_connectField);
    panel.add(_queryButton);
    panel.add(_queryField);
    return panel;
  }

  /**
   * Creates a panel with a spread table in it.
   */
  private EwtComponent _createTablePanel()
  {
    SpreadTable table = _createTable();
    TableScrollBox scrollBox = new TableScrollBox(table);

    EwtComponent tablePanel = new EwtComponent();
    tablePanel.setLayout(new BorderLayout());
    tablePanel.add(BorderLayout.CENTER, scrollBox);

    return tablePanel;
  }

  /**
   * Creates the data source and the table that displays it.
   */
  private SpreadTable _createTable()
  {
    _dataSource = new JDBCDataSource();
    // The same data source is passed twice: once for the cell data and once for the column labels.
    _table = new SpreadTable(_dataSource, _dataSource, null);

    // Make the grid light gray.
    _table.getGrid().setBackground(Color.lightGray);

    return _table;
  }

  /**
   * Updates the table UI, so that it reflects the metadata of the last query.
   */
  private void _updateUI()
  {
    // The updater is created on the first successful query and reused afterwards, always for the
    // same table.
    if (_uiUpdater == null)
      _uiUpdater = new JDBCTableUIUpdater(_table);

    _uiUpdater.updateUI(_dataSource.getMetaData());
  }

  // Instance variable(s):.............................................
  private Class              _driverManagerClass;

  private Connection         _connection;
  private PushButton         _startButton;

  private BufferedFrame _frame;

  LWTextField _queryField;
  LWTextField _connectField;

  PushButton _queryButton;
  PushButton _connectButton;

  private JDBCDataSource _dataSource;

  private SpreadTable _table;
  private JDBCTableUIUpdater _uiUpdater;

}
