// Stand-in for the widget toolkit's DTreeDeferringRoot: a tree root whose children come from a data source and item factory.
package oracle.ewt.dTree;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;

public class DTreeDeferringRoot extends DTreeDeferredParent
{
  public DTreeDeferringRoot(String label, Image icon, OneDDataSource dataSource, DTreeItemFactory factory)
  {
    super(dataSource);
    _label = label;
    _icon = icon;
    _factory = factory;
    setExpanded(true);
  }

  public String getLabel()
  {
    return _label;
  }

  public Image getIcon()
  {
    return _icon;
  }

  public DTreeItemFactory getItemFactory()
  {
    return _factory;
  }

  private String _label;
  private Image _icon;
  private DTreeItemFactory _factory;
}
