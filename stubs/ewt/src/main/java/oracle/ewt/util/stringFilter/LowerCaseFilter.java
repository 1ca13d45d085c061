// Stand-in for the widget toolkit's LowerCaseFilter: converts to lower case.
package oracle.ewt.util.stringFilter;

public class LowerCaseFilter implements StringFilter
{
  protected LowerCaseFilter()
  {
  }

  public static StringFilter getStringFilter()
  {
    return _sFilter;
  }

  public String convertString(String s)
  {
    return (s == null) ? null : s.toLowerCase();
  }

  private static final StringFilter _sFilter = new LowerCaseFilter();
}
