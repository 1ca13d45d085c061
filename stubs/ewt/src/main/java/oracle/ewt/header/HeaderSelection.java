// Stand-in for the widget toolkit's header selection: which items of a header are selected; this
// base selects one item at a time.
package oracle.ewt.header;

import java.util.TreeSet;

public class HeaderSelection
{
  // what a click (or key move) on the item selects; modifiers are the input event's
  public void selectItem(int item, int modifiers)
  {
    if (isItemSelected(item) && _items.size() == 1)
      return;
    deselectAll();
    addItem(item);
  }

  public boolean isItemSelected(int item)
  {
    return _items.contains(item);
  }

  public int[] getSelectedItems()
  {
    int[] a = new int[_items.size()];
    int i = 0;
    for (Integer v : _items)
      a[i++] = v;
    return a;
  }

  public void deselectAll()
  {
    for (int i : getSelectedItems())
      removeItem(i);
  }

  public Header getHeader() { return _header; }
  public void setHeader(Header header) { _header = header; }

  protected void addItem(int item)
  {
    if (_items.contains(item))
      return;
    _fire(Header.ITEM_SELECTING, item);
    _items.add(item);
    _fire(Header.ITEM_SELECTED, item);
  }

  protected void removeItem(int item)
  {
    if (!_items.contains(item))
      return;
    _fire(Header.ITEM_DESELECTING, item);
    _items.remove(item);
    _fire(Header.ITEM_DESELECTED, item);
  }

  // the header's items changed: forget the selection, quietly
  public void clear()
  {
    _items.clear();
  }

  private void _fire(int id, int item)
  {
    if (_header != null)
      _header.fireHeaderEvent(id, item);
  }

  private Header _header;
  private TreeSet<Integer> _items = new TreeSet<Integer>();
}
