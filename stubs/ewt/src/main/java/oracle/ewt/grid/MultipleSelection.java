// Stand-in for the widget toolkit's MultipleSelection: a click selects one cell, Ctrl-click adds or
// drops a cell, Shift-click selects the block from the last cell clicked.
package oracle.ewt.grid;

import java.awt.event.InputEvent;

public class MultipleSelection extends GridSelection
{
  public void selectCell(int column, int row, int modifiers)
  {
    boolean ctrl = (modifiers & (InputEvent.CTRL_DOWN_MASK | InputEvent.CTRL_MASK)) != 0;
    if ((modifiers & (InputEvent.SHIFT_DOWN_MASK | InputEvent.SHIFT_MASK)) != 0 && _anchor != null)
    {
      if (!ctrl)
        deselectAll();
      for (int c = Math.min(column, _anchor.column); c <= Math.max(column, _anchor.column); c++)
        for (int r = Math.min(row, _anchor.row); r <= Math.max(row, _anchor.row); r++)
          addCell(c, r);
      return;
    }
    _anchor = new Cell(column, row);
    if (!ctrl)
      deselectAll();
    if (ctrl && isCellSelected(column, row))
      removeCell(column, row);
    else
      addCell(column, row);
  }

  private Cell _anchor;
}
