// Stand-in for the widget toolkit's TextFieldInputHandler: edits a cell as text in a field laid
// over it. Editing starts on a second press on the same cell, a double click, F2 or a typed key;
// Enter or leaving the field stores the edit, Escape drops it.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends NullInputHandler
{
  public static CellInputHandler getCellInputHandler()
  {
    return _sInstance;
  }

  // a handler of its own, whose field's settings (editable, ...) its editors take
  public static TextFieldInputHandler createTextFieldInputHandler()
  {
    return new TextFieldInputHandler();
  }

  public LWTextField getLWTextField()
  {
    if (_field == null)
      _field = new LWTextField();
    return _field;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getButton() != MouseEvent.BUTTON1)
      return;
    // a second press on the same cell: the grid's press before this one came here for that cell
    Cell cell = new Cell(column, row);
    int press = grid.__getPressCount();
    if (cell.equals(_lastPressed) && grid == _lastGrid && press == _lastPress + 1 || e.getClickCount() > 1)
      startEditing(grid, column, row, null);
    _lastPressed = cell;
    _lastGrid = grid;
    _lastPress = press;
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyCode() == KeyEvent.VK_F2)
      startEditing(grid, column, row, null);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    char ch = e.getKeyChar();
    if (ch >= ' ' && ch != KeyEvent.CHAR_UNDEFINED && ch != 127 && !e.isControlDown())
      startEditing(grid, column, row, String.valueOf(ch));
  }

  // puts an editor over the cell; initial, when given, replaces the cell's text in an editable field
  public void startEditing(Grid grid, int column, int row, String initial)
  {
    Component editor = createEditor(grid, column, row, grid.getDataSource().getData(column, row));
    if (initial != null && editor instanceof JTextField && ((JTextField)editor).isEditable())
      ((JTextField)editor).setText(initial);
    grid.startEditing(editor, this, column, row);
  }

  protected Component createEditor(Grid grid, int column, int row, Object data)
  {
    JTextField field = new JTextField(toText(data));
    field.setFont(grid.getFont());
    if (_field != null)
      field.setEditable(_field.isEditable());
    field.addActionListener(e -> grid.stopEditing(true));
    return field;
  }

  protected String toText(Object data)
  {
    return (data == null) ? "" : data.toString();
  }

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    return ((JTextField)editor).getText();
  }

  private LWTextField _field;
  private Cell _lastPressed;
  private Grid _lastGrid;
  private int _lastPress;
  private static final CellInputHandler _sInstance = new TextFieldInputHandler();
}
