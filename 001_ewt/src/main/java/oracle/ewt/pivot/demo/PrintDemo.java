/*
 * Runs a demo applet whose Create button opens a frame holding a PivotTable and a paging strip,
 * and whose Print button prints that table using the options chosen in ten checkboxes. Each header
 * is a tree built from an ordered vector of type names, with three children per node, and each
 * grid cell is filled by joining the data of its header cells. Drill, collapse and pivot events
 * edit those type vectors or trees, then rebuild the header sources, resize and refill the grid,
 * and resync the paging strip with the types that no header uses. Every listener shares _pivot and
 * _pagingComponent, so _createPivot must run before _createPaging.
 */
package oracle.ewt.pivot.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.bigCell.BigCellTwoDDataSource;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.pivot.CollapseEvent;
import oracle.ewt.pivot.CollapseListener;
import oracle.ewt.pivot.DrillEvent;
import oracle.ewt.pivot.DrillListener;
import oracle.ewt.pivot.DrillPopup;
import oracle.ewt.pivot.PivotEvent;
import oracle.ewt.pivot.PivotHeader;
import oracle.ewt.pivot.PivotHeaderCell;
import oracle.ewt.pivot.PivotHeaderInputHandler;
import oracle.ewt.pivot.PivotListener;
import oracle.ewt.pivot.PivotScrollBox;
import oracle.ewt.pivot.PivotTable;
import oracle.ewt.print.DebugPrintJob;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

// <p>Illustrates how to print a <code>PivotTable</code>.</p>

/** @nodoc */
public class PrintDemo extends BufferedApplet
{
  /**
   * Pool of type names. getPossibleTypes sizes its result as eight minus the number of types held
   * by both headers.
   */
  static String[] _TYPES = {"a", "b", "c", "d", "e", "f", "g", "A long label "};

  /**
   * Created by _createPaging and refilled by updatePagingComponent after each drill or collapse.
   */
  PagingComponent _pagingComponent;
  /**
   * Set by _createPivot and cleared when the frame closes. While it is null, Create builds a new
   * table and Print returns at once.
   */
  PivotTable _pivot;
  static final String CREATE = "Create PivotTable";
  static final String COLLAPSE = "Collapse";
  /**
   * Same text as the action command set on the plain Drill menu item in _InputHandler.
   */
  static final String DRILL = "Drill";
  static final String OUTLINE = "Outline";
  static final String KEEP_VISIBLE = "keepVisible";
  /**
   * Each expansion adds this many children, so a header fully built from k types has 3^k leaves.
   */
  static final int _CHILD_COUNT = 3;
  /**
   * Created on first use by _choose and reused after that.
   */
  private DrillPopup _popup;
  private PivotScrollBox _scrollBox;

  /**
   * Row count of the one-column grid that holds the option checkboxes in init.
   */
  private static final int _CHECK_BOX_COUNT = 10;
  private static final String _DUPLICATE_COLUMN = "Duplicate ColumnPivotHeader";
  private static final String _DUPLICATE_ROW    = "Duplicate RowPivotHeader";
  private static final String _DISPLAY_COLUMN = "Display Column Selectors";
  private static final String _DISPLAY_ROW    = "Display Row Selectors";
  private static final String _DUPLICATE_COLUMN_DATA = "Duplicate ColumnPivotHeader data";
  private static final String _DUPLICATE_ROW_DATA    = "Duplicate RowPivotHeader data";
  private static final String _DRAW_RAISED    = "Print with 3D look";
  private static final String _PRINT_CORNER    = "Print corner component";
  private static final String _DISPLAY_COLUMN_IMAGES = "Display Column Drill Images";
  private static final String _DISPLAY_ROW_IMAGES    = "Display Row Drill Images";

  private LWCheckbox _duplicateColumn;
  private LWCheckbox _duplicateRow;
  private LWCheckbox _displayColumn;
  private LWCheckbox _displayRow;
  private LWCheckbox _duplicateColumnData;
  private LWCheckbox _duplicateRowData;
  private LWCheckbox _drawRaised;
  private LWCheckbox _printCorner;
  private LWCheckbox _displayColumnImages;
  private LWCheckbox _displayRowImages;


  /**
   * Hosts the applet in an AppViewer sized 250 by 275.
   */
  public static void main(String args[])
  {
    PrintDemo demo = new PrintDemo();
    new AppViewer(demo, 250, 275);
  }

