/*
 * Adapts a hierarchical Grid to the shuttle's ToMultiItemPicker so that rows move in and out as
 * Transferables; each method casts the grid's data source to HArrayTwoDDataSource, so the grid
 * must use one. Outgoing rows are copied, with their descendants, into a new data source wrapped
 * in a single HGridTransfer. Incoming transfers are read as that data source or as strings, and
 * written as roots, children or siblings of the selected rows. Grid selections give visible
 * positions, so each one is mapped to an expanded index by skipping collapsed subtrees before the
 * data source is touched. Grid row selection events are passed on to item listeners as ItemEvents.
 */
package oracle.ewt.shuttle.demo;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.shuttle.ToMultiItemPicker;

/**
 * Demo of a ToMultiItemPicker for a grid using Transferables.
 * This example does not support reordering.
 */
public class HGridPicker implements ToMultiItemPicker, GridRowSelectListener  {


  // -- Constructor(s) ------------------

  public HGridPicker(Grid grid) {
     // With no separate display component, getComponent falls back to the grid itself.
     this(grid, null);
  }

  public HGridPicker(Grid grid, Component display) {
    _grid = grid;
    _display = display;
  }


  /**
   * Reordering is not supported, so the two mobility checks answer false and the move methods do
   * nothing.
   */
  public boolean isReorderable() {
    return false;
  }

  public boolean isSelectionUpwardlyMobile() {
    return false;
  }

  public boolean isSelectionDownwardlyMobile() {
    return false;
  }

  public void moveSelectionUp() {}
  public void moveSelectionDown() {}

