// Stand-in for the widget toolkit's Task: work a TaskScheduler runs later.
package oracle.ewt.thread;

public interface Task
{
  public void runTask(TaskEvent e);
}