  /**
   * Lays out, left to right, the Create button, a one-column stack of print-option checkboxes and
   * the Print button. The two header-duplication options and the two header-data options start
   * checked; the others start unchecked.
   */
  public void init()
  {
    setLayout(new FlowLayout());
    PushButton button = new PushButton(CREATE);
    button.addActionListener(new Action(this));
    add(button);

    Container panel = new LWComponent();
    panel.setLayout(new GridLayout(_CHECK_BOX_COUNT, 1));

    _duplicateColumn = new LWCheckbox(_DUPLICATE_COLUMN, true);
    panel.add(_duplicateColumn);

    _duplicateRow    = new LWCheckbox(_DUPLICATE_ROW, true);
    panel.add(_duplicateRow);

    _displayColumn   = new LWCheckbox(_DISPLAY_COLUMN, false);
    panel.add(_displayColumn);

    _displayRow      = new LWCheckbox(_DISPLAY_ROW, false);
    panel.add(_displayRow);

    _duplicateColumnData = new LWCheckbox(_DUPLICATE_COLUMN_DATA, true);
    panel.add(_duplicateColumnData);

    _duplicateRowData    = new LWCheckbox(_DUPLICATE_ROW_DATA, true);
    panel.add(_duplicateRowData);

    _displayColumnImages = new LWCheckbox(_DISPLAY_COLUMN_IMAGES, false);
    panel.add(_displayColumnImages);

    _displayRowImages = new LWCheckbox(_DISPLAY_ROW_IMAGES, false);
    panel.add(_displayRowImages);

    _drawRaised      = new LWCheckbox(_DRAW_RAISED, false);
    panel.add(_drawRaised);

    _printCorner     = new LWCheckbox(_PRINT_CORNER, false);
    panel.add(_printCorner);

    add(panel);

    PushButton print = new PushButton("Print PivotTable");
    print.addActionListener(new Print());
    add(print);
  }

  /**
   * Creates the paging component, registers a pivot listener on it
   * and fills it with the types not used by the pivot headers.
   *
   * @return the newly created paging component
   */
  PagingComponent _createPaging()
  {
      // Kept in a field because the pivot listener adds, moves and relabels items on it directly.
      _pagingComponent = new PagingComponent();
      _pagingComponent.addPivotListener(new _PivotListener());
      // Reads _pivot. This is why the Create action builds the pivot before the paging strip.
      updatePagingComponent();
       return _pagingComponent;
  }

  /**
   * Utility method to sync the Paging Component
   */
  void updatePagingComponent()
  {
      String types[] = getPossibleTypes(_pivot);
      PagingComponent pc = _pagingComponent;
      // The strip is rebuilt from nothing, so its order follows _TYPES and not any earlier moves
      // within the strip.
      pc.removeAll();
      for (int i=0; i<types.length; i++)
        pc.addItem(new PagingItem(types[i]));
      pc.validate();
  }

  /**
   * Builds the table with type a on the columns and b on the rows, fills its headers and grid,
   * styles it, attaches the input handlers and listeners, and stores it in _pivot and _scrollBox.
   */
  PivotScrollBox _createPivot()
  {
    Vector rowVector    = new Vector();
    Vector columnVector = new Vector();

    columnVector.addElement(_TYPES[0]);
    rowVector.addElement(_TYPES[1]);

    PivotHeaderTreeSource pivotColumnDataSource =
         new PivotHeaderTreeSource(columnVector, true, false);
    PivotHeaderTreeSource pivotRowDataSource =
         new PivotHeaderTreeSource(rowVector, false, false);

    // A 1 by 1 starting size. _resetGridSource below resizes it to match the header counts.
    ArrayTwoDDataSource pivotArrayDataSource = new ArrayTwoDDataSource(1, 1);
    PivotTable pivotTable = new PivotTable(pivotArrayDataSource, pivotColumnDataSource,
                                           pivotRowDataSource);

    // Only cell 0,0 gets the green 2-pixel border; the appearance is read, changed and then set
    // back.
    ComplexAppearanceManager cgam = new ComplexAppearanceManager();
    pivotTable.setGridAppearanceManager(cgam);
    Appearance cellApp = cgam.getCellAppearance(0,0);
    cellApp.setBorderPainter(SolidBorderPainter.getPainter(Color.green, 2, true, true,
                                                        true, true));
    cgam.setCellAppearance(0, 0, cellApp);

    // The headers must be filled first, because _resetGridSource takes the grid size from them.
    _resetHeaderDataSource(pivotColumnDataSource);
    _resetHeaderDataSource(pivotRowDataSource);
    _resetGridSource(pivotTable);

    SingleAppearanceManager manager =
      (SingleAppearanceManager)pivotTable.getColumnAppearanceManager();
    Appearance app = manager.getAppearance();
    app.setForeground(Color.red);
    manager.setAppearance(app);

    PivotHeader colPivotHeader = pivotTable.getColumnPivotHeader();
    // true marks the column header, whose menu gets no outline toggle.
    colPivotHeader.setInputHandler(new _InputHandler(true));
    PivotHeader rowPivotHeader = pivotTable.getRowPivotHeader();
    rowPivotHeader.setInputHandler(new _InputHandler(false));

    pivotTable.addDrillListener(new _DrillListener());
    pivotTable.addCollapseListener(new _CollapseListener());
    pivotTable.addPivotListener(new _PivotListener());

    PivotScrollBox pscrollb = new PivotScrollBox(pivotTable, 0, 0);
    _pivot = pivotTable;
    _scrollBox = pscrollb;
    return pscrollb;
  }

