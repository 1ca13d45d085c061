/*
 * Runs the text-area demo in an AppletViewer at 800 by 600 and checks that its controls act on its
 * LWTextArea. The area starts with the focus, the ToolBarMultiIconButton with ID 1 makes it
 * read-only, the wrapper choice switches it to character wrapping, and Print opens a preview
 * frame. In finally the preview is disposed only if one was found, then the demo is stopped and
 * the viewer frame disposed.
 */
package oracle.ewt.lwAWT.lwText.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.Map;

import appletviewer.AppletViewer;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import org.junit.Test;

public class LWTextAreaDemoTest
{
  @Test
  public void controlsActOnTheTextArea() throws Exception
  {
    AppletViewer viewer = new AppletViewer(LWTextAreaDemo.class, Map.of("width", "800", "height", "600"));
    onEdt(viewer::show);
    LWTextAreaDemo demo = (LWTextAreaDemo)viewer.getApplet();
    Frame preview = null;
    try
    {
      // the area has the focus from the start, and the controls show its settings
      LWTextArea area = find(demo, LWTextArea.class, a -> true);
      assertTrue(waitFor(area::hasFocus, 5000));
      assertNotNull(labelled(demo, LWTextField.class, "-1"));

      // the Editable button now reaches the demo's listener
      click(find(demo, ToolBarMultiIconButton.class, b -> b.getID() == 1));
      assertFalse(area.isEditable());

      // the Wrapper choice switches to character wrapping
      LWChoice wrap = find(demo, LWChoice.class, c -> "Word Wrap".equals(c.getSelectedItem()));
      // One Up from Word Wrap selects character wrapping; the area must then hold the very object
      // CharacterWrapper.getTextWrapper returns, not an equal copy.
      onEdt(() -> wrap.dispatchEvent(new KeyEvent(wrap, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED)));
      assertSame(CharacterWrapper.getTextWrapper(), area.getTextWrapper());

      // Print shows a preview of the area
      click(find(demo, LWButton.class, b -> "Print".equals(b.getLabel())));
      assertTrue(waitFor(() -> _preview() != null, 5000));
      preview = _preview();
    }
    finally
    {
      if (preview != null)
        preview.dispose();
      demo.stop();
      viewer.getFrame().dispose();
    }
  }

  /**
   * Returns a visible frame whose title starts with Print Demo, or null while there is none, so
   * waitFor can poll it for up to 5 seconds.
   */
  private static Frame _preview()
  {
    return frame(f -> f.isVisible() && f.getTitle().startsWith("Print Demo"));
  }
}
