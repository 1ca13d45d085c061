// Stand-in for the widget toolkit's AlphabeticOneDDataSource: items labelled A..Z, AA, AB, ... by
// position, as spreadsheet columns are.
package oracle.ewt.dataSource;

public class AlphabeticOneDDataSource extends NumericOneDDataSource
{
  public AlphabeticOneDDataSource(int count)
  {
    super(count);
  }

  protected String getLabel(int index)
  {
    StringBuilder s = new StringBuilder();
    for (int i = index + 1; i > 0; i = (i - 1) / 26)
      s.insert(0, (char)('A' + (i - 1) % 26));
    return s.toString();
  }
}