  /**
   * Removes the children of the node under the given header cell. It drops the next type only when
   * that level ends up with no children anywhere, then rebuilds the grid and the paging strip.
   */
  void _collapse(PivotHeader pivotHeader, int column, int row)
  {
    PivotHeaderTreeSource dataSource =
         (PivotHeaderTreeSource)pivotHeader.getDataSource();
    Vector types = dataSource.getTypes();
    PivotHeaderNode node = dataSource.getNode(column, row);
    // Setting the children to null makes the node a leaf again. This alone does not change the
    // type vector.
    node.setChildren(null);
    PivotHeaderNode parent  = node.getParent();
    if (parent != null)
    {
      boolean removeType = true;
      // If any sibling still has children, the level below is still in use and the type stays.
      PivotHeaderNode children[] = parent.getChildren();
      for (int i=0; i<children.length; i++)
      {
        if (children[i].getChildren() != null)
        {
          removeType = false;
          break;
        }
      }

      if (removeType)
      {
        // The level is the header row for a horizontal header, the indent for an outline vertical
        // header, and the header column otherwise.
        boolean isHorizontal = pivotHeader.isHorizontal();
        PivotHeaderCell cell = (PivotHeaderCell)dataSource.getData(column, row);
        int level;
        if (isHorizontal)
          level = cell.getRow();
        else
        {
          if (pivotHeader.isOutline())
            level = cell.getIndent();
          else
            level = cell.getColumn();
        }
        // The type one level below the collapsed cell is dropped only when no sibling, nor any
        // other node of its level, still has children, so the types vector stays as deep as the
        // deepest expanded branch.
        if (!PivotDemo._hasChildrenAt(dataSource.getRoot(), level))
          types.removeElementAt(level + 1);
      }
    }
    // The header source is updated before _resetGridSource because the grid size is read from it.
    // The paging resync then shows any removed type again.
    dataSource.update();
    _resetGridSource(pivotHeader.getPivotTable());
    updatePagingComponent();
  }

  /**
   * Offers every unused type as a drill choice. Both the labels and the values passed to the popup
   * are the type names.
   */
  void _choose(DrillEvent drillEvent)
  {
    String possibilities[] = getPossibleTypes(drillEvent.getPivotTable());
    if (_popup == null)
      _popup = new DrillPopup();
    _popup.setItems(possibilities, possibilities);
    _popup.show(drillEvent);
  }

  /**
   * Returns the _TYPES entries that neither header uses, in _TYPES order. For example, columns [a]
   * and rows [b] give a result of length 8-1-1=6: c, d, e, f, g and the long label.
   */
  String[] getPossibleTypes(PivotTable pivotTable)
  {
    Vector columnTypes = ((PivotHeaderTreeSource)pivotTable.getColumnDataSource()).getTypes();
    Vector rowTypes    = ((PivotHeaderTreeSource)pivotTable.getRowDataSource()).getTypes();
    String[] source = _TYPES;
    String[] dest = new String[_TYPES.length - columnTypes.size() - rowTypes.size()];
    // The loop also stops once dest is full, so trailing names are never checked.
    for (int i=0, di=0; i<source.length && di < dest.length; i++)
    {
      String type = source[i];
      if (columnTypes.indexOf(type) < 0 &&
          rowTypes.indexOf(type) < 0)
        dest[di++] = type;
    }
    return dest;
  }

