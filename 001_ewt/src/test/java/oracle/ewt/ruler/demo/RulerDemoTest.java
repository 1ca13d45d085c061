/*
 * Runs the ruler demo and drives its text fields, mouse and scroll box, reading private fields
 * with DemoSupport.field and calling the demo's listener methods directly. It checks that the
 * scroll position, the ruler origins and the marker fields stay in step. Windows are closed by
 * disposeAll after each test.
 */
package oracle.ewt.ruler.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.ruler.Ruler;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class RulerDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  @Test
  public void fieldsScrollAndMarkRulersAndMouseMovesMarkers() throws Exception
  {
    RulerDemo.main(new String[0]);
    RulerDemo demo = DemoSupport.showing(RulerDemo.class);
    BufferedFrame frame = field(demo, "_frame");
    assertEquals("Ruler Demo", frame.getTitle());
    ScrollBox box = field(demo, "_scrollBox");
    ImageCanvas canvas = DemoSupport.find(box, ImageCanvas.class).get(0);
    // Waits up to 100 times 50 ms (5 seconds) until the image canvas reports a positive preferred
    // width, then validates so the scroll box lays out at that size.
    for (int i = 0; (i < 100) && (canvas.getPreferredSize().width <= 0); i++)
      Thread.sleep(50);
    frame.validate();

    Ruler h = field(demo, "_hRuler"), v = field(demo, "_vRuler");
    LWTextField hScroll = field(demo, "_hScrollPosition"), hMark = field(demo, "_hMarkerPosition");
    LWTextField vMark = field(demo, "_vMarkerPosition");

    hScroll.setText("100");
    // Calling actionPerformed stands in for pressing Enter; a scroll x of 100 puts the horizontal
    // ruler's origin at -100.
    demo.actionPerformed(new ActionEvent(hScroll, ActionEvent.ACTION_PERFORMED, "100"));
    assertEquals(100, box.getScrollPosition().x);
    assertEquals(new Point(-100, 0), h.getCanvasOrigin());

    // moving over the image marks the canvas position under the mouse on both rulers
    canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, 130, 40, 0, false));
    assertEquals("130", hMark.getText());
    assertEquals("40", vMark.getText());

    // Non-numeric input is rejected, and the field is cleared instead of keeping "x".
    hMark.setText("x");
    demo.actionPerformed(new ActionEvent(hMark, ActionEvent.ACTION_PERFORMED, "x"));
    assertEquals("", hMark.getText());

    // the scroll bar moves the ruler and the field follows
    box.setScrollPosition(10, 20);
    assertEquals(new Point(0, -20), v.getCanvasOrigin());
    assertEquals("20", ((LWTextField)field(demo, "_vScrollPosition")).getText());

    LWChoice style = field(demo, "_hStyleChoice");
    // Index 2 is the "Picas" entry named in the event, and choosing it turns the show-numbers
    // checkbox off.
    style.select(2);
    demo.itemStateChanged(new ItemEvent(style, ItemEvent.ITEM_STATE_CHANGED, "Picas", ItemEvent.SELECTED));
    assertFalse(((LWCheckbox)field(demo, "_hShowNumbers")).getState());
    demo.stop();
  }
}
