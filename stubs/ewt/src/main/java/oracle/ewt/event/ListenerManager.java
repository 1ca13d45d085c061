// Stand-in for the widget toolkit's ListenerManager: a listener list safe to walk while it changes.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  public synchronized void addListener(Object listener)
  {
    if (!_listeners.contains(listener))
      _listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    _listeners.removeElement(listener);
  }

  public synchronized boolean hasListeners()
  {
    return !_listeners.isEmpty();
  }

  // a snapshot, so listeners may add or remove listeners while it is walked
  public synchronized Enumeration getListeners()
  {
    return ((Vector)_listeners.clone()).elements();
  }

  private Vector _listeners = new Vector();
}
