/*
 * Read-only one-dimensional data source for the header demo; its size and contents depend on the
 * orientation chosen at construction. Listeners are kept in a ListenerManager that is created on
 * the first add.
 */
package oracle.ewt.header.demo;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class HeaderDemoDataSource implements OneDDataSource
{

    public HeaderDemoDataSource(Image img, boolean horizontal)
    {
        _image = img;

        if(horizontal)
            _items = 15;
        else
            _items = 100000;
        _horizontal = horizontal;
    }

    public int getItemCount()
    {
        return(_items);
    }

    /**
     * Horizontal: getData(2) returns the image and getData(3) returns "Item 3". Vertical:
     * getData(42) returns "42". Indices are not range-checked.
     */
    public Object getData(int i)
    {
        if(_horizontal)
            return(i == IMAGE ? _image : "Item " + i);
        else
            return(String.valueOf(i));
    }

    /**
     * Writes are ignored, so the contents stay as the constructor set them.
     */
    public void setData(int i, Object data)
    {
    }

    public void addDataSourceListener(OneDDataSourceListener listener)
    {
        if (_listenerManager == null)
            _listenerManager = new ListenerManager();

        _listenerManager.addListener(listener);
    }

    public void removeDataSourceListener(OneDDataSourceListener listener)
    {
        // Removing before any add, or removing null, does nothing.
        if (_listenerManager == null || listener == null)
            return;
        _listenerManager.removeListener(listener);
    }

    private Image _image;
    private boolean _horizontal;
    private int _items;
    private ListenerManager _listenerManager;

    private static final int IMAGE = 2;
}
