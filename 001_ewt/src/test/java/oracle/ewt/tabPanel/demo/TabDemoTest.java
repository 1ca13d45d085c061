/*
 * Creates the tab demo the way an applet host would, calling init and then start, and finds its
 * frame through the TabPanel inside it. It checks the four tab labels and their icons, that the
 * Bottom button changes the panel's orientation, and that Hide Page and Show Page toggle the
 * visibility of the third tab. The demo is stopped and its frame disposed in a finally block.
 */
package oracle.ewt.tabPanel.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabPanel.TabPanel;
import org.junit.Test;

public class TabDemoTest
{
  @Test
  public void buttonsMoveTabsAndHideThePage() throws Exception
  {
    TabDemo demo = new TabDemo();
    demo.init();
    demo.start();
    Frame frame = frameOf(TabPanel.class);
    try
    {
      assertEquals("Tab Demo", frame.getTitle());
      TabPanel tp = find(frame, TabPanel.class, t -> true);
      // the panel's own tab bar comes first, then the two tab bars below
      TabBar tabs = find(frame, TabBar.class).get(0);
      assertEquals(3, find(frame, TabBar.class).size());
      String[] labels = { "General", "Employee", "Department", "Miscellaneous" };
      for (int i = 0; i < 4; i++)
      {
        assertEquals(labels[i], tabs.getItem(i).getLabel());
        assertNotNull(tabs.getItem(i).getIcon());
      }

      click(find(frame, LWButton.class, b -> "Bottom".equals(b.getLabel())));
      // The test expects orientation value 1 once Bottom is clicked.
      assertEquals(1, tp.getOrientation());
      click(find(frame, LWButton.class, b -> "Hide Page".equals(b.getLabel())));
      // Hide Page acts on the third tab (index 2), and Show Page brings it back.
      assertFalse(tabs.getItem(2).isVisible());
      click(find(frame, LWButton.class, b -> "Show Page".equals(b.getLabel())));
      assertTrue(tabs.getItem(2).isVisible());
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }
}
