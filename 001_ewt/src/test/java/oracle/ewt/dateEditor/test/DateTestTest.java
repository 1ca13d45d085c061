/*
 * Opens the full-style window of the date test and checks that it splits the available date-format
 * locales into tabs of ten. On the first tab, each locale's name must appear with date and time
 * editors in that locale's FULL style. Pressing the same button again must reuse the window
 * already open.
 */
package oracle.ewt.dateEditor.test;

import static oracle.ewt.DemoSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.DemoSupport;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.tabPanel.TabPanel;

public class DateTestTest
{
  @After
  public void dispose()
  {
    DemoSupport.disposeAll();
  }

  private static String text(DateEditor ed)
  {
    return DemoSupport.find(ed, LWTextField.class).get(0).getText();
  }

  @Test
  public void styleButtonOpensPagesOfTenLocales() throws Exception
  {
    DateTest.main(new String[0]);
    DateTest test = DemoSupport.showing(DateTest.class);
    Button full = field(test, "_full");
    test.actionPerformed(new ActionEvent(full, ActionEvent.ACTION_PERFORMED, full.getLabel()));
    DateTestFrame page = field(test, "_fullFrame");
    assertTrue(page.isShowing());
    int locales = DateFormat.getAvailableLocales().length;
    TabPanel tabs = DemoSupport.find(page, TabPanel.class).get(0);
    // (locales + 9) / 10 rounds up: 95 locales give 10 pages, 90 give 9.
    assertEquals((locales + 9) / 10, tabs.getPageCount());

    Panel first = (Panel)tabs.getSelectedPage().getContent();
    // Thirty components for ten locales makes three per locale, label first. Component 3 is thus
    // the label of the second locale, index 1.
    assertEquals(30, first.getComponentCount());
    Locale locale = DateFormat.getAvailableLocales()[1];
    assertEquals(locale.getDisplayName(), ((Label)first.getComponent(3)).getText());
    List<DateEditor> eds = DemoSupport.find(first, DateEditor.class);
    Date date = eds.get(2).getDate();
    // Editors 2 and 3 belong to the second locale; each is compared with that locale's FULL date
    // or time format of the date the editor holds.
    assertEquals(DateFormat.getDateInstance(DateFormat.FULL, locale).format(date), text(eds.get(2)));
    assertEquals(DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date), text(eds.get(3)));

    test.actionPerformed(new ActionEvent(full, ActionEvent.ACTION_PERFORMED, full.getLabel()));
    // The frame must be the same object, not an equal one: the second press must not build a new
    // frame.
    assertTrue(page == field(test, "_fullFrame"));
  }
}
