// Stand-in for the widget toolkit's ColorChoice: a colour swatch whose drop-down palette sets the colour, optionally none or an edited one.
package oracle.ewt.color;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ArrowUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

public class ColorChoice extends LWComponent implements ColorEditor
{
  public ColorChoice()
  {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  // null (no colour) only where transparent colours are allowed
  public void setColor(Color color)
  {
    _color = color;
    repaint();
  }

  public Color getColor()
  {
    return _color;
  }

  public Component getComponent()
  {
    return this;
  }

  // offers "No Color" in the palette
  public void setTransparentAllowed(boolean allowed)
  {
    _transparentAllowed = allowed;
  }

  // shows the custom colours and an Edit button that adds a colour to them
  public void setEditAllowed(boolean allowed)
  {
    _editAllowed = allowed;
  }

  public void setCustomColorPalette(TwoDDataSource palette)
  {
    _customPalette = palette;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(50, 22);
  }

  protected void paintInterior(Graphics g)
  {
    Dimension d = getSize();
    g.setColor(Color.white);
    g.fillRect(0, 0, d.width, d.height);
    int w = d.width - 16;
    if (_color != null)
    {
      g.setColor(isEnabled() ? _color : Color.lightGray);
      g.fillRect(3, 3, w - 5, d.height - 6);
    }
    else
    {
      g.setColor(Color.red);
      g.drawLine(3, d.height - 4, w - 3, 3);
    }
    g.setColor(Color.gray);
    g.drawRect(0, 0, d.width - 1, d.height - 1);
    g.drawLine(w, 0, w, d.height);
    g.drawImage(ArrowUtils.getDownArrow(), w + 5, d.height / 2 - 3, null);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (isEnabled() && (e.getID() == MouseEvent.MOUSE_PRESSED))
    {
      if ((_popup != null) && _popup.isVisible())
        _popup.setVisible(false);
      else
        showPalette();
    }
    super.processMouseEvent(e);
  }

  // drops the palette down below the choice, owned by the window that holds it (a modal dialog blocks
  // its frame's other windows)
  public void showPalette()
  {
    Window owner = WindowUtils.getWindow(this);
    if ((_popup == null) || (_popup.getOwner() != owner))
    {
      _popup = new Window(owner);
      _popup.setBackground(getPaintBackground());
      _popup.setForeground(getPaintForeground());
      _pane = new ColorPalettePane();
      _pane.setBorderPainter(new FixedBorderPainter(4, 4, 4, 4));
      _pane.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent e)
        {
          if ("color".equals(e.getPropertyName()))
            _choose((Color)e.getNewValue());
        }
      });
      _none = new PushButton(BaseColorEditor.__getTranslatedString(LocaleUtils.getDefaultableLocale(this), "NO_COLOR"));
      _none.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _choose(null);
        }
      });
      _pane.addCustomComponent(_none);
      _popup.add(_pane, BorderLayout.CENTER);
      _popup.addWindowListener(new WindowAdapter()
      {
        public void windowDeactivated(WindowEvent e)
        {
          _popup.setVisible(false);
        }
      });
    }
    _none.setVisible(_transparentAllowed);
    _pane.setCustomColorsVisible(_editAllowed);
    _pane.setEditVisible(_editAllowed);
    if (_customPalette != null)
      _pane.setCustomColorPalette(_customPalette);
    _pane.setColor((_color != null) ? _color : Color.black);
    _popup.pack();
    Point p = getLocationOnScreen();
    _popup.setLocation(p.x, p.y + getSize().height);
    _popup.setVisible(true);
  }

  private void _choose(Color color)
  {
    Color old = _color;
    _color = color;
    _popup.setVisible(false);
    repaint();
    firePropertyChange("color", old, color);
  }

  private Color _color = Color.black;
  private boolean _transparentAllowed;
  private boolean _editAllowed;
  private TwoDDataSource _customPalette;
  private Window _popup;
  private ColorPalettePane _pane;
  private PushButton _none;
}
