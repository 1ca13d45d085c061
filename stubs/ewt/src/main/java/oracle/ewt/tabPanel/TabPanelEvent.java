// Stand-in for the widget toolkit's TabPanelEvent: a page of a TabPanel is about to be (2001) or
// has been (2002) brought to the front by the user. The source is the tab panel.
package oracle.ewt.tabPanel;

import java.awt.AWTEvent;

public class TabPanelEvent extends AWTEvent
{
  public static final int SELECTION_CHANGING = 2001;
  public static final int SELECTION_CHANGED = 2002;

  public TabPanelEvent(TabPanel source, int id, TabPanelPage page)
  {
    super(source, id);
    _page = page;
  }

  public TabPanelPage getPage()
  {
    return _page;
  }

  private TabPanelPage _page;
}
