/*
 * Starts the font pane demo and checks the pane it builds: size 22, style 5, the set colour and a
 * visible extra checkbox. It then records the pane's property change events while a new size is
 * picked from the second choice and italic is turned on. Each pick is made on the control and also
 * reported to the pane with a direct itemStateChanged call.
 */
package oracle.ewt.font.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.font.FontPane;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;

public class FontPaneDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  @Test
  public void paneStartsAsSetAndPicksChangeIt() throws Exception
  {
    FontPaneDemo.main(new String[0]);
    FontPaneDemo demo = DemoSupport.showing(FontPaneDemo.class);
    FontPane pane = field(demo, "_fontPane");
    assertEquals(22, pane.getFontSize());
    assertEquals(5, pane.getFontStyle());
    assertEquals(new Color(255, 1, 122), pane.getFontColor());
    assertTrue(DemoSupport.find(pane, LWCheckbox.class).get(15).isShowing());  // the extra checkbox
    final List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
    // Events are kept in arrival order, so the size change is expected first and the style change
    // second.
    pane.addPropertyChangeListener(events::add);

    // The second LWChoice in the pane is taken as the size list, with seven entries.
    LWChoice sizes = DemoSupport.find(pane, LWChoice.class).get(1);
    assertEquals(7, sizes.getItemCount());
    sizes.select("14");
    pane.itemStateChanged(new ItemEvent(sizes, ItemEvent.ITEM_STATE_CHANGED, "14", ItemEvent.SELECTED));
    assertEquals(14, pane.getFontSize());

    LWCheckbox italic = DemoSupport.find(pane, LWCheckbox.class).get(1);
    assertTrue(italic.isShowing());
    italic.setState(true);
    pane.itemStateChanged(new ItemEvent(italic, ItemEvent.ITEM_STATE_CHANGED, italic, ItemEvent.SELECTED));
    // Turning italic on moves the style from 5 to 7.
    assertEquals(7, pane.getFontStyle());
    assertEquals("fontSize", events.get(0).getPropertyName());
    assertEquals(Integer.valueOf(7), events.get(1).getNewValue());
  }
}
