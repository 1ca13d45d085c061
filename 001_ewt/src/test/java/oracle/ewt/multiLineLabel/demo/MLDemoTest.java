package oracle.ewt.multiLineLabel.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Map;

import appletviewer.AppletViewer;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBarCheck;
import org.junit.Test;

public class MLDemoTest
{
  @Test
  public void toolBarsChangeTheLabel() throws Exception
  {
    // The width and height parameters give the applet its 800 by 500 size.
    AppletViewer viewer = new AppletViewer(MLDemo.class, Map.of("width", "800", "height", "500"));
    onEdt(viewer::show);
    MLDemo demo = (MLDemo)viewer.getApplet();
    try
    {
      MultiLineLabel label = find(demo, MultiLineLabel.class, l -> true);
      StatusBarTextItem status = find(demo, StatusBarTextItem.class, s -> true);
      ToolBarCheck bold = find(demo, ToolBarCheck.class, c -> c.getID() == 1);

      // hovering shows the item's help; pressing Bold makes the label bold
      onEdt(() -> bold.dispatchEvent(new MouseEvent(bold, MouseEvent.MOUSE_ENTERED, 0, 0, 2, 2, 0, false)));
      assertEquals("Makes the text bold (toggle)", status.getText());
      click(bold);
      assertTrue(label.getFont().isBold());
      // Bold changes only the style; the size stays 18.
      assertEquals(18, label.getFont().getSize());

      // Enter in the aspect-ratio field sets the label's preferred aspect ratio; bad input is reported
      LWTextField ratio = find(demo, LWTextField.class, f -> f.getColumns() == 3);
      onEdt(() -> {
        ratio.setText("2.5");
        ratio.dispatchEvent(new KeyEvent(ratio, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
      });
      assertEquals(2.5f, label.getPreferredAspectRatio(), 0f);
      // the viewer fits its frame to the resized applet and lays it out; the label is 2.5 times as wide as high
      StatusBar bar = find(demo, StatusBar.class, b -> true);
      // The status bar's bottom edge is the applet's, which shows the viewer laid it out after the
      // resize.
      assertEquals(demo.getHeight(), bar.getY() + bar.getHeight());
      // Pixel rounding lets the ratio differ from 2.5 by up to 0.2.
      assertEquals(2.5, (double)label.getWidth() / label.getHeight(), 0.2);
      // the fields show the label as now laid out
      LWTextField wrap = find(demo, LWTextField.class, f -> f.getColumns() == 4);
      assertEquals(Integer.toString(label.getWrapWidth()), wrap.getText());
      // The ratio field then shows the canvas's actual ratio, not exactly the 2.5 that was typed.
      assertEquals((float)label.getCanvasSize().width / label.getCanvasSize().height, Float.parseFloat(ratio.getText()), 0.001f);
      onEdt(() -> {
        ratio.setText("wide");
        ratio.dispatchEvent(new KeyEvent(ratio, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
      });
      // Unparsable text is reported in the status bar.
      assertEquals("Input Error: Please type in a decimal number", status.getText());
    }
    finally
    {
      demo.stop();
      viewer.getFrame().dispose();
    }
  }
}
