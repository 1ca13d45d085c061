// Stand-in for the widget toolkit's LWListDragger: AbstractDSListDragger for an LWList.
package oracle.ewt.lwAWT;

public class LWListDragger extends AbstractDSListDragger
{
  public LWListDragger(LWList list)
  {
    super(list);
    _list = list;
  }

  int getDropIndex(int y)
  {
    return _list.__getIndexAt(y);
  }

  int getItemCount()
  {
    return _list.getItemCount();
  }

  String getItem(int index)
  {
    return _list.getItem(index);
  }

  void insertItem(String item, int index)
  {
    _list.add(item, (index < _list.getItemCount()) ? index : -1);
  }

  void removeItem(int index)
  {
    _list.remove(index);
  }

  private LWList _list;
}
