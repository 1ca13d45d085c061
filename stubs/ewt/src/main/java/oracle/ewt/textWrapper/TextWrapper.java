// Stand-in for the widget toolkit's TextWrapper: splits text into lines at newlines and, in
// subclasses, where a line would pass the wrap width. Tabs advance to the next 8-space stop.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.awt.Graphics;

public abstract class TextWrapper
{
  // start and end offsets of each line, as pairs; newlines are left out of the lines
  public int[] wrapText(String text, FontMetrics fm, int width)
  {
    int[] lines = new int[16];
    int count = 0;
    int start = 0;
    while (true)
    {
      int nl = text.indexOf('\n', start);
      int end = (nl < 0) ? text.length() : nl;
      int s = start;
      do
      {
        int e = (width > 0 && s < end) ? breakLine(text, s, end, fm, width) : end;
        if (count + 2 > lines.length)
          lines = java.util.Arrays.copyOf(lines, lines.length * 2);
        lines[count++] = s;
        lines[count++] = e;
        s = e;
      } while (s < end);
      if (nl < 0)
        break;
      start = nl + 1;
    }
    return java.util.Arrays.copyOf(lines, count);
  }

  // where the line from start (before end) is broken to fit width; more than start
  protected abstract int breakLine(String text, int start, int end, FontMetrics fm, int width);

  // width of text[from, to) drawn from a line start at from
  public static int textWidth(FontMetrics fm, String text, int from, int to)
  {
    int x = 0;
    for (int i = from; i < to; i++)
      x = advance(fm, text.charAt(i), x);
    return x;
  }

  public static void drawText(Graphics g, String text, int from, int to, int x, int y)
  {
    FontMetrics fm = g.getFontMetrics();
    int w = 0;
    int seg = from;
    for (int i = from; i <= to; i++)
    {
      if (i == to || text.charAt(i) == '\t')
      {
        if (i > seg)
          g.drawString(text.substring(seg, i), x + w, y);
        w += fm.stringWidth(text.substring(seg, i));
        if (i < to)
          w = advance(fm, '\t', w);
        seg = i + 1;
      }
    }
  }

  static int advance(FontMetrics fm, char c, int x)
  {
    if (c != '\t')
      return x + fm.charWidth(c);
    int tab = Math.max(1, 8 * fm.charWidth(' '));
    return (x / tab + 1) * tab;
  }

  // the first offset after start that does not fit in width, or end; never start itself
  static int fitEnd(String text, int start, int end, FontMetrics fm, int width)
  {
    int x = 0;
    for (int i = start; i < end; i++)
    {
      x = advance(fm, text.charAt(i), x);
      if (x > width)
        return Math.max(i, start + 1);
    }
    return end;
  }
}
