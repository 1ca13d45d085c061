// Stand-in for the widget toolkit's TwoDDataSourceListener: told of rows/columns added or removed and cells changed.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  public void rowsAdded(TwoDDataSourceEvent e);
  public void rowsRemoved(TwoDDataSourceEvent e);
  public void columnsAdded(TwoDDataSourceEvent e);
  public void columnsRemoved(TwoDDataSourceEvent e);
  // id 2003 (the whole source) or 2007 (the cells the event covers)
  public void invalidateCells(TwoDDataSourceEvent e);
}
