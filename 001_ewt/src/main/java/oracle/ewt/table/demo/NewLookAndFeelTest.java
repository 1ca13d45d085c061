/*
 * Test applet, also runnable on its own through main, that opens a frame of sixteen tab pages.
 * Each page holds a SpreadTable built from one combination of four flags: column header, row
 * header, wide columns and tall rows. A button in the applet shows the frame. Each table sits
 * under an Enabled checkbox that toggles the table and its parent together. When the selected tab
 * changes, a listener searches the new page for its table and gives it focus. Closing the frame
 * only hides it; stop disposes it.
 */
package oracle.ewt.table.demo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

public class NewLookAndFeelTest extends BufferedApplet
{
  private BufferedFrame _frame;
  private LWButton      _startButton;

  /**
   * Hosts the applet in a 200 by 200 frame and calls init and then start by hand, in the order an
   * applet container calls them.
   */
  public static void main(String[] args)
  {
    NewLookAndFeelTest me = new NewLookAndFeelTest();
    BufferedFrame      frame = new BufferedFrame();
    frame.setSize(200, 200);
    frame.add(me);
    me.init();
    me.start();
    frame.show();
  }

  /**
   * Create the window
   */
  public void init()
  {
    // The test frame is built in init but stays hidden until this button is pressed.
    _startButton = new LWButton("Start l&f test");
    add(_startButton);
    _startButton.addActionListener(new BL());

    _frame = new BufferedFrame("Look and Feel Test");
    _frame.setLayout(new BorderLayout());
    _frame.add(BorderLayout.CENTER, _createTabPanel());
    // Closer only hides the frame, so the Start button can show it again later.
    _frame.addWindowListener(new Closer(this));
  }

  /**
   * Destroy window. Stop applet
   */
  public void stop()
  {
    _frame.setVisible(false);
    _frame.dispose();
  }

  void showFrame()
  {
    // Resized on every call, so each press of the button restores 640 by 400.
    _frame.setSize(640, 400);
    _frame.setVisible(true);
    _frame.toFront();
  }

  /**
   * Checks direct children first and only then recurses into each child container, depth-first.
   * Returns the first SpreadTable found, or null if the tree holds none.
   */
  SpreadTable getSpreadTableFromContainer(Container c)
  {
    Component[] components = c.getComponents();
    if (components == null)
      return null;

    for (int i = 0; i < components.length; ++i)
      if (components[i] instanceof SpreadTable)
        return (SpreadTable)components[i];

    // If it's not directly contained in the component, look for 
    // it in a subcontainer
    for (int i = 0; i < components.length; ++i)
    {if (components[i] instanceof Container)
    {SpreadTable st = getSpreadTableFromContainer((Container)components[i]);
    if (st != null)
      return st;
    } 
    }
    return null;
  }


  private TabPanel _createTabPanel()
  {
    TabPanel tabPanel = new TabPanel();

    // In each tab label, the first letter gives the headers passed to createTable: N none, C
    // column, R row, B both. The second letter gives the size: N neither, H wide columns, V tall
    // rows, B both.
    tabPanel.addPage("N N", createEnablePanel(createTable(false, false, false, false)));
    tabPanel.addPage("C N", createEnablePanel(createTable(true,  false, false, false)));
    tabPanel.addPage("R N", createEnablePanel(createTable(false, true,  false, false)));
    tabPanel.addPage("B N", createEnablePanel(createTable(true,  true,  false, false)));

    tabPanel.addPage("N H", createEnablePanel(createTable(false, false, true, false)));
    tabPanel.addPage("C H", createEnablePanel(createTable(true,  false, true, false)));
    tabPanel.addPage("R H", createEnablePanel(createTable(false, true,  true, false)));
    tabPanel.addPage("B H", createEnablePanel(createTable(true,  true,  true, false)));

    tabPanel.addPage("N V", createEnablePanel(createTable(false, false, false, true)));
    tabPanel.addPage("C V", createEnablePanel(createTable(true,  false, false, true)));
    tabPanel.addPage("R V", createEnablePanel(createTable(false, true,  false, true)));
    tabPanel.addPage("B V", createEnablePanel(createTable(true,  true,  false, true)));

    tabPanel.addPage("N B", createEnablePanel(createTable(false, false, true, true)));
    tabPanel.addPage("C B", createEnablePanel(createTable(true,  false, true, true)));
    tabPanel.addPage("R B", createEnablePanel(createTable(false, true,  true, true)));
    tabPanel.addPage("B B", createEnablePanel(createTable(true,  true,  true, true)));

    tabPanel.addTabPanelListener(new TL());

    return tabPanel;
  }

