// Stand-in for the widget toolkit's PaintContext: what a painter reads while painting.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.UIDefaults;

public interface PaintContext
{
  public static final int STATE_DISABLED = 1;
  public static final int STATE_ARMED = 2;
  public static final int STATE_SELECTED = 4;
  public static final int STATE_FOCUSED = 8;
  public static final int STATE_ROLLOVER = 16;

  // keys for getPaintData
  public static final Object LABEL_KEY = "label";
  public static final Object IMAGE_KEY = "image";

  public UIDefaults getPaintUIDefaults();
  public int getPaintState();
  public Color getPaintBackground();
  public Color getPaintForeground();
  public Font getPaintFont();
  public Object getPaintData(Object key);
  public int getReadingDirection();
}
