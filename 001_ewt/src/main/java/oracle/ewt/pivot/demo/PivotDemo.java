/*
 * Opens, from an applet's Create button, a frame holding a pivot table and a strip of paging items
 * above it, and lets the user drill, collapse, pivot and swap header levels. The shared state is
 * the type list in each header's PivotHeaderTreeSource. Drilling adds a type, collapsing can drop
 * one, and pivot or swap events move types between the headers and the paging items. After each
 * change the grid cells are relabelled from the header labels. The paging strip is rebuilt from
 * whatever types neither header uses. Checkboxes in the applet keep flags that are applied to the
 * table at once, or when it is next created.
 */
package oracle.ewt.pivot.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.pivot.CollapseEvent;
import oracle.ewt.pivot.CollapseListener;
import oracle.ewt.pivot.DrillEvent;
import oracle.ewt.pivot.DrillListener;
import oracle.ewt.pivot.DrillPopup;
import oracle.ewt.pivot.PivotEvent;
import oracle.ewt.pivot.PivotHeader;
import oracle.ewt.pivot.PivotHeaderCell;
import oracle.ewt.pivot.PivotHeaderDataSource;
import oracle.ewt.pivot.PivotHeaderInputHandler;
import oracle.ewt.pivot.PivotHeaderPainter;
import oracle.ewt.pivot.PivotListener;
import oracle.ewt.pivot.PivotScrollBox;
import oracle.ewt.pivot.PivotTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.LocaleUtils;

public class PivotDemo extends BufferedApplet {

  /**
   * Pool of all header types. A type can be in use by the column header, the row header or the
   * paging strip; getPossibleTypes assumes each pool entry appears at most once across the two
   * header lists.
   */
  static String[] _TYPES = {
    "a",
    "b",
    "c",
    "d",
    "e",
    "f",
    "g",
    "A long label ",
  };

  /**
   * Strip of unused types; it is built after the table, because filling it reads _pivot.
   */
  PagingComponent _pagingComponent;
  /**
   * Null while no table frame is open; Action uses that to decide whether Create builds a new
   * frame.
   */
  PivotTable           _pivot;
  boolean _swap;
  boolean _allowPivot;

  /**
   * True means the user asked to remove the column header border; the value is negated when passed
   * to the painter. The three flags below work the same way.
   */
  boolean _columnPHBorder;
  boolean _rowPHBorder;
  boolean _columnPHSeparator;
  boolean _rowPHSeparator;

  static final String CREATE = "Create PivotTable";
  static final String TOGGLE = "Toggle Direction";
  static final String COLLAPSE = "Collapse";
  static final String DRILL = "Drill";
  static final String OUTLINE = "Outline";
  static final String KEEP_VISIBLE = "keepVisible";
  static final String EQUAL_SIZED_COLUMNS = "Equal Sized Columns";
  static final String EQUAL_SIZED_ROWS = "Equal Sized Rows";

  /**
   * Each generated level has this many sibling nodes, labelled key plus 1 to 3, e.g. "a1", "a2",
   * "a3".
   */
  static final int _CHILD_COUNT = 3;

  private DrillPopup        _popup;
  private PivotScrollBox     _scrollBox;
  private LWCheckbox _swapBox;
  private LWCheckbox _pivotBox;

  private LWCheckbox _columnPHBorderBox;
  private LWCheckbox _rowPHBorderBox;
  private LWCheckbox _columnPHSeparatorBox;
  private LWCheckbox _rowPHSeparatorBox;


  public static void main(String[] args) {
    PivotDemo demo = new PivotDemo();
    new AppViewer(demo, 200, 200);

  }

