// Stand-in for the widget toolkit's TransferUtils: one data flavor per Java class.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.HashMap;

public class TransferUtils
{
  // the flavor whose representation class is cls (equal for every call with the same class)
  public static synchronized DataFlavor getDataFlavor(Class cls)
  {
    DataFlavor flavor = (DataFlavor)_sFlavors.get(cls);
    if (flavor == null)
    {
      flavor = new DataFlavor(cls, cls.getName());
      _sFlavors.put(cls, flavor);
    }
    return flavor;
  }

  private static final HashMap _sFlavors = new HashMap();
}
