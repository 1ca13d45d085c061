// Stand-in for the widget toolkit's Cell: a (column, row) position in a grid.
package oracle.ewt.grid;

public class Cell
{
  public int column;
  public int row;

  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Cell) && ((Cell)o).column == column && ((Cell)o).row == row;
  }

  public int hashCode()
  {
    return column * 31 + row;
  }

  public String toString()
  {
    return column + "," + row;
  }
}
