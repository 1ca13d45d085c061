// Stand-in for the widget toolkit's LookAndFeel: a named look with its color schemes and defaults.
package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.util.Hashtable;

import oracle.ewt.alert.Alert;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.util.ImmInsets;

public abstract class LookAndFeel
{
  // color keys of UIDefaults
  public static final String ACTIVE_CAPTION = "activeCaption";
  public static final String ACTIVE_CAPTION_TEXT = "activeCaptionText";
  public static final String ACTIVE_CAPTION_BORDER = "activeCaptionBorder";
  public static final String INACTIVE_CAPTION = "inactiveCaption";
  public static final String INACTIVE_CAPTION_TEXT = "inactiveCaptionText";
  public static final String INACTIVE_CAPTION_BORDER = "inactiveCaptionBorder";
  public static final String DESKTOP = "desktop";
  public static final String DIALOG = "dialog";
  public static final String WINDOW = "window";
  public static final String WINDOW_TEXT = "windowText";
  public static final String MENU = "menu";
  public static final String MENU_TEXT = "menuText";
  public static final String TEXT = "text";
  public static final String TEXT_TEXT = "textText";
  public static final String TEXT_HIGHLIGHT = "textHighlight";
  public static final String TEXT_HIGHLIGHT_TEXT = "textHighlightText";
  public static final String TEXT_INACTIVE_TEXT = "textInactiveText";
  public static final String SECONDARY_TEXT_HIGHLIGHT = "secondaryTextHighlight";
  public static final String CONTROL = "control";
  public static final String CONTROL_TEXT = "controlText";
  public static final String CONTROL_INACTIVE = "controlInactive";
  public static final String CONTROL_INACTIVE_TEXT = "controlInactiveText";
  public static final String CONTROL_HIGHLIGHT = "controlHighlight";
  public static final String CONTROL_LT_HIGHLIGHT = "controlLtHighlight";
  public static final String CONTROL_SHADOW = "controlShadow";
  public static final String CONTROL_DK_SHADOW = "controlDkShadow";
  public static final String SCROLLBAR = "scrollbar";
  public static final String INFO = "info";
  public static final String INFO_TEXT = "infoText";
  public static final String LIGHT_INTENSITY = "lightIntensity";
  public static final String NORMAL_INTENSITY = "normalIntensity";
  public static final String DARK_INTENSITY = "darkIntensity";
  public static final String VERY_DARK_INTENSITY = "veryDarkIntensity";
  public static final String LIGHT_LOOK = "lightLook";
  public static final String DARK_LOOK = "darkLook";
  public static final String VERY_DARK_LOOK = "veryDarkLook";
  public static final String PINSTRIPE1 = "pinstripe1";
  public static final String PINSTRIPE2 = "pinstripe2";
  public static final String PINSTRIPE3 = "pinstripe3";
  public static final String PINSTRIPE4 = "pinstripe4";
  // painter keys of UIDefaults
  public static final String BACKGROUND_PAINTER = "backgroundPainter";

  public abstract String getName();

  public abstract ColorScheme[] getColorSchemes();

  public ColorScheme getColorScheme(String name)
  {
    ColorScheme[] schemes = getColorSchemes();
    for (int i = 0; i < schemes.length; i++)
      if (schemes[i].getName().equals(name))
        return schemes[i];
    return null;
  }

  // a scheme built round the given control color
  public abstract ColorScheme getColorScheme(Color color);

  public ColorScheme getDefaultColorScheme()
  {
    if (_defaultScheme == null)
      _defaultScheme = getColorSchemes()[0];
    return _defaultScheme;
  }

  public void setDefaultColorScheme(ColorScheme scheme)
  {
    if (scheme != null)
      _defaultScheme = scheme;
  }

  public UIDefaults getUIDefaults()
  {
    return getUIDefaults(getDefaultColorScheme());
  }

  public synchronized UIDefaults getUIDefaults(ColorScheme scheme)
  {
    if (scheme == null)
      scheme = getDefaultColorScheme();
    UIDefaults defaults = (UIDefaults)_defaults.get(scheme);
    if (defaults == null)
    {
      defaults = new UIDefaults(this, scheme);
      initializeDefaults(defaults);
      scheme.initializeColors(defaults);
      _defaults.put(scheme, defaults);
    }
    return defaults;
  }

  public BorderPainter createGroupBoxPainter(String label)
  {
    return createGroupBoxPainter(null, label);
  }

  public BorderPainter createGroupBoxPainter(Painter wrappedPainter, String label)
  {
    return new GroupBoxPainter(wrappedPainter, label);
  }

