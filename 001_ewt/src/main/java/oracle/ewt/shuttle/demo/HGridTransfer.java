package oracle.ewt.shuttle.demo;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;

/**
 * Implementation of Transferable used to transfer a HArrayTwoDDataSource.
 */
public class HGridTransfer implements Transferable {

  // Data flavor used in generic transfer operations.
  public static DataFlavor hArraySourceFlavor = new DataFlavor(HArrayTwoDDataSource.class, "HGrid DataSource");
  
  // -- Constructor(s) ------------------

  public HGridTransfer(HArrayTwoDDataSource source) {
    _item = source;
  }

  // -- Transferable Methods ------------
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    // Accepts exactly the two flavors listed in sSupportedFlavors.
    if (!flavor.equals(hArraySourceFlavor)) {
        if (!flavor.equals(DataFlavor.stringFlavor)) {
          return false;
        } // fi
    } // fi
    return true;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return sSupportedFlavors;
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException {
    // Returns the held source itself; callers that change it change this transfer's content.
    if (flavor.equals(hArraySourceFlavor))
      return _item;
    if (flavor.equals(DataFlavor.stringFlavor)) {
      // The string form lists column 0 of every expanded row in order, one a line, dropping the
      // hierarchy and other columns.
      String[] strings = new String[_item.getExpandedRowCount()];;
      for (int i=0; i<strings.length; i++) 
        strings[i] = (String)((HDataObject)_item.getExpandedData(0,i)).getData();
      return String.join("\n", strings);
    } // fi
    // Any flavor other than the two supported ones is refused here.
    throw new UnsupportedFlavorException(flavor);
  }

  private HArrayTwoDDataSource _item;

  private static final DataFlavor[] sSupportedFlavors;

  static {
    DataFlavor[] base = new DataFlavor[2];
    // hArraySourceFlavor is initialized earlier in textual order, so it is non-null when this
    // block runs.
    base[0] = hArraySourceFlavor;
    base[1] = DataFlavor.stringFlavor;
    sSupportedFlavors = base;
  }
}
