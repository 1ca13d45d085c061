/*
 * Applet that shows a two-column tree of names and job titles in a hierarchical grid inside its
 * own frame. init builds that frame with the grid in a scroll box and puts a button above it that
 * flips the reading direction; start sizes and shows the frame, and stop hides it. _createGrid
 * sets hierarchical key navigation and attaches an HArrayTwoDDataSource, which _populateDataSource
 * fills from five arrays. It then replaces column 0's painter with an HCellHandler that wraps it.
 * main lets the demo run outside a browser.
 */
package oracle.ewt.grid.hGrid.demo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.AccessibleHGrid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.grid.hGrid.HGridNavigator;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.LocaleUtils;

public class HGridDemo
  extends BufferedApplet
  
{
  public static void main(String[] args)
  {
    HGridDemo demo = new HGridDemo();

    BufferedFrame frame = new BufferedFrame();
    frame.setSize(530, 500);
    frame.add(demo);


    // Run this way there is no applet host, so main calls init and start itself. The grid appears
    // in the separate frame that init creates, not in this one.
    demo.init();
    demo.start();

    frame.show();
  }   

  public void init()
  {
    _frame = new BufferedFrame("HGrid Demo");
    _frame.setLayout(new BorderLayout());
    _frame.add("Center", _createPanel(_createGrid()));
    
    PushButton switchButton = new LWButton("Switch reading direction");
    switchButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // toggle between the two reading directions
        if(_frame.getActualReadingDirection() == LocaleUtils.DIRECTION_LEFTTORIGHT)
          _frame.setReadingDirection(LocaleUtils.DIRECTION_RIGHTTOLEFT);
        else
          _frame.setReadingDirection(LocaleUtils.DIRECTION_LEFTTORIGHT);
        // Repaints, then revalidates so the layout is redone for the new direction.
        _frame.repaint();
        _frame.validate();      
      }
    });
    _frame.add("North", switchButton); 
  }
  
  public void start()
  {   
    // Each start resizes and shows the same frame, and stop only hides it, so the frame is reused
    // across start and stop cycles.
    _frame.setSize(500, 500);
    _frame.setVisible(true);
  }

  public void stop()
  {
    _frame.setVisible(false);
  }

  private Grid _createGrid()
  {
    Grid grid = new Grid();
    grid.setGridKeyNavigator(HGridNavigator.getGridKeyNavigator());
    new AccessibleHGrid(grid);
    
    grid.setDefaultColumnWidth(250);
    
    // Starts with two columns, for name and title, and no rows. All rows come from addRootRows and
    // addChildrenRows below.
    HArrayTwoDDataSource dataSource = new HArrayTwoDDataSource(2, 0);
    grid.setDataSource(dataSource);
    
    _populateDataSource(dataSource);
    
    // The current column 0 painter must be read before it is replaced, because the HCellHandler
    // wraps it and then serves as both painter and input handler for that column.
    Painter painter = grid.getColumnPainter(0);
    HCellHandler handler = new HCellHandler(painter);
    grid.setColumnPainter(0, handler);
    grid.setColumnCellInputHandler(0, handler);
    return grid;
  }
  
  private BufferedFrame _frame;
  
  private void  _populateDataSource(HArrayTwoDDataSource dataSource)
  {
    // root row
    int row = 0;
    dataSource.addRootRows(0, 1);
    dataSource.setExpandedData(0,row,"Avery Quill");
    dataSource.setExpandedData(1,row,"Chairman & CEO");
    
    // rows reporting to him
    dataSource.addChildrenRows(row, _reportsToCeo.length);
    row++;
    for (int i = 0; i < _reportsToCeo.length;i++)
    {
      dataSource.setExpandedData(0, row+ i, _reportsToCeo[i][0]);
      dataSource.setExpandedData(1, row+ i, _reportsToCeo[i][1]);
    }
    
    // rows reporting to the Tools VP
    dataSource.addChildrenRows(row, _reportsToToolsVp.length);
    row++;
    for (int i = 0; i < _reportsToToolsVp.length;i++)
    {
      dataSource.setExpandedData(0, row+ i, _reportsToToolsVp[i][0]);
      dataSource.setExpandedData(1, row+ i, _reportsToToolsVp[i][1]);
    }
    
    // rows reporting to the Decision Support Tools VP
    row+=4;
    dataSource.addChildrenRows(row, _reportsToDecisionSupportVp.length);
    row++;
    for (int i = 0; i < _reportsToDecisionSupportVp.length;i++)
    {
      dataSource.setExpandedData(0, row+ i, _reportsToDecisionSupportVp[i][0]);
      dataSource.setExpandedData(1, row+ i, _reportsToDecisionSupportVp[i][1]);
    }
    
    // rows reporting to the GUI Technology director
    row+=2;
     dataSource.addChildrenRows(row, _reportsToGuiDirector.length);
    row++;
    for (int i = 0; i < _reportsToGuiDirector.length;i++)
    {
      dataSource.setExpandedData(0, row+ i, _reportsToGuiDirector[i][0]);
      dataSource.setExpandedData(1, row+ i, _reportsToGuiDirector[i][1]);
    }
    
    // rows reporting to the software development manager
    dataSource.addChildrenRows(row, _reportsToDevManager.length);
    row++;
    for (int i = 0; i < _reportsToDevManager.length;i++)
    {
      dataSource.setExpandedData(0, row+ i, _reportsToDevManager[i][0]);
      dataSource.setExpandedData(1, row+ i, _reportsToDevManager[i][1]);
    }
  }
  
  private EwtComponent _createPanel(Grid grid)
  {
    ScrollBox scrollBox = new ScrollBox(grid);
    
    EwtComponent wrapper = new EwtComponent();
    wrapper.setLayout(new BorderLayout());
    wrapper.add("Center",scrollBox);
    
    return wrapper;
  }
  
  /**
   * Each entry is a name and a title, written to columns 0 and 1. The loops use length, so entries
   * can be added, but the hand-counted offsets above must still point at the intended parent rows.
   */
  private String[][] _reportsToCeo = new String[][]
  {
    {"Marsh, Odin","Sr. VP, Tools"},
    {"Fenwick, Lydia","Assistant to Chairman and CEO"},
    {"Holloway, trent","Sr. VP, Front Office Apps"},
    {"Quist, Arlo","Sr. VP, Marketing"},
    {"Pendry, Silas","Executive VP, System Products"},
    {"Varga, Emil","CFO & Executive VP"},
    {"Thorne, Basil","Consulting Architect"},
    {"Ostrow, Felix","President and COO"},
    {"Cadell, Rufus","Director of Recruiting"},
    {"Merriam, Jonah","President, Business Online"},
    {"Wexler, Hugo","Sr. VP - Development"},
    {"Aldine, Cyrus","Chief Corporate Architect"},
    {"Brisco, Nolan","Sr. VP, CASE Tools and Product Translation"},
    {"Kessel, Dorian","Sr. VP, Applications Development"},
    
  };
  
  private String _reportsToToolsVp[][] = new String[][]
  {
    
    { "Ferrand, Milo", "VP of Pharmaceutical Apps" },
    { "Lindqvist, Petra", "Executive Assistant" },
    { "Dalby, Leon", "VP, Tools Marketing" },
    { "Renner, Otto", "VP, Object Tools" },
    { "Haverly, Simon", "VP, Decision Support Tools" },
    { "Moss, Ivan", "Recruiter" },
    { "Tarrant, Gideon", "Tools Architect" },
    { "Bellamy, Rocco", "VP, Developer 2000" },
  };
  
  private String[][] _reportsToDecisionSupportVp = new String[][]
  {
    {"Sandor, Amir","Manager, ToolsDivision Internal Support"},
    {"Whitcombe, Reid","Development Manager"},
    {"Calloway, Dean","Director, GUI Technology"},
    {"Easton, Grady","VP, Express Tools Development"},
    {"Pryce, Oswin","User Interface Architect"},
    {"Morrow, Grady","Director of Product Management for DSS Tools"},
    {"Harlan, Victor","Sr. Development Manager"},
    {"Lusk, Bram","Director, US Development"},
    {"Noor, Talia","Administrative Assistant II"},
   };
  
  private String[][] _reportsToGuiDirector =
    new String[][]
  {
    {"Corvin, Ellis","Software Development Manager"},
    {"Strand, Fabian","Tools NLS Manager"},
    {"Yarrow, Anton","Sr. Quality Assurance Engineer"},
    {"Harlan, Quentin","Consulting Technical Staff"},
  };
  
  private String[][] _reportsToDevManager =
  new String[][]
  {
    {"Kemble, Joel","Member of Technical Staff"},
    {"Dunmore, Abel","Sr. Technical Staff"},
    {"Lindqvist, Casper","Sr. Software Engineer"},
    {"Tavish, Ruben","Member of Technical Staff"},
    {"Ashby, Lionel (Kit)","Sr. Technical Staff"},
    {"Penrose, Damon","Sr. Member of Technical Staff"},
    {"Fairbrook, Ezra","Principal Member of Technical Staff"},
 };
  
}
