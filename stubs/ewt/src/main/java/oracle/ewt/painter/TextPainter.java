// Stand-in for the widget toolkit's TextPainter: paints the context's data as plain text.
package oracle.ewt.painter;

public class TextPainter extends FormatPainter
{
  public TextPainter()
  {
    super(null);
  }
}
