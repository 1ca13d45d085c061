// Stand-in for the widget toolkit's SingleAppearanceManager: one appearance for every cell.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.graphics.Appearance;

/**
 * Every cell gets one appearance; setting it (null makes a new one) repaints the owner.
 */
public class SingleAppearanceManager implements AppearanceManager
{
  public Appearance getAppearance()
  {
    return _appearance;
  }

  public void setAppearance(Appearance appearance)
  {
    _appearance = (appearance == null) ? new Appearance() : appearance;
    changed();
  }

  public Appearance resolveAppearance(int column, int row)
  {
    return _appearance;
  }

  public void setOwner(Component owner)
  {
    _owner = owner;
  }

  protected void changed()
  {
    if (_owner != null)
      _owner.repaint();
  }

  private Appearance _appearance = new Appearance();
  private Component _owner;
}
