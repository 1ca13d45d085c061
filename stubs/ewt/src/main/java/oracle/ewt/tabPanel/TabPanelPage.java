// Stand-in for the widget toolkit's TabPanelPage: one page of a TabPanel: its tab's label and icon
// and the content shown while it is selected.
package oracle.ewt.tabPanel;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.tabBar.TabBarItem;

public class TabPanelPage
{
  TabPanelPage(TabPanel parent, TabBarItem tab, Component content)
  {
    _parent = parent;
    _tab = tab;
    _content = content;
  }

  public TabPanel getParent()
  {
    return _parent;
  }

  public Component getContent()
  {
    return _content;
  }

  // the very String given to addPage
  public String getLabel()
  {
    return _tab.getLabel();
  }

  public int getIndex()
  {
    return _parent.__indexOf(this);
  }

  public Image getIcon()
  {
    return _tab.getIcon();
  }

  public void setIcon(Image icon)
  {
    _tab.setIcon(icon);
  }

  public boolean isVisible()
  {
    return _tab.isVisible();
  }

  // hides or shows the page's tab; a hidden selected page gives way to the next visible one
  public void setVisible(boolean visible)
  {
    _tab.setVisible(visible);
    _parent.__visibilityChanged(this);
  }

  private TabPanel _parent;
  private TabBarItem _tab;
  private Component _content;
}
