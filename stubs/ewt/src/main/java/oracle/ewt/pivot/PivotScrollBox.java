// Stand-in for the widget toolkit's PivotScrollBox: scrolls a pivot table, headers and all.
package oracle.ewt.pivot;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class PivotScrollBox extends ScrollBox
{
  // bar policies as ScrollBox: 0 as needed, 1 always, 2 never
  public PivotScrollBox(PivotTable table, int hBarPolicy, int vBarPolicy)
  {
    super(table, hBarPolicy, vBarPolicy);
  }
}
