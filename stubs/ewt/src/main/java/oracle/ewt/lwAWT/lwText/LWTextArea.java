// Stand-in for the widget toolkit's LWTextArea: multi-line text broken into lines by a text wrapper
// (none: only at newlines). Its preferred size holds all its lines, so a ScrollBox can scroll it.
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.FontMetrics;

import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;

public class LWTextArea extends LWCommonText
{
  public LWTextArea()
  {
    this("", 0, 0);
  }

  public LWTextArea(String text)
  {
    this(text, 0, 0);
  }

  public LWTextArea(int rows, int columns)
  {
    this("", rows, columns);
  }

  public LWTextArea(String text, int rows, int columns)
  {
    super(text);
    _rows = rows;
    _columns = columns;
  }

  public int getRows()
  {
    return _rows;
  }

  public void setRows(int rows)
  {
    _rows = rows;
    invalidate();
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

  public TextWrapper getTextWrapper()
  {
    return _wrapper;
  }

  // null: no wrapping
  public void setTextWrapper(TextWrapper wrapper)
  {
    _wrapper = wrapper;
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  // columns by rows, grown to hold every line (wrapped at the present width once there is one)
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    Dimension box = getTextSize(Math.max(1, _columns), Math.max(1, _rows));
    int extraW = box.width - Math.max(1, _columns) * fm.charWidth('0');
    boolean wraps = (_wrapper != null) && (_wrapper != NoWrapper.getTextWrapper());
    int width = (wraps && getWidth() > 0) ? getTextBounds().width : box.width - extraW;
    String text = getDisplayText();
    int[] lines = getLines(text, fm, width);
    int widest = 0;
    for (int i = 0; i < lines.length && !wraps; i += 2)
      widest = Math.max(widest, TextWrapper.textWidth(fm, text, lines[i], lines[i + 1]) + 1);
    return new Dimension(Math.max(box.width, widest + extraW),
                         Math.max(box.height, box.height + (lines.length / 2 - Math.max(1, _rows)) * fm.getHeight()));
  }

  public Dimension getMinimumSize()
  {
    return getTextSize(1, 1);
  }

  // the columns by rows it asks of a scroll box that holds it; null (no size given): all its lines
  public Dimension getPreferredViewportSize()
  {
    return (_rows > 0 && _columns > 0) ? getTextSize(_columns, _rows) : null;
  }

  protected int[] getLines(String display, FontMetrics fm, int width)
  {
    return ((_wrapper == null) ? NoWrapper.getTextWrapper() : _wrapper).wrapText(display, fm, width);
  }

  private int _rows;
  private int _columns;
  private TextWrapper _wrapper = NoWrapper.getTextWrapper();
}
