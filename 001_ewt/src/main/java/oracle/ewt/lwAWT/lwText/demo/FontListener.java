/*
 * Listener interface whose single method receives a FontChangedEvent.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.util.EventListener;

public interface FontListener extends EventListener
{
  public void fontChanged(FontChangedEvent evt);
}
