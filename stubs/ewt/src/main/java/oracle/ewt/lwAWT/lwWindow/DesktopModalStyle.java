// Stand-in for the widget toolkit's DesktopModalStyle: a modal window blocks only the other windows of its desktop.
package oracle.ewt.lwAWT.lwWindow;

public final class DesktopModalStyle
{
  private DesktopModalStyle()
  {
  }

  public static DesktopModalStyle getDesktopModalStyle()
  {
    return _INSTANCE;
  }

  private static final DesktopModalStyle _INSTANCE = new DesktopModalStyle();
}
