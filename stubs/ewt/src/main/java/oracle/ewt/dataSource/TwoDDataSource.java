// Stand-in for the widget toolkit's TwoDDataSource: cells by (column, row) that a grid shows.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  public int getColumnCount();
  public int getRowCount();
  public Object getData(int column, int row);
  public void setData(int column, int row, Object data);
  public void addDataSourceListener(TwoDDataSourceListener listener);
  public void removeDataSourceListener(TwoDDataSourceListener listener);
}
