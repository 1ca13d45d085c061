// Stand-in for the widget toolkit's SingleRowSelection: a click selects the whole row, one row at a time.
package oracle.ewt.grid;

public class SingleRowSelection extends GridSelection
{
  public void selectCell(int column, int row, int modifiers)
  {
    setRowSelected(row, true);
  }

  public void selectColumn(int column, int modifiers)
  {
  }

  public void setColumnSelected(int column, boolean selected)
  {
  }

  public void setRowSelected(int row, boolean selected)
  {
    if (!selected)
      removeRow(row);
    else if (!isRowSelected(row))
    {
      deselectAll();
      addRow(row);
    }
  }
}
