// Stand-in for the widget toolkit's TabBarItem: one tab of a TabBar, with a label and an icon.
package oracle.ewt.tabBar;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;

public class TabBarItem
{
  TabBarItem(TabBar bar, String label)
  {
    _bar = bar;
    _label = label;
  }

  public String getLabel()
  {
    return _label;
  }

  public Image getIcon()
  {
    return _icon;
  }

  public void setIcon(Image icon)
  {
    _icon = ImageUtils.loadImage(icon);
    _bar.__itemChanged();
  }

  public boolean isVisible()
  {
    return _visible;
  }

  public void setVisible(boolean visible)
  {
    _visible = visible;
    _bar.__itemChanged();
  }

  private TabBar _bar;
  private String _label;
  private Image _icon;
  private boolean _visible = true;
}
