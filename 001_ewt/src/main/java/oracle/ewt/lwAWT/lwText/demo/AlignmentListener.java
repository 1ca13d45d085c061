/*
 * Listener interface whose single method receives an AlignmentChangedEvent.
 */
package oracle.ewt.lwAWT.lwText.demo;

import java.util.EventListener;

public interface AlignmentListener extends EventListener
{
  public void alignmentChanged(AlignmentChangedEvent evt);
}
