// Stand-in for the widget toolkit's LWTextComponent: editable text painted in lines, with caret,
// selection, value filter, maximum length, keyboard and mouse editing and text events.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.StringFilter;

public abstract class LWTextComponent extends LWComponent
{
  protected LWTextComponent(String text)
  {
    setFocusable(true);
    setBackground(Color.white);
    setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    setBorderPainter(new SunkenBorder());
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    _value = _limit(filterValue((text == null) ? "" : text));
  }

  //--------------------------------------------------------------- value

  public String getText()
  {
    return _value;
  }

  public void setText(String text)
  {
    _value = "";
    _anchor = _caret = 0;
    _replace((text == null) ? "" : text, 0, 0);
  }

  public void append(String text)
  {
    _replace(text, _value.length(), _value.length());
  }

  public void insert(String text, int position)
  {
    _replace(text, position, position);
  }

  public void replaceRange(String text, int start, int end)
  {
    _replace(text, start, end);
  }

  public int getMaximumChars()
  {
    return _maxChars;
  }

  // the most characters the value may hold; -1 for no limit
  public void setMaximumChars(int maxChars)
  {
    _maxChars = maxChars;
    if (maxChars >= 0 && _value.length() > maxChars)
      _setValue(_value.substring(0, maxChars));
  }

  public StringFilter getValueStringFilter()
  {
    return _valueFilter;
  }

  // filters the text now held and all text put in later
  public void setValueStringFilter(StringFilter filter)
  {
    _valueFilter = filter;
    _setValue(_limit(filterValue(_value)));
  }

  public boolean isEditable()
  {
    return _editable;
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
    repaint();
  }

  //--------------------------------------------------------------- caret and selection

  public int getSelectionStart()
  {
    return Math.min(_anchor, _caret);
  }

  public int getSelectionEnd()
  {
    return Math.max(_anchor, _caret);
  }

  public String getSelectedText()
  {
    return _value.substring(getSelectionStart(), getSelectionEnd());
  }

  public void select(int start, int end)
  {
    _anchor = _clamp(start);
    _caret = _clamp(end);
    _caretMoved();
  }

  public void selectAll()
  {
    select(0, _value.length());
  }

  public int getCaretPosition()
  {
    return _caret;
  }

  public void setCaretPosition(int position)
  {
    select(position, position);
  }

  //--------------------------------------------------------------- listeners

  public void addTextListener(TextListener listener)
  {
    _textListeners.addListener(listener);
  }

  public void removeTextListener(TextListener listener)
  {
    _textListeners.removeListener(listener);
  }

  //--------------------------------------------------------------- for subclasses

  // the value text with the value filter applied; subclasses may drop characters too
  protected String filterValue(String text)
  {
    return (_valueFilter == null) ? text : _valueFilter.convertString(text);
  }

  // the text as painted
  public String getDisplayText()
  {
    return _value;
  }

  protected int valueToDisplayIndex(int valueIndex)
  {
    return valueIndex;
  }

  protected int displayToValueIndex(int displayIndex)
  {
    return displayIndex;
  }

  protected Range[] getDisplaySelectionRanges(int start, int end)
  {
    return new Range[] { new Range(valueToDisplayIndex(start), valueToDisplayIndex(end)) };
  }

  // the painted lines as start and end offsets into the display text, for the given text width
  protected abstract int[] getLines(String display, FontMetrics fm, int width);

  // the horizontal offset of a line of the given width inside the text area
  protected abstract int getLineX(int lineWidth, int areaWidth);

  // true for a single line that scrolls sideways to keep the caret in view
  protected boolean isSingleLine()
  {
    return false;
  }

  // fires an event when Enter is pressed; answers whether it was used
  protected boolean enterPressed()
  {
    return false;
  }

  protected Rectangle getTextBounds()
  {
    Rectangle r = getInnerBounds();
    r.grow(-_PAD, -1);
    return r;
  }

