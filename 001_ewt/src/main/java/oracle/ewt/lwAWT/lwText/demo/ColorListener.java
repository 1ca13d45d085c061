/*
 * Listener interface whose single method receives a ColorChangedEvent.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.util.EventListener;

public interface ColorListener extends EventListener
{
  public void colorChanged(ColorChangedEvent evt);
}
