// Stand-in for the widget toolkit's ToMultiItemPicker: one side of a Shuttle; gives and takes items as Transferables.
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;

public interface ToMultiItemPicker extends ItemSelectable
{
  public Component getComponent();
  public boolean isReorderable();
  public boolean isSelectionUpwardlyMobile();
  public boolean isSelectionDownwardlyMobile();
  public void moveSelectionUp();
  public void moveSelectionDown();
  public boolean canAcceptFlavors(DataFlavor[] flavors);
  public DataFlavor[] getSupportedDataFlavors();
  public boolean isSelectableItemPresent();
  public boolean isItemSelected();
  public void deselectAll();
  public Transferable[] getSelectedItems();
  public Transferable[] getAllSelectableItems();
  // adds at the selection (or the end); false when the items cannot be taken
  public boolean addSelectedItems(Transferable[] items);
  public void removeSelectedItems();
  public void removeAllSelectableItems();
  // actions (a double click) move the selection across
  public void addActionListener(ActionListener listener);
  public void removeActionListener(ActionListener listener);
}
