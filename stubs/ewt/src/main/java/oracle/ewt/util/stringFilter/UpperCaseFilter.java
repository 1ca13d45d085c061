// Stand-in for the widget toolkit's UpperCaseFilter: converts to upper case.
package oracle.ewt.util.stringFilter;

public class UpperCaseFilter implements StringFilter
{
  protected UpperCaseFilter()
  {
  }

  public static StringFilter getStringFilter()
  {
    return _sFilter;
  }

  public String convertString(String s)
  {
    return (s == null) ? null : s.toUpperCase();
  }

  private static final StringFilter _sFilter = new UpperCaseFilter();
}
