// Stand-in for the widget toolkit's NumericOneDDataSource: items labelled 1, 2, 3, ... by position,
// so the labels stay in order as items are added or removed.
package oracle.ewt.dataSource;

public class NumericOneDDataSource extends ArrayOneDDataSource
{
  public NumericOneDDataSource(int count)
  {
    super(new Object[count]);
  }

  public Object getData(int index)
  {
    return (index >= 0 && index < getItemCount()) ? getLabel(index) : null;
  }

  protected String getLabel(int index)
  {
    return String.valueOf(index + 1);
  }
}
