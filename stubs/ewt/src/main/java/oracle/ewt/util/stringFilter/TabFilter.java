// Stand-in for the widget toolkit's TabFilter: replaces each tab with a number of spaces.
package oracle.ewt.util.stringFilter;

public class TabFilter implements StringFilter
{
  public TabFilter(int spacesPerTab)
  {
    setSpacesPerTab(spacesPerTab);
  }

  public void setSpacesPerTab(int spacesPerTab)
  {
    _spacesPerTab = spacesPerTab;
  }

  public int getSpacesPerTab()
  {
    return _spacesPerTab;
  }

  public String convertString(String s)
  {
    if (s == null)
      return null;
    StringBuilder spaces = new StringBuilder();
    for (int i = 0; i < _spacesPerTab; i++)
      spaces.append(' ');
    return s.replace("\t", spaces);
  }

  private int _spacesPerTab;
}
