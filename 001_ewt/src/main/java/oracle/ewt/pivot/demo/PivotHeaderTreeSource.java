/*
 * Lays out a tree of PivotHeaderNode objects under a label-less root as a grid of header cells,
 * one _TreeCell per node holding the node, a drill flag and an indent. update walks the root's
 * children and places each subtree in inline or outline form at a running offset. It then trims
 * rows and columns left over from a larger earlier layout. The depth is the size of the types
 * vector. Cells are built with columns along the tree's breadth, and _setData swaps them to rows
 * when the source is not horizontal.
 */
package oracle.ewt.pivot.demo;

import java.util.Vector;

import oracle.ewt.pivot.PivotHeaderCell;
import oracle.ewt.pivot.PivotHeaderDataSource;

public class PivotHeaderTreeSource extends PivotHeaderDataSource
{
  static private final int NOTDRILLABLE = 0;
  static private final int DRILLABLE = 1;
  static private final int DRILLED = 2;

  public PivotHeaderTreeSource(
    Vector types, boolean horizontal,
    boolean outline)
  {
    super(1, 1);
    _types = types;
    _horizontal = horizontal;
    _root = new PivotHeaderNode(null, null);
    _outline = outline;
  }

  public PivotHeaderNode getRoot()
  {
    return _root;
  }

  public Vector getTypes()
  {
    return _types;
  }

  public boolean isHorizontal()
  {
    return _horizontal;
  }

  public void setOutline(
    boolean value)
  {
    // The grid is rebuilt only when the layout mode actually changes.
    if (value != _outline)
    {
      _outline = value;
      update();
    }
  }

  public void update()
  {
    PivotHeaderNode[] children = _root.getChildren();
    int depth = _types.size();
    int top = 0;

    if (children != null)
    {
      for (int i = 0; i < children.length; i++)
      {
        if (_outline)
          top += _addNodeOutline(children[i], 0, top,
                                 depth);
        else
          top += _addNodeInline(children[i], 0, top,
                                depth);
      }
    }

    _trimDataSource(top, depth);
  }

  PivotHeaderNode getNode(
    int column,
    int row)
  {
    // Expects a cell stored by _setData at this position, since the cast and getNode assume a
    // _TreeCell.
    _TreeCell data = (_TreeCell)getData(column, row);
    return data.getNode();
  }

  private int _addNodeInline(
    PivotHeaderNode node,
    int level,
    int column,
    int depth)
  {
    // Levels at or past the depth store nothing but still take one slot of breadth.
    if (level >= depth)
      return 1;

    String label = node.getLabel();
    PivotHeaderNode[] children = node.getChildren();

    if (children == null)
    {
      // A leaf spans from its level down to the last level: depth 3 and level 1 give a row span of
      // 2.
      _setData(column, 1, level, depth - level, label,
               DRILLABLE, 0, node);
      return 1;
    }

    int breadth = 0;

    for (int i = 0; i < children.length; i++)
    {
      breadth += _addNodeInline(children[i], level + 1,
                                column + breadth, depth);
    }

    // The parent is stored after its children and spans their total breadth in a single row. With
    // depth 2 and leaves B and C under A, B and C sit at columns 0 and 1 of row 1, and A spans
    // both columns of row 0.
    _setData(column, breadth, level, 1, label, DRILLED, 0,
             node);

    return breadth;
  }

  private int _addNodeOutline(
    PivotHeaderNode node,
    int level,
    int column,
    int depth)
  {
    PivotHeaderNode[] children = node.getChildren();
    int flag = (children == null? DRILLABLE: DRILLED);
    String label = node.getLabel();

    // Each node takes one slot that spans all depth levels, indented by its level, with its
    // descendants in the following slots. A with children B and C fills slots 0, 1 and 2 and
    // returns 3.
    if (level > 0)
      _setData(column, 1, 0, depth, label, flag, level, node);
    else
      _setData(column, 1, 0, depth, label, flag, 0, node);

    int breadth = 1;

    if (children == null)
      return breadth;

    for (int i = 0; i < children.length; i++)
    {
      breadth += _addNodeOutline(children[i], level + 1,
                                 column + breadth, depth);
    }

    return breadth;
  }

  void _setData(
    int columnIndex,
    int columnSpan,
    int rowIndex,
    int rowSpan,
    Object        data,
    int flag,
    int indent,
    PivotHeaderNode node)
  {
    // Flip rows/columns if necessary
    if (!_horizontal)
    {
      int     tmp;

      tmp = columnIndex;
      columnIndex = rowIndex;
      rowIndex = tmp;

      tmp = columnSpan;
      columnSpan = rowSpan;
      rowSpan = tmp;
    }

    int     columnCount = getColumnCount();
    int     rowCount = getRowCount();

    // The grid grows at its end just enough to fit the cell; index 3 with span 2 in a four-column
    // grid adds one column.
    if ((columnIndex + columnSpan) > columnCount)
    {
      addColumns(columnCount,
                 (columnIndex + columnSpan) - columnCount);
    }

    if ((rowIndex + rowSpan) > rowCount)
    {
      addRows(rowCount,
              (rowIndex + rowSpan) - rowCount);
    }

    storeCell(columnIndex, columnSpan, rowIndex,
              rowSpan,
              new _TreeCell(columnIndex, columnSpan, 
                            rowIndex, rowSpan, 
                            data, flag, indent, node));
  }

  private class _TreeCell extends PivotHeaderCell
  {

    public _TreeCell(int columnIndex, int columnSpan,
                         int rowIndex, int rowSpan,
                         Object data, int flag, int indent, PivotHeaderNode node)
    {
      super(columnIndex, columnSpan, rowIndex, rowSpan,data, flag, indent);
      _node = node;
    }

    public PivotHeaderNode getNode()
    {
      return _node;
    }

    private PivotHeaderNode _node;
  }

  private void _trimDataSource(
    int columns,
    int rows)
  {
    int rowCount = getRowCount();
    int colCount = getColumnCount();

    // Flip rows/columns if necessary
    if (_horizontal)
    {
      // When horizontal, rows are the depth and columns the breadth; the vertical branch checks
      // the swapped counts.
      if (rowCount > rows)
        removeRows(rowCount - rows);

      if (colCount > columns)
        removeColumns(colCount - columns);
    }
    else
    {
      if (colCount > rows)
        removeColumns(colCount - rows);

      if (rowCount > columns)
        removeRows(rowCount - columns);
    }
  }

  private PivotHeaderNode _root;
  private Vector _types;
  private boolean _horizontal;
  private boolean _outline;
}
