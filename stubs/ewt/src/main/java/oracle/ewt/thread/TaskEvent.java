// Stand-in for the widget toolkit's TaskEvent: tells a Task that its time has come.
package oracle.ewt.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler source, Task task)
  {
    super(source);
    _task = task;
  }

  public Task getTask()
  {
    return _task;
  }

  private Task _task;
}
