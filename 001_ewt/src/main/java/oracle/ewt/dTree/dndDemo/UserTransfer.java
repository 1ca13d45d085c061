/*
 * Carries one User in a drag-and-drop or clipboard transfer under the single user flavor. Any
 * other flavor is refused.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class UserTransfer implements Transferable {
  public UserTransfer(User user) {
    _user = user;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] {User.getUserFlavor()};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return flavor.equals(User.getUserFlavor());
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException {
    if (flavor.equals(User.getUserFlavor())) {
      // Returns the stored instance itself; UserItem passes in a clone when it starts a drag.
      return _user;
    }
    else {
      throw new UnsupportedFlavorException(flavor);
    }
  }

  private User _user;
}
