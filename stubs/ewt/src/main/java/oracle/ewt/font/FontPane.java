// Stand-in for the widget toolkit's FontPane: picks a font's face, size, styles, alignment and colours, with a preview.
package oracle.ewt.font;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.color.ColorChoice;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

public class FontPane extends LWContainer implements ActionListener, ItemListener, PropertyChangeListener
{
  // style bits: 1 bold, 2 italic (as java.awt.Font), 4 underline, 8 strikethru, 0x10 superscript, 0x20 subscript
  // alignment button bits: 1 full, 2 left, 4 center, 8 right, 0x10 start, 0x20 end, 0x40 top, 0x80 middle, 0x100 bottom
  // horizontal alignment values (as LocaleUtils): 0 default (start), 1 left, 2 right, 3 center, 4 full, 5 end;
  // vertical: 1 top, 2 bottom, 3 middle
  public FontPane()
  {
    setLayout(new GridBagLayout());
    String[] faces = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    for (int i = 0; i < faces.length; i++)
      _face.add(faces[i]);
    _face.select(_name);
    _face.addItemListener(this);
    _sizeChoice.addItemListener(this);
    _sizeField.addActionListener(this);
    _width.addActionListener(this);
    for (int i = 0; i < _styleBoxes.length; i++)
      _styleBoxes[i] = _box(_STYLES[i], _styleRow);
    for (int i = 0; i < _alignBoxes.length; i++)
      _alignBoxes[i] = _box(_ALIGNS[i], _alignRow);
    setFontSizes(new int[] { 8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 36, 48, 72 });
    String[] colorNames = { "Text:", "Background:", "Border:" };
    for (int i = 0; i < 3; i++)
    {
      _colorRow.add(_colorLabels[i] = new LWLabel(colorNames[i]));
      _colorRow.add(_colors[i] = new ColorChoice());
      _colors[i].addPropertyChangeListener(this);
    }
    _colors[0].setColor(Color.black);
    _colors[1].setColor(Color.white);
    _colors[2].setColor(null);
    _colors[1].setTransparentAllowed(true);
    _colors[2].setTransparentAllowed(true);
    LWContainer top = _row();
    top.add(new LWLabel("Font:"));
    top.add(_face);
    top.add(new LWLabel("Size:"));
    top.add(_sizeField);
    top.add(_sizeChoice);
    top.add(_actualSize);
    _widthRow.add(new LWLabel("Width (%):"));
    _widthRow.add(_width);
    Component[] rows = { top, _styleRow, _alignRow, _colorRow, _widthRow, _preview };
    for (int i = 0; i < rows.length; i++)
      add(rows[i], _constraints(i == rows.length - 1));
    setStyleButtonMask(3);
    setAlignmentButtonMask(0);
    setColorComponentMask(0);
    setWidthVisible(false);
    setActualFontSizeVisible(false);
    _sync();
  }

  // runs the pane in a modal dialog with OK and Cancel; 1 for OK, 0 for Cancel
  public static int showDialog(Component parent, FontPane pane, String title, boolean resizable)
  {
    return WindowUtils.runOkCancelDialog(parent, pane, (title == null) ? "Font" : title, resizable) ? 1 : 0;
  }

  public void setFontSizes(int[] sizes)
  {
    _sizeChoice.removeAll();
    for (int i = 0; i < sizes.length; i++)
      _sizeChoice.add(String.valueOf(sizes[i]));
    _sync();
  }

  public String getFontName()
  {
    return _name;
  }

  public void setFontName(String name)
  {
    _name = name;
    _sync();
  }

  public int getFontSize()
  {
    return _size;
  }

  public void setFontSize(int size)
  {
    _size = size;
    _sync();
  }

  public int getFontStyle()
  {
    return _style;
  }

  public void setFontStyle(int style)
  {
    _style = style;
    _sync();
  }

  public void setFontHorizontalAlignment(int alignment)
  {
    _hAlign = alignment;
    _sync();
  }

  public void setFontColor(Color color)
  {
    _colors[0].setColor(color);
    _preview.repaint();
  }

  public Color getFontColor()
  {
    return _colors[0].getColor();
  }

  public void setStyleButtonMask(int mask)
  {
    _showBits(_styleBoxes, mask, _styleRow);
  }

  public void setAlignmentButtonMask(int mask)
  {
    _showBits(_alignBoxes, mask, _alignRow);
  }

