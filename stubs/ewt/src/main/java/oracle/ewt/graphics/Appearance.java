// Stand-in for the widget toolkit's Appearance: colours, fonts, justification, insets and border
// of a cell or header item; an unset (null) part falls back to the next appearance out.
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.ImmInsets;

public class Appearance implements Cloneable
{
  public Color getForeground() { return _fg; }
  public void setForeground(Color c) { _fg = c; }
  public Color getBackground() { return _bg; }
  public void setBackground(Color c) { _bg = c; }
  public Font getFont() { return _font; }
  public void setFont(Font f) { _font = f; }
  public Color getSelectForeground() { return _selFg; }
  public void setSelectForeground(Color c) { _selFg = c; }
  public Color getSelectBackground() { return _selBg; }
  public void setSelectBackground(Color c) { _selBg = c; }
  public Font getSelectFont() { return _selFont; }
  public void setSelectFont(Font f) { _selFont = f; }
  // LocaleUtils alignment: 0 unset, 1 left/top, 2 right/bottom, 3 center
  public int getHorizontalJustify() { return _hJustify; }
  public void setHorizontalJustify(int j) { _hJustify = j; }
  public int getVerticalJustify() { return _vJustify; }
  public void setVerticalJustify(int j) { _vJustify = j; }
  public ImmInsets getInsets() { return _insets; }
  public void setInsets(ImmInsets insets) { _insets = insets; }
  public BorderPainter getBorderPainter() { return _border; }
  public void setBorderPainter(BorderPainter p) { _border = p; }

  // this appearance with its unset parts taken from outer (outer may be null)
  public Appearance mergeWith(Appearance outer)
  {
    Appearance a = (Appearance)clone();
    if (outer == null)
      return a;
    if (a._fg == null) a._fg = outer._fg;
    if (a._bg == null) a._bg = outer._bg;
    if (a._font == null) a._font = outer._font;
    if (a._selFg == null) a._selFg = outer._selFg;
    if (a._selBg == null) a._selBg = outer._selBg;
    if (a._selFont == null) a._selFont = outer._selFont;
    if (a._hJustify == 0) a._hJustify = outer._hJustify;
    if (a._vJustify == 0) a._vJustify = outer._vJustify;
    if (a._insets == null) a._insets = outer._insets;
    if (a._border == null) a._border = outer._border;
    return a;
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e);
    }
  }

  private Color _fg, _bg, _selFg, _selBg;
  private Font _font, _selFont;
  private int _hJustify, _vJustify;
  private ImmInsets _insets;
  private BorderPainter _border;
}
