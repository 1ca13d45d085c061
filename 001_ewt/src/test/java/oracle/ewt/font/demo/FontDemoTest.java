/*
 * Hosts the font demo and runs its chooser twice. The first run is modeless: size 20 and Bold are
 * picked, and OK must update the demo's labels, its sample font and its layout. The second run is
 * modal and started from a second thread: Italic is ticked, and Cancel must leave the style at
 * Bold.
 */
package oracle.ewt.font.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ItemEvent;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.font.FontChooser;
import oracle.ewt.font.FontPane;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;

public class FontDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  @Test
  public void okAppliesTheChosenFontAndCancelLeavesIt() throws Exception
  {
    final FontDemo demo = new FontDemo();
    BufferedFrame f = new BufferedFrame();
    f.add(demo);
    demo.init();
    demo.start();
    f.setSize(400, 300);
    f.setVisible(true);

    DemoSupport.click(DemoSupport.button(demo, "Run Chooser"));
    FontChooser chooser = field(demo, "_chooser");
    assertTrue(chooser.isShowing());
    assertFalse(chooser.isModal());
    FontPane pane = DemoSupport.find(chooser, FontPane.class).get(0);
    LWChoice size = DemoSupport.find(pane, LWChoice.class).get(1);
    // After 20 is selected, the same change is passed to the pane's itemStateChanged, as a user's
    // pick would report it.
    size.select("20");
    pane.itemStateChanged(new ItemEvent(size, ItemEvent.ITEM_STATE_CHANGED, "20", ItemEvent.SELECTED));
    // The pane's first check box is Bold; the second, clicked later in the modal run, is Italic.
    DemoSupport.click(DemoSupport.find(pane, LWCheckbox.class).get(0));  // Bold
    DemoSupport.click(DemoSupport.button(chooser, "OK"));
    final LWLabel sizeLabel = field(demo, "_sizeLabel");
    // The size label is polled on the event thread for up to 5 s, since OK may update it after the
    // click returns.
    assertTrue(DemoSupport.waitFor(() -> "20".equals(sizeLabel.getText()), 5000));
    assertEquals("Bold", ((LWLabel)field(demo, "_styleLabel")).getText());
    LWTextArea sample = field(demo, "_sampleText");
    Font font = sample.getFont();
    assertEquals(20, font.getSize());
    assertTrue(font.isBold());
    // the window is laid out again: the "Sample:" label stays above the grown sample area
    Component label = sample.getParent().getComponent(0);
    // The label's bottom must not pass the sample's top: a label at y 0 with height 20 needs the
    // sample at y 20 or lower.
    assertTrue(label.getY() + label.getHeight() <= sample.getY());

    ((LWCheckbox)field(demo, "_modalCheck")).setState(true);
    // With the modal box ticked, the click waits until the chooser closes, so it runs on its own
    // thread while this one waits for the dialog.
    Thread t = DemoSupport.start(() -> DemoSupport.click(DemoSupport.button(demo, "Run Chooser")));
    Dialog d = DemoSupport.waitForDialog();
    assertTrue(d.isModal());
    DemoSupport.click(DemoSupport.find(d, LWCheckbox.class).get(1));  // Italic
    DemoSupport.click(DemoSupport.button(d, "Cancel"));
    // join is bounded to 5 s so a dialog that stays open cannot hang the run; the check after it
    // still decides the outcome.
    t.join(5000);
    assertEquals("Bold", ((LWLabel)field(demo, "_styleLabel")).getText());
  }
}