  // 1 text colour, 2 background, 4 border
  public void setColorComponentMask(int mask)
  {
    for (int i = 0; i < 3; i++)
    {
      _colorLabels[i].setVisible((mask & (1 << i)) != 0);
      _colors[i].setVisible((mask & (1 << i)) != 0);
    }
    _colorRow.setVisible(mask != 0);
    _relayout();
  }

  public void setWidthVisible(boolean visible)
  {
    _widthRow.setVisible(visible);
    _relayout();
  }

  public void setPreviewAreaVisible(boolean visible)
  {
    _preview.setVisible(visible);
    _relayout();
  }

  public void setActualFontSizeVisible(boolean visible)
  {
    _actualSize.setVisible(visible);
    _relayout();
  }

  // whether a size not in the list may be typed
  public void setCustomFontSizeAllowed(boolean allowed)
  {
    _sizeField.setEditable(allowed);
  }

  // a component shown below the rest; null removes it
  public void setExtraComponent(Component c)
  {
    if (_extra != null)
      remove(_extra);
    _extra = c;
    if (c != null)
      add(c, _constraints(false));
    _relayout();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _setEnabled(this, enabled);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _sizeField)
    {
      try
      {
        int size = Integer.parseInt(_sizeField.getText().trim());
        if (size > 0)
          _change("fontSize", Integer.valueOf(_size), Integer.valueOf(_size = size));
      }
      catch (NumberFormatException ex)
      {
      }
    }
    else
    {
      try
      {
        int width = Integer.parseInt(_width.getText().trim());
        _change("fontWidth", Integer.valueOf(_widthValue), Integer.valueOf(_widthValue = width));
      }
      catch (NumberFormatException ex)
      {
      }
    }
    _sync();
  }

  public void itemStateChanged(ItemEvent e)
  {
    Object src = e.getSource();
    if (src == _face)
      _change("fontName", _name, _name = _face.getSelectedItem());
    else if (src == _sizeChoice)
      _change("fontSize", Integer.valueOf(_size), Integer.valueOf(_size = Integer.parseInt(_sizeChoice.getSelectedItem())));
    for (int i = 0; i < _styleBoxes.length; i++)
      if (src == _styleBoxes[i])
      {
        int style = _styleBoxes[i].getState() ? (_style | (1 << i)) : (_style & ~(1 << i));
        if (_styleBoxes[i].getState() && (i >= 4))
          style &= ~(1 << (9 - i));  // superscript and subscript exclude each other
        _change("fontStyle", Integer.valueOf(_style), Integer.valueOf(_style = style));
      }
    for (int i = 0; i < _alignBoxes.length; i++)
      if ((src == _alignBoxes[i]) && _alignBoxes[i].getState())
      {
        if (i < 6)
          _change("horizontalAlignment", Integer.valueOf(_hAlign), Integer.valueOf(_hAlign = _H_VALUES[i]));
        else
          _change("verticalAlignment", Integer.valueOf(_vAlign), Integer.valueOf(_vAlign = _V_VALUES[i - 6]));
      }
    _sync();
  }

  // a colour choice picked a colour
  public void propertyChange(PropertyChangeEvent e)
  {
    if (!"color".equals(e.getPropertyName()))
      return;
    String[] names = { "fontColor", "backgroundColor", "borderColor" };
    for (int i = 0; i < 3; i++)
      if (e.getSource() == _colors[i])
        _change(names[i], e.getOldValue(), e.getNewValue());
    _preview.repaint();
  }

  // only the pane's own properties reach these listeners
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    _support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _support.removePropertyChangeListener(l);
  }

  private void _change(String property, Object old, Object value)
  {
    _support.firePropertyChange(property, old, value);
  }

  // shows the current values in the controls and the preview
  private void _sync()
  {
    _face.select(_name);
    _sizeChoice.select(String.valueOf(_size));
    _sizeField.setText(String.valueOf(_size));
    _actualSize.setText("(" + _size + " pt)");
    _width.setText(String.valueOf(_widthValue));
    for (int i = 0; i < _styleBoxes.length; i++)
      _styleBoxes[i].setState((_style & (1 << i)) != 0);
    for (int i = 0; i < _alignBoxes.length; i++)
      _alignBoxes[i].setState((i < 6) ? (_H_VALUES[i] == _hAlign) : (_V_VALUES[i - 6] == _vAlign));
    _preview.repaint();
  }

  private void _showBits(LWCheckbox[] boxes, int mask, Component row)
  {
    for (int i = 0; i < boxes.length; i++)
      boxes[i].setVisible((mask & (1 << i)) != 0);
    row.setVisible((mask & ((1 << boxes.length) - 1)) != 0);
    _relayout();
  }

  private LWCheckbox _box(String label, LWContainer row)
  {
    LWCheckbox box = new LWCheckbox(label);
    box.addItemListener(this);
    row.add(box);
    return box;
  }

  private static LWContainer _row()
  {
    LWContainer row = new LWContainer();
    row.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
    return row;
  }

  private static GridBagConstraints _constraints(boolean grow)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = grow ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.weighty = grow ? 1 : 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(2, 2, 2, 2);
    return gbc;
  }

  private static void _setEnabled(java.awt.Container c, boolean enabled)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component child = c.getComponent(i);
      child.setEnabled(enabled);
      if (child instanceof LWContainer)
        _setEnabled((java.awt.Container)child, enabled);
    }
  }

  private void _relayout()
  {
    invalidate();
    validate();
    repaint();
  }

  // sample text in the chosen font, styles, colours and alignment
  private class Preview extends LWComponent
  {
    public Dimension getPreferredSize()
    {
      return new Dimension(300, Math.max(60, _size * 2 + 10));
    }

    protected void paintInterior(Graphics g)
    {
      Dimension d = getSize();
      Color bg = _colors[1].getColor(), border = _colors[2].getColor(), fg = _colors[0].getColor();
      g.setColor((bg != null) ? bg : getPaintBackground());
      g.fillRect(0, 0, d.width, d.height);
      g.setColor((border != null) ? border : Color.gray);
      g.drawRect(0, 0, d.width - 1, d.height - 1);
      boolean script = (_style & 0x30) != 0;
      Font f = new Font(_name, _style & 3, script ? _size * 2 / 3 : _size);
      if (_widthValue != 100)
        f = f.deriveFont(java.awt.geom.AffineTransform.getScaleInstance(_widthValue / 100., 1));
      g.setFont(f);
      FontMetrics fm = g.getFontMetrics();
      String text = "AaBbYyZz";
      int w = fm.stringWidth(text), h = fm.getAscent() + fm.getDescent();
      int align = _hAlign;
      boolean ltr = getActualReadingDirection() != LocaleUtils.DIRECTION_RIGHTTOLEFT;
      if ((align == 0) || (align == 4))
        align = ltr ? 1 : 2;
      else if (align == 5)
        align = ltr ? 2 : 1;
      int x = (align == 1) ? 4 : (align == 2) ? d.width - w - 4 : (d.width - w) / 2;
      int y = (_vAlign == 1) ? 4 : (_vAlign == 2) ? d.height - h - 4 : (d.height - h) / 2;
      y += fm.getAscent() + (((_style & 0x10) != 0) ? -h / 3 : ((_style & 0x20) != 0) ? h / 3 : 0);
      g.setColor(isEnabled() ? ((fg != null) ? fg : Color.black) : Color.gray);
      g.drawString(text, x, y);
      if ((_style & 4) != 0)
        g.drawLine(x, y + 2, x + w, y + 2);
      if ((_style & 8) != 0)
        g.drawLine(x, y - fm.getAscent() / 3, x + w, y - fm.getAscent() / 3);
    }
  }

  private static final String[] _STYLES = { "Bold", "Italic", "Underline", "Strikethru", "Superscript", "Subscript" };
  private static final String[] _ALIGNS = { "Full", "Left", "Center", "Right", "Start", "End", "Top", "Middle", "Bottom" };
  private static final int[] _H_VALUES = { 4, 1, 3, 2, 0, 5 };
  private static final int[] _V_VALUES = { 1, 3, 2 };

  private String _name = "Dialog";
  private int _size = 12;
  private int _style;
  private int _hAlign;
  private int _vAlign = 3;
  private int _widthValue = 100;
  private Component _extra;
  private final LWChoice _face = new LWChoice();
  private final LWChoice _sizeChoice = new LWChoice();
  private final LWTextField _sizeField = new LWTextField("", 3);
  private final LWLabel _actualSize = new LWLabel(" ");
  private final LWTextField _width = new LWTextField("", 3);
  private final LWContainer _styleRow = _row();
  private final LWContainer _alignRow = _row();
  private final LWContainer _colorRow = _row();
  private final LWContainer _widthRow = _row();
  private final LWCheckbox[] _styleBoxes = new LWCheckbox[6];
  private final LWCheckbox[] _alignBoxes = new LWCheckbox[9];
  private final LWLabel[] _colorLabels = new LWLabel[3];
  private final ColorChoice[] _colors = new ColorChoice[3];
  private final Preview _preview = new Preview();
  private final java.beans.PropertyChangeSupport _support = new java.beans.PropertyChangeSupport(this);
}