  protected Dimension getTextSize(int columns, int rows)
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    Rectangle inner = getInnerBounds();
    Dimension size = getSize();
    return new Dimension(columns * fm.charWidth('0') + size.width - inner.width + 2 * _PAD,
                         rows * fm.getHeight() + size.height - inner.height + 2);
  }

  //--------------------------------------------------------------- painting

  protected void paintInterior(Graphics g)
  {
    Rectangle r = getTextBounds();
    g.setFont(getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    String text = getDisplayText();
    int[] lines = getLines(text, fm, r.width);
    int h = fm.getHeight();
    int caret = valueToDisplayIndex(_caret);
    Graphics cg = g.create(r.x, r.y, r.width, r.height);
    if (isSingleLine())
    {
      int cx = getLineX(TextWrapper.textWidth(fm, text, 0, text.length()), r.width) - _scrollX
               + TextWrapper.textWidth(fm, text, 0, caret);
      if (cx > r.width - 1)
        _scrollX += cx - r.width + 1;
      else if (cx < 0)
        _scrollX += cx;
      // without focus a field shows its start
      if (TextWrapper.textWidth(fm, text, 0, text.length()) <= r.width || !hasFocus())
        _scrollX = 0;
    }
    Range[] sel = (getSelectionStart() == getSelectionEnd()) ? new Range[0]
                  : getDisplaySelectionRanges(getSelectionStart(), getSelectionEnd());
    for (int i = 0; i < lines.length; i += 2)
    {
      int s = lines[i], e = lines[i + 1];
      int y = (i / 2) * h;
      int x = getLineX(TextWrapper.textWidth(fm, text, s, e), r.width) - _scrollX;
      for (int j = 0; j < sel.length; j++)
      {
        int a = Math.max(s, sel[j].getStart()), b = Math.min(e, sel[j].getEnd());
        if (a < b)
        {
          cg.setColor(hasFocus() ? _SELECTION : Color.lightGray);
          int xa = x + TextWrapper.textWidth(fm, text, s, a);
          cg.fillRect(xa, y, x + TextWrapper.textWidth(fm, text, s, b) - xa, h);
        }
      }
      cg.setColor(isEnabled() ? getPaintForeground() : Color.gray);
      TextWrapper.drawText(cg, text, s, e, x, y + fm.getAscent());
      boolean last = (i + 2 >= lines.length) || caret < lines[i + 2];
      if (hasFocus() && _editable && caret >= s && caret <= e && last)
      {
        int cx = x + TextWrapper.textWidth(fm, text, s, caret);
        cg.setColor(getPaintForeground());
        cg.drawLine(cx, y, cx, y + h - 1);
        caret = -1;
      }
    }
    cg.dispose();
  }

  // where the caret is painted
  public Rectangle getCaretBounds()
  {
    Rectangle r = getTextBounds();
    FontMetrics fm = getFontMetrics(getPaintFont());
    String text = getDisplayText();
    int[] lines = getLines(text, fm, r.width);
    int caret = valueToDisplayIndex(_caret);
    for (int i = 0; i < lines.length; i += 2)
      if (caret <= lines[i + 1] && (i + 2 >= lines.length || caret < lines[i + 2]))
      {
        int s = lines[i], e = lines[i + 1];
        int x = getLineX(TextWrapper.textWidth(fm, text, s, e), r.width) - _scrollX +
                TextWrapper.textWidth(fm, text, s, Math.max(s, caret));
        return new Rectangle(r.x + x, r.y + (i / 2) * fm.getHeight(), 1, fm.getHeight());
      }
    return new Rectangle(r.x, r.y, 1, fm.getHeight());
  }

  //--------------------------------------------------------------- events

  protected void processEventImpl(AWTEvent event)
  {
    super.processEventImpl(event);
    if ((event instanceof java.awt.event.InputEvent) && ((java.awt.event.InputEvent)event).isConsumed())
      return;
    if (event instanceof KeyEvent)
      _key((KeyEvent)event);
    else if (event instanceof MouseEvent)
      _mouse((MouseEvent)event);
    else if (event instanceof FocusEvent)
      repaint();
  }

  private void _mouse(MouseEvent e)
  {
    int id = e.getID();
    if (!isEnabled() || e.getButton() > MouseEvent.BUTTON1)
      return;
    if (id == MouseEvent.MOUSE_PRESSED)
    {
      requestFocus();
      int i = _indexAt(e.getX(), e.getY());
      if (e.getClickCount() == 2)
      {
        int a = i, b = i;
        while (a > 0 && Character.isLetterOrDigit(_value.charAt(a - 1)))
          a--;
        while (b < _value.length() && Character.isLetterOrDigit(_value.charAt(b)))
          b++;
        select(a, b);
      }
      else
        select(e.isShiftDown() ? _anchor : i, i);
    }
    else if (id == MouseEvent.MOUSE_DRAGGED)
      select(_anchor, _indexAt(e.getX(), e.getY()));
  }

  private void _key(KeyEvent e)
  {
    if (!isEnabled())
      return;
    boolean shift = e.isShiftDown();
    if (e.getID() == KeyEvent.KEY_TYPED)
    {
      char c = e.getKeyChar();
      if (c >= ' ' && c != 127 && !e.isControlDown() && !e.isAltDown() && _editable)
      {
        _replace(String.valueOf(c), getSelectionStart(), getSelectionEnd());
        e.consume();
      }
      return;
    }
    if (e.getID() != KeyEvent.KEY_PRESSED)
      return;
    int code = e.getKeyCode();
    int len = _value.length();
    int start = getSelectionStart(), end = getSelectionEnd();
    switch (code)
    {
      case KeyEvent.VK_LEFT:
        _move((start != end && !shift) ? start : Math.max(0, _caret - 1), shift);
        break;
      case KeyEvent.VK_RIGHT:
        _move((start != end && !shift) ? end : Math.min(len, _caret + 1), shift);
        break;
      case KeyEvent.VK_HOME:
        _move(e.isControlDown() || isSingleLine() ? 0 : _lineEdge(false), shift);
        break;
      case KeyEvent.VK_END:
        _move(e.isControlDown() || isSingleLine() ? len : _lineEdge(true), shift);
        break;
      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
        if (isSingleLine())
          return;
        Rectangle c = getCaretBounds();
        _move(_indexAt(c.x, c.y + c.height / 2 + ((code == KeyEvent.VK_UP) ? -1 : 1) * c.height), shift);
        break;
      case KeyEvent.VK_BACK_SPACE:
      case KeyEvent.VK_DELETE:
        if (!_editable)
          return;
        if (start == end)
        {
          if (code == KeyEvent.VK_BACK_SPACE)
            start = Math.max(0, start - 1);
          else
            end = Math.min(len, end + 1);
        }
        _replace("", start, end);
        break;
      case KeyEvent.VK_ENTER:
        if (!enterPressed())
        {
          if (isSingleLine() || !_editable)
            return;
          _replace("\n", start, end);
        }
        break;
      case KeyEvent.VK_A:
      case KeyEvent.VK_C:
      case KeyEvent.VK_X:
      case KeyEvent.VK_V:
        if (!e.isControlDown())
          return;
        _clipboard(code);
        break;
      default:
        return;
    }
    e.consume();
  }

  private void _clipboard(int code)
  {
    java.awt.datatransfer.Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
    if (code == KeyEvent.VK_A)
      selectAll();
    else if (code == KeyEvent.VK_V && _editable)
    {
      try
      {
        _replace((String)cb.getData(DataFlavor.stringFlavor), getSelectionStart(), getSelectionEnd());
      }
      catch (Exception ex)
      {
        // nothing to paste
      }
    }
    else if (code != KeyEvent.VK_V && getSelectionStart() != getSelectionEnd())
    {
      StringSelection s = new StringSelection(getSelectedText());
      cb.setContents(s, s);
      if (code == KeyEvent.VK_X && _editable)
        _replace("", getSelectionStart(), getSelectionEnd());
    }
  }

  private void _move(int position, boolean extend)
  {
    select(extend ? _anchor : position, position);
  }

  // the start or end of the painted line holding the caret
  private int _lineEdge(boolean end)
  {
    int[] lines = _lines();
    int caret = valueToDisplayIndex(_caret);
    for (int i = 0; i < lines.length; i += 2)
      if (caret >= lines[i] && caret <= lines[i + 1] && (i + 2 >= lines.length || caret < lines[i + 2]))
        return displayToValueIndex(lines[end ? i + 1 : i]);
    return _caret;
  }

  private int[] _lines()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    return getLines(getDisplayText(), fm, getTextBounds().width);
  }

  // the value offset nearest the point
  private int _indexAt(int px, int py)
  {
    Rectangle r = getTextBounds();
    FontMetrics fm = getFontMetrics(getPaintFont());
    String text = getDisplayText();
    int[] lines = getLines(text, fm, r.width);
    int line = Math.max(0, Math.min(lines.length / 2 - 1, (py - r.y) / fm.getHeight()));
    int s = lines[2 * line], e = lines[2 * line + 1];
    int x = px - r.x + _scrollX - getLineX(TextWrapper.textWidth(fm, text, s, e), r.width);
    int i = s;
    while (i < e)
    {
      int w0 = TextWrapper.textWidth(fm, text, s, i), w1 = TextWrapper.textWidth(fm, text, s, i + 1);
      if (x < (w0 + w1) / 2)
        break;
      i++;
    }
    return _clamp(displayToValueIndex(i));
  }

  private int _clamp(int i)
  {
    return Math.max(0, Math.min(_value.length(), i));
  }

  private String _limit(String text)
  {
    return (_maxChars >= 0 && text.length() > _maxChars) ? text.substring(0, _maxChars) : text;
  }

  private void _replace(String text, int start, int end)
  {
    start = _clamp(start);
    end = Math.max(start, _clamp(end));
    String add = filterValue((text == null) ? "" : text);
    if (_maxChars >= 0)
    {
      int room = Math.max(0, _maxChars - (_value.length() - (end - start)));
      if (add.length() > room)
        add = add.substring(0, room);
    }
    _value = _value.substring(0, start) + add + _value.substring(end);
    _anchor = _caret = start + add.length();
    _changed();
  }

  private void _setValue(String value)
  {
    _value = value;
    _anchor = _clamp(_anchor);
    _caret = _clamp(_caret);
    _changed();
  }

  private void _changed()
  {
    invalidate();
    java.awt.Container c = getParent();
    if (c != null)
      c.validate();
    _caretMoved();
    Enumeration e = _textListeners.getListeners();
    if (e.hasMoreElements())
    {
      TextEvent event = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
      while (e.hasMoreElements())
        ((TextListener)e.nextElement()).textValueChanged(event);
    }
  }

  private void _caretMoved()
  {
    repaint();
    // keep the caret in view inside a scrolling parent
    java.awt.Container p = getParent();
    if (p != null && p.getParent() instanceof oracle.ewt.scrolling.scrollBox.ScrollBox && hasFocus())
    {
      final oracle.ewt.scrolling.scrollBox.ScrollBox box =
        (oracle.ewt.scrolling.scrollBox.ScrollBox)p.getParent();
      java.awt.EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          Rectangle c = getCaretBounds();
          c.grow(_PAD + 2, 0);
          box.scrollRectToVisible(c);
        }
      });
    }
  }

  // a two-pixel sunken edge
  private static class SunkenBorder extends oracle.ewt.painter.AbstractBorderPainter
  {
    protected oracle.ewt.util.ImmInsets getOwnInsets(PaintContext context)
    {
      return _INSETS;
    }

    protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
    {
      g.setColor(Color.gray);
      g.drawLine(x, y, x + w - 1, y);
      g.drawLine(x, y, x, y + h - 1);
      g.setColor(Color.darkGray);
      g.drawLine(x + 1, y + 1, x + w - 2, y + 1);
      g.drawLine(x + 1, y + 1, x + 1, y + h - 2);
      g.setColor(Color.white);
      g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
      g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
    }

    private static final oracle.ewt.util.ImmInsets _INSETS = new oracle.ewt.util.ImmInsets(2, 2, 2, 2);
  }

  private static final int _PAD = 2;
  private static final Color _SELECTION = new Color(0xA8C8F0);

  private String _value;
  private StringFilter _valueFilter = IdentityStringFilter.getStringFilter();
  private int _maxChars = -1;
  private boolean _editable = true;
  private int _anchor, _caret;
  private int _scrollX;
  private ListenerManager _textListeners = new ListenerManager();
}
