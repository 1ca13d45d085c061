/*
 * Tests the widget demo, which opens a tabbed panel with a status bar and separate frames for the
 * other looks. Before each test, the Oracle look's default colour scheme is saved and the demo is
 * started. After each test, every frame is disposed and the saved scheme is put back. The tests
 * cover the status bar text on mouse entry, a button's action, a slider and its ranges, F5
 * flipping the reading direction, an Alt mnemonic, and a scheme choice that must follow the look
 * just chosen. Pages are reached by pressing along the tab bar, and every event is sent on the
 * event thread.
 */
package oracle.ewt.lwAWT.demo;

import static oracle.ewt.DemoSupport.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.grid.Grid;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.slider.Slider;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBarButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LWWidgetDemoTest
{
  /**
   * The Oracle look's default scheme as it was before the demo started, restored after each test.
   */
  private ColorScheme _oracleScheme;
  private LWWidgetDemo _demo;
  private TabPanel _tabs;

  @Before
  public void startDemo() throws Exception
  {
    // Read before main, since loading the demo changes this default.
    _oracleScheme = UIManager.getLookAndFeelByName("Oracle").getDefaultColorScheme();
    LWWidgetDemo.main(new String[0]);
    // The LWWidgetDemo component inside its frame, under which each page's widgets are searched.
    _demo = find(frameOf(LWWidgetDemo.class), LWWidgetDemo.class, d -> true);
    _tabs = find(_demo, TabPanel.class, t -> true);
  }

  @After
  public void closeFrames()
  {
    disposeAll();
    // the demo makes Blue the Oracle look's default when it loads
    UIManager.getLookAndFeelByName("Oracle").setDefaultColorScheme(_oracleScheme);
  }

  @Test
  public void pagesButtonsAndRanges() throws Exception
  {
    Frame light = frame("Oracle Light Look");
    // The light-look frame's background must be the LIGHT_LOOK colour from the Oracle look's
    // current defaults.
    assertEquals(UIManager.getLookAndFeelByName("Oracle").getUIDefaults().getColor(LookAndFeel.LIGHT_LOOK),
                 light.getBackground());
    assertTrue(frame("Generic Look").isVisible());
    StatusBar bar = find(_demo, StatusBar.class, b -> true);
    assertEquals("Color Scheme: Blue", ((StatusBarTextItem)bar.getItem(1)).getText());
    assertEquals("Lum: Light", ((StatusBarTextItem)find(light, StatusBar.class, b -> true).getItem(2)).getText());
    // the first page is built as soon as it is added
    assertTrue(((Container)_tabs.getSelectedPage().getContent()).getComponentCount() > 0);

    select("Buttons");
    LWButton fore = find(_demo, LWButton.class, b -> "Default\nForeground".equals(b.getLabel()));
    // A synthetic mouse entry at (1,1) makes the status bar's first item name the widget under the
    // pointer.
    onEdt(() -> fore.dispatchEvent(new MouseEvent(fore, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
    assertEquals("LWButton", ((StatusBarTextItem)bar.getItem(0)).getText());
    // The button starts with its foreground set, and the click is expected to clear it.
    assertTrue(fore.isForegroundSet());
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is redirected with autoflush to capture the action message, and restored in
    // finally whatever the click does.
    System.setOut(new PrintStream(printed, true));
    try
    {
      click(fore);
    }
    finally
    {
      System.setOut(out);
    }
    // trim removes the line separator that println added.
    assertEquals("Action Event:Foreground", printed.toString().trim());
    assertFalse(fore.isForegroundSet());

    select("Ranges");
    // Picks the first enabled slider and the first enabled progress bar, which are taken to be the
    // pair driven together.
    Slider slider = find(_demo, Slider.class, Component::isEnabled);
    BoundedRangeModel users = slider.getModel();
    BoundedRangeModel studs = find(_demo, ProgressBar.class, Component::isEnabled).getModel();
    // End moves the slider to its maximum, 11 users, and the progress bar's string changes with
    // it.
    key(slider, KeyEvent.VK_END);
    assertEquals("11 users", users.getStringValue(Locale.US));
    assertEquals("Emil Soren is a stud", studs.getStringValue(Locale.US));
    key(slider, KeyEvent.VK_HOME);
    assertEquals("No users", users.getStringValue(Locale.US));
    key(slider, KeyEvent.VK_RIGHT);
    // Home gives no users, and one step right gives the singular form.
    assertEquals("1 user", users.getStringValue(Locale.US));

    // parts covering a tool bar or a table name the whole widget in the status bar
    select("ToolBars");
    ToolBarButton back = find(_demo, ToolBarButton.class, b -> "Back".equals(b.getLabel()));
    onEdt(() -> back.dispatchEvent(new MouseEvent(back, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
    assertEquals("ToolBar", ((StatusBarTextItem)bar.getItem(0)).getText());
    select("Grids");
    Grid grid = find(find(_demo, SpreadTable.class, t -> true), Grid.class, g -> true);
    onEdt(() -> grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
    assertEquals("SpreadTable", ((StatusBarTextItem)bar.getItem(0)).getText());
  }

  @Test
  public void f5FlipsReadingDirection() throws Exception
  {
    // The demo's first child, whose reading direction the F5 key is expected to change.
    LWComponent outer = (LWComponent)_demo.getComponent(0);
    select("Buttons");
    LWCheckbox hi = find(_demo, LWCheckbox.class, b -> "Hi there!".equals(b.getLabel()));
    LWCheckbox me = find(_demo, LWCheckbox.class, b -> "Me too!".equals(b.getLabel()));
    assertTrue(hi.getX() < me.getX());
    // F5 sets the actual reading direction to 2 on both the outer component and the checkbox
    // inside it.
    key(me, KeyEvent.VK_F5);
    assertEquals(2, outer.getActualReadingDirection());
    assertEquals(2, me.getActualReadingDirection());
    // laid out again right to left, the status bar too
    assertTrue(hi.getX() > me.getX());
    StatusBar bar = find(_demo, StatusBar.class, b -> true);
    assertTrue(bar.getItem(0).getX() > bar.getItem(1).getX());
    // A second F5 brings the direction back to 1 and restores the left-to-right order.
    key(me, KeyEvent.VK_F5);
    assertEquals(1, me.getActualReadingDirection());
    assertTrue(hi.getX() < me.getX());
  }

  @Test
  public void altMnemonicPressesCancel() throws Exception
  {
    select("Buttons");
    LWTextField field = find(_demo, LWTextField.class, f -> "Type Mnemonic Keys Here".equals(f.getText()));
    try (ByteArrayOutputStream printed = captureOut())
    {
      // Alt+C in the text field must trigger the Cancel button's action.
      key(field, InputEvent.ALT_DOWN_MASK, KeyEvent.VK_C);
      assertEquals("Action Event:Cancel", printed.toString().trim());
    }
  }

  @Test
  public void schemePickedAfterANewLookComesFromThatLook() throws Exception
  {
    // on the Generic frame's UI page, pick the Oracle look, then its BLAF scheme
    Frame generic = frame("Generic Look");
    select(find(generic, TabPanel.class, t -> true), "UI");
    // Both choices are found by their selected item at start: the look shows Generic and the
    // scheme shows Default.
    LWChoice look = find(generic, LWChoice.class, c -> "Generic".equals(c.getSelectedItem()));
    LWChoice scheme = find(generic, LWChoice.class, c -> "Default".equals(c.getSelectedItem()));
    // VK_UP moves the look choice to the item above, Oracle, which refills the scheme choice from
    // that look.
    press(look, KeyEvent.VK_UP);
    assertEquals("Oracle", look.getSelectedItem());
    // Steps down until BLAF is selected or the last item is reached, so the loop always ends.
    while (!"BLAF".equals(scheme.getSelectedItem()) && scheme.getSelectedIndex() + 1 < scheme.getItemCount())
      press(scheme, KeyEvent.VK_DOWN);
    assertEquals("BLAF", scheme.getSelectedItem());
    LWCheckbox sample = find(generic, LWCheckbox.class, b -> "I change appearance...".equals(b.getLabel()));
    assertEquals("BLAF", sample.getColorScheme().getName());
  }

  /**
   * Returns the first frame with this exact title, visible or not; fails the test if there is
   * none.
   */
  private static Frame frame(String title)
  {
    for (Frame f : Frame.getFrames())
      if (title.equals(f.getTitle()))
        return f;
    throw new AssertionError("no frame " + title);
  }

  // clicks along the tab bar until the page is in front
  private void select(String label) throws Exception
  {
    select(_tabs, label);
  }

  private static void select(TabPanel tabs, String label) throws Exception
  {
    TabBar bar = find(tabs, TabBar.class, b -> true);
    // Presses every 8 pixels from x = 2 until the page with this label is in front or the bar's
    // width is used up.
    for (int x = 2; x < bar.getWidth() && !label.equals(tabs.getSelectedPage().getLabel()); x += 8)
    {
      int px = x;
      onEdt(() -> bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, 0,
        InputEvent.BUTTON1_DOWN_MASK, px, bar.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
    }
    // Fails here if no press along the bar brought the page forward.
    assertEquals(label, tabs.getSelectedPage().getLabel());
    // Validating the window lays out the new page before the tests read component positions such
    // as getX.
    onEdt(() -> javax.swing.SwingUtilities.getWindowAncestor(tabs).validate());
  }

  // a key on a choice the user focused
  private static void press(LWChoice choice, int code) throws Exception
  {
    // Delivered through DemoSupport's process instead of dispatchEvent; the lambda ends with
    // return null so it yields a value.
    onEdt(() -> { process(choice, new KeyEvent(choice, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
                  return null; });
  }

  private static void key(Component c, int code) throws Exception
  {
    key(c, 0, code);
  }

  /**
   * Sends only KEY_PRESSED, with no typed or released event, carrying the given modifier mask.
   */
  private static void key(Component c, int modifiers, int code) throws Exception
  {
    onEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED)));
  }
}
