/*
 * Runs the splitter demo and works its controls: the position field, the orientation checkbox, a
 * drag of the bar, and the two component choices. Each action runs on the event thread through
 * invokeAndWait, so layout is finished before the sizes are asserted. The demo is stopped and its
 * frame disposed in a finally block.
 */
package oracle.ewt.splitter.demo;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.ItemEvent;

import oracle.ewt.DemoSupport;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.splitter.Splitter;
import org.junit.Test;

public class SplitterDemoTest
{
  @Test
  public void controlsActOnTheSplitter() throws Exception
  {
    SplitterDemo.main(new String[0]);
    Frame frame = DemoSupport.frameOf(SplitterDemo.class);
    SplitterDemo demo = DemoSupport.showing(SplitterDemo.class);
    try
    {
      Splitter splitter = DemoSupport.field(demo, "_splitter");
      LWTextField position = DemoSupport.field(demo, "_splitterPosition");
      // The position field starts at 100.
      assertEquals("100", position.getText());
      EventQueue.invokeAndWait(() ->
      {
        position.setText("150");
        demo.actionPerformed(new ActionEvent(position, ActionEvent.ACTION_PERFORMED, "150"));
      });
      // Entering 150 sets the first component's width to that position.
      assertEquals(150, splitter.getComponent(0).getWidth());

      LWCheckbox horizontal = DemoSupport.field(demo, "_horizontal");
      EventQueue.invokeAndWait(() ->
      {
        horizontal.setState(true);
        demo.itemStateChanged(new ItemEvent(horizontal, ItemEvent.ITEM_STATE_CHANGED, horizontal, ItemEvent.SELECTED));
      });
      // After switching to horizontal the panes are stacked: the first is 150 high, and the second
      // starts at x 0.
      assertEquals(150, splitter.getComponent(0).getHeight());
      assertEquals(0, splitter.getComponent(1).getX());

      // dragging the bar (now across at 150) moves it and the field follows
      EventQueue.invokeAndWait(() ->
      {
        // The press at y 152 grabs the bar 2 dots below its position 150, and the drag to 120
        // keeps that offset, so the field reads 120 - 2 = 118.
        splitter.dispatchEvent(new MouseEvent(splitter, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 10, 152, 1, false, MouseEvent.BUTTON1));
        splitter.dispatchEvent(new MouseEvent(splitter, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 10, 120, 0, false, 0));
        splitter.dispatchEvent(new MouseEvent(splitter, MouseEvent.MOUSE_RELEASED, 0, 0, 10, 120, 1, false, MouseEvent.BUTTON1));
      });
      assertEquals("118", position.getText());

      // "MultiLineLabel" first and "Null" second leave the label alone, filling the splitter
      LWChoice first = DemoSupport.field(demo, "_firstComponentChoice");
      LWChoice second = DemoSupport.field(demo, "_secondComponentChoice");
      EventQueue.invokeAndWait(() ->
      {
        // Indices 6 and 7 are the "MultiLineLabel" and "Null" entries named in the events.
        first.select(6);
        demo.itemStateChanged(new ItemEvent(first, ItemEvent.ITEM_STATE_CHANGED, "MultiLineLabel", ItemEvent.SELECTED));
        second.select(7);
        demo.itemStateChanged(new ItemEvent(second, ItemEvent.ITEM_STATE_CHANGED, "Null", ItemEvent.SELECTED));
      });
      assertEquals(1, splitter.getComponentCount());
      assertTrue(splitter.getComponent(0) instanceof MultiLineLabel);
      // With the second slot empty, the single remaining label takes the splitter's whole size.
      assertEquals(splitter.getSize(), splitter.getComponent(0).getSize());
    }
    finally
    {
      demo.stop();
      frame.dispose();
    }
  }
}
