// Stand-in for the widget toolkit's WindowType: the kind of a lightweight window.
package oracle.ewt.lwAWT.lwWindow;

public final class WindowType
{
  public static final WindowType FRAME = new WindowType("frame");
  public static final WindowType DIALOG = new WindowType("dialog");

  private WindowType(String name)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }

  private final String _name;
}
