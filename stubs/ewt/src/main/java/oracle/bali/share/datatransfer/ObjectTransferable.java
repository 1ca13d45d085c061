// Stand-in for the widget toolkit's ObjectTransferable: hands over one object under the flavors of its classes.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Vector;

public class ObjectTransferable implements Transferable
{
  public static Transferable createTransferable(Object data)
  {
    return new ObjectTransferable(data);
  }

  public ObjectTransferable(Object data)
  {
    _data = data;
    // the object's class and its superclasses (a SystemColor is also a Color)
    Vector flavors = new Vector();
    for (Class c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass())
      flavors.addElement(TransferUtils.getDataFlavor(c));
    if (flavors.isEmpty())
      flavors.addElement(TransferUtils.getDataFlavor(data.getClass()));
    _flavors = new DataFlavor[flavors.size()];
    flavors.copyInto(_flavors);
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return (DataFlavor[])_flavors.clone();
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    for (int i = 0; i < _flavors.length; i++)
      if (_flavors[i].equals(flavor))
        return true;
    return false;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return _data;
  }

  private Object _data;
  private DataFlavor[] _flavors;
}
