// Stand-in for the widget toolkit's SingleSelection: one cell (or one row or column) at a time.
package oracle.ewt.grid;

public class SingleSelection extends GridSelection
{
  public void selectCell(int column, int row, int modifiers)
  {
    if (isCellSelected(column, row) && getSelectedCells().length == 1)
      return;
    deselectAll();
    addCell(column, row);
  }
}