  /**
   * Clears the tree and rebuilds it fully from the type vector, so any earlier drill or collapse
   * shape is lost.
   */
  void _resetHeaderDataSource(PivotHeaderTreeSource pivotDataSource)
  {
    Vector types = pivotDataSource.getTypes();
    PivotHeaderNode root = pivotDataSource.getRoot();
    root.setChildren(null);
    _updateParent(root, types, 0, true);
    pivotDataSource.update();
  }

  /**
   * Recursively gives parentNode three children of the type at typeStartIndex, then descends to
   * the next type. For example, types [a, c] with all set give a1..a3, each with c1..c3, for 9
   * leaves.
   */
  private void _updateParent(PivotHeaderNode parentNode,
                             Vector types, int typeStartIndex,
                             boolean all)
  {
    int typeSize = types.size();
    // An index past the end leaves parentNode as a leaf, which also covers an empty type vector.
    if (typeStartIndex >= typeSize)
      return;
    String typeName = (String)types.elementAt(typeStartIndex);
    PivotHeaderNode nodes[] = _generateNodes(parentNode, typeName, _CHILD_COUNT);
    parentNode.setChildren(nodes);

    typeStartIndex++;
    if (typeStartIndex < typeSize)
    {
      if (all)
      {
        for (int i=0; i<nodes.length; i++)
          _updateParent(nodes[i], types, typeStartIndex, all);
      }
      else
      {
        // With all false, only the first child is expanded, giving a single path down through the
        // types.
        _updateParent(nodes[0], types, typeStartIndex, all);
      }
    }
  }

  /**
   * Labels children by appending 1 to count to the type name. For example, "a" with count 3 gives
   * a1, a2 and a3.
   */
  PivotHeaderNode[] _generateNodes(PivotHeaderNode parent,
                                   String typeName, int count)
  {
    PivotHeaderNode nodes[] = new PivotHeaderNode[count];
    for (int i=0; i<count; i++)
      nodes[i] = new PivotHeaderNode(parent, typeName+(i+1));
    return nodes;
  }

  /**
   * Resizes the grid source to the column header's column count by the row header's row count,
   * then writes text into every cell.
   */
  void _resetGridSource(PivotTable pivotTable)
  {
    BigCellTwoDDataSource columnDataSource = pivotTable.getColumnDataSource();
    BigCellTwoDDataSource rowDataSource = pivotTable.getRowDataSource();
    ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) pivotTable.getGridDataSource();

    int cols = columnDataSource.getColumnCount();
    int rows = rowDataSource.getRowCount();
    // If either header is empty, the grid is emptied completely.
    if (cols == 0 || rows == 0)
    {
      cols = 0;
      rows = 0;
    }
    int dCols = dataSource.getColumnCount();
    int dRows = dataSource.getRowCount();
    // Columns and rows are added or removed at the end. Every remaining cell is overwritten by the
    // loop below.
    if (cols > dCols)
      dataSource.addColumns(dCols, cols - dCols);
    else if (dCols > cols)
      dataSource.removeColumns(cols, dCols - cols);

    if (rows > dRows)
      dataSource.addRows(dRows, rows - dRows);
    else if (dRows > rows)
      dataSource.removeRows(rows, dRows - rows);
    String cellText;

