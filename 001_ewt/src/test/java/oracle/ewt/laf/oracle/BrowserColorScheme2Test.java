/*
 * Checks that the Oracle look offers a BLAF2 scheme of the browser scheme class, and that its UI
 * defaults carry the expected control, group box and pinstripe colours. It also checks that the
 * checkbox strip image is recoloured toward blue, and that the scheme's colorizing filter maps a
 * sample pixel to the control colour.
 */
package oracle.ewt.laf.oracle;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;
import java.util.Arrays;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import org.junit.Test;

public class BrowserColorScheme2Test
{
  @Test
  public void theOracleLookOffersBlaf2AndAppliesIt() throws Exception
  {
    OracleLookAndFeel look = new OracleLookAndFeel();
    ColorScheme scheme = look.getColorScheme("BLAF2");
    assertTrue(Arrays.asList(look.getColorSchemes()).contains(scheme));
    assertTrue(scheme instanceof OracleBrowserColorScheme2);

    UIDefaults d = look.getUIDefaults(scheme);
    assertEquals(new Color(0xEFF7FF), d.getColor(LookAndFeel.CONTROL));
    assertEquals(new Color(0x336699), d.getColor(OracleColorScheme.GROUP_BOX));
    assertEquals(new Color(0xDFEAF7), d.getColor(LookAndFeel.PINSTRIPE3));

    // the light variant's strip comes through the ramp: its grey frame turns blue
    Image strip = d.getImage("checkboxStrip");
    int[] px = new int[1];
    // Grabs only the top-left pixel; grabPixels blocks until that pixel is delivered.
    new PixelGrabber(strip, 0, 0, 1, 1, px, 0, 1).grabPixels();
    // In the ARGB int, red is bits 16 to 23 and blue is bits 0 to 7.
    int r = (px[0] >> 16) & 0xFF, b = px[0] & 0xFF;
    assertTrue(Integer.toHexString(px[0]), b > r + 40);

    // pixels with blue byte 0xCC go to the control colour
    RGBImageFilter filter = (RGBImageFilter)((OracleColorScheme)scheme).createColorizingFilter();
    // The result is the control colour 0xEFF7FF with alpha 0xFF; x and y are passed as 0.
    assertEquals(0xFFEFF7FF, filter.filterRGB(0, 0, 0xFF6699CC));
  }
}
