// Stand-in for the widget toolkit's ChoiceInputHandler: picks a cell's value from a list of items.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;

public class ChoiceInputHandler extends TextFieldInputHandler
{
  public void setItems(String[] items)
  {
    _items = items;
  }

  public String[] getItems()
  {
    return _items;
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
      startEditing(grid, column, row, null);
  }

  protected Component createEditor(Grid grid, int column, int row, Object data)
  {
    JComboBox<String> box = new JComboBox<String>(_items);
    box.setFont(grid.getFont());
    box.setSelectedItem(data);
    box.addActionListener(e -> { if (grid.getEditor() == box) grid.stopEditing(true); });
    return box;
  }

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    return ((JComboBox)editor).getSelectedItem();
  }

  private String[] _items = new String[0];
}
