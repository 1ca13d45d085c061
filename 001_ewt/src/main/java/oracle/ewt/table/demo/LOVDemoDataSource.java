package oracle.ewt.table.demo;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

//Data source for the list of values demo.  It supplies the cell
//values of the table and the names used as column headers.
class LOVDemoDataSource implements TwoDDataSource, OneDDataSource {  
  private String[]         _names;
  private Image            _image;
  
  //listen managers
  private ListenerManager   _twoDManager;
  private ListenerManager   _oneDManager;
  
  private int  _columns = 10;
  private int  _rows = 1000;
  
  /**
   * These indexes must match those in LOVDemo, which installs the check and image painters for
   * them.
   */
  private static final int _BOOLEAN = 2;
  private static final int _IMAGE = 5;
    
  public LOVDemoDataSource(Image image){    
    super();
    
    this._image = image;
    _createNames();
  }
  
  /**
   * Returns the number of columns in the table.
   */
  public int getColumnCount(){
    return _columns;
  }
  
  /**
   * Returns the total number of rows in the table.
   */
  public int getRowCount(){
    return _rows;
  }
  
  /**
   * Returns the value stored at a given column and row.
   */
  public Object getData(int column, 
                        int row){
    Object value;
    if (column == _BOOLEAN){      
      // Even rows are true and odd rows false.
      value = ((row % 2) == 0 ? Boolean.TRUE : Boolean.FALSE);
    } else if (column == _IMAGE){
      // Every row in the image column shares the same Image.
      value = _image;
    }  else {
      // Other cells show "column,row", e.g. column 3 row 7 gives "3,7".
      value = new StringBuffer().append(column).append(",").append(row).toString();
    }
    
    return value;
  }
  
  /**
   * Ignores changes; the data is read-only.
   */
  public void setData(int column, 
                      int row, 
                      Object value) {
    // Edits are dropped and no listener is notified, so the table keeps showing the computed
    // values.
    return;  
  }
  
  /**
   * Registers a listener that will be notified when any of the values in this model change.
   */
  public void addDataSourceListener(TwoDDataSourceListener listener) {
    // The manager is created lazily, so a source with no listeners never allocates one.
    if (_twoDManager == null) {
      _twoDManager = new ListenerManager();
    }    
    _twoDManager.addListener(listener);
  }
  
  /**
   * Removes a listener.
   */
  public void removeDataSourceListener(TwoDDataSourceListener listener) {
    // Removing before any add is a no-op rather than a null dereference.
    if (_twoDManager !=  null) {
      _twoDManager.removeListener(listener);
    }
  }
  
  /**
   * Returns the total number of item values in the model.
   */
  public int getItemCount()
  {
    return _columns;
  }
  
  /**
   * Returns the value stored at a given position within the model.
   */
  public Object getData(int column){
    // Indexes outside 0 to _columns-1 throw ArrayIndexOutOfBoundsException.
    return _names[column];    
  }
  
  /**
   * Ignores changes; the names are read-only.
   */
  public void setData(int column, 
                      Object data) {
    return;    
  }
  
  /**
   * Registers a listener that will be notified when any of the values in this model change.
   */
  public void addDataSourceListener(OneDDataSourceListener listener){
    if (_oneDManager == null) {
      _oneDManager = new ListenerManager();
    }
    
    _oneDManager.addListener(listener);    
  }
  
  /**
   * Removes a listener.
   */
  public void removeDataSourceListener(OneDDataSourceListener listener){
    if (_oneDManager != null) {
      _oneDManager.removeListener(listener);    
    }
  }
  
  /**
   * Set the names to be used as column labels
   */
  private void _createNames()
  {
    // Set up the names for the column header
    _names = new String[_columns];
    for (int i = 0; i < _columns; i++) {
      if (i == _IMAGE) {
        _names[i] = "Image";
      } else if (i == _BOOLEAN) {
        _names[i] = "Boolean";
      }
      else {
        // Plain columns are labelled by index, e.g. "Column 4".
        _names[i] = new StringBuffer().append("Column ").append(i).toString();
      }
    }
  }
}
