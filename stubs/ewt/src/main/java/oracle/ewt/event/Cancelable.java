// Stand-in for the widget toolkit's Cancelable: an event whose default action a listener can stop.
package oracle.ewt.event;

public interface Cancelable
{
  public void cancel();
  public boolean isCanceled();
}
