/*
 * Runs the colour choice demo and works three of its four tab pages as a user would. For each page
 * it selects the page, lays it out and clicks its ColorChoice to drop the palette, then finds that
 * palette among the showing windows that are not frames. On the first page a grid pick must set
 * the colour, fire one "color" change and close the popup. On the second, "No Color" must clear
 * the colour. On the third, the chooser behind "Edit..." must set the colour and store it as the
 * first custom colour.
 */
package oracle.ewt.color.demo;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.color.ColorChoice;
import oracle.ewt.color.ColorChooserPane;
import oracle.ewt.color.ColorGrid;
import oracle.ewt.color.ColorPalettePane;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;

public class ColorChoiceDemoTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  // shows the page and drops its choice's palette down
  private static ColorChoice open(TabPanel tabs, int index) throws Exception
  {
    // The pages come from the private _pages field, because the page object is needed both to
    // select the page and to search its content.
    Vector<TabPanelPage> pages = field(tabs, "_pages");
    DemoSupport.onEdt(() -> tabs.setSelectedPage(pages.get(index)));
    // Validating lays out the newly selected page so the choice has a size; click presses at the
    // middle of the component, so an unsized choice would be pressed at 0,0.
    DemoSupport.onEdt(() -> tabs.getParent().validate());
    ColorChoice choice = DemoSupport.find(pages.get(index).getContent(), ColorChoice.class).get(0);
    DemoSupport.click(choice);
    return choice;
  }

  private static ColorPalettePane popup()
  {
    // The popup is the showing window that holds a ColorPalettePane and is not a Frame; the Frame
    // test keeps the demo's own window out.
    for (Window w : Window.getWindows())
      if (w.isShowing() && !(w instanceof java.awt.Frame) && !DemoSupport.find(w, ColorPalettePane.class).isEmpty())
        return DemoSupport.find(w, ColorPalettePane.class).get(0);
    throw new AssertionError("no palette");
  }

  @Test
  public void palettesSetTheColourOfferNoColourAndEditing() throws Exception
  {
    ColorChoiceDemo.main(new String[0]);
    TabPanel tabs = DemoSupport.showing(TabPanel.class);
    assertEquals(4, tabs.getPageCount());

    ColorChoice plain = open(tabs, 0);
    final List<Object> events = new ArrayList<Object>();
    plain.addPropertyChangeListener("color", e -> events.add(e.getNewValue()));
    ColorPalettePane pane = popup();
    assertFalse(DemoSupport.button(pane, "No Color").isVisible());
    ColorGrid grid = DemoSupport.find(pane, ColorGrid.class).get(0);
    // The press point 36,36 is 2*16+4 on each axis, inside the third 16-pixel cell both ways,
    // which the next line reads back as getData(2, 2).
    grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 2 * 16 + 4, 2 * 16 + 4,
                                      1, false, MouseEvent.BUTTON1));
    Color picked = (Color)grid.getColors().getData(2, 2);
    assertEquals(picked, plain.getColor());
    assertEquals(1, events.size());
    // A grid pick is expected to close the popup as well as set the colour.
    assertFalse(pane.isShowing());

    ColorChoice none = open(tabs, 1);
    DemoSupport.click(DemoSupport.button(popup(), "No Color"));
    assertNull(none.getColor());

    ColorChoice edit = open(tabs, 2);
    final ColorPalettePane editPane = popup();
    // The editable page's palette shows a second ColorGrid, while No Color stays hidden as on the
    // first page.
    assertTrue(DemoSupport.find(editPane, ColorGrid.class).get(1).isShowing());
    assertFalse(DemoSupport.button(editPane, "No Color").isVisible());
    // Edit... opens a modal dialog and the click waits inside it, so it runs on its own thread
    // while this thread finds and drives the dialog.
    Thread t = DemoSupport.start(() -> DemoSupport.click(DemoSupport.button(editPane, "Edit...")));
    Dialog d = DemoSupport.waitForDialog();
    ColorChooserPane chooser = DemoSupport.find(d, ColorChooserPane.class).get(0);
    // The tenth text field is the chooser's HTML entry; its new text counts only once
    // actionPerformed is called, as pressing Enter would.
    LWTextField html = DemoSupport.find(chooser, LWTextField.class).get(9);
    html.setText("#102030");
    chooser.actionPerformed(new ActionEvent(html, ActionEvent.ACTION_PERFORMED, ""));
    DemoSupport.click(DemoSupport.button(d, "OK"));
    t.join(5000);
    assertEquals(new Color(0x10, 0x20, 0x30), edit.getColor());
    // The edited colour must also land at 0,0 of the custom palette.
    assertEquals(new Color(0x10, 0x20, 0x30), editPane.getCustomColorPalette().getData(0, 0));
  }
}
