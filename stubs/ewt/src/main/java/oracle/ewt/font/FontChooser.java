// Stand-in for the widget toolkit's FontChooser: a dialog (modal or not) with a FontPane, OK and Cancel.
package oracle.ewt.font;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;

public class FontChooser extends Dialog implements ActionListener
{
  public FontChooser(Frame parent, boolean modal)
  {
    super(parent, "Font", modal);
    if (parent != null)
    {
      setBackground(parent.getBackground());
      setForeground(parent.getForeground());
    }
    _pane.setBorderPainter(new FixedBorderPainter(6, 6, 6, 6));
    add(_pane, BorderLayout.CENTER);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_ok);
    buttons.add(_cancel);
    add(buttons, BorderLayout.SOUTH);
    _ok.addActionListener(this);
    _cancel.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _close(true);
      }
    });
  }

  // the dialog is centred over this component when it runs (else over its parent)
  public void setCenterOver(Component c)
  {
    _centerOver = c;
  }

  public void setChooserFont(Font font)
  {
    if (font != null)
    {
      _pane.setFontName(font.getFamily());
      _pane.setFontSize(font.getSize());
      _pane.setFontStyle(font.getStyle() & (Font.BOLD | Font.ITALIC));
    }
  }

  public Font getChooserFont()
  {
    return new Font(_pane.getFontName(), _pane.getFontStyle() & (Font.BOLD | Font.ITALIC), _pane.getFontSize());
  }

  // true when the last run ended with Cancel or by closing the window
  public boolean isCancelled()
  {
    return _cancelled;
  }

  // shows the chooser; a modal one returns when it is closed
  public void runChooser()
  {
    _cancelled = true;
    pack();
    WindowUtils.centerOver(this, (_centerOver != null) ? _centerOver : getOwner());
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    _close(e.getSource() != _ok);
  }

  private void _close(boolean cancelled)
  {
    _cancelled = cancelled;
    setVisible(false);
  }

  private final FontPane _pane = new FontPane();
  private final PushButton _ok = new PushButton("OK");
  private final PushButton _cancel = new PushButton("Cancel");
  private Component _centerOver;
  private boolean _cancelled = true;
}
