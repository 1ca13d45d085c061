// Stand-in for the widget toolkit's DTreeSimpleChild: a tree item holding its own label and icon.
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleChild extends DTreeItem
{
  public DTreeSimpleChild(String label, Image icon)
  {
    _label = label;
    _icon = icon;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    _changed();
  }

  public Image getIcon()
  {
    return _icon;
  }

  private String _label;
  private Image _icon;
}
