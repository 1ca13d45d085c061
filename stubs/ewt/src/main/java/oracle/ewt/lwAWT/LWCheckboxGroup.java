// Stand-in for the widget toolkit's LWCheckboxGroup: at most one of its LWCheckboxes is on.
package oracle.ewt.lwAWT;

public class LWCheckboxGroup
{
  public LWCheckbox getSelectedCheckbox()
  {
    return _selected;
  }

  // turns the box on and the previous one off, firing no event
  public void setSelectedCheckbox(LWCheckbox box)
  {
    if (box != null)
      box.setState(true);
    else if (_selected != null)
      _selected.setState(false);
  }

  void __selected(LWCheckbox box)
  {
    LWCheckbox old = _selected;
    _selected = box;
    if ((old != null) && (old != box))
      old.setState(false);
  }

  void __deselected(LWCheckbox box)
  {
    if (_selected == box)
      _selected = null;
  }

  private LWCheckbox _selected;
}
