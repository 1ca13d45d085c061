// Stand-in for the widget toolkit's IdentityStringFilter: returns the string unchanged.
package oracle.ewt.util.stringFilter;

public class IdentityStringFilter implements StringFilter
{
  protected IdentityStringFilter()
  {
  }

  public static StringFilter getStringFilter()
  {
    return _sFilter;
  }

  public String convertString(String s)
  {
    return s;
  }

  private static final StringFilter _sFilter = new IdentityStringFilter();
}
