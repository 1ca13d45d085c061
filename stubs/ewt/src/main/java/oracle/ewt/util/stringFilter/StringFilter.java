// Stand-in for the widget toolkit's StringFilter: maps a string to another (case, tabs, display form).
package oracle.ewt.util.stringFilter;

public interface StringFilter
{
  public String convertString(String s);
}
