/*
 * Shows a FontPane set up directly in code with a custom list of sizes, a color, an extra
 * component, all style buttons and a preview area. The pane sits inside a container with a fixed
 * border. main runs the applet standalone in a frame, and start and stop do nothing.
 */
package oracle.ewt.font.demo;

import java.awt.BorderLayout;
import java.awt.Color;

import oracle.ewt.UIManager;
import oracle.ewt.font.FontPane;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * Demonstrates how to use the FontPane.
 */
public class FontPaneDemo extends BufferedApplet
{
  /**
   * Runs once at class load. If setting the look and feel fails, the error is dropped and the
   * current one stays.
   */
  static
  {
    try
    {
      UIManager.setLookAndFeel(new OracleLookAndFeel());
    }
    catch (Exception ex)
    {
    }
  }

  public static void main(String[] args)
  {
    FontPaneDemo panel = new FontPaneDemo();
    BufferedFrame box = new BufferedFrame();

    box.add(panel, BorderLayout.CENTER);

    // init and start are called by hand because no browser hosts the applet. The frame is packed
    // only after init has added the pane.
    panel.init();
    panel.start();

    box.pack();
    box.setVisible(true);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Public Methods
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Applet init()
   */
  @Override
  public void init()
  {
    _fontPane = new FontPane();
    // Sizes the pane offers; the size set further down, 22, is not among them.
    int[] sizes = new int[] {8, 9, 10, 12, 14, 16, 18};
    _fontPane.setFontSizes(sizes);

    _fontPane.setFontColor(new Color(255,1,122));
    LWCheckbox extra = new LWCheckbox("Wrap words in cell");
    _fontPane.setExtraComponent(extra);

    _fontPane.setActualFontSizeVisible(true);
    // 63 is 0x3F, which turns on the six low bits, the same bits FontDialogDemo maps to its six
    // style checkboxes.
    _fontPane.setStyleButtonMask(63);
    _fontPane.setPreviewAreaVisible(true);

    _fontPane.setFontSize(22);
    _fontPane.setFontStyle(5);
    _fontPane.setFontHorizontalAlignment(0);

    setLayout(new BorderLayout());
    LWContainer cont = new LWContainer(new BorderLayout());
    cont.setBorderPainter(new FixedBorderPainter(6, 6, 6, 6));
    cont.add(BorderLayout.CENTER, _fontPane);
    add(BorderLayout.CENTER, cont);
  }

  /**
   * Applet start()
   */
  @Override
  public void start()
  {
  }

  /**
   * Applet stop()
   */
  @Override
  public void stop()
  {
  }

    ///////////////////////////////////////////////////////////////////////////
    // Data Members
    ///////////////////////////////////////////////////////////////////////////
    private FontPane _fontPane;
}
