// Stand-in for the widget toolkit's DateInputHandler: edits a Date as text in the given format.
package oracle.ewt.grid;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTextField;

public class DateInputHandler extends TextFieldInputHandler
{
  public DateInputHandler(DateFormat format)
  {
    _format = format;
  }

  protected String toText(Object data)
  {
    return (data instanceof Date) ? _format.format((Date)data) : super.toText(data);
  }

  public Object getEditorValue(Grid grid, Component editor) throws Exception
  {
    return _format.parse(((JTextField)editor).getText().trim());
  }

  private DateFormat _format;
}
