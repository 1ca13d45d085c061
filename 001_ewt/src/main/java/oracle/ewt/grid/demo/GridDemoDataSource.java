/*
 * Serves a fixed 14-column table of demo values to a grid. The check column returns Booleans that
 * are TRUE on even rows, the image column always returns the one image given to the constructor,
 * and the date column returns a single shared Date until that cell is edited. Every other column
 * returns the text "col,row". In read-only mode each value is computed on each call, so millions
 * of rows cost no storage. In editable mode the constructor allocates per-row arrays that fill
 * lazily on first read, and setData stores into them and then notifies listeners registered
 * through addDataSourceListener.
 */
package oracle.ewt.grid.demo;

import java.awt.Image;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

//+ DOC
// This data source object uses a boolean value to populate each cell in
// column 0, the image for each cell in column 1, _date for each cell in
// column 6, and a string for any other cell.
//- DOC
class GridDemoDataSource implements TwoDDataSource
{
  private ListenerManager _manager;
  private int _columns;
  private int _rows;
  private boolean _editable;
  private Boolean[] _checkColumn;
  private Vector _other;
  private Image _image;
  private Date _date = new java.util.Date();

  static final int CHECK      = 0;
  static final int IMAGE      = 1;
  static final int TEXT       = 2;
  static final int CHOICE1    = 3;
  static final int CHOICE2    = 4;
  static final int STARTTEXTEDIT = 5;
  static final int DATEEDITOR      = 6;

  public GridDemoDataSource(Image image, int rows, boolean editable)
  {
    _image    = image;
    _editable = editable;
    _rows     = rows;
    // The column count is fixed at 14 whatever the caller needs; the named index constants only
    // cover columns 0 to 6.
    _columns  = 14;

    if(_editable)
    {
      _checkColumn = new Boolean[_rows];
      // Twelve arrays, one for each column from TEXT onward, found at _other index col-2; the
      // image column has no storage because it always shows the same image.
      int others = _columns-2;
      _other = new java.util.Vector(others);
      for(int i = 0; i < others; i++)
      {
        _other.addElement(new Object[_rows]);
      }
    }
  }

  public int getColumnCount()
  {
    return _columns;
  }

  public int getRowCount()
  {
    return _rows;
  }

  public Object getData(int col, int row)
  {
    // Indices at or above the current counts fall through to the IllegalArgumentException below.
    if((col < getColumnCount()) && (row < getRowCount()))
    {
      Object data = null;

      // Put check marks in column 0 and images in column 1.
      if(col == CHECK)
      {
        data = getCheckData(row);
      }
      else if(col == IMAGE)
      {
        data = _image;
      }
      else
      {
        // an edited date is stored with the other columns; until then the shared date shows
        if (col == DATEEDITOR && (!_editable || ((Object[])_other.elementAt(col-2))[row] == null)) {
          data = _date;
        }
        else {
          data = getStringData(col, row);
        }
      }

      return data;
    }
    throw new IllegalArgumentException();
  }

  public void setData(int col, int row, Object data)
  {
    // A read-only source ignores writes and sends no notification.
    if(_editable)
    {
      if (col == CHECK)
      {
        setCheckData(row, data);
      }
      else if (data instanceof String)
      {
        setStringData(col, row, data);
      }
      else if (data instanceof java.util.Date ||
               col == DATEEDITOR)
      {
        setStringData(col, row, data);
      }

      // _manager stays null until the first listener is added.
      if(_manager != null)
        {
          _invalidateCell(col, row);
        }
    }
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if(_manager == null)
    {
      _manager = new ListenerManager();
    }
    _manager.addListener(listener);
  }

  public void removeDataSourceListener(
    TwoDDataSourceListener listener)
  {
    if(_manager != null)
    {
      _manager.removeListener(listener);
    }
  }

  private void _invalidateCell(int col, int row)
  {
    Enumeration enumeration = _manager.getListeners();
    if(enumeration == null)
    {
      return;
    }
    // event id 2007 marks a change of cell data
    TwoDDataSourceEvent event =
      new TwoDDataSourceEvent(this,
                               TwoDDataSourceEvent.CELLS_CHANGED,
                               col, 1, row, 1);

    while(enumeration.hasMoreElements())
    {
      TwoDDataSourceListener listener =
        (TwoDDataSourceListener)enumeration.nextElement();
      listener.invalidateCells(event);
    }
  }
 private Object getCheckData(int row)
 {
   Boolean data;

   if(!_editable)
   {
     // Parity sets the default, so row 4 gives TRUE and row 5 gives FALSE.
     data = (row % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;
   }
   else
   {
     // The default is cached on first read, so a later setCheckData replaces it.
     if(_checkColumn[row] == null)
     {
       _checkColumn[row] = (row % 2 == 0) ? Boolean.TRUE : Boolean.FALSE;
     }
     data = _checkColumn[row];
   }

   return data;
 }


 private void setCheckData(int row, Object data)
 {
   _checkColumn[row] = (Boolean)data;
 }

 private Object getStringData(int col, int row)
 {
   Object data = null;

   if(!_editable)
   {
     data = col + "," + row;
   }
   else
   {
     // Column 5, for example, is stored in _other element 3.
     Object[] column = (Object[])_other.elementAt(col-2);
     data = column[row];
     if(data == null)
     {
       data = col + "," + row;
       // The generated default is stored, so the next read returns the same object until an edit
       // replaces it.
       column[row] = data;
     }
   }

   return data;
 }

 private void setStringData(int col, int row, Object data)
 {
   ((Object[])_other.elementAt(col-2))[row] = data;
 }

}
