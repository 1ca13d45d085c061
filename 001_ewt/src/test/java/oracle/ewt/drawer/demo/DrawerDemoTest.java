/*
 * Hosts the drawer demo in a frame and checks that its four drawers all read Open. It then opens
 * and closes the drawer with orientation 1, which holds an AlignmentToolBar, by clicking its first
 * child. The look and feel's default colour scheme is saved first and put back at the end.
 */
package oracle.ewt.drawer.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.demo.AlignmentToolBar;
import org.junit.Test;

public class DrawerDemoTest
{
  @Test
  public void fourDrawersOpenAndClose() throws Exception
  {
    LookAndFeel laf = UIManager.getLookAndFeel();
    ColorScheme scheme = laf.getDefaultColorScheme();
    DrawerDemo demo = new DrawerDemo();
    BufferedFrame frame = new BufferedFrame();
    frame.add(demo);
    demo.init();
    demo.start();
    frame.setSize(700, 500);
    frame.setVisible(true);
    try
    {
      onEdt(frame::validate);
      List<Drawer> drawers = find(demo, Drawer.class);
      assertEquals(4, drawers.size());
      for (Drawer d : drawers)
        assertEquals("Open", d.getLabel());
      Drawer south = find(demo, Drawer.class, d -> d.getOrientation() == 1);
      assertTrue(south.getContent() instanceof AlignmentToolBar);
      click(south.getComponent(0));
      assertTrue(south.isOpen());
      // isShowing is read on the event thread, after the click's events were handled there.
      assertTrue(onEdt(() -> south.getContent().isShowing()));
      click(south.getComponent(0));
      assertFalse(south.isOpen());
    }
    finally
    {
      demo.stop();
      frame.dispose();
      // Putting the saved scheme back keeps later tests in the same JVM from seeing any scheme the
      // demo set.
      laf.setDefaultColorScheme(scheme);
    }
  }
}
