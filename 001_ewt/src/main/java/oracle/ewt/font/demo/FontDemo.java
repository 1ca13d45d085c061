/*
 * Shows the face, size and style of a font in labels and a sample text area, and lets the user
 * change it through a font chooser. The chooser runs modally or not, following the Modal checkbox
 * at the time of the click. The current font lives in _font, and updateFont is the one place that
 * changes it and the display. A modal run reads its result as soon as runChooser returns; a
 * non-modal run reads it later, when the chooser is hidden and componentHidden fires.
 */
package oracle.ewt.font.demo;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.font.FontChooser;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;

public class FontDemo extends BufferedApplet
  implements ActionListener, ComponentListener
{
  ////////////////////////////////////////////////////////////////////////////
  // Public Methods
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Applet init()
   */
  public void init()
  {
    PushButton fontButton = new LWButton("Run Chooser");
    _modalCheck = new LWCheckbox("Modal");
    Container panel = new LWComponent();
    panel.setLayout(new FlowLayout());
    panel.add(fontButton);
    panel.add(_modalCheck);

    _faceLabel = new LWLabel();
    _sizeLabel = new LWLabel();
    _styleLabel = new LWLabel();
    Container panel2 = new LWComponent();
    panel2.setLayout(new GridLayout(3, 2));
    panel2.add(new LWLabel("Face: "));
    panel2.add(_faceLabel);
    panel2.add(new LWLabel("Size: "));
    panel2.add(_sizeLabel);
    panel2.add(new LWLabel("Style: "));
    panel2.add(_styleLabel);

    LWLabel label = new LWLabel("Sample: ");
    _sampleText = new LWTextArea("AaBbXxYy");
    _sampleText.setRows(3);

    Container panel3 = new LWComponent();
    panel3.setLayout(new BorderLayout());
    panel3.add(BorderLayout.NORTH, label);
    panel3.add(BorderLayout.SOUTH, _sampleText);

    setLayout(new BorderLayout());
    add(BorderLayout.NORTH, panel);
    add(BorderLayout.CENTER, panel2);
    add(BorderLayout.SOUTH, panel3);

    fontButton.addActionListener(this);

    // Seeds the labels from the applet's own font. If that font is null, updateFont does nothing
    // and the labels stay blank.
    updateFont(getFont());
  }

  /**
   * ActionListener
   */
  public void actionPerformed(ActionEvent e)
  {
    // Each mode keeps its own chooser, created on first use and reused afterward.
    if (_modalCheck.getState())
    {
      if (_modalChooser == null)
      {
        _modalChooser = new FontChooser(WindowUtils.parentFrame(this), true);
      }
      else if (_modalChooser.isVisible())
      {
        // A click while the modal chooser is showing is ignored rather than starting a second run.
        return;
      }

      _modalChooser.setChooserFont(_font);
      _modalChooser.runChooser();
      if (!_modalChooser.isCancelled())
      {
        updateFont(_modalChooser.getChooserFont());
      }
    }
    else
    {
      if (_chooser == null)
      {
        _chooser = new FontChooser(WindowUtils.parentFrame(this), false);
        // Only the non-modal chooser gets this listener, so componentHidden always finds _chooser
        // set.
        _chooser.addComponentListener(this);
        _chooser.setCenterOver(_sampleText);
      }
      else if (_chooser.isVisible())
      {
        // If the chooser is already open, the click only raises it, and its current choice is not
        // reset to _font.
        _chooser.toFront();
        return;
      }

      _chooser.setChooserFont(_font);
      _chooser.runChooser();
    }
  }

  public BorderPainter getBorderPainter()
  {
    if (_borderPainter == null)
    {
      // Built on the first call and returned unchanged on every later call.
      _borderPainter =
        new FixedBorderPainter(null, 5, 5, 5, 5, true, false);
    }
    return _borderPainter;
  }

  ///////////////////////////////////////////////////////////////////////////
  // ComponentListener
  ///////////////////////////////////////////////////////////////////////////

  public void componentHidden(ComponentEvent e)
  {
    // Hiding the chooser after a cancel leaves the font as it was.
    if (!_chooser.isCancelled())
    {
      updateFont(_chooser.getChooserFont());
    }
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  ////////////////////////////////////////////////////////////////////////////
  // Protected Methods
  ////////////////////////////////////////////////////////////////////////////

  protected void updateFont(Font font)
  {
    // Skips null and the very same Font object; an equal but distinct Font still refreshes the
    // display. The style text comes from the bits: BOLD alone gives "Bold", ITALIC alone "Italic",
    // both "Bold, Italic", and neither "Plain".
    if ((_font != font) && (font != null))
    {
      _font = font;

      _faceLabel.setText(font.getFamily());
      _sizeLabel.setText(String.valueOf(font.getSize()));

      String style = "Plain";
      if ((font.getStyle() & Font.BOLD) != 0)
      {
        style = "Bold";
      }
      if ((font.getStyle() & Font.ITALIC) != 0)
      {
        if (style.equals("Plain"))
        {
          style = "Italic";
        }
        else
        {
          style = style + ", Italic";
        }
      }
      _styleLabel.setText(style);

      _sampleText.setFont(font);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Data Members
  ///////////////////////////////////////////////////////////////////////////

  private Font               _font;

  /**
   * Non-modal chooser, whose result is applied from componentHidden rather than from
   * actionPerformed.
   */
  private FontChooser        _chooser;
  private FontChooser        _modalChooser;
  private LWCheckbox         _modalCheck;

  private LWLabel            _faceLabel;
  private LWLabel            _sizeLabel;
  private LWLabel            _styleLabel;

  private LWTextArea         _sampleText;

  private BorderPainter      _borderPainter;

}
