// Stand-in for the widget toolkit's OneDDataSourceListener: told of items added, removed or changed.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
  public void itemsAdded(OneDDataSourceEvent e);
  public void itemsRemoved(OneDDataSourceEvent e);
  public void invalidateItems(OneDDataSourceEvent e);
}
