// Stand-in for the widget toolkit's MultipleItemSelection: Ctrl-click adds or drops an item,
// Shift-click selects the range from the last item clicked.
package oracle.ewt.header;

import java.awt.event.InputEvent;

public class MultipleItemSelection extends HeaderSelection
{
  public void selectItem(int item, int modifiers)
  {
    if ((modifiers & (InputEvent.SHIFT_DOWN_MASK | InputEvent.SHIFT_MASK)) != 0 && _anchor >= 0)
    {
      if ((modifiers & (InputEvent.CTRL_DOWN_MASK | InputEvent.CTRL_MASK)) == 0)
        deselectAll();
      Header h = getHeader();
      int from = h.getItemVisibleIndex(_anchor), to = h.getItemVisibleIndex(item);
      for (int v = Math.min(from, to); v <= Math.max(from, to); v++)
        addItem(h.getItemAt(v));
      return;
    }
    _anchor = item;
    if ((modifiers & (InputEvent.CTRL_DOWN_MASK | InputEvent.CTRL_MASK)) != 0)
    {
      if (isItemSelected(item))
        removeItem(item);
      else
        addItem(item);
    }
    else
      super.selectItem(item, modifiers);
  }

  private int _anchor = -1;
}
