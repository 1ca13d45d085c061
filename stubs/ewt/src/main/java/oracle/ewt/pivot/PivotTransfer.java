// Stand-in for the widget toolkit's PivotTransfer: what a pivot drag carries, its source and the index dragged.
package oracle.ewt.pivot;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class PivotTransfer implements Transferable
{
  public static final DataFlavor DATA_FLAVOR =
    new DataFlavor(PivotTransfer.class, "Pivot transfer");

  public static Transferable createTransferable(Object source, int index)
  {
    return new PivotTransfer(source, index);
  }

  private PivotTransfer(Object source, int index)
  {
    _source = source;
    _index = index;
  }

  public Object getSource() { return _source; }
  public int getIndex() { return _index; }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { DATA_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return DATA_FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return this;
  }

  private final Object _source;
  private final int _index;
}
