// Stand-in for the widget toolkit's TableScrollBox: a scroll box for a SpreadTable in which the
// column header stays at the top and the row header at the side while the grid scrolls.
package oracle.ewt.table;

import java.awt.Rectangle;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox(SpreadTable table)
  {
    this(table, 0, 0);
  }

  public TableScrollBox(SpreadTable table, int hBarPolicy, int vBarPolicy)
  {
    super(table, hBarPolicy, vBarPolicy);
    table.setHeadersPinned(true);
  }

  // keeps the rectangle clear of the pinned headers
  public void scrollRectToVisible(Rectangle r)
  {
    SpreadTable t = (SpreadTable)getContent();
    int rw = t.getRowHeaderWidth(), ch = t.getColumnHeaderHeight();
    super.scrollRectToVisible(new Rectangle(r.x - rw, r.y - ch, r.width + rw, r.height + ch));
  }
}
