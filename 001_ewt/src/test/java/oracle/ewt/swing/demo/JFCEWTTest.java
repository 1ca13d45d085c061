/*
 * Runs the Swing interop demo on the event thread and finds its two frames by title. In each frame
 * it clicks the add button twice and checks that a tabbed pane and a combo box appear beside the
 * lightweight checkbox. The Swing frame's content pane must end with four children, two more than
 * the two that are not counted.
 */
package oracle.ewt.swing.demo;

import static org.junit.Assert.*;
import static oracle.ewt.DemoSupport.*;

import java.awt.Frame;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import org.junit.Test;

public class JFCEWTTest
{
  @Test
  public void eachFramesButtonAddsASwingPanel() throws Exception
  {
    onEdt(() -> JFCEWT.main(null));
    Frame swing = frame(f -> "JBufferedFrame".equals(f.getTitle()));
    Frame ewt = frame(f -> "BufferedFrame".equals(f.getTitle()));
    try
    {
      for (Frame f : new Frame[] { swing, ewt })
      {
        assertNotNull(labelled(f, LWCheckbox.class, "LWCheck"));
        PushButton add = labelled(f, PushButton.class, "Add swing components");
        // Both clicks run in one event-thread task, so the components they add are in place before
        // the lookups.
        onEdt(() -> { click(add); click(add); });
        assertNotNull(labelled(f, JTabbedPane.class, null));
        assertNotNull(labelled(f, JComboBox.class, null));
      }
      assertEquals(2, ((JFrame)swing).getContentPane().getComponentCount() - 2);
    }
    finally
    {
      swing.dispose();
      ewt.dispose();
    }
  }
}
