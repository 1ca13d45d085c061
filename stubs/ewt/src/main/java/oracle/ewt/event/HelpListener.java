// Stand-in for the widget toolkit's HelpListener: told when help is requested.
package oracle.ewt.event;

import java.util.EventListener;

public interface HelpListener extends EventListener
{
  public void helpRequested(HelpEvent e);
}
