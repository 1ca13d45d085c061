// Stand-in for the widget toolkit's SortableTwoDDataSource: an ArrayTwoDDataSource whose rows can be
// sorted by a column, with a comparator per column (text order when the column has none).
package oracle.ewt.dataSource;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class SortableTwoDDataSource extends ArrayTwoDDataSource
{
  public SortableTwoDDataSource(int columns, int rows)
  {
    super(columns, rows);
  }

  public void setColumnComparator(int column, Comparator comparator)
  {
    _comparators.put(column, comparator);
  }

  public Comparator getColumnComparator(int column)
  {
    return _comparators.get(column);
  }

  // reorders the rows by the column's values, smallest first unless descending (nulls first)
  @SuppressWarnings("unchecked")
  public void sort(int column, boolean descending)
  {
    int columns = getColumnCount(), rows = getRowCount();
    Object[][] data = new Object[rows][columns];
    for (int r = 0; r < rows; r++)
      for (int c = 0; c < columns; c++)
        data[r][c] = getData(c, r);
    Comparator cmp = _comparators.get(column);
    final Comparator values = (cmp != null) ? cmp : _TEXT;
    Comparator<Object[]> byRow = (a, b) ->
      (a[column] == null || b[column] == null)
        ? (a[column] == null ? 0 : 1) - (b[column] == null ? 0 : 1)
        : values.compare(a[column], b[column]);
    Arrays.sort(data, descending ? byRow.reversed() : byRow);
    for (int r = 0; r < rows; r++)
      for (int c = 0; c < columns; c++)
        storeData(c, r, data[r][c]);
    fireEvent(TwoDDataSourceEvent.INVALIDATE, 0, columns, 0, rows);
  }

  private static final Comparator<Object> _TEXT =
    (a, b) -> Collator.getInstance().compare(a.toString(), b.toString());

  private HashMap<Integer, Comparator> _comparators = new HashMap<Integer, Comparator>();
}
