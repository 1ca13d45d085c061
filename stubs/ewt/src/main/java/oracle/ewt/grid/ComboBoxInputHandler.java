// Stand-in for the widget toolkit's ComboBoxInputHandler: picks a cell's value from a list of items
// or takes the text typed into the box.
package oracle.ewt.grid;

import java.awt.Component;

import javax.swing.JComboBox;

public class ComboBoxInputHandler extends ChoiceInputHandler
{
  protected Component createEditor(Grid grid, int column, int row, Object data)
  {
    JComboBox box = (JComboBox)super.createEditor(grid, column, row, data);
    box.setEditable(true);
    box.setSelectedItem(data);
    return box;
  }

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    Object item = ((JComboBox)editor).getEditor().getItem();
    return (item == null) ? null : item.toString();
  }
}
