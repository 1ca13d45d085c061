// Stand-in for the widget toolkit's ComplexAppearanceManager: a default appearance plus column, row
// and cell ones; cell wins over row, row over column, column over the default.
package oracle.ewt.grid;

import java.util.HashMap;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager extends SingleAppearanceManager
{
  // the one set, or a new empty one to fill in and set
  public Appearance getColumnAppearance(int column) { return _get(_columns, column); }
  public void setColumnAppearance(int column, Appearance a) { _columns.put(column, a); changed(); }
  public Appearance getRowAppearance(int row) { return _get(_rows, row); }
  public void setRowAppearance(int row, Appearance a) { _rows.put(row, a); changed(); }

  public Appearance getCellAppearance(int column, int row)
  {
    return _get(_cells, new Cell(column, row));
  }

  public void setCellAppearance(int column, int row, Appearance a)
  {
    _cells.put(new Cell(column, row), a);
    changed();
  }

  public Appearance resolveAppearance(int column, int row)
  {
    Appearance a = getAppearance();
    if (_cells.isEmpty() && _rows.isEmpty() && _columns.isEmpty())
      return a;
    a = _merge(_columns.get(column), a);
    a = _merge(_rows.get(row), a);
    return _merge(_cells.get(new Cell(column, row)), a);
  }

  private static Appearance _merge(Appearance inner, Appearance outer)
  {
    return (inner == null) ? outer : inner.mergeWith(outer);
  }

  private static <K> Appearance _get(HashMap<K, Appearance> map, K key)
  {
    Appearance a = map.get(key);
    return (a == null) ? new Appearance() : a;
  }

  private HashMap<Integer, Appearance> _columns = new HashMap<Integer, Appearance>();
  private HashMap<Integer, Appearance> _rows = new HashMap<Integer, Appearance>();
  private HashMap<Cell, Appearance> _cells = new HashMap<Cell, Appearance>();
}
