// Stand-in for the widget toolkit's Periodic: a Timer that runs its Runnable again every delay until cancelled.
package oracle.ewt.timer;

public class Periodic extends Timer
{
  public Periodic(Runnable runnable)
  {
    super(runnable);
  }

  public Periodic(Runnable runnable, long delay)
  {
    super(runnable, delay);
  }

  protected boolean isRepeating()
  {
    return true;
  }
}
