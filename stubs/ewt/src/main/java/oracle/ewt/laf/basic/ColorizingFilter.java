// Stand-in for the widget toolkit's ColorizingFilter: recolours grey image pixels along a colour scheme's ramp.
package oracle.ewt.laf.basic;

import java.awt.image.RGBImageFilter;

/**
 * The first RAMP_LENGTH entries of the map run from light to dark. A grey pixel (red = green =
 * blue) takes the ramp colour at its darkness, interpolated between neighbouring entries; other
 * pixels and the alpha channel are kept.
 */
public class ColorizingFilter extends RGBImageFilter
{
  public static final int RAMP_LENGTH = 6;

  public ColorizingFilter(int[] map)
  {
    _map = map;
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
    int n = Math.min(RAMP_LENGTH, _map.length);
    if (r != g || g != b || n < 2)
      return rgb;
    // darkness 0..255 over n-1 steps
    int pos = (255 - r) * (n - 1);
    int i = Math.min(pos / 255, n - 2);
    int f = pos - i * 255;
    int c0 = _map[i], c1 = _map[i + 1];
    int out = 0;
    for (int shift = 0; shift <= 16; shift += 8)
    {
      int a = (c0 >> shift) & 0xFF, z = (c1 >> shift) & 0xFF;
      out |= ((a + (z - a) * f / 255) & 0xFF) << shift;
    }
    return (rgb & 0xFF000000) | out;
  }

  private final int[] _map;
}