    for (int r=0; r<rows; r++)
    {
      for (int c=0; c<cols; c++)
      {
        cellText = "";
        // Walks down the column header at column c, stepping by each cell's row span so a cell
        // covering several header rows is read only once. If the cells hold a2 and then c2, the
        // text starts "a2c2".
        for (int cp=0; cp<columnDataSource.getRowCount(); )
        {
          PivotHeaderCell pivotHeaderCell =
              (PivotHeaderCell)columnDataSource.getData(c, cp);
          cellText += pivotHeaderCell.getData();
          cp += pivotHeaderCell.getRowCount();
        }
        // The comma separates the column-header part from the row-header part, for example
        // "a2c2,b1".
        cellText += ",";
        // Walks across the row header at row r in the same way, stepping by column span.
        for (int rp=0; rp<rowDataSource.getColumnCount(); )
        {
          PivotHeaderCell pivotHeaderCell =
              (PivotHeaderCell)rowDataSource.getData(rp, r);
          cellText += pivotHeaderCell.getData();
          rp += pivotHeaderCell.getColumnCount();
        }
        dataSource.setData(c, r, cellText);

      }
    }

  }

  private class _CollapseListener implements CollapseListener
  {
    public void collapse(CollapseEvent e)
    {_collapse(e.getPivotHeader(), e.getColumn(), e.getRow());
    }
  }

  private class _DrillListener implements DrillListener
  {
    /**
     * Decides what a drill request on a cell means. If the next type already exists in the vector,
     * it drills straight into it; otherwise it asks the user to pick a new type.
     */
    public void headerCellDrillRequest(DrillEvent e)
    {
      PivotTable pivotTable = e.getPivotTable();
      PivotHeader pivotHeader = e.getPivotHeader();
      boolean isHorizontal = e.isHorizontal();
      int column = e.getColumn();
      int row = e.getRow();

      PivotHeaderTreeSource dataSource =
           (PivotHeaderTreeSource)pivotHeader.getDataSource();
      PivotHeaderCell cell;
      // In outline mode all levels share column 0, so the cell is read there.
      if (pivotHeader.isOutline())
        cell = (PivotHeaderCell)dataSource.getData(0, row);
      else
        cell = (PivotHeaderCell)dataSource.getData(column, row);

      if (!pivotHeader.isOutline())
      {
        int span = isHorizontal ? cell.getRowCount() :
                                  cell.getColumnCount();
        // A span above 1 means the leaf stops above the deepest level, so a type exists at
        // level+1. For example, with types [a, c], a collapsed a1 spans 2 rows and drills into c.
        if (span > 1)
        {
          int level = isHorizontal ? cell.getRow() : cell.getColumn();
          pivotTable.fireDrillEvent(isHorizontal, column, row,
                            dataSource.getTypes().elementAt(level + 1));
        }
        else
        {
          // A span of 1 means the cell is at the deepest level, so a new type must be chosen.
          _choose(e);
        }
      }
      else
      {
        // The same test in outline form: an indent below the last index means a deeper type
        // exists.
        int level = cell.getIndent();
        if (level < dataSource.getTypes().size() -1)
          pivotTable.fireDrillEvent(isHorizontal, column, row,
                            dataSource.getTypes().elementAt(level + 1));
        else
        {
          _choose(e);
        }
      }
    }

    /**
     * Expands the node under the cell with three children of the chosen type. The type is added to
     * the vector only when it is new.
     */
    public void headerCellDrill(DrillEvent e)
    {
      String drillData = (String)e.getDrillData();
      PivotHeader pivotHeader          = e.getPivotHeader();
      PivotHeaderTreeSource dataSource =
           (PivotHeaderTreeSource)pivotHeader.getDataSource();
      Vector types = dataSource.getTypes();
      PivotHeaderNode parent = dataSource.getNode(e.getColumn(), e.getRow());
      PivotHeaderNode nodes[] = _generateNodes(parent,drillData,_CHILD_COUNT);
      parent.setChildren(nodes);
      if (types.indexOf(drillData) < 0)
        types.addElement(drillData);

      dataSource.update();

      _resetGridSource(e.getPivotTable());
      updatePagingComponent();
    }
  }

  /**
   * Applies drag-and-drop moves (pivot) and exchanges (swap) of types between the two headers and
   * the paging strip.
   */
  private class _PivotListener implements PivotListener
  {
    public void pivot(PivotEvent e)
    {
      // Repaints are held while the vectors and sources are rebuilt, and the finally block
      // releases them even when an update throws.
      _pivot.freezeRepaints();
      try
      { _updateDataSources(e, false);
      } finally
      { _pivot.unfreezeRepaints();
      }
    }

    public void swap(PivotEvent e)
    {
      _pivot.freezeRepaints();
      try
      { _updateDataSources(e, true);
      } finally
      { _pivot.unfreezeRepaints();
      }
    }

    /**
     * A null header means that end of the move is the paging strip. After editing the vectors or
     * strip items, both headers are rebuilt from scratch and the grid is refilled.
     */
    private void _updateDataSources(PivotEvent e, boolean swap)
    {
      PivotTable pivotTable          = PrintDemo.this._pivot;
      PivotHeader sourcePivotHeader  = e.getSourcePivotHeader();
      PivotHeader destPivotHeader    = e.getDestinationPivotHeader();
      int sourceIndex                = e.getSourceIndex();
      int destIndex                  = e.getDestinationIndex();
      Vector sourceTypes =
           (sourcePivotHeader == null) ? null :
                                         ((PivotHeaderTreeSource)sourcePivotHeader.getDataSource()).getTypes();
      Vector destTypes =
           (destPivotHeader == null) ? null :
                                       ((PivotHeaderTreeSource)destPivotHeader.getDataSource()).getTypes();
      if (sourceTypes != null)
      {
        String name = (String)sourceTypes.elementAt(sourceIndex);
        if(!swap)
        {
          // A move removes the type from its header and then inserts it at the target header or
          // strip position.
          sourceTypes.removeElementAt(sourceIndex);
          if (destTypes != null)
            destTypes.insertElementAt(name, destIndex);
          else
          {
            PagingItem item = new PagingItem(name);
            _pagingComponent.addItem(item, destIndex);
            _pagingComponent.validate();
          }
        }
        else
        {
          // A swap exchanges the two names in place, so both vectors keep their sizes.
          if (destTypes != null)
          {
            String destName = (String)destTypes.elementAt(destIndex);
            sourceTypes.setElementAt(destName, sourceIndex);
            destTypes.setElementAt(name, destIndex);
          }
          else
          {
            // Swapping with the strip relabels the target strip item instead of moving items.
            PagingItem item = _pagingComponent.getItem(destIndex);
            sourceTypes.setElementAt(item.getLabel(), sourceIndex);
            item.setLabel(name);
            _pagingComponent.validate();
          }
        }
      }
      else
      {
        PagingItem item = _pagingComponent.getItem(sourceIndex);
        PagingItem destItem;
        String name = item.getLabel();
        if (destTypes != null)
        {
          if(!swap)
          {
            destTypes.insertElementAt(name, destIndex);
            _pagingComponent.remove(item);
          } 
          else
          {
            String destName = (String)destTypes.elementAt(destIndex);
            destTypes.setElementAt(name, destIndex);
            item.setLabel(destName);
          }
        }
        else
        {
          if (!swap)
          {
            // The target index counts the item being moved, so removing it first shifts later
            // slots down by one. For example, moving from 1 to 4 inserts at 3.
            if (destIndex > _pagingComponent.getIndex(item))
              destIndex--;
            _pagingComponent.remove(item);
            _pagingComponent.add(item, destIndex);
          }
          else
          {
            destItem = _pagingComponent.getItem(destIndex);
            item.setLabel(destItem.getLabel());
            destItem.setLabel(name);
          }
        }
        _pagingComponent.validate();
      }

      // The full rebuild discards any drill or collapse shape in both headers.
      PivotHeaderTreeSource columnDataSource =
           (PivotHeaderTreeSource)pivotTable.getColumnDataSource();
      PivotHeaderTreeSource rowDataSource =
           (PivotHeaderTreeSource)pivotTable.getRowDataSource();
      _resetHeaderDataSource(columnDataSource);
      _resetHeaderDataSource(rowDataSource);
      _resetGridSource(pivotTable);
    }
  }


  /**
   * Popup menu for header cells. The cell and header under the popup trigger are stored in fields,
   * and the menu actions apply to them, so each action refers to where the menu was last opened.
   */
  private class _InputHandler extends PivotHeaderInputHandler
                              implements ActionListener
  {
    private LWPopupMenu _menu = new LWPopupMenu();
    private int _row, _column;
    private PivotHeader _pivotHeader;
    private LWMenuItem _collapseItem;
    /**
     * The Drill submenu lists unused types for new drills. _drillItem drills into the existing
     * next type.
     */
    private LWPopupMenu _drillPopup = new LWPopupMenu();
    private LWMenu _drillMenu = new LWMenu("Drill", _drillPopup);
    private LWMenuItem _drillItem;

    public _InputHandler(boolean isColumnHeader)
    {
      _menu.add(_drillMenu);

      _drillItem = new LWMenuItem("Drill");
      _drillItem.setActionCommand("Drill");
      _drillItem.addActionListener(this);
      _menu.add(_drillItem);

      _collapseItem = new LWMenuItem(COLLAPSE);
      _collapseItem.setActionCommand(COLLAPSE);
      _collapseItem.addActionListener(this);
      _menu.add(_collapseItem);
      _menu.add(new LWMenuSeparator());

      // Only the row header gets the outline toggle.
      if (!isColumnHeader)
      {
        LWMenuItem outLine = new LWCheckboxMenuItem("Outline Mode", false);
        outLine.setActionCommand(OUTLINE);
        outLine.addActionListener(this);
        _menu.add(outLine);
      }

      LWMenuItem keepVisibleItem =
        new LWCheckboxMenuItem("Keep Labels Visible", false);
      keepVisibleItem.setActionCommand(KEEP_VISIBLE);
      keepVisibleItem.addActionListener(this);
      _menu.add(keepVisibleItem);
    }

    /**
     * Any command that is not one of the fixed commands comes from a Drill submenu item, whose
     * command is a type name, and is drilled into directly.
     */
    public void actionPerformed(ActionEvent e)
    {
      String command = e.getActionCommand();
      if (COLLAPSE.equals(command))
      {
        _collapse(_pivotHeader, _column, _row);
      }
      else if (OUTLINE.equals(command))
      {
       // The header and its source are both switched so the cell layout matches the display mode,
       // and then the grid is refilled.
       boolean outline = !_pivotHeader.isOutline();
       _pivotHeader.setOutline(outline);
       PivotHeaderTreeSource dataSource =
             (PivotHeaderTreeSource)_pivotHeader.getDataSource();
       dataSource.setOutline(outline);
       _resetGridSource(_pivotHeader.getPivotTable());
      }
      else if (KEEP_VISIBLE.equals(command))
      {
       // Toggles the keep-labels-visible setting read from the header itself.
       boolean keepVisible = !_pivotHeader.getKeepHeaderCellsVisible();
       _pivotHeader.setKeepHeaderCellsVisible(keepVisible);
      }
      else if(DRILL.equals(command))
      {
        boolean isHorizontal = _pivotHeader.isHorizontal();
        PivotHeaderTreeSource dataSource =
           (PivotHeaderTreeSource)_pivotHeader.getDataSource();
        PivotHeaderCell cell = (PivotHeaderCell)dataSource.getData(_column, _row);
        // in outline mode the level is given by the indent, not the column
        int level = isHorizontal ? cell.getRow() :
                    !_pivotHeader.isOutline() ?
                    cell.getColumn() :
                    cell.getIndent();
        // Fires a drill into the type that already sits one level below the cell.
        String nextLevelType = (String)dataSource.getTypes().elementAt(level + 1);
        _pivotHeader.getPivotTable().fireDrillEvent(isHorizontal, _column, _row, nextLevelType);
      }
      else
      {
        _pivotHeader.getPivotTable().fireDrillEvent(_pivotHeader.isHorizontal(),
                                                    _column, _row, command);
      }
    }

    /**
     * A normal release goes to the base handler. A popup trigger records the cell and header, sets
     * which drill items are visible and enabled, refills the submenu and shows the menu at the
     * pointer.
     */
    public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
    {
      if (!e.isPopupTrigger())
        super.mouseReleased(e, grid, column, row);
      else
      {
        _row = row;
        _column = column;
        _pivotHeader = (PivotHeader)grid.getParent();
        PivotHeaderTreeSource dataSource = (PivotHeaderTreeSource)_pivotHeader.getDataSource();
        PivotHeaderCell cell =
             (PivotHeaderCell)dataSource.getData(column, row);
        PivotHeaderNode node = dataSource.getNode(column, row);
        if (cell != null)
        {
          int span = _pivotHeader.isHorizontal() ? cell.getRowCount() : cell.getColumnCount();
          // Collapse is enabled only on expanded nodes.
          boolean hasChildren = (node.getChildren() != null);
          // A non-outline cell offers new types only at span 1. In outline mode, it offers them
          // when the indent equals span minus one or when the node has children.
          boolean isDrill = !_pivotHeader.isOutline() ? span == 1 : cell.getIndent() == span - 1 || hasChildren;
          _collapseItem.setEnabled(hasChildren);
          if (_pivotHeader.isOutline())
          {
            _drillMenu.setVisible(isDrill);
            _drillMenu.setEnabled(isDrill & !hasChildren);
            _drillItem.setVisible(!isDrill);
          }
          else
          {
            _drillMenu.setVisible(isDrill);
            _drillMenu.setEnabled(!hasChildren);
            _drillItem.setVisible(!isDrill);
          }   
          if (isDrill)
          {
            // The submenu is rebuilt on every popup so it lists only the types that are unused at
            // that moment.
            _drillPopup.getContent().removeAll();
            String possibilities[] = PrintDemo.this.getPossibleTypes(_pivotHeader.getPivotTable());
            // With no unused types left, the submenu stays visible but disabled.
            if (possibilities.length == 0)
              _drillMenu.setEnabled(false);

            for (int i=0; i<possibilities.length; i++)
            {
              LWMenuItem mi = new LWMenuItem(possibilities[i]);
              mi.setActionCommand(possibilities[i]);
              mi.addActionListener(this);
              _drillPopup.add(mi);
            }
          }
        }
        // Adds the event offset to the cell's canvas position, then converts it to outer grid
        // coordinates for the popup.
        Point p = grid.convertCanvasToOuter(grid.getColumnPosition(column) + e.getX(),
                                            grid.getRowPosition(row) + e.getY());
        _menu.popup(grid, p.x, p.y);
      }
    }
  }

  /**
   * Frame for the pivot table. Pressing F5 switches its locale between Arabic and English, relays
   * it out and consumes the key.
   */
  private static class Toggle extends BufferedFrame
  {
    private final PrintDemo demo;
    private Toggle(PrintDemo demo) {this.demo = demo;}
    public void postProcessKey(KeyEvent e)
    {
      if (e.getID() == KeyEvent.KEY_PRESSED &&
        e.getKeyCode() == KeyEvent.VK_F5)
      {
        Locale next = getLocale() == LocaleUtils.ARABIC ?
          LocaleUtils.ENGLISH : LocaleUtils.ARABIC;
        setLocale(next);
        validate();
        e.consume();
      }
    }
  }


  /**
   * Handles both the Create button and the closing of the pivot frame, so a new table can be made
   * only after the previous frame is closed.
   */
  private static class Action extends WindowAdapter
                              implements ActionListener
  {
    private final PrintDemo demo;
    private Action(PrintDemo demo) {this.demo = demo;}
    public void windowClosing(WindowEvent e)
    {
      ((Frame)e.getSource()).dispose();
      // Clearing _pivot lets Create build a new table and makes Print do nothing.
      demo._pivot = null;
    }

    public void actionPerformed(ActionEvent e)
    {
      if (demo._pivot == null)
      {

        // A wait cursor is shown while the table, its headers and the grid are built.
        demo.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Toggle frame = new Toggle(demo);
        frame.setSize(400, 300);
        frame.setLayout(new BorderLayout());

        // The pivot is built before the paging strip because the strip's contents are computed
        // from _pivot.
        frame.add("Center", demo._createPivot());
        frame.add("North", demo._createPaging());

        frame.setVisible(true);
        frame.toFront();

        // The listener is attached after the frame is shown, so closing it clears _pivot.
        frame.addWindowListener(this);
        demo.setCursor(Cursor.getDefaultCursor());
      }
    }
  }
  /**
   * Prints the current table through a debug print job, using the checkbox options and the print
   * dialog.
   */
  private class Print implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
       if (_pivot == null)
         return;
       Hashtable printDictionary = getPrintDictionary();

       boolean displayDialog = true;
       Frame   parentFrame   = WindowUtils.parentFrame(_pivot);
       DebugPrintJob dpj = new DebugPrintJob(parentFrame, "Test PivotTable Printing");
       int dpi = dpj.getPageResolution();
       double scale = 1.0;
       // Each margin is the page resolution times 1.0, which is one inch. For example, 72 dpi
       // gives 72.
       int      leftMargin  = (int)(dpi * scale);
       int      topMargin   = (int)(dpi * scale);
       int      rightMargin = (int)(dpi * scale);
       int      botMargin   = (int)(dpi * scale);
       PrinterUtils.print(_pivot, printDictionary,
                          displayDialog, dpj,
                          null, null, null, leftMargin, topMargin,
                          rightMargin, botMargin);
       // Ends the job after PrinterUtils.print returns.
       dpj.end();
    }
  }
  /**
   * Maps each of the ten PivotTable print keys to Boolean.TRUE or Boolean.FALSE from its checkbox,
   * read at the moment Print is pressed.
   */
  Hashtable getPrintDictionary()
  {
    Hashtable result = new Hashtable(8);
    result.put(PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, _duplicateColumn.getState() ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DUPLICATE_ROW_PIVOT_HEADER,    _duplicateRow.getState() ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DISPLAY_COLUMN_SELECTORS,   _displayColumn.getState()? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DISPLAY_ROW_SELECTORS,      _displayRow.getState()   ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DUPLICATE_COLUMN_HEADER_DATA, _duplicateColumnData.getState() ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DUPLICATE_ROW_HEADER_DATA,    _duplicateRowData.getState() ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.PRINT_RAISED,               _drawRaised.getState()   ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.PRINT_CORNER_COMPONENT, _printCorner.getState()   ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DISPLAY_COLUMN_DRILL_IMAGES, _displayColumnImages.getState() ? Boolean.TRUE : Boolean.FALSE);
    result.put(PivotTable.DISPLAY_ROW_DRILL_IMAGES,    _displayRowImages.getState() ? Boolean.TRUE : Boolean.FALSE);

    return result;
  }

}
