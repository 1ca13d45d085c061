// Stand-in for the widget toolkit's Shuttle: two pickers with buttons between them that move the selected (or all)
// items from one to the other, and up/down buttons when the right-hand picker can reorder.
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;

public class Shuttle extends LWComponent implements ActionListener, ItemListener
{
  public Shuttle()
  {
    setLayout(new GridBagLayout());
    for (int i = 0; i < _buttons.length; i++)
      _buttons[i].addActionListener(this);
    setUseTextButtons(false);
  }

  public void setUseTextButtons(boolean text)
  {
    for (int i = 0; i < _buttons.length; i++)
      _buttons[i].setLabel(text ? _TEXT[i] : _ICON[i]);
  }

  public void setFromPicker(ToMultiItemPicker picker)
  {
    _from = _listen(_from, picker);
    _rebuild();
  }

  public void setToPicker(ToMultiItemPicker picker)
  {
    _to = _listen(_to, picker);
    _rebuild();
  }

  public void setFromHeader(Component header)
  {
    _fromHeader = header;
    _rebuild();
  }

  public void setToHeader(Component header)
  {
    _toHeader = header;
    _rebuild();
  }

  // a button, or an action (double click) in a picker
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if ((source == _buttons[0]) || ((_from != null) && (source == _from.getComponent())))
      _move(_from, _to, false);
    else if (source == _buttons[1])
      _move(_from, _to, true);
    else if ((source == _buttons[2]) || ((_to != null) && (source == _to.getComponent())))
      _move(_to, _from, false);
    else if (source == _buttons[3])
      _move(_to, _from, true);
    else if (source == _buttons[4])
      _to.moveSelectionUp();
    else if (source == _buttons[5])
      _to.moveSelectionDown();
    _update();
  }

  public void itemStateChanged(ItemEvent e)
  {
    _update();
  }

  private static void _move(ToMultiItemPicker from, ToMultiItemPicker to, boolean all)
  {
    if ((from == null) || (to == null))
      return;
    Transferable[] items = all ? from.getAllSelectableItems() : from.getSelectedItems();
    if ((items == null) || (items.length == 0) || !to.addSelectedItems(items))
      return;
    if (all)
      from.removeAllSelectableItems();
    else
      from.removeSelectedItems();
  }

  private ToMultiItemPicker _listen(ToMultiItemPicker old, ToMultiItemPicker picker)
  {
    if (old != null)
    {
      old.removeItemListener(this);
      old.removeActionListener(this);
    }
    if (picker != null)
    {
      picker.addItemListener(this);
      picker.addActionListener(this);
    }
    return picker;
  }

  private void _update()
  {
    boolean both = (_from != null) && (_to != null);
    _buttons[0].setEnabled(both && _from.isItemSelected());
    _buttons[1].setEnabled(both && _from.isSelectableItemPresent());
    _buttons[2].setEnabled(both && _to.isItemSelected());
    _buttons[3].setEnabled(both && _to.isSelectableItemPresent());
    _buttons[4].setEnabled(both && _to.isSelectionUpwardlyMobile());
    _buttons[5].setEnabled(both && _to.isSelectionDownwardlyMobile());
  }

  private void _rebuild()
  {
    removeAll();
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new java.awt.Insets(2, 4, 2, 4);
    c.anchor = GridBagConstraints.WEST;
    _add(_fromHeader, c, 0, 0, 0);
    _add(_toHeader, c, 2, 0, 0);
    c.fill = GridBagConstraints.BOTH;
    _add((_from != null) ? _from.getComponent() : null, c, 0, 1, 1);
    _add((_to != null) ? _to.getComponent() : null, c, 2, 1, 1);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.CENTER;
    _add(_column(0, 4), c, 1, 1, 0);
    if ((_to != null) && _to.isReorderable())
      _add(_column(4, 6), c, 3, 1, 0);
    _update();
    invalidate();
    validate();
  }

  private LWComponent _column(int first, int end)
  {
    LWComponent column = new LWComponent();
    column.setLayout(new GridLayout(0, 1, 0, 4));
    for (int i = first; i < end; i++)
      column.add(_buttons[i]);
    return column;
  }

  private void _add(Component component, GridBagConstraints c, int x, int y, double weight)
  {
    if (component == null)
      return;
    c.gridx = x;
    c.gridy = y;
    c.weightx = c.weighty = weight;
    add(component, c);
  }

  private static final String[] _TEXT = { "Move", "Move All", "Remove", "Remove All", "Up", "Down" };
  private static final String[] _ICON = { ">", ">>", "<", "<<", "^", "v" };
  private final LWButton[] _buttons = { new LWButton(), new LWButton(), new LWButton(), new LWButton(),
                                        new LWButton(), new LWButton() };
  private ToMultiItemPicker _from, _to;
  private Component _fromHeader, _toHeader;
}
