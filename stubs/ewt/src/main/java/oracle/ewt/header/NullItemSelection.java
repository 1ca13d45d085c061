// Stand-in for the widget toolkit's NullItemSelection: header items are never selected.
package oracle.ewt.header;

public class NullItemSelection extends HeaderSelection
{
  public static HeaderSelection getHeaderSelection()
  {
    return new NullItemSelection();
  }

  public void selectItem(int item, int modifiers)
  {
  }
}
