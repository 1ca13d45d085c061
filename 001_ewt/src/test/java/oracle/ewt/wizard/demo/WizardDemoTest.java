/*
 * Builds the wizard demo inside a plain Frame, captures standard output, opens the wizard from
 * "Run Wizard" and drives its pages. The test goes from General to Navigate, checks that "Don't
 * advance!" makes next() refuse and print a message, goes to Page B with "Do Page B" checked, and
 * finishes. Finish must print its message and close the dialog.
 */
package oracle.ewt.wizard.demo;

import static org.junit.Assert.*;
import static oracle.ewt.DemoSupport.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import org.junit.Test;

public class WizardDemoTest
{
  @Test
  public void navigateChoosesThePageAndDontAdvanceRefuses() throws Exception
  {
    Frame frame = new Frame();
    WizardDemo demo = new WizardDemo();
    ByteArrayOutputStream out = captureOut();
    try
    {
      onEdt(() -> { frame.add(demo); demo.init(); demo.start(); frame.pack(); frame.setVisible(true); });
      // The click is queued and not waited for; the loop below then polls for the dialog it opens.
      EventQueue.invokeLater(() -> click(labelled(demo, PushButton.class, "Run Wizard")));
      WizardDialog dialog = null;
      // Up to 100 checks, 50 ms apart, of the frame's owned windows for a showing WizardDialog.
      for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(50))
        for (Window w : frame.getOwnedWindows())
          if (w instanceof WizardDialog && w.isShowing())
            dialog = (WizardDialog)w;
      BaseWizard wizard = dialog.getWizard();
      assertTrue(wizard instanceof Wizard);
      assertEquals("General", wizard.getSelectedPage().getTitle());

      onEdt(() -> wizard.next());
      assertEquals("Navigate", wizard.getSelectedPage().getTitle());
      onEdt(() -> click(labelled(wizard, LWCheckbox.class, "Don't advance!")));
      // next() returns false when the page refuses to advance.
      onEdt(() -> assertFalse(wizard.next()));
      assertTrue(out.toString().contains("Sorry - validation failed."));

      onEdt(() -> click(labelled(wizard, LWCheckbox.class, "Do Page B")));
      onEdt(() -> wizard.next());
      assertEquals("Page B", wizard.getSelectedPage().getTitle());
      onEdt(() -> click(labelled(wizard, PushButton.class, "Finish")));
      assertTrue(out.toString().contains("Finished!"));
      assertFalse(dialog.isShowing());
    }
    finally
    {
      out.close();
      frame.dispose();
    }
  }
}