  private SpreadTable createTable(boolean hasColumnHeader,
                                  boolean hasRowHeader,
                                  boolean wideColumns,
                                  boolean tallRows)
  {
    // For example, wide and tall gives 10 columns by 20 rows, 200 cells; neither flag gives 5 by
    // 5.
    final int columns = wideColumns ? 10 : 5;
    final int rows = tallRows ? 20 : 5;
    
    // Basic table
    TwoDDataSource dataSource = new ArrayTwoDDataSource(columns, rows);
    OneDDataSource columnHeader = (hasColumnHeader ? getColumnHeaderDataSource(columns) : null);
    OneDDataSource rowHeader = (hasRowHeader ? getRowHeaderDataSource(rows) : null);
  
    for (int i = 0; i < columns; i++)
    {
      for (int j = 0; j < rows; j++)
      {
        // Each cell shows its own column and row, e.g. "cell 3,7".
        dataSource.setData(i, j, "cell " + i + "," + j);
      }
    }

    SpreadTable table  = new SpreadTable(dataSource, columnHeader, rowHeader);
    table.setDefaultColumnWidth(75);
    Grid grid = table.getGrid(); 

    grid.setGridSelection(new MultipleSelection());
    grid.setDrawFocusCellHighlite(true);

    // make first column editable
    grid.setColumnCellInputHandler(0, 
                                   TextFieldInputHandler.getCellInputHandler());

    // Header selection is set only when that header was created with a data source.
    if (hasRowHeader)
      table.getRowHeader().setHeaderSelection(new MultipleItemSelection());

    if (hasColumnHeader)
      table.getColumnHeader().setHeaderSelection(new MultipleItemSelection());

    return table;
  }

  private EwtComponent createEnablePanel(SpreadTable table)
  {
    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout(3, 3));
    LWCheckbox check = new LWCheckbox("Enabled", true);
    check.addItemListener(new Enabled(table));
    panel.add(BorderLayout.NORTH, check);
    panel.add(BorderLayout.CENTER, createPanel(table));

    return panel;
  }

  private EwtComponent createPanel(SpreadTable table)
  {
    TableScrollBox tsb = new TableScrollBox(table, 0, 0);

    EwtComponent panel = new EwtComponent();
    panel.setBorderPainter(new FixedBorderPainter(null, 4, 4, 4, 4));
    panel.setLayout(new BorderLayout());
    panel.add(BorderLayout.CENTER, tsb);
    
    return panel;
  }

  private OneDDataSource getColumnHeaderDataSource(int count)
  {
    // Set up the names for the column header
    String[] names = new String[count];
    for (int i = 0; i < count; i++) {
      names[i] = "Column " + i;
    }    

    return new ArrayOneDDataSource(names);
  }

  private OneDDataSource getRowHeaderDataSource(int count)
  {
    // Set up the names for the row header
    String[] names = new String[count];
    for (int i = 0; i < count; i++) {
      names[i] = "Row " + i;
    }    

    return new ArrayOneDDataSource(names);
  }

  private class BL implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      showFrame();
    }
  }

  private class TL implements TabPanelListener
  {
    public void tabPanelSelectionChanging(TabPanelEvent event)
    {
    }

    public void tabPanelSelectionChanged(TabPanelEvent event)
    {
      TabPanelPage page = event.getPage();
      Container content = (Container)page.getContent();
      SpreadTable st = getSpreadTableFromContainer(content);
      // Focus goes to the table so keyboard navigation works on the new page without a click.
      if (st != null)
        st.requestFocus();
    }
  }


  private static class Closer extends WindowAdapter
  {
    private final NewLookAndFeelTest _test;
    
    private Closer(NewLookAndFeelTest test)
    {
      super();
      _test = test;
    }

    public void windowClosing(WindowEvent e)
    {
      // Only hides the window; the frame is disposed in stop.
      e.getWindow().setVisible(false);
    }
  }

  private class Enabled implements ItemListener
  {
    private SpreadTable _table;
    
    public Enabled(SpreadTable t)
    {
      _table = t;
    }

    public void itemStateChanged(ItemEvent e)
    {
      LWCheckbox b = (LWCheckbox)e.getSource();
      boolean enabled = b.getState();
      _table.setEnabled(enabled);
      // The table's parent container is switched too, so the surrounding scroll box matches the
      // table's state.
      _table.getParent().setEnabled(enabled);
    } 
  }
}
