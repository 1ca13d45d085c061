// Stand-in for the widget toolkit's Timer: runs a Runnable on the event thread once, a delay after it is scheduled.
package oracle.ewt.timer;

import java.awt.EventQueue;
import java.util.TimerTask;

public class Timer
{
  public Timer(Runnable runnable)
  {
    this(runnable, 0);
  }

  public Timer(Runnable runnable, long delay)
  {
    _runnable = runnable;
    _delay = delay;
  }

  // (re)starts the timer with the given delay in milliseconds
  public synchronized void schedule(long delay)
  {
    if (_killed)
      return;
    cancel();
    _delay = delay;
    final TimerTask task = new TimerTask()
    {
      public void run()
      {
        _expired(this);
      }
    };
    _task = task;
    if (isRepeating())
      _THREAD.scheduleAtFixedRate(task, delay, delay);
    else
      _THREAD.schedule(task, delay);
  }

  // stops the timer until it is scheduled again
  public synchronized void cancel()
  {
    if (_task != null)
      _task.cancel();
    _task = null;
  }

  // stops the timer for good
  public synchronized void kill()
  {
    cancel();
    _killed = true;
  }

  public synchronized long getDelay()
  {
    return _delay;
  }

  // how late the current run started after the time it was due
  public synchronized long getMillisSinceExpired()
  {
    return System.currentTimeMillis() - _expiredAt;
  }

  protected boolean isRepeating()
  {
    return false;
  }

  private void _expired(final TimerTask task)
  {
    final long due = task.scheduledExecutionTime();
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        synchronized (Timer.this)
        {
          // a run queued before a cancel or a new schedule does not happen
          if (_task != task)
            return;
          _expiredAt = due;
          if (!isRepeating())
            _task = null;
        }
        _runnable.run();
      }
    });
  }

  private static final java.util.Timer _THREAD = new java.util.Timer("ewt-timer", true);

  private final Runnable _runnable;
  private long _delay;
  private long _expiredAt;
  private TimerTask _task;
  private boolean _killed;
}
