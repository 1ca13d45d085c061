// Stand-in for the widget toolkit's OneDDataSource: a list of items a header or tree shows.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  public int getItemCount();
  public Object getData(int index);
  public void setData(int index, Object data);
  public void addDataSourceListener(OneDDataSourceListener listener);
  public void removeDataSourceListener(OneDDataSourceListener listener);
}
