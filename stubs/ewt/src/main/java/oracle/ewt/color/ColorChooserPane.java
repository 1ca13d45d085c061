// Stand-in for the widget toolkit's ColorChooserPane: picks a colour from a palette or by RGB, HSB, HSL, HTML hex or CMY values.
package oracle.ewt.color;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;

public class ColorChooserPane extends BaseColorEditor implements ActionListener
{
  public ColorChooserPane()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(2, 2, 2, 2);
    _grid.addActionListener(this);
    add(_grid, gbc);
    LWContainer top = new LWContainer();
    top.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
    top.add(_swatch);
    top.add(_name);
    add(top, gbc);
    _swatch.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        // the lower half shows the original colour; clicking it picks that colour again
        if (isEnabled() && (_original != null) && (e.getY() >= _swatch.getSize().height / 2))
          _pick(_original);
      }
    });
    for (int i = 0; i < 5; i++)
    {
      _rows[i] = new LWContainer();
      _rows[i].setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
      _labels[i] = new LWLabel(" ");
      _rows[i].add(_labels[i]);
      _fields[i] = new LWTextField[(i == _HTML) ? 1 : 3];
      for (int k = 0; k < _fields[i].length; k++)
      {
        _fields[i][k] = new LWTextField("", (i == _HTML) ? 8 : 4);
        _fields[i][k].addActionListener(this);
        _rows[i].add(_fields[i][k]);
      }
      add(_rows[i], gbc);
    }
    setColorPickerMask(1 | 2 | 8);
    updateLabels(null);
    colorChanged(getColor());
  }

  // runs the pane in a modal dialog with OK and Cancel; 1 for OK, 0 for Cancel (which restores the colour)
  public static int showDialog(Component parent, ColorChooserPane pane, String title, boolean resizable)
  {
    Color old = pane.getColor();
    if (WindowUtils.runOkCancelDialog(parent, pane, title, resizable))
      return 1;
    pane.setColor(old);
    return 0;
  }

  // 1 RGB, 2 HSB, 4 HSL, 8 HTML hex, 0x10 CMY
  public void setColorPickerMask(int mask)
  {
    for (int i = 0; i < 5; i++)
      _rows[i].setVisible((mask & (1 << i)) != 0);
    _relayout();
  }

  public void setColorNameVisible(boolean visible)
  {
    _name.setVisible(visible);
    _relayout();
  }

  // shown below the current colour; null shows none
  public void setOriginalColor(Color color)
  {
    _original = color;
    _swatch.repaint();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _grid.setEnabled(enabled);
    for (int i = 0; i < 5; i++)
      for (int k = 0; k < _fields[i].length; k++)
        _fields[i][k].setEnabled(enabled);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _grid)
    {
      if (_grid.getSelectedColor() != null)
        _pick(_grid.getSelectedColor());
      return;
    }
    for (int i = 0; i < 5; i++)
      for (int k = 0; k < _fields[i].length; k++)
        if (_fields[i][k] == e.getSource())
        {
          Color c = _parse(i);
          if (c != null)
            _pick(c);
          else
            colorChanged(getColor());
        }
  }

  protected void colorChanged(Color c)
  {
    int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
    float[] hsb = Color.RGBtoHSB(r, g, b, null);
    float max = Math.max(r, Math.max(g, b)) / 255f, min = Math.min(r, Math.min(g, b)) / 255f;
    float l = (max + min) / 2;
    float s = (max == min) ? 0 : (max - min) / (1 - Math.abs(2 * l - 1));
    _set(0, r, g, b);
    _set(1, Math.round(hsb[0] * 360) % 360, Math.round(hsb[1] * 100), Math.round(hsb[2] * 100));
    _set(2, Math.round(hsb[0] * 360) % 360, Math.round(s * 100), Math.round(l * 100));
    _fields[_HTML][0].setText(String.format("#%02X%02X%02X", r, g, b));
    _set(4, 255 - r, 255 - g, 255 - b);
    _grid.selectColor(c);
    String name = String.format("#%02X%02X%02X", r, g, b);
    for (int i = 0; i < _NAMED.length; i++)
      if (_NAMED[i].equals(c))
        name = _NAMES[i];
    _name.setText(name);
    validate();
    _swatch.repaint();
  }

  protected void updateLabels(Locale oldLocale)
  {
    String[] keys = { "RGB", "HSB", "HSL", "HTML", "CMY" };
    for (int i = 0; i < 5; i++)
      _labels[i].setText(__getTranslatedString(keys[i]));
  }

  private void _pick(Color c)
  {
    storeColor(c);
    colorChanged(c);
  }

  private void _set(int picker, int a, int b, int c)
  {
    _fields[picker][0].setText(String.valueOf(a));
    _fields[picker][1].setText(String.valueOf(b));
    _fields[picker][2].setText(String.valueOf(c));
  }

  // the colour a picker's fields give, or null when one does not parse or is out of range
  private Color _parse(int picker)
  {
    try
    {
      if (picker == _HTML)
      {
        String s = _fields[_HTML][0].getText().trim();
        s = s.startsWith("#") ? s.substring(1) : s;
        return (s.length() == 6) ? new Color(Integer.parseInt(s, 16)) : null;
      }
      int[] v = new int[3];
      for (int k = 0; k < 3; k++)
        v[k] = Integer.parseInt(_fields[picker][k].getText().trim());
      int top = (picker == 0 || picker == 4) ? 255 : 100;
      if ((v[0] < 0) || (v[1] < 0) || (v[2] < 0) || (v[0] > ((picker == 0 || picker == 4) ? 255 : 360)) ||
          (v[1] > top) || (v[2] > top))
        return null;
      switch (picker)
      {
        case 0: return new Color(v[0], v[1], v[2]);
        case 1: return Color.getHSBColor(v[0] / 360f, v[1] / 100f, v[2] / 100f);
        case 4: return new Color(255 - v[0], 255 - v[1], 255 - v[2]);
        default:
          float l = v[2] / 100f, s = v[1] / 100f * (1 - Math.abs(2 * l - 1)) / 2;
          float b = l + s, sb = (b == 0) ? 0 : 2 * s / b;
          return Color.getHSBColor(v[0] / 360f, sb, b);
      }
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private void _relayout()
  {
    invalidate();
    validate();
    repaint();
  }

  // current colour above, original colour (if any) below
  private class Swatch extends LWComponent
  {
    public Dimension getPreferredSize()
    {
      return new Dimension(60, 40);
    }

    protected void paintInterior(Graphics g)
    {
      Dimension d = getSize();
      int h = (_original == null) ? d.height : d.height / 2;
      g.setColor(getColor());
      g.fillRect(0, 0, d.width, h);
      if (_original != null)
      {
        g.setColor(_original);
        g.fillRect(0, h, d.width, d.height - h);
      }
      g.setColor(Color.black);
      g.drawRect(0, 0, d.width - 1, d.height - 1);
    }
  }

  private static final int _HTML = 3;
  private static final Color[] _NAMED = { Color.black, Color.white, Color.red, Color.green, Color.blue,
    Color.yellow, Color.cyan, Color.magenta, Color.orange, Color.pink, Color.gray, Color.lightGray, Color.darkGray };
  private static final String[] _NAMES = { "Black", "White", "Red", "Green", "Blue", "Yellow", "Cyan",
    "Magenta", "Orange", "Pink", "Gray", "Light Gray", "Dark Gray" };

  private final ColorGrid _grid = new ColorGrid(ColorGrid.getDefaultColorPalette());
  private final Swatch _swatch = new Swatch();
  private final LWLabel _name = new LWLabel(" ");
  private final LWContainer[] _rows = new LWContainer[5];
  private final LWLabel[] _labels = new LWLabel[5];
  private final LWTextField[][] _fields = new LWTextField[5][];
  private Color _original;
}
