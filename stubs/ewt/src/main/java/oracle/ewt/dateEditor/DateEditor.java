// Stand-in for the widget toolkit's DateEditor: a date in a DateFormat; arrow keys or spin buttons step the field at the caret, Enter parses typed text.
package oracle.ewt.dateEditor;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class DateEditor extends LWContainer implements SpinButtonListener
{
  public DateEditor()
  {
    this(new Date(), Calendar.getInstance(), DateFormat.getDateInstance());
  }

  public DateEditor(Date date, Calendar calendar, DateFormat format)
  {
    setLayout(new BorderLayout());
    _date = date;
    _calendar = calendar;
    _format = format;
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new GridLayout(2, 1));
    buttons.add(_up);
    buttons.add(_down);
    _up.addSpinButtonListener(this);
    _down.addSpinButtonListener(this);
    add(_field, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
    _field.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _parse();
      }
    });
    _field.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        _parse();
      }
    });
    _field.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if ((e.getKeyCode() == KeyEvent.VK_UP) || (e.getKeyCode() == KeyEvent.VK_DOWN))
        {
          int pos = _field.getCaretPosition();
          _parse();
          stepField(pos, (e.getKeyCode() == KeyEvent.VK_UP) ? 1 : -1);
          e.consume();
        }
      }
    });
    _show();
  }

  public Date getDate()
  {
    return _date;
  }

  // null shows an empty editor
  public void setDate(Date date)
  {
    _date = date;
    _show();
  }

  public DateFormat getDateFormat()
  {
    return _format;
  }

  public void setDateFormat(DateFormat format)
  {
    _format = format;
    _show();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _field.setEnabled(enabled);
    _up.setEnabled(enabled);
    _down.setEnabled(enabled);
  }

  public void spinButtonSpinning(SpinButtonEvent e)
  {
    int pos = _field.getCaretPosition();
    _parse();
    stepField(pos, (e.getType() == SpinButtonEvent.INCREMENT) ? 1 : -1);
  }

  // adds delta to the calendar field shown at text position pos (the last field when pos is past
  // them all); an empty editor starts from now
  public void stepField(int pos, int delta)
  {
    Date date = (_date != null) ? _date : new Date();
    int field = -1, start = 0;
    AttributedCharacterIterator it = _format.formatToCharacterIterator(date);
    for (char c = it.first(); c != AttributedCharacterIterator.DONE; c = it.next())
    {
      for (Iterator k = it.getAttributes().keySet().iterator(); k.hasNext(); )
      {
        Object key = k.next();
        if ((key instanceof DateFormat.Field) && (((DateFormat.Field)key).getCalendarField() >= 0) &&
            ((field < 0) || (it.getIndex() <= pos)))
        {
          field = ((DateFormat.Field)key).getCalendarField();
          start = it.getRunStart((AttributedCharacterIterator.Attribute)key);
        }
      }
    }
    if (field < 0)
      return;
    _calendar.setTime(date);
    _calendar.add(field, delta);
    _date = _calendar.getTime();
    _show();
    _field.setCaretPosition(Math.min(start, _field.getText().length()));
  }

  private void _show()
  {
    String text = (_date == null) ? "" : _format.format(_date);
    _field.setColumns(Math.max(8, _format.format(new Date()).length() + 1));
    _field.setText(text);
    _shown = text;
    invalidate();
  }

  // takes typed text: empty gives no date, text that does not parse is put back
  private void _parse()
  {
    String text = _field.getText().trim();
    if (text.equals(_shown))
      return;
    if (text.length() == 0)
      _date = null;
    else
    {
      try
      {
        _date = _format.parse(text);
      }
      catch (ParseException e)
      {
      }
    }
    _show();
  }

  private Date _date;
  private final Calendar _calendar;
  private DateFormat _format;
  private String _shown;
  private final LWTextField _field = new LWTextField("", 10);
  private final SpinButton _up = new SpinButton(true);
  private final SpinButton _down = new SpinButton(false);
}
