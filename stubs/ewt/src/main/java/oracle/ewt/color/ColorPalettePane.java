// Stand-in for the widget toolkit's ColorPalettePane: picks a colour from a palette grid, optional custom colours, names and an edit button.
package oracle.ewt.color;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;

public class ColorPalettePane extends BaseColorEditor implements ActionListener
{
  public ColorPalettePane()
  {
    setLayout(new GridBagLayout());
    _grid = new ColorGrid(ColorGrid.getDefaultColorPalette());
    _customGrid = new ColorGrid(new ArrayTwoDDataSource(16, 2));
    _grid.addActionListener(this);
    _customGrid.addActionListener(this);
    _edit.addActionListener(this);
    _buttons.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
    _buttons.add(_edit);
    Component[] parts = { _grid, _name, _customLabel, _customGrid, _buttons };
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new java.awt.Insets(2, 2, 2, 2);
    for (int i = 0; i < parts.length; i++)
      add(parts[i], gbc);
    _name.setVisible(false);
    setCustomColorsVisible(false);
    setEditVisible(false);
    updateLabels(null);
    colorChanged(getColor());
  }

  // runs the pane in a modal dialog with OK and Cancel; 1 for OK, 0 for Cancel (which restores the colour)
  public static int showDialog(Component parent, ColorPalettePane pane, String title, boolean resizable)
  {
    Color old = pane.getColor();
    if (WindowUtils.runOkCancelDialog(parent, pane, title, resizable))
      return 1;
    pane.setColor(old);
    return 0;
  }

  public TwoDDataSource getColorPalette()
  {
    return _grid.getColors();
  }

  public void setColorNames(TwoDDataSource names)
  {
    _names = names;
    _showName();
  }

  public void setCustomColorPalette(TwoDDataSource palette)
  {
    _customGrid.setColors(palette);
    _relayout();
  }

  public TwoDDataSource getCustomColorPalette()
  {
    return _customGrid.getColors();
  }

  public void setCustomColorNames(TwoDDataSource names)
  {
    _customNames = names;
    _showName();
  }

  public void setColorNameVisible(boolean visible)
  {
    _name.setVisible(visible);
    _relayout();
  }

  public void setCustomColorsVisible(boolean visible)
  {
    _customLabel.setVisible(visible);
    _customGrid.setVisible(visible);
    _relayout();
  }

  public void setEditVisible(boolean visible)
  {
    _edit.setVisible(visible);
    _relayout();
  }

  public void addCustomComponent(Component c)
  {
    _buttons.add(c);
    _relayout();
  }

  public void removeCustomComponent(Component c)
  {
    _buttons.remove(c);
    _relayout();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _grid.setEnabled(enabled);
    _customGrid.setEnabled(enabled);
    _edit.setEnabled(enabled);
    for (int i = 0; i < _buttons.getComponentCount(); i++)
      _buttons.getComponent(i).setEnabled(enabled);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == _edit)
    {
      _editColor();
      return;
    }
    ColorGrid grid = (ColorGrid)src;
    Color c = grid.getSelectedColor();
    ((grid == _grid) ? _customGrid : _grid).setSelectedCell(null);
    if (c != null)
      _pick(c);
  }

  protected void colorChanged(Color color)
  {
    _grid.selectColor(color);
    _customGrid.selectColor((_grid.getSelectedCell() == null) ? color : null);
    _showName();
  }

  protected void updateLabels(Locale oldLocale)
  {
    _customLabel.setText(__getTranslatedString("CUSTOM_COLORS"));
    _edit.setLabel(__getTranslatedString("EDIT"));
  }

  // asks for a colour in a chooser dialog; it goes into the selected (else first empty) custom cell
  private void _editColor()
  {
    ColorChooserPane chooser = new ColorChooserPane();
    chooser.setColor(getColor());
    if (ColorChooserPane.showDialog(this, chooser, __getTranslatedString("EDIT_TITLE"), false) != 1)
      return;
    Color c = chooser.getColor();
    TwoDDataSource custom = _customGrid.getColors();
    Point cell = _customGrid.getSelectedCell();
    for (int r = 0; (cell == null) && (r < custom.getRowCount()); r++)
      for (int k = 0; (cell == null) && (k < custom.getColumnCount()); k++)
        if (custom.getData(k, r) == null)
          cell = new Point(k, r);
    if ((cell == null) && (custom.getColumnCount() > 0) && (custom.getRowCount() > 0))
      cell = new Point(0, 0);
    if (cell != null)
    {
      custom.setData(cell.x, cell.y, c);
      _grid.setSelectedCell(null);
      _customGrid.setSelectedCell(cell);
    }
    _pick(c);
  }

  private void _pick(Color c)
  {
    storeColor(c);
    _showName();
  }

  private void _showName()
  {
    Point p = _grid.getSelectedCell();
    TwoDDataSource names = _names;
    if (p == null)
    {
      p = _customGrid.getSelectedCell();
      names = _customNames;
    }
    Object name = ((p == null) || (names == null)) ? null : names.getData(p.x, p.y);
    Color c = getColor();
    _name.setText((name != null) ? name.toString() :
                  String.format("#%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue()));
  }

  private void _relayout()
  {
    invalidate();
    validate();
    repaint();
  }

  private final ColorGrid _grid;
  private final ColorGrid _customGrid;
  private final LWLabel _name = new LWLabel(" ");
  private final LWLabel _customLabel = new LWLabel(" ");
  private final PushButton _edit = new PushButton(" ");
  private final Container _buttons = new LWContainer();
  private TwoDDataSource _names;
  private TwoDDataSource _customNames;
}
