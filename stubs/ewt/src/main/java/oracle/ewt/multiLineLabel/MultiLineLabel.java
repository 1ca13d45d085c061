// Stand-in for the widget toolkit's MultiLineLabel: read-only text in lines broken by a text wrapper
// at its right margin, or at a fixed pixel width while wrapping is locked; lines are aligned
// (1 left, 2 right, 3 center) or fully justified. With nothing else to go by, its preferred size
// has the preferred aspect ratio (width / height).
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.util.LocaleUtils;

public class MultiLineLabel extends LWComponent
{
  public MultiLineLabel()
  {
    this(null, "");
  }

  public MultiLineLabel(String text)
  {
    this(null, text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = (text == null) ? "" : text;
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = (text == null) ? "" : text;
    _changed();
  }

  public TextWrapper getTextWrapper()
  {
    return _wrapper;
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    _wrapper = wrapper;
    _changed();
  }

  public int getAlignment()
  {
    return _alignment;
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public boolean getFullJustification()
  {
    return _fullJustification;
  }

  // spreads each wrapped line (not the last of a paragraph) to the full width
  public void setFullJustification(boolean full)
  {
    _fullJustification = full;
    repaint();
  }

  public boolean isWrappingLocked()
  {
    return _wrapLocked;
  }

  // true: wrap at the wrap width; false: at the right margin
  public void setWrappingLocked(boolean locked)
  {
    _wrapLocked = locked;
    _changed();
  }

  // the width lines are wrapped at
  public int getWrapWidth()
  {
    if (_wrapLocked || getWidth() <= 0)
      return _wrapWidth;
    return _textBounds().width;
  }

  public void setWrapWidth(int width)
  {
    _wrapWidth = width;
    _changed();
  }

  public float getPreferredAspectRatio()
  {
    return _aspectRatio;
  }

  public void setPreferredAspectRatio(float ratio)
  {
    _aspectRatio = ratio;
    _changed();
  }

  // the size of the area the text is painted in
  public Dimension getCanvasSize()
  {
    if (getWidth() <= 0)
      return getPreferredSize();
    Rectangle r = getInnerBounds();
    return new Dimension(r.width, r.height);
  }

  public Dimension getPreferredSize()
  {
    return getPreferredSize(-1);
  }

  // text wrapped at the right margin is as wide as the preferred aspect ratio asks, or, laid out in
  // a view of the given width (a scroll box's), as wide as the view; it is as high as its lines
  public Dimension getPreferredSize(int viewWidth)
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    Insets in = getInsets();
    int extraW = in.left + in.right + 2 * _PAD, extraH = in.top + in.bottom + 2 * _PAD;
    int width;
    if (_wrapLocked)
      width = _wrapWidth;
    else if (!_wraps())
      width = _widest(fm, Integer.MAX_VALUE);
    else if (viewWidth >= 0)
      width = Math.max(1, viewWidth - extraW);
    else
      width = _aspectWidth(fm, extraW, extraH);
    return new Dimension(width + extraW, _lineCount(fm, width) * fm.getHeight() + extraH);
  }

  // the narrowest wrap width whose lines are at least as wide as the aspect ratio asks
  private int _aspectWidth(FontMetrics fm, int extraW, int extraH)
  {
    Object key = _text + fm.getFont() + _wrapper + _aspectRatio + extraW + extraH;
    if (!key.equals(_aspectKey))
    {
      int lo = 1, hi = Math.max(1, _widest(fm, Integer.MAX_VALUE));
      while (lo < hi)
      {
        int mid = (lo + hi) / 2;
        if (mid + extraW >= _aspectRatio * (_lineCount(fm, mid) * fm.getHeight() + extraH))
          hi = mid;
        else
          lo = mid + 1;
      }
      _aspectKey = key;
      _aspectWidth = lo;
    }
    return _aspectWidth;
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(10, 10);
  }

  protected void paintInterior(Graphics g)
  {
    Rectangle r = _textBounds();
    g.setFont(getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    g.setColor(isEnabled() ? getPaintForeground() : Color.gray);
    int width = getWrapWidth();
    int[] lines = _lines(fm, width);
    int area = Math.max(r.width, width);
    int align = _alignment;
    if (align == LocaleUtils.ALIGNMENT_DEFAULT)
      align = LocaleUtils.getAlignmentForReadingDirection(getActualReadingDirection());
    for (int i = 0; i < lines.length; i += 2)
    {
      int s = lines[i], e = lines[i + 1];
      int y = r.y + (i / 2) * fm.getHeight() + fm.getAscent();
      boolean paragraphEnd = (e >= _text.length()) || _text.charAt(e) == '\n';
      while (e > s && _text.charAt(e - 1) == ' ')
        e--;
      int lw = TextWrapper.textWidth(fm, _text, s, e);
      if (_fullJustification && !paragraphEnd && _wraps())
      {
        _drawJustified(g, fm, s, e, r.x, y, area - lw);
        continue;
      }
      int x = r.x;
      if (align == LocaleUtils.ALIGNMENT_RIGHT)
        x += area - lw;
      else if (align == LocaleUtils.ALIGNMENT_CENTER)
        x += (area - lw) / 2;
      TextWrapper.drawText(g, _text, s, e, x, y);
    }
  }

  // draws the words of a line with the extra width shared among its gaps
  private void _drawJustified(Graphics g, FontMetrics fm, int s, int e, int x, int y, int extra)
  {
    int gaps = 0;
    for (int i = s; i < e; i++)
      if (_text.charAt(i) == ' ')
        gaps++;
    int done = 0, gap = 0, word = s;
    for (int i = s; i <= e; i++)
    {
      if (i == e || _text.charAt(i) == ' ')
      {
        int shift = (gaps == 0) ? 0 : extra * gap / gaps;
        TextWrapper.drawText(g, _text, word, i, x + TextWrapper.textWidth(fm, _text, s, word) + shift, y);
        gap++;
        word = i + 1;
      }
    }
  }

  private boolean _wraps()
  {
    return (_wrapper != null) && (_wrapper != NoWrapper.getTextWrapper());
  }

  private int[] _lines(FontMetrics fm, int width)
  {
    return ((_wrapper == null) ? NoWrapper.getTextWrapper() : _wrapper).wrapText(_text, fm, width);
  }

  private int _lineCount(FontMetrics fm, int width)
  {
    return _lines(fm, width).length / 2;
  }

  private int _widest(FontMetrics fm, int width)
  {
    int[] lines = _lines(fm, width);
    int w = 0;
    for (int i = 0; i < lines.length; i += 2)
      w = Math.max(w, TextWrapper.textWidth(fm, _text, lines[i], lines[i + 1]));
    return w;
  }

  private Rectangle _textBounds()
  {
    Rectangle r = getInnerBounds();
    r.grow(-_PAD, -_PAD);
    return r;
  }

  private void _changed()
  {
    invalidate();
    java.awt.Container p = getParent();
    if (p != null)
      p.validate();
    repaint();
  }

  private static final int _PAD = 2;

  private String _text;
  private TextWrapper _wrapper;
  private int _alignment = LocaleUtils.ALIGNMENT_DEFAULT;
  private boolean _fullJustification;
  private boolean _wrapLocked;
  private int _wrapWidth = 600;
  private float _aspectRatio = 4.0f;
  private Object _aspectKey;
  private int _aspectWidth;
}
