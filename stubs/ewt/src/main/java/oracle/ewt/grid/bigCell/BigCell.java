// Stand-in for the widget toolkit's BigCell: a value covering a block of columns and rows.
package oracle.ewt.grid.bigCell;

public class BigCell
{
  public BigCell(int column, int columnCount, int row, int rowCount, Object data)
  {
    _column = column;
    _columnCount = columnCount;
    _row = row;
    _rowCount = rowCount;
    _data = data;
  }

  public int getColumn() { return _column; }
  public int getColumnCount() { return _columnCount; }
  public int getRow() { return _row; }
  public int getRowCount() { return _rowCount; }
  public Object getData() { return _data; }
  public void setData(Object data) { _data = data; }

  public boolean contains(int column, int row)
  {
    return column >= _column && column < _column + _columnCount
      && row >= _row && row < _row + _rowCount;
  }

  // the value's text, so a text editor of the cell edits the value
  public String toString()
  {
    return (_data == null) ? "" : _data.toString();
  }

  private int _column, _columnCount, _row, _rowCount;
  private Object _data;
}