  // puts the look's entries other than colors; schemes' colors go in after
  protected void initializeDefaults(UIDefaults table)
  {
    table.put("defaultFont", new Font("Dialog", Font.PLAIN, 12));
    // a yellow folder, drawn
    table.put("FileChooser.folder", new UIDefaults.LazyValue()
    {
      public Object createValue(UIDefaults t)
      {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new java.awt.Color(240, 200, 80));
        g.fillRect(1, 4, 14, 10);
        g.fillRect(1, 2, 6, 2);
        g.setColor(java.awt.Color.darkGray);
        g.drawRect(1, 4, 13, 9);
        g.dispose();
        return image;
      }
    });
    table.put(TextUI.TEXT_FIELD_LOWERED_BORDER, new BevelBorderPainter(2));
    table.put(TextUI.TEXT_AREA_LOWERED_BORDER, new BevelBorderPainter(2));
    table.put(TextUI.TEXT_AREA_PLAIN_BORDER, new BevelBorderPainter(1));
    table.put("Grid.checkImage", (UIDefaults.LazyValue)t -> ImageUtils.getCommonImage("Grid.checkImage"));
    String[] alerts = { "Alert.warningImage", "Alert.errorImage", "Alert.informationImage", "Alert.questionImage" };
    for (int i = 0; i < alerts.length; i++)
    {
      final int type = i;
      table.put(alerts[i], (UIDefaults.LazyValue)t -> Alert.createImage(type));
    }
  }

  public String toString()
  {
    return getName();
  }

  // an etched frame with the label set into its top edge
  private static class GroupBoxPainter extends AbstractBorderPainter
  {
    GroupBoxPainter(Painter wrappedPainter, String label)
    {
      super(wrappedPainter);
      _label = label;
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
      int h = _metrics(context).getHeight();
      return new ImmInsets(h + 2, 8, 8, 8);
    }

    protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      FontMetrics fm = _metrics(context);
      UIDefaults defaults = context.getPaintUIDefaults();
      int top = y + fm.getHeight() / 2;
      int labelWidth = (_label == null) ? 0 : fm.stringWidth(_label) + 6;
      Color old = g.getColor();
      for (int i = 0; i < 2; i++)
      {
        g.setColor(defaults.getColor((i == 0) ? CONTROL_SHADOW : CONTROL_LT_HIGHLIGHT));
        int x0 = x + 2 + i, y0 = top + i, x1 = x + width - 4 + i, y1 = y + height - 4 + i;
        g.drawLine(x0, y0, x0 + 4, y0);
        g.drawLine(x0 + 4 + labelWidth, y0, x1, y0);
        g.drawLine(x0, y0, x0, y1);
        g.drawLine(x0, y1, x1, y1);
        g.drawLine(x1, y0, x1, y1);
      }
      if (_label != null)
      {
        g.setColor(context.getPaintForeground());
        g.setFont(fm.getFont());
        g.drawString(_label, x + 9, y + fm.getAscent());
      }
      g.setColor(old);
    }

    private static FontMetrics _metrics(PaintContext context)
    {
      Font font = context.getPaintFont();
      if (font == null)
        font = new Font("Dialog", Font.PLAIN, 12);
      return Toolkit.getDefaultToolkit().getFontMetrics(font);
    }

    private final String _label;
  }

  // a sunken two-pixel bevel, or a plain one-pixel line
  private static class BevelBorderPainter extends AbstractBorderPainter
  {
    BevelBorderPainter(int width)
    {
      _insets = new ImmInsets(width, width, width, width);
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return _insets;
    }

    protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
    {
      UIDefaults d = context.getPaintUIDefaults();
      String[] keys = (_insets.top == 1) ? new String[] { CONTROL_DK_SHADOW, CONTROL_DK_SHADOW }
        : new String[] { CONTROL_SHADOW, CONTROL_LT_HIGHLIGHT, CONTROL_DK_SHADOW, CONTROL_HIGHLIGHT };
      for (int i = 0; i < _insets.top; i++, x++, y++, w -= 2, h -= 2)
      {
        g.setColor(d.getColor(keys[2 * i]));
        g.drawLine(x, y, x + w - 1, y);
        g.drawLine(x, y, x, y + h - 1);
        g.setColor(d.getColor(keys[2 * i + 1]));
        g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
        g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
      }
    }

    private final ImmInsets _insets;
  }

  private ColorScheme _defaultScheme;
  private final Hashtable _defaults = new Hashtable();
}
