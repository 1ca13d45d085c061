/*
 * Drives the JDBC demo applet from its main method through a connect and query session against an
 * in-memory H2 database, checking the grid's data source and column header after each step.
 * Standard output is swapped for a buffer for the whole run so the demo's status lines can be
 * compared as one string at the end. The finally block puts the real stream back before stopping
 * and destroying the applet.
 */
package oracle.ewt.table.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import org.junit.Test;

public class JDBCDemoTest
{
  /**
   * H2 runs the INIT script whenever a connection opens this in-memory database; the asserts below
   * expect it to give 8 columns and 8 rows, with EMPNO as the first header.
   */
  static final String URL = "jdbc:h2:mem:emp;INIT=RUNSCRIPT FROM 'classpath:oracle/ewt/table/demo/emp.sql'";

  @Test
  public void connectsQueriesAndReportsMistakes() throws Exception
  {
    JDBCDemo.main(new String[0]);
    JDBCDemo demo = find(frameOf(JDBCDemo.class), JDBCDemo.class, d -> true);
    BufferedFrame frame = demo.getFrame();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush is on, so each println from the demo lands in the buffer at once.
    System.setOut(new PrintStream(printed, true));
    try
    {
      click(find(demo, PushButton.class, b -> "Start JDBC demo.".equals(b.getLabel())));
      assertTrue(frame.isVisible());
      assertEquals("JDBC Demo", frame.getTitle());
      SpreadTable table = find(frame, SpreadTable.class, t -> true);
      TwoDDataSource ds = table.getGrid().getDataSource();

      // A query before any connection is expected to print the first of the four lines checked at
      // the end.
      click(demo._queryButton);
      // IFEXISTS=TRUE makes H2 refuse a database that does not exist yet, so this connect fails
      // and prints "Couldn't connect.".
      onEdt(() -> demo._connectField.setText("jdbc:h2:mem:nosuch;IFEXISTS=TRUE"));
      click(demo._connectButton);
      onEdt(() -> demo._connectField.setText(URL));
      click(demo._connectButton);
      click(demo._queryButton);
      assertEquals(8, ds.getColumnCount());
      assertEquals(8, ds.getRowCount());
      assertEquals("EMPNO", table.getColumnHeader().getDataSource().getData(0));
      assertEquals("SMITH", ds.getData(1, 0));
      assertTrue(ds.getData(4, 0) instanceof java.sql.Date);
      assertTrue(((FormatPainter)table.getGrid().getColumnPainter(4)).getFormat() instanceof DateFormat);

      // The failing query leaves the previous result in place, which is why the column count is
      // still 8.
      onEdt(() -> demo._queryField.setText("select ename from nosuch"));
      click(demo._queryButton);
      assertEquals(8, ds.getColumnCount());
      onEdt(() -> demo._queryField.setText("select ename, sal from emp where deptno = 10"));
      click(demo._queryButton);
      assertEquals(2, ds.getColumnCount());
      assertEquals(2, ds.getRowCount());
      assertEquals("SAL", table.getColumnHeader().getDataSource().getData(1));

      // The trailing empty string makes the joined text end with a line separator, matching the
      // line end of the last println.
      assertEquals(String.join(System.lineSeparator(), "JDBCDemo: Must have a connection first.",
                               "JDBCDemo: Couldn't connect.", "JDBCDemo: Connected.",
                               "JDBCDemo: Query Failed.", ""), printed.toString());
    }
    finally
    {
      System.setOut(out);
      onEdt(() -> { demo.stop(); demo.destroy(); });
      frameOf(JDBCDemo.class).dispose();
    }
  }
}
