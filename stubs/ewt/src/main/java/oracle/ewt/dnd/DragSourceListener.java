// Stand-in for the widget toolkit's DragSourceListener: a drag's source follows it over drop targets.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DragSourceListener extends EventListener
{
  public void dragEnter(DragSourceDragEvent e);
  public void dragOver(DragSourceDragEvent e);
  public void dropActionChanged(DragSourceDragEvent e);
  public void dragExit(DragSourceEvent e);
  public void dragDropEnd(DragSourceDropEvent e);
}
