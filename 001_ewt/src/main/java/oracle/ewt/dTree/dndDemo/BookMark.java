/*
 * Holds a favourite's name and URL, and supplies the shared DataFlavor under which book marks
 * travel in drag and drop; folders extend it, and clone makes a shallow copy.
 */
package oracle.ewt.dTree.dndDemo;

import java.awt.datatransfer.DataFlavor;
import java.net.URL;

/**
 *  A simple class representing a favorite.
**/
public class BookMark implements Cloneable
{
    private String _name;
    private URL _url;
    private static DataFlavor _sFlavor;

    /**
     * Creates the flavor on the first call and returns that same instance afterwards; with a class
     * as its argument, DataFlavor uses the Java serialized-object MIME type for BookMark.
     */
    public static DataFlavor getBookMarkFlavor()
    {
        if (_sFlavor == null)
            _sFlavor = new DataFlavor(BookMark.class,BookMark.class.getName());

        return _sFlavor;
    }

    public BookMark(String name,URL url)
    {
        _name = name;
        _url = url;
    }

    public String getName()
    { return _name; }

    public void setName(String name)
    { _name = name; }

    public URL getURL()
    { return _url; }

    /**
     * Object.clone copies the fields, so the copy shares the name and URL objects. The catch
     * cannot be reached because the class implements Cloneable.
     */
    public Object clone()
    {
        try
        { return super.clone(); }
        catch (CloneNotSupportedException e)
        { }

        return null;
    }
}
