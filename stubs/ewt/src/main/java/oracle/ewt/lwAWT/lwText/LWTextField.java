// Stand-in for the widget toolkit's LWTextField: a one-line text field; Enter fires an action
// event; a display filter may show the value in another form (it then maps caret and selection).
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.lwText.displayFilter.IdentityDisplayFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;
import oracle.ewt.util.stringFilter.StringFilter;

public class LWTextField extends LWCommonText
{
  public LWTextField()
  {
    this("", 0);
  }

  public LWTextField(String text)
  {
    this(text, (text == null) ? 0 : text.length());
  }

  public LWTextField(int columns)
  {
    this("", columns);
  }

  public LWTextField(String text, int columns)
  {
    super(text);
    _columns = columns;
  }

  public int getColumns()
  {
    return _columns;
  }

  public void setColumns(int columns)
  {
    _columns = columns;
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : getTextSize(Math.max(1, _columns), 1);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  //--------------------------------------------------------------- display filter

  public StringFilter getDisplayStringFilter()
  {
    return _displayFilter;
  }

  public void setDisplayStringFilter(StringFilter filter)
  {
    _displayFilter = filter;
    repaint();
  }

  public String getDisplayText()
  {
    String value = getText();
    return (_displayFilter == null) ? value : _displayFilter.convertString(value);
  }

  protected int valueToDisplayIndex(int valueIndex)
  {
    return (_displayFilter instanceof IdentityDisplayFilter)
      ? ((IdentityDisplayFilter)_displayFilter).valueIndexToDisplayIndex(getText(), valueIndex)
      : valueIndex;
  }

  protected int displayToValueIndex(int displayIndex)
  {
    return (_displayFilter instanceof IdentityDisplayFilter)
      ? ((IdentityDisplayFilter)_displayFilter).displayIndexToValueIndex(getText(), displayIndex)
      : displayIndex;
  }

  protected Range[] getDisplaySelectionRanges(int start, int end)
  {
    return (_displayFilter instanceof IdentityDisplayFilter)
      ? ((IdentityDisplayFilter)_displayFilter).getDisplaySelectionRanges(getText(), start, end)
      : super.getDisplaySelectionRanges(start, end);
  }

  protected int[] getLines(String display, FontMetrics fm, int width)
  {
    return new int[] { 0, display.length() };
  }

  protected boolean isSingleLine()
  {
    return true;
  }

  //--------------------------------------------------------------- actions

  public void addActionListener(ActionListener listener)
  {
    _actionListeners.addListener(listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    _actionListeners.removeListener(listener);
  }

  // the command of the action events; the text when none is set
  public String getActionCommand()
  {
    return (_actionCommand != null) ? _actionCommand : getText();
  }

  public void setActionCommand(String command)
  {
    _actionCommand = command;
  }

  protected boolean enterPressed()
  {
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand());
    for (Enumeration e = _actionListeners.getListeners(); e.hasMoreElements(); )
      ((ActionListener)e.nextElement()).actionPerformed(event);
    return true;
  }

  private int _columns;
  private StringFilter _displayFilter;
  private String _actionCommand;
  private ListenerManager _actionListeners = new ListenerManager();
}
