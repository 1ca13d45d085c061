/*
 * Header input handler that sorts a SortableTwoDDataSource column when a mouse press and release
 * land on the same header item, as long as the pointer is over that item at release. Each column
 * keeps its own direction flag, which flips after every sort of that column.
 */
package oracle.ewt.table.demo;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;

/**
 * InputHandler that enables sorting of every column.
 */
public class SortInputHandler implements HeaderItemInputHandler
{

  /**
   * _order holds one flag per data source column, all starting false.
   */
  public SortInputHandler(SortableTwoDDataSource ds)
  {
    _ds = ds;
    _order = new boolean[ds.getColumnCount()];
  }

  /**
   * Sorts with the column's stored flag, then inverts it, so repeated sorts of one column
   * alternate direction.
   */
  public void sort(int index)
  {
    boolean order = _order[index];
    _ds.sort(index, order);
    _order[index] = !order;
  }

  public void mousePressed(MouseEvent event, Header header, int itemIndex)
  {
    _inside = true;
    _item = itemIndex;
  }

  public void mouseClicked(MouseEvent event, Header header, int itemIndex)
  {}

  public void mouseDragged(MouseEvent event, Header header, int itemIndex)
  {}

  public void mouseReleased(MouseEvent event, Header header, int itemIndex)
  {
    // _item is -1 unless a press was recorded, and it is reset after every release.
    if (_item == -1)
    {
      return;
    }
    if (_inside && _item == itemIndex)
    {
      this.sort(itemIndex);
    }
    _item = -1;
  }

  public void mouseEntered(MouseEvent event, Header header, int itemIndex)
  {
    if (itemIndex == _item)
    {
      _inside = true;
    }
  }

  /**
   * Tracks whether the pointer is over the pressed item, so leaving it and coming back before
   * release still sorts.
   */
  public void mouseExited(MouseEvent event, Header header, int itemIndex)
  {
   if (itemIndex == _item)
   {
     _inside = false;
   }
  }

  public void mouseMoved(MouseEvent event, Header header, int itemIndex)
  {}


  private SortableTwoDDataSource _ds;
  /**
   * -1 means no press is in progress.
   */
  private int _item = -1;
  private boolean _inside;
  private boolean[] _order;
}