  /**
   * Answers true as soon as any offered flavor equals either supported flavor, so one match among
   * many offered flavors is enough.
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors) {
    DataFlavor[] flavorsSupported = sSupportedFlavors;
    for (int transferable = 0; transferable < flavors.length; transferable++) {
      for (int allowed = 0; allowed < flavorsSupported.length; allowed++) {
        if (flavors[transferable].equals(flavorsSupported[allowed]))
          return true;
      }
    }
    return false;
  }

  public boolean isSelectableItemPresent() {
    // Counts visible rows, so a grid whose rows are all collapsed under roots still counts as
    // non-empty.
    return (_grid.getRowCount() != 0);
  }

  // Answers true if something in the grid is selected.
  public boolean isItemSelected(){
    return  _grid.getGridSelection().isSomethingSelected();
  }

  public void deselectAll(){
    HArrayTwoDDataSource availChoices = (HArrayTwoDDataSource)(_grid.getDataSource());
    _grid.getGridSelection().deselectAll();
  }

  public boolean addSelectedItems(Transferable[] items) {
    return _insertItems(items);
  }

  public void removeSelectedItems() {
    HArrayTwoDDataSource availChoices = (HArrayTwoDDataSource)(_grid.getDataSource());
    // Selected rows are visible positions and are converted one at a time to expanded indexes.
    int[] selected = _grid.getGridSelection().getSelectedRows();
    int numSelected = (selected == null) ? 0 : selected.length;

    if (numSelected == 0  ||  selected == null) {
      return;
    } // else

    int maxExpandedIndex = 0, startIndex;
    int numRemoved = 0;
    for (int i = 0; i < numSelected; i++){
      startIndex = _getExpandedIndex(availChoices, selected[i]);
      // Each earlier removal took a row and its whole subtree, so the running total of removed
      // expanded rows is subtracted to shift later indexes.
      startIndex -= numRemoved;

      // A start below the highest start already handled is skipped rather than removed again.
      if (startIndex < maxExpandedIndex) {
        continue;
      } // fi

      maxExpandedIndex = startIndex;

      // The descendant count is read before the removal, while the row still exists, so that
      // numRemoved covers the whole subtree.
      int descCount = availChoices.getDescendantCount( startIndex );
      availChoices.removeRows(startIndex, 1);
      numRemoved += descCount+1;
    } // rof
  }

  public void removeAllSelectableItems() {
    HArrayTwoDDataSource availChoices = (HArrayTwoDDataSource)(_grid.getDataSource());
    // The count is taken once up front, and the first row is then removed that many times.
    int availCount = availChoices.getRowCount();

    for (int i = 0; i < availCount; i++) {
      availChoices.removeRows(0, 1);
    }
  }

  // Answers the selected rows, with their descendants, as a single transfer.
  public Transferable[] getSelectedItems() {
    HArrayTwoDDataSource grid = (HArrayTwoDDataSource)(_grid.getDataSource());
    int[] selected = _grid.getGridSelection().getSelectedRows();
    int numSelected = (selected == null) ? 0 : selected.length;

    if (numSelected == 0){
      return null;
    }

    // A first pass sizes the new data source; for example, one selected row with 2 descendants
    // plus one leaf row gives 3 + 1 = 4 rows.
    int totalNumRows = 0;

    for (int i = 0; i < numSelected; i++){
      int row = _getExpandedIndex(grid, selected[i]);
      totalNumRows += grid.getDescendantCount(row) + 1;
    }

    HArrayTwoDDataSource newGrid = new HArrayTwoDDataSource(_grid.getColumnCount(),totalNumRows);
    int startIndex = 0;

    for (int i = 0; i < numSelected; i++){
      int row = _getExpandedIndex(grid, selected[i]);

      // copy the row and its descendants
      newGrid.setExpandedData ( 0, startIndex, ((HDataObject) (grid.getExpandedData(0,row))).getData());
      for (int j=1; j<_grid.getColumnCount(); j++)
         newGrid.setExpandedData(j, startIndex,grid.getExpandedData(j,row));
      startIndex++;

      int childrenCount = grid.getDescendantCount(row);
      // Descendants sit directly after their parent in expanded order, so rows row+1 to
      // row+childrenCount form the subtree.
      for (int k=0; childrenCount != 0 && k<childrenCount; k++) {
          newGrid.setExpandedData(0,startIndex,((HDataObject)(grid.getExpandedData(0,row+k+1))).getData());
          for (int j=1; j<_grid.getColumnCount(); j++)
             newGrid.setExpandedData(j,startIndex,grid.getExpandedData(j,row+k+1));
         startIndex++;
       }
    }

      // All selected rows go out together in one transfer rather than one transfer per row.
      Transferable objects[] = new HGridTransfer[1];
      objects[0] = new HGridTransfer(newGrid);

    return objects;
  }

  public Transferable[] getAllSelectableItems() {
    HArrayTwoDDataSource grid = (HArrayTwoDDataSource)(_grid.getDataSource());

    // Expanded counts include rows hidden under collapsed parents, so every row is exported.
    int rowCount = grid.getExpandedRowCount();
    int colCount = grid.getColumnCount();

    HArrayTwoDDataSource newGrid = new HArrayTwoDDataSource(colCount,rowCount);

    for (int i=0; i<rowCount; i++) {
        newGrid.setExpandedData ( 0, i, ((HDataObject)grid.getExpandedData(0,i)).getData());
        for (int j=1; j<colCount; j++ ) 
           newGrid.setExpandedData(j, i, grid.getExpandedData(j,i));
    }
    
      Transferable objects[] = new HGridTransfer[1];
      objects[0] = new HGridTransfer(newGrid);

    return objects;
  }

  public DataFlavor[] getSupportedDataFlavors() {
    return sSupportedFlavors;
  }

  public Component getComponent() {
    // The display component is returned when one was given; otherwise the grid itself is returned.
    return (_display != null) ? _display : _grid;
  }

  public void addActionListener(ActionListener l) {/*DO NOTHING*/}
  public void removeActionListener(ActionListener l) {/*DO NOTHING*/}
  /**
   * Answers the same single-element HGridTransfer array as getSelectedItems, or null when nothing
   * is selected.
   */
  public Object[] getSelectedObjects() { return getSelectedItems(); }

  public void addItemListener(ItemListener listener) {
    // The picker registers itself with the grid only once the first item listener is added.
    _grid.addRowSelectListener(this);
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public void removeItemListener(ItemListener listener) {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  // --- impl of GridRowSelectListener
  public void rowSelecting(GridEvent e) {
  }

  /**
   * The event names no item, so listeners must query the picker for the current selection.
   */
  public void rowSelected(GridEvent e) {
    if (_itemListener != null)
      _itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED));
  }

  public void rowDeselecting(GridEvent e) {
  }

  public void rowDeselected(GridEvent e) {
    if (_itemListener != null)
      _itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.DESELECTED));
  }


  // ----- Inner Methods -------------------------------------------------

  // Adds the source to the list of items at selected indexes.
  private boolean _insertItems(Transferable[] items) {
    int numItems = (items == null) ? 0 : items.length;

    // An empty or null array counts as success and leaves the grid unchanged.
    if (numItems == 0) {
      return true;
    } // else

    // Every transferable's flavors are checked before any row is added, so an incompatible
    // transferable rejects the whole array up front.
    if (!_checkFlavorCompatibility(items)) {
      return false;
    } // else

    HArrayTwoDDataSource availChoices = (HArrayTwoDDataSource)(_grid.getDataSource());
    int[] selected = _grid.getGridSelection().getSelectedRows();
    int numSelected = (selected == null) ? 0 : selected.length;

    // With no selection, items go after the root of the last row, as if that root were selected.
    if (numSelected == 0) {
      numSelected = 1;
      selected = new int[numSelected];
      selected[0] = _getLastVisibleIndex(availChoices);
    } // fi

    int numAdded = 0;

    for (int i = 0; i < numSelected; i++) {
      int startIndex = _getExpandedIndex(availChoices, selected[i]);
      // Rows added for earlier selections push later targets down by numAdded expanded rows.
      startIndex += numAdded; // may have new items added with each Transferable - account for this

      // The mode is chosen once per target: roots if the source is empty, children if the target
      // already has descendants, otherwise siblings.
      boolean addRootRows = (availChoices.getExpandedRowCount() == 0);
      boolean addDescRows = false;

      if (!addRootRows) {
         addDescRows = (availChoices.getDescendantCount(startIndex) != 0);
      } // fi

      // transfer the items
      for (int item = 0; item < numItems; item++) {
        Transferable source = items[item];

        try {
          if (source.isDataFlavorSupported(HGridTransfer.hArraySourceFlavor)) {
            HArrayTwoDDataSource hSource = (HArrayTwoDDataSource)(source.getTransferData(HGridTransfer.hArraySourceFlavor));
            int numRows = hSource.getExpandedRowCount();
            // Only the columns both sources share are copied; for example, a 3-column transfer
            // into a 2-column grid copies columns 0 and 1.
            int numCol = (hSource.getColumnCount() < availChoices.getColumnCount()) ?
                          hSource.getColumnCount() : availChoices.getColumnCount();
            int insertionIndex;

            if (addRootRows) {
              availChoices.addRootRows(startIndex, numRows);
              insertionIndex = startIndex;
            }
            else if (addDescRows) {
              availChoices.addChildrenRows(startIndex, numRows);
              // New children go directly after their parent, so the first one is at startIndex +
              // 1.
              insertionIndex = startIndex + 1;
            }
            else {
              // addSiblingRows returns where the siblings were placed, which may lie past the
              // target's subtree.
              insertionIndex = availChoices.addSiblingRows(startIndex, numRows);
            } // fi

            for (int row = 0; row<numRows; row++) {
              availChoices.setExpandedData(0, insertionIndex+row,(String)((HDataObject)hSource.getExpandedData(0,row)).getData());
              for ( int j=1; j<numCol; j++){
                 availChoices.setExpandedData(j, insertionIndex+row, hSource.getExpandedData(j, row));
              }
            }
            
            numAdded += numRows;
          }
          // String (or String array) Flavor if needed
          else if (source.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            String[] newValues = null;
            Object newValue = null;
            // The string flavor may yield a String[] or a plain String (as HGridTransfer does);
            // any other type rejects the whole insert.
            try {
              newValue = source.getTransferData(DataFlavor.stringFlavor);
              newValues = (String[])newValue;
            }
            catch (ClassCastException cce) {
              if (!(newValue instanceof String)) {
                return false;
              } // fi
              newValues = new String[1];
              newValues[0] = (String)newValue;
            } // yrt

            // Each string becomes its own row in column 0, placed in the same mode as data-source
            // rows.
            for (int val = 0; val < newValues.length; val++) {
              String newVal = newValues[val];

              if (addRootRows) {
                availChoices.addRootRows(startIndex, 1);
                availChoices.setExpandedData(0, startIndex, newVal);
              }
              else if (addDescRows) {
                availChoices.addChildrenRows(startIndex, 1);
                availChoices.setExpandedData(0, startIndex+1, newVal);
              }
              else {
                int insertionIndex = availChoices.addSiblingRows( startIndex, 1 );
                availChoices.setExpandedData(0, insertionIndex, newVal);
              } // fi

              numAdded++;
            } // rof
          } // fi
        } catch (UnsupportedFlavorException ufwt) {
          // A failed read stops the insert midway; rows already added stay in the grid.
          return false;
        } // yrt catch
        catch (IOException ioe) {
          return false;
        } // yrt catch
      } // rof
    } // rof

    return true;
  }


  // Answers the visible index of the root of the last item.
  private int _getLastVisibleIndex(HArrayTwoDDataSource grid) {
    // An empty grid answers index 0, which the caller uses as the place to insert.
    int lastExpandedIndex = grid.getExpandedRowCount() - 1;
    int rootIndex = 0;

    if (lastExpandedIndex < 0) {
      return 0;
    } // else

    // Parents are followed upward until getParentRow answers -1; the last row reached is the root.
    for (int row = lastExpandedIndex; row != -1; ) {
      rootIndex = row;
      row = grid.getParentRow(row);
    } // rof

    return grid.getVisibleIndex(rootIndex);
  }


  // Answers the expanded index for the given visible index.
  private int _getExpandedIndex(HArrayTwoDDataSource grid, int visibleRow) {
    int actualIndex = 0;

    // Each step past a collapsed row also skips its descendants; for example, with row 0 collapsed
    // over 2 descendants, visible row 1 maps to 0 + 2 + 1 = 3.
    while(visibleRow > 0){
       if (!((HDataObject)grid.getExpandedData(0,actualIndex)).isExpanded()){
         actualIndex += grid.getDescendantCount(actualIndex);
       }
       visibleRow--;
       actualIndex++;
    }
    return actualIndex;
  }


  // Answers true if every non-null transferable offers a flavor this
  // picker accepts; false for a null array.
  private boolean _checkFlavorCompatibility(Transferable[] source) {
    if (source == null) {
      return false;
    } // else

    for (int i = 0; i < source.length; i++) {
      Transferable trans = source[i];

      // Null entries are skipped here; every other entry needs at least one accepted flavor.
      if (trans != null  &&  !canAcceptFlavors(trans.getTransferDataFlavors())) {
          return false;
      } // fi
    } // rof

    return true;
  }


  private Grid _grid;
  private Component _display;
  /**
   * Item listeners are chained through AWTEventMulticaster, so one field holds any number of them.
   */
  private ItemListener _itemListener;
  private static final DataFlavor[] sSupportedFlavors;

  static {
    // The order puts the data-source flavor first, and insertion also tries that flavor before the
    // string flavor.
    DataFlavor[] base = new DataFlavor[2];
    base[0] = HGridTransfer.hArraySourceFlavor;
    base[1] = DataFlavor.stringFlavor; // support from String[] implied
    sSupportedFlavors = base;
  }
}
