// Stand-in for the widget toolkit's ListPicker: an LWList as one side of a Shuttle; items travel as text.
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ewt.lwAWT.LWList;

public class ListPicker implements ToMultiItemPicker
{
  public ListPicker(LWList list)
  {
    _list = list;
  }

  public Component getComponent()
  {
    return _list;
  }

  public boolean isReorderable()
  {
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public void moveSelectionUp()
  {
  }

  public void moveSelectionDown()
  {
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    for (int i = 0; i < flavors.length; i++)
      if (flavors[i].equals(DataFlavor.stringFlavor))
        return true;
    return false;
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return new DataFlavor[] { DataFlavor.stringFlavor };
  }

  public boolean isSelectableItemPresent()
  {
    return _list.getItemCount() > 0;
  }

  public boolean isItemSelected()
  {
    return _list.getSelectedIndexes().length > 0;
  }

  public void deselectAll()
  {
    int[] selected = _list.getSelectedIndexes();
    for (int i = 0; i < selected.length; i++)
      _list.deselect(selected[i]);
  }

  public Transferable[] getSelectedItems()
  {
    return _items(_list.getSelectedIndexes());
  }

  public Transferable[] getAllSelectableItems()
  {
    int[] all = new int[_list.getItemCount()];
    for (int i = 0; i < all.length; i++)
      all[i] = i;
    return _items(all);
  }

  // appends the text (a String or String[]) of each item
  public boolean addSelectedItems(Transferable[] items)
  {
    try
    {
      for (int i = 0; i < items.length; i++)
      {
        if (!canAcceptFlavors(items[i].getTransferDataFlavors()))
          return false;
        Object data = items[i].getTransferData(DataFlavor.stringFlavor);
        String[] strings = (data instanceof String[]) ? (String[])data : new String[] { (String)data };
        for (int j = 0; j < strings.length; j++)
          _list.addItem(strings[j]);
      }
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public void removeSelectedItems()
  {
    int[] selected = _list.getSelectedIndexes();
    for (int i = selected.length - 1; i >= 0; i--)
      _list.remove(selected[i]);
  }

  public void removeAllSelectableItems()
  {
    _list.removeAll();
  }

  public Object[] getSelectedObjects()
  {
    return _list.getSelectedObjects();
  }

  public void addItemListener(ItemListener listener)
  {
    _list.addItemListener(listener);
  }

  public void removeItemListener(ItemListener listener)
  {
    _list.removeItemListener(listener);
  }

  public void addActionListener(ActionListener listener)
  {
    _list.addActionListener(listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    _list.removeActionListener(listener);
  }

  private Transferable[] _items(int[] indexes)
  {
    Transferable[] items = new Transferable[indexes.length];
    for (int i = 0; i < indexes.length; i++)
      items[i] = ObjectTransferable.createTransferable(_list.getItem(indexes[i]));
    return items;
  }

  private LWList _list;
}
