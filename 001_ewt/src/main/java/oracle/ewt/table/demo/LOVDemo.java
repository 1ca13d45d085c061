/*
 * Applet that opens a separate frame showing a read-only list-of-values table. The table is a
 * SpreadTable over LOVDemoDataSource, which supplies both the cells and the column names. init
 * builds the frame and table, start sizes and shows it, and stop hides and disposes it. The table
 * hides its row header and separators, selects one row at a time with row 0 preselected, and turns
 * off header selection.
 */
package oracle.ewt.table.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

/**List of Values demo*/
public class LOVDemo extends BufferedApplet {
  private BufferedFrame _frame;
  private int           _columns = 10;
  private int           _rows = 1000;
  
  /**
   * These indexes must match the data source, whose column 2 returns Boolean values and column 5
   * the image.
   */
  private static final int _BOOLEAN = 2;
  private static final int _IMAGE = 5;
  
  /**
   * Create frame and layout
   */
  public void init(){
    _frame = new BufferedFrame("List of Values Demo");
    _frame.setLayout(new BorderLayout());
    _frame.add(BorderLayout.CENTER, _createLOV());    
  }
  
  public void start(){
    _frame.setSize(300, 200);
    _frame.setVisible(true);
    _frame.toFront();
  }
  
  /**
   * Destroy frame.  Stop applet
   */
  public void stop(){
    _frame.setVisible(false);
    _frame.dispose();
  }
  
  
  private TableScrollBox _createLOV(){
    // Loaded relative to the document base; prepareImage begins loading it before the table first
    // paints.
    Image image = getImage(this.getDocumentBase(), "images/red-ball.gif");
    prepareImage(image, this);
    
    LOVDemoDataSource source = new LOVDemoDataSource(image);     
    // The same object serves as the cell source and the column header source. Passing null means
    // the table has no row header source.
    SpreadTable table = new SpreadTable(source, source, null);
    Grid        grid = table.getGrid();
    Header      header = table.getColumnHeader();
    SingleAppearanceManager    appearanceManager =
      (SingleAppearanceManager)grid.getAppearanceManager();    
      
    table.setRowHeaderVisible(false);    
    table.setHorizontalSeparatorsVisible(false);
    table.setVerticalSeparatorsVisible(false);       

    SingleRowSelection    sel = new SingleRowSelection();
    grid.setGridSelection(sel);
    // Row 0 starts selected, so the list opens with a current choice.
    sel.setRowSelected(0, true);
    header.setHeaderSelection(NullItemSelection.getHeaderSelection());
    
    Appearance app = appearanceManager.getAppearance();
    app.setBackground(Color.lightGray);
    app.setForeground(Color.black);
    appearanceManager.setAppearance(app);
    
    grid.setColumnPainter(_BOOLEAN, CheckPainter.getPainter());
    // Column 5 holds an Image, which ImagePainter draws in place of text.
    grid.setColumnPainter(_IMAGE, new ImagePainter(null, 0));    
    grid.setDrawFocusCellHighlite(true);
    table.setColumnWidth(_BOOLEAN, 70);
    table.setColumnWidth(_IMAGE, 40);    
    // Every column without its own width, i.e. all but 2 and 5, is 60 pixels wide.
    table.setDefaultColumnWidth(60);
    
    return new TableScrollBox(table);    
  }
}