  /**
   * _allowPivot is set before the boxes are built so that "Allow pivot" starts checked. One
   * PivotHandler serves every checkbox and tells them apart by event source.
   */
  public void init() {
    _allowPivot = true;

    final PivotHandler check = new PivotHandler();
    PushButton create = new PushButton(CREATE);
    create.addActionListener(new Action(this));
    add(create);
    _swapBox = new LWCheckbox("Allow swap", _swap);
    _swapBox.addItemListener(check);
    add(_swapBox);
    _pivotBox = new LWCheckbox("Allow pivot", _allowPivot);
    _pivotBox.addItemListener(check);
    add(_pivotBox);

    _columnPHBorderBox = new LWCheckbox("Remove column PivotHeader border", _columnPHBorder);
    _columnPHBorderBox.addItemListener(check);
    add(_columnPHBorderBox);
    _rowPHBorderBox = new LWCheckbox("Remove row PivotHeader border", _rowPHBorder);
    _rowPHBorderBox.addItemListener(check);
    add(_rowPHBorderBox);
    _columnPHSeparatorBox = new LWCheckbox("Remove column PivotHeader separator", _columnPHSeparator);
    _columnPHSeparatorBox.addItemListener(check);
    add(_columnPHSeparatorBox);
    _rowPHSeparatorBox = new LWCheckbox("Remove row PivotHeader separator", _rowPHSeparator);
    _rowPHSeparatorBox.addItemListener(check);
    add(_rowPHSeparatorBox);

    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
        "\nFrom within a PivotTable: \n\n" +
        "Use left button to select, drill, pivot, etc... \n\n" +
        "Use right button in PivotHeader to popup additional options");
    add(label);
  }

  @SuppressWarnings("unchecked")
  PagingComponent _createPaging() {
    _pagingComponent = new PagingComponent();
    _pagingComponent.addPivotListener(new _PivotListener());
    _pagingComponent.setSwapAllowed(_swap);
    _pagingComponent.setPivotAllowed(_allowPivot);
    updatePagingComponent();
    return _pagingComponent;
  }

  /**
   * Rebuilds the strip from scratch, so any order the user gave the paging items by pivoting is
   * replaced with pool order. Example: headers using "a" and "b" leave six items, "c" through "A
   * long label ".
   */
  void updatePagingComponent() {
    String [] possibleTypes = getPossibleTypes(_pivot);
    _pagingComponent.removeAll();
    for (int i = 0; i < possibleTypes.length; ++i) {
      _pagingComponent.addItem(new PagingItem(possibleTypes[i]));
    }
    _pagingComponent.validate();
  }

  @SuppressWarnings("unchecked")
  PivotScrollBox _createPivot() {
    Vector columnTypes = new Vector();
    Vector rowTypes = new Vector();
    columnTypes.addElement(_TYPES[0]);
    rowTypes.addElement(_TYPES[1]);

    PivotHeaderTreeSource cSource = new PivotHeaderTreeSource(columnTypes,
      true, false);
    PivotHeaderTreeSource rSource = new PivotHeaderTreeSource(rowTypes,
      false, false);

    PivotTable pivot = new PivotTable(new ArrayTwoDDataSource(1, 1),
                               cSource,
                               rSource);

    pivot.setSwapAllowed(_swap);
    pivot.setPivotAllowed(_allowPivot);

    ComplexAppearanceManager gridManager = new ComplexAppearanceManager();
	pivot.setGridAppearanceManager(gridManager);
    // Stores back cell (0,0)'s appearance unchanged.
    gridManager.setCellAppearance(0, 0,
      gridManager.getCellAppearance(0, 0));

    ComplexAppearanceManager rowManager = new ComplexAppearanceManager();
	pivot.setRowAppearanceManager(rowManager);
    Appearance rowAppearance = rowManager.getRowAppearance(0);
    // Row 0 of the row header gets a red 2-pixel solid border painter; cell (0,0) of the column
    // header gets a blue one below.
    rowAppearance.setBorderPainter(
      SolidBorderPainter.getPainter(Color.red, 2, true, true, true, true));
    rowManager.setRowAppearance(0, rowAppearance);


    ComplexAppearanceManager columnManager = new ComplexAppearanceManager();
	pivot.setColumnAppearanceManager(columnManager);
    Appearance cellAppearance = columnManager.getCellAppearance(0, 0);
    cellAppearance.setBorderPainter(
      SolidBorderPainter.getPainter(Color.blue, 2, true, true, true, true));
    columnManager.setCellAppearance(0, 0, cellAppearance);


    // Header trees are built before the grid, because _resetGridSource sizes the grid from the
    // header row and column counts.
    _resetHeaderDataSource(cSource);
    _resetHeaderDataSource(rSource);
    _resetGridSource(pivot);

    pivot.getColumnPivotHeader().setInputHandler(new _InputHandler(true));
    pivot.getRowPivotHeader().setInputHandler(new _InputHandler(false));
    pivot.addDrillListener(new _DrillListener());
    pivot.addCollapseListener(new _CollapseListener());
    pivot.addPivotListener(new _PivotListener());

    PivotScrollBox scrollBox = new PivotScrollBox(pivot, 0, 0);

    // The fields are set before the four visibility calls, since those calls read _pivot.
    _pivot = pivot;
    _scrollBox = scrollBox;

    _setColumnPHSeparatorsVisible(!_columnPHSeparator);
    _setRowPHSeparatorsVisible(!_rowPHSeparator);
    _setColumnPHBorderVisible(!_columnPHBorder);
    _setRowPHBorderVisible(!_rowPHBorder);

    return scrollBox;
  }

  /**
   * Removes the children of the node at (column, row). If none of the parent's children still has
   * children, the level below the collapsed node may now be empty. In that case the type for that
   * level is dropped, unless some other node anywhere at the same level still has children. The
   * grid and paging strip are then refreshed, so a dropped type is offered again.
   */
  void _collapse(PivotHeader header,
                 int column,
                 int row) {
    PivotHeaderTreeSource ds = (PivotHeaderTreeSource)
                                  header.getDataSource();
    Vector types = ds.getTypes();

    PivotHeaderNode parent;
    PivotHeaderNode node = ds.getNode(column, row);
    node.setChildren(null);
    if ((parent = node.getParent()) != null) {
      boolean delete = true;
      PivotHeaderNode[] children = parent.getChildren();
      for (int i = 0; i < children.length; ++i) {
        if (children[i].getChildren() != null) {
          delete = false;
          break;
        }
      }

      if (delete) {
        boolean horizontal = header.isHorizontal();
        PivotHeaderCell cell = (PivotHeaderCell)ds.getData(column, row);
        int dataIndex;
        if (horizontal) {
          // The cell's level is its row in a horizontal header, its indent in outline mode, or its
          // column otherwise.
          dataIndex = cell.getRow();
        }
        else if(header.isOutline()) {
          dataIndex = cell.getIndent();
        }
        else {
          dataIndex = cell.getColumn();
        }
        // A cousin elsewhere in the header may still have children of the next type; it stays then.
        if (!_hasChildrenAt(ds.getRoot(), dataIndex))
          types.removeElementAt(++dataIndex);
      }
    }

    ds.update();
    _resetGridSource(header.getPivotTable());
    updatePagingComponent();
  }

  /**
   * Tells whether any node at the given level below node (0 for its children) has children.
   */
  static boolean _hasChildrenAt(PivotHeaderNode node, int level) {
    PivotHeaderNode[] children = node.getChildren();
    for (int i = 0; children != null && i < children.length; ++i) {
      if (level == 0 ? children[i].getChildren() != null : _hasChildrenAt(children[i], level - 1))
        return true;
    }
    return false;
  }

  /**
   * Shows the shared DrillPopup, created on first use and then reused, listing the types neither
   * header uses. The same array is passed for both of setItems' arguments.
   */
  void _choose(DrillEvent e) {
    String[] all = getPossibleTypes(e.getPivotTable());

    if (_popup == null) {
      _popup = new DrillPopup();
    }

    _popup.setItems(all, all);
    _popup.show(e);
  }

  @SuppressWarnings("unchecked")
  String[] getPossibleTypes(PivotTable pivot) {
    Vector ct = ((PivotHeaderTreeSource)
                   pivot.getColumnDataSource()).getTypes();
    Vector rt = ((PivotHeaderTreeSource)
                   pivot.getRowDataSource()).getTypes();

    String[] poss = _TYPES;
    String[] all = new String[poss.length -
                              ct.size() -
                              rt.size()];
    for (int i = 0, k = 0; i < poss.length && k < all.length; ++i) {
      String s;
      if (ct.indexOf(s = poss[i]) < 0 &&
          rt.indexOf(s) < 0) {
        all[k++] = s;
      }
    }
    return all;
  }

  /**
   * Discards the old tree and builds one chain: each level gets three nodes, and only the first
   * node of each level is given the next level. Example: types [a, b] gives root → a1, a2, a3 and
   * a1 → b1, b2, b3. Nodes drilled elsewhere are lost. With no types the root stays childless.
   */
  void _resetHeaderDataSource(PivotHeaderTreeSource ds) {
    Vector types = ds.getTypes();
    PivotHeaderNode root = ds.getRoot();
    root.setChildren(null);
    for (int i = 0; i < types.size(); ++i) {
      PivotHeaderNode[] children = _generateNodes(root,
        (String)types.elementAt(i),
        _CHILD_COUNT);
      root.setChildren(children);
      root = children[0];
    }
    ds.update();
  }

  /**
   * Makes count nodes under parent, labelled key followed by 1-based positions.
   */
  PivotHeaderNode[] _generateNodes(PivotHeaderNode parent,
                                   String key,
                                   int count) {
    PivotHeaderNode[] children = new PivotHeaderNode[count];
    for (int i = 0; i < count; ++i) {
      children[i] = new PivotHeaderNode(parent,
                                     key + (i + 1));
    }

    return children;
  }

  /**
   * Grows or shrinks the grid at its end to match the header counts, then labels every cell. The
   * column header labels down column ii come first, then a comma, then the row header labels
   * across row jj. Example: column types [a] and row types [b] give cell (0,0) the text "a1,b1".
   */
  void _resetGridSource(PivotTable pivot) {
    PivotHeaderDataSource cds =
      pivot.getColumnDataSource();
    PivotHeaderDataSource rds =
      pivot.getRowDataSource();

    ArrayTwoDDataSource ads =
      (ArrayTwoDDataSource)pivot.getGridDataSource();

    int columns = cds.getColumnCount();
    int rows = rds.getRowCount();
    int oldColumns = ads.getColumnCount();
    int oldRows = ads.getRowCount();
    if (columns > oldColumns)
      ads.addColumns(oldColumns, columns-oldColumns);
    else if (oldColumns > columns)
      ads.removeColumns(columns, oldColumns-columns);

    if (rows > oldRows)
      ads.addRows(oldRows, rows-oldRows);
    else if (oldRows > rows)
      ads.removeRows(rows, oldRows-rows);
    for (int jj = 0; jj < rows; ++jj) {
      for (int ii = 0; ii < columns; ++ii) {
        String result = "";

        PivotHeaderCell cell;
        String label = "";
        // Steps by each cell's row span, so a label spanning several header rows is added once.
        for (int jjj = 0; jjj < cds.getRowCount();) {
          cell = (PivotHeaderCell)
            cds.getData(ii, jjj);
          label = (String)cell.getData();
          result += label;
          jjj += cell.getRowCount();
        }
        result += ",";

        // Same stepping across the row header, by column span.
        for (int iii = 0; iii < rds.getColumnCount();) {
          cell = (PivotHeaderCell)
            rds.getData(iii, jj);
          label = (String)cell.getData();
          result += label;
          iii += cell.getColumnCount();
        }
        ads.setData(ii, jj, result);
      }
    }
  }

  /**
   * Answers drill gestures on header cells, then carries out drill events by adding nodes.
   */
  private class _DrillListener implements DrillListener {
    /**
     * In outline mode the cell is always read from column 0 of the given row.
     */
    public void headerCellDrillRequest(DrillEvent e) {
      PivotTable pivot = e.getPivotTable();
      PivotHeader header = e.getPivotHeader();
      boolean hz = e.isHorizontal();
      int column = e.getColumn();
      int row = e.getRow();
      PivotHeaderTreeSource ds =
        (PivotHeaderTreeSource)header.getDataSource();
      PivotHeaderCell cell;
      if (header.isOutline()) {
        cell = (PivotHeaderCell)ds.getData(0, row);
      }
      else {
        cell = (PivotHeaderCell)ds.getData(column, row);
      }

      if (!header.isOutline()) {
        // A span above 1 means the cell is a leaf stretched over deeper levels. Those levels
        // already have a type, so the drill fires with the type after this cell's level. At span 1
        // the cell is on the last level and the user picks a type from the popup.
        int len = hz ? cell.getRowCount() :
                   cell.getColumnCount();

        if (len > 1) {
          int index = hz ? cell.getRow() : cell.getColumn();
          pivot.fireDrillEvent(hz, column, row,
                            ds.getTypes().elementAt(index+1));
        }
        else {
          _choose(e);
        }
      }
      else {
        int indent = cell.getIndent();
        // In outline mode a deeper type exists while the indent is below the last index, e.g.
        // indent 0 with types [a, b] drills into "b".
        if ( indent < ds.getTypes().size()-1 ) {
          pivot.fireDrillEvent(hz, column, row,
            ds.getTypes().elementAt(indent+1));
        }
        else {
          _choose(e);
        }
      }

    }

    /**
     * Adds three nodes of the drilled type under the target node. The type is appended only if
     * new, so drilling a second sibling reuses its level. The header tree is not rebuilt here,
     * which keeps the nodes drilled earlier.
     */
    public void headerCellDrill(DrillEvent e) {
      String type = (String)e.getDrillData();
      PivotHeaderTreeSource ds =
        (PivotHeaderTreeSource)e.getPivotHeader().getDataSource();

      Vector types = ds.getTypes();
      PivotHeaderNode parent =
        ds.getNode(e.getColumn(),
                      e.getRow());

      PivotHeaderNode[] children = _generateNodes(parent, type, _CHILD_COUNT);
      parent.setChildren(children);
      if (types.indexOf(type) < 0)
        types.addElement(type);
      ds.update();
      _resetGridSource(e.getPivotTable());
      updatePagingComponent();
    }
  }

  private class _CollapseListener implements CollapseListener {
    /**
     * Collapse events go to _collapse.
     */
    public void collapse(CollapseEvent e) {
      _collapse(e.getPivotHeader(), e.getColumn(), e.getRow());
    }
  }

  /**
   * Serves both the pivot table and the paging strip. Repaints are frozen during the update so
   * half-moved states aren't drawn; finally makes sure they are thawed even if the update throws.
   */
  private class _PivotListener implements PivotListener {
      public void pivot(PivotEvent e) {
        _pivot.freezeRepaints();
        try {
          _updateDataSources(e, false);
        } finally {
          _pivot.unfreezeRepaints();
        }
      }

      public void swap(PivotEvent e) {
        _pivot.freezeRepaints();
        try {
          _updateDataSources(e, true);
        } finally {
          _pivot.unfreezeRepaints();
        }
      }

    @SuppressWarnings("unchecked")
    private void _updateDataSources(PivotEvent e, boolean swap) {
      PivotTable pivot = _pivot;

      PivotHeader srcHeader = e.getSourcePivotHeader();
      PivotHeader dstHeader = e.getDestinationPivotHeader();
      int srcIndex = e.getSourceIndex();
      int dstIndex = e.getDestinationIndex();
      Vector srcTypes = (srcHeader == null) ? null :
        ((PivotHeaderTreeSource)
          srcHeader.getDataSource()).getTypes();
      Vector dstTypes = (dstHeader == null) ? null :
        ((PivotHeaderTreeSource)
          dstHeader.getDataSource()).getTypes();

      // The source is a pivot header
      if (srcTypes != null) {
        String srcType = (String)srcTypes.elementAt(srcIndex);
        if (!swap) {
          // Remove it from the source
          srcTypes.removeElementAt(srcIndex);
          if (dstTypes != null) {
            dstTypes.insertElementAt(srcType, dstIndex);
          }
          else {
            PagingItem item = new PagingItem(srcType);
            _pagingComponent.addItem(item, dstIndex);
            _pagingComponent.validate();
          }
        }
        else {
          if (dstTypes != null) {
            srcTypes.setElementAt(
              dstTypes.elementAt(dstIndex), srcIndex);
            dstTypes.setElementAt(srcType, dstIndex);
          }
          else {
            PagingItem item = _pagingComponent.getItem(dstIndex);
            srcTypes.setElementAt(item.getLabel(), srcIndex);
            item.setLabel(srcType);
            _pagingComponent.validate();
          }
        }
      }
      else {
        // The source is a paging item
        PagingItem item = _pagingComponent.getItem(srcIndex);
        String type = item.getLabel();
        if (dstTypes != null) {
          if (!swap) {
            // Remove it from the paging component
            dstTypes.insertElementAt(type, dstIndex);
            _pagingComponent.remove(item);
          }
          else {
            String dstType = (String)dstTypes.elementAt(dstIndex);
            dstTypes.setElementAt(type, dstIndex);
            item.setLabel(dstType);
          }
        }
        else {
          if (!swap) {
            // Removing the item first shifts later positions down by one. For example, moving item
            // 1 to 3 must insert at 2.
            if (dstIndex > _pagingComponent.getIndex(item))
              --dstIndex;
            _pagingComponent.remove(item);
            _pagingComponent.add(item, dstIndex);
          }
          else {
            PagingItem dstItem = _pagingComponent.getItem(dstIndex);
            // Change the label of the source
            item.setLabel(dstItem.getLabel());
            // Change the label of the destination
            dstItem.setLabel(type);
          }
        }
        _pagingComponent.validate();
      }

      PivotHeaderTreeSource cSource = (PivotHeaderTreeSource)
        pivot.getColumnDataSource();
      PivotHeaderTreeSource rSource = (PivotHeaderTreeSource)
        pivot.getRowDataSource();
      _resetHeaderDataSource(cSource);
      _resetHeaderDataSource(rSource);
      _resetGridSource(pivot);
    }
  }

  /**
   * One handler per header; the row header's menu alone has an Outline item. _row, _column and
   * _pivotHeader record the cell under the last popup trigger, and actionPerformed acts on that
   * cell.
   */
  private class _InputHandler extends PivotHeaderInputHandler
                              implements ActionListener {
    private LWPopupMenu _menu     = new LWPopupMenu();
    private int _row;
    private int _column;
    private PivotHeader _pivotHeader;
    private LWMenuItem _collapseItem;
    private LWPopupMenu _drillPopup = new LWPopupMenu();
    private LWMenu _drillMenu = new LWMenu(DRILL, _drillPopup);
    private LWMenuItem _drillItem;

    public _InputHandler(boolean columnHeader) {
      _menu.add(_drillMenu);

      _drillItem = new LWMenuItem(DRILL);
      _drillItem.setActionCommand(DRILL);
      _drillItem.addActionListener(this);
      _menu.add(_drillItem);

      _collapseItem = new LWMenuItem(COLLAPSE);
      _collapseItem.setActionCommand(COLLAPSE);
      _collapseItem.addActionListener(this);
      _menu.add(_collapseItem);
      _menu.add(new LWMenuSeparator());

      if (!columnHeader) {
        LWMenuItem item = new LWCheckboxMenuItem("Outline Mode", false);
        item.setActionCommand(OUTLINE);
        item.addActionListener(this);
        _menu.add(item);
      }

      LWMenuItem keepVisible = new LWCheckboxMenuItem("Keep Labels Visible", false);
      keepVisible.setActionCommand(KEEP_VISIBLE);
      keepVisible.addActionListener(this);
      _menu.add(keepVisible);

      String command = columnHeader?EQUAL_SIZED_COLUMNS:EQUAL_SIZED_ROWS;
      LWMenuItem equalSizeds = new LWCheckboxMenuItem(command, true);
      equalSizeds.setActionCommand(command);
      equalSizeds.addActionListener(this);
      _menu.add(equalSizeds);
    }

    /**
     * Commands other than the fixed menu commands are type labels from the drill submenu, and they
     * fall to the final branch as the type to drill into.
     */
    public void actionPerformed(ActionEvent e) {
      String action = e.getActionCommand();

      if (COLLAPSE.equals(action)) {
        _collapse(_pivotHeader, _column, _row);
      }
      else if (OUTLINE.equals(action)) {
        // The header and its tree source both get the new outline flag. The grid is then
        // relabelled for the new layout.
        boolean outline = !_pivotHeader.isOutline();
        _pivotHeader.setOutline(outline);
        ((PivotHeaderTreeSource)_pivotHeader.getDataSource()).
          setOutline(outline);
        _resetGridSource(_pivotHeader.getPivotTable());
      }
      else if (KEEP_VISIBLE.equals(action)) {
        boolean visible = !_pivotHeader.getKeepHeaderCellsVisible();
        _pivotHeader.setKeepHeaderCellsVisible(visible);
      }
      else if (EQUAL_SIZED_COLUMNS.equals(action)) {
        boolean esc = !_pivotHeader.getPivotTable().
          getEqualSizedColumns();
        _pivotHeader.getPivotTable().setEqualSizedColumns(esc);
      }
      else if (EQUAL_SIZED_ROWS.equals(action)) {
        boolean esr = !_pivotHeader.getPivotTable().
          getEqualSizedRows();
        _pivotHeader.getPivotTable().setEqualSizedRows(esr);
      }
      else if (DRILL.equals(action)) {
        boolean hz = _pivotHeader.isHorizontal();
        PivotHeaderTreeSource tds =
          (PivotHeaderTreeSource)_pivotHeader.getDataSource();
        PivotHeaderCell cell =
          (PivotHeaderCell)tds.getData(_column, _row);

        // The cell's level, read as in _collapse. The drill uses the type just after it.
        int index = hz ? cell.getRow() : _pivotHeader.isOutline() ? cell.getIndent() : cell.getColumn();
        String type = (String)tds.getTypes().elementAt(index+1);
        _pivotHeader.getPivotTable().fireDrillEvent(hz, _column, _row, type);
      }
      else {
        // Drill into the chosen type
        _pivotHeader.getPivotTable().fireDrillEvent(_pivotHeader.isHorizontal(),
          _column, _row, action);
      }
    }
    @SuppressWarnings("unchecked")
    public void mouseReleased(MouseEvent e,
                              Grid grid,
                              int column,
                              int row) {
      if (!e.isPopupTrigger()) {
        super.mouseReleased(e, grid, column, row);
      }
      else {
        _row = row;
        _column = column;
        _pivotHeader = (PivotHeader)grid.getParent();
        PivotHeaderTreeSource tds =
          (PivotHeaderTreeSource)_pivotHeader.getDataSource();
        PivotHeaderCell cell =
          (PivotHeaderCell)tds.getData(column, row);
        PivotHeaderNode node =
          tds.getNode(column, row);

        if (cell != null) {
          int len = _pivotHeader.isHorizontal() ?
            cell.getRowCount() :
            cell.getColumnCount();

          boolean hasChildren =
            (node.getChildren() != null);
          boolean fullyDrilled = false;

          if (!_pivotHeader.isOutline()) {
            // Outside outline mode, a span of 1 means the cell is on the last level.
            fullyDrilled = (len == 1);
          }
          else {
            // In outline mode, a node with children is also treated as fully drilled, so the
            // direct Drill item is hidden for it.
            fullyDrilled = ((cell.getIndent() == len-1) || hasChildren);
          }

          _collapseItem.setEnabled(hasChildren);

          if (_pivotHeader.isOutline()) {
            _drillMenu.setVisible(fullyDrilled);
            _drillMenu.setEnabled(fullyDrilled & !hasChildren);
            _drillItem.setVisible(!fullyDrilled);
          }
          else {
            _drillMenu.setVisible(fullyDrilled);
            _drillMenu.setEnabled(!hasChildren);
            _drillItem.setVisible(!fullyDrilled);
          }


          // The candidate list is rebuilt on each popup because drills and pivots change which
          // types are unused. With no candidates the submenu is disabled.
          if (fullyDrilled) {
            // Populate drill menu with candidates
            _drillPopup.getContent().removeAll();
            String [] values = getPossibleTypes(_pivotHeader.getPivotTable());
            if (values.length == 0)
              _drillMenu.setEnabled(false);
            for (int i = 0; i < values.length; ++i) {
              LWMenuItem item = new LWMenuItem(values[i]);
              item.setActionCommand(values[i]);
              item.addActionListener(this);
              _drillPopup.add(item);
            }
          }
        }
        // When no cell is found, the items keep the states from the previous popup. The event
        // offset is added to the cell's column and row positions, then converted to the grid's
        // outer coordinates to place the menu.
        Point p = grid.convertCanvasToOuter(
                       grid.getColumnPosition(column) + e.getX(),  
                       grid.getRowPosition(row) + e.getY());
        _menu.popup(grid, p.x, p.y);
      }
    }
  }

  /**
   * Stores each checkbox state in its flag. The flag is applied at once when a table, or the
   * paging strip, already exists; otherwise _createPivot and _createPaging apply it later.
   */
  private class PivotHandler implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      ItemSelectable source = e.getItemSelectable();
      boolean state = (e.getStateChange() == ItemEvent.SELECTED);
      
      if (source == _columnPHBorderBox) {
        _columnPHBorder = state;
        if (_pivot != null) {
          // A checked "Remove" box hides the feature, so the painter gets the negated flag.
          _setColumnPHBorderVisible(!_columnPHBorder);
        }
      }
      else if (source == _rowPHBorderBox) {
        _rowPHBorder = state;
        if (_pivot != null) {
          _setRowPHBorderVisible(!_rowPHBorder);
        }
      }
      else if (source == _columnPHSeparatorBox) {
        _columnPHSeparator = state;
        if (_pivot != null) {
          _setColumnPHSeparatorsVisible(!_columnPHSeparator);
        }
      }
      else if (source == _rowPHSeparatorBox) {
        _rowPHSeparator = state;
        if (_pivot != null) {
          _setRowPHSeparatorsVisible(!_rowPHSeparator);
        }
      }
      else if (source == _pivotBox) {
        _allowPivot = state;
        if (_pivot != null) 
          _pivot.setPivotAllowed(_allowPivot);
        if (_pagingComponent != null)
          _pagingComponent.setPivotAllowed(_allowPivot);
      }
      else if (source == _swapBox) {
        _swap = state;
        if (_pivot != null)
          _pivot.setSwapAllowed(_swap);
        if (_pagingComponent != null)
          _pagingComponent.setSwapAllowed(_swap);
      }

    }
  }

  /**
   * Frame for the table. Pressing F5 switches its locale between Arabic and English and re-lays it
   * out; the key event is consumed so nothing else handles it.
   */
  private static class Toggle extends BufferedFrame {
    private final PivotDemo demo;

    private Toggle(PivotDemo demo) {
      this.demo = demo;
    }

    public void postProcessKey(KeyEvent e) {
      if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_F5) {
        setLocale(getLocale() == LocaleUtils.ARABIC ? LocaleUtils.ENGLISH : LocaleUtils.ARABIC);
        validate();
        e.consume();
      }

    }
  }

  /**
   * Handles both the Create button and the closing of the frame it opens.
   */
  private static class Action extends WindowAdapter
                              implements ActionListener {
    private final PivotDemo demo;

    private Action(PivotDemo demo) {
      this.demo = demo;
    }

    /**
     * Clearing _pivot lets the next Create press build a fresh frame.
     */
    public void windowClosing(WindowEvent e) {
      ((Frame)e.getSource()).dispose();
      demo._pivot = null;
    }

    public void actionPerformed(ActionEvent e) {
      // While a frame is open, further Create presses do nothing. The wait cursor covers frame
      // construction. The table is created before the paging strip because the strip reads _pivot.
      if (demo._pivot == null) {
        demo.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        BufferedFrame bf = new Toggle(demo);
        bf.setSize(400, 300);
        bf.setLayout(new BorderLayout());
        bf.add("Center", demo._createPivot());
        bf.add("North", demo._createPaging());

        bf.setVisible(true);
        bf.toFront();

        bf.addWindowListener(this);

        demo.setCursor(Cursor.getDefaultCursor());
      }
    }
  }

    /**
     * The header's default painter is assumed to be a PivotHeaderPainter. Horizontal and vertical
     * separators are toggled together, and the table is repainted to show the change.
     */
    private void _setColumnPHSeparatorsVisible(boolean visible) {
      PivotHeaderPainter painter = (PivotHeaderPainter)_pivot.getColumnPivotHeader().getDefaultPainter();
      painter.setHorizontalSeparatorsVisible(visible);
      painter.setVerticalSeparatorsVisible(visible);
      _pivot.repaint();
    }

    /**
     * Toggles cell borders in the column header's painter, then repaints.
     */
    private void _setColumnPHBorderVisible(boolean visible) {
      PivotHeaderPainter painter = (PivotHeaderPainter)_pivot.getColumnPivotHeader().getDefaultPainter();
      painter.setCellBorderVisible(visible);
      _pivot.repaint();
    }

    /**
     * Row header version of the separator toggle above.
     */
    private void _setRowPHSeparatorsVisible(boolean visible) {
      PivotHeaderPainter painter = (PivotHeaderPainter)_pivot.getRowPivotHeader().getDefaultPainter();
      painter.setHorizontalSeparatorsVisible(visible);
      painter.setVerticalSeparatorsVisible(visible);
      _pivot.repaint();
    }

    /**
     * Row header version of the border toggle above.
     */
    private void _setRowPHBorderVisible(boolean visible) {
      PivotHeaderPainter painter = (PivotHeaderPainter)_pivot.getRowPivotHeader().getDefaultPainter();
      painter.setCellBorderVisible(visible);
      _pivot.repaint();
    }


}
