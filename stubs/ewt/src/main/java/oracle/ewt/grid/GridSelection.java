// Stand-in for the widget toolkit's grid selection: which cells, rows and columns are selected.
// Subclasses decide what a click or key move selects; this class keeps the sets and fires the
// grid's selection events.
package oracle.ewt.grid;

import java.util.HashSet;
import java.util.TreeSet;

public abstract class GridSelection
{
  // what a click (or a key move) on the cell selects; modifiers are the input event's
  public abstract void selectCell(int column, int row, int modifiers);

  public void selectRow(int row, int modifiers)
  {
    deselectAll();
    addRow(row);
  }

  public void selectColumn(int column, int modifiers)
  {
    deselectAll();
    addColumn(column);
  }

  // adds or drops one whole column or row, keeping the rest (a table's header selection does so)
  public void setColumnSelected(int column, boolean selected)
  {
    if (selected)
      addColumn(column);
    else
      removeColumn(column);
  }

  public void setRowSelected(int row, boolean selected)
  {
    if (selected)
      addRow(row);
    else
      removeRow(row);
  }

  public Grid getGrid() { return _grid; }
  public void setGrid(Grid grid) { _grid = grid; }

  public boolean isCellSelected(int column, int row)
  {
    return _rows.contains(row) || _columns.contains(column) || _cells.contains(new Cell(column, row));
  }

  public boolean isRowSelected(int row) { return _rows.contains(row); }
  public boolean isColumnSelected(int column) { return _columns.contains(column); }

  public boolean isSomethingSelected()
  {
    return !(_cells.isEmpty() && _rows.isEmpty() && _columns.isEmpty());
  }

  // rows selected whole or holding a selected cell, in order; null when none
  public int[] getSelectedRows()
  {
    TreeSet<Integer> rows = new TreeSet<Integer>(_rows);
    for (Cell c : _cells)
      rows.add(c.row);
    return _toArray(rows);
  }

  public int[] getSelectedColumns()
  {
    return _toArray(_columns);
  }

  public Cell[] getSelectedCells()
  {
    return _cells.toArray(new Cell[_cells.size()]);
  }

  public void deselectAll()
  {
    for (Cell c : getSelectedCells())
      removeCell(c.column, c.row);
    for (Integer r : new TreeSet<Integer>(_rows))
      removeRow(r);
    for (Integer c : new TreeSet<Integer>(_columns))
      removeColumn(c);
  }

  protected void addCell(int column, int row)
  {
    Cell c = new Cell(column, row);
    if (_cells.contains(c))
      return;
    _fire(0, column, row);
    _cells.add(c);
    _fire(1, column, row);
  }

  protected void removeCell(int column, int row)
  {
    Cell c = new Cell(column, row);
    if (!_cells.contains(c))
      return;
    _fire(2, column, row);
    _cells.remove(c);
    _fire(3, column, row);
  }

  protected void addRow(int row)
  {
    if (_rows.contains(row))
      return;
    _fire(4, -1, row);
    _rows.add(row);
    _fire(5, -1, row);
  }

  protected void removeRow(int row)
  {
    if (!_rows.contains(row))
      return;
    _fire(6, -1, row);
    _rows.remove(row);
    _fire(7, -1, row);
  }

  protected void addColumn(int column)
  {
    if (_columns.contains(column))
      return;
    _fire(8, column, -1);
    _columns.add(column);
    _fire(9, column, -1);
  }

  protected void removeColumn(int column)
  {
    if (!_columns.contains(column))
      return;
    _fire(10, column, -1);
    _columns.remove(column);
    _fire(11, column, -1);
  }

  // the grid's rows or columns changed: forget what was selected, quietly
  public void clear()
  {
    _cells.clear();
    _rows.clear();
    _columns.clear();
  }

  private void _fire(int kind, int column, int row)
  {
    if (_grid != null)
      _grid.fireSelectionEvent(kind, column, row);
  }

  private static int[] _toArray(java.util.Collection<Integer> set)
  {
    if (set.isEmpty())
      return null;
    int[] a = new int[set.size()];
    int i = 0;
    for (Integer v : set)
      a[i++] = v;
    return a;
  }

  private Grid _grid;
  private HashSet<Cell> _cells = new HashSet<Cell>();
  private TreeSet<Integer> _rows = new TreeSet<Integer>();
  private TreeSet<Integer> _columns = new TreeSet<Integer>();
}
