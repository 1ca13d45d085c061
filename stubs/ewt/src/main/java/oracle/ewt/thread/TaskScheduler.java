// Stand-in for the widget toolkit's TaskScheduler: runs tasks on the event thread after a delay in
// milliseconds.
package oracle.ewt.thread;

import javax.swing.Timer;

public class TaskScheduler
{
  public static TaskScheduler getDefaultTaskScheduler()
  {
    return _sDefault;
  }

  public void schedule(final Task task, long delay)
  {
    Timer timer = new Timer((int)Math.max(0, delay),
                            e -> task.runTask(new TaskEvent(this, task)));
    timer.setRepeats(false);
    timer.start();
  }

  private static final TaskScheduler _sDefault = new TaskScheduler();
}
