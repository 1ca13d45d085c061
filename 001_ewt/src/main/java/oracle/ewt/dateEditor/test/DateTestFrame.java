/*
 * A frame lists every locale that DateFormat reports, one row per locale. Each row holds the
 * locale's display name, a DateEditor formatting the date and a DateEditor formatting the time,
 * both in the given style. Rows are split across TabPanel pages titled "Page 1", "Page 2" and so
 * on, with perPage rows on each.
 */
package oracle.ewt.dateEditor.test;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.tabPanel.TabPanel;

class DateTestFrame extends Frame
{

    // --------------------------------------------------------
    // Constructors - Date Test Frame
    // --------------------------------------------------------

    public DateTestFrame(
        int                     style,
        int                     perPage)
    {
        setBackground(Color.lightGray);

        Locale[]                locales  = DateFormat.getAvailableLocales();
        int                     max      = locales.length;
        // count starts at perPage, so the first pass opens Page 1 before any row is added; content
        // stays null until then.
        int                     count    = perPage;
        int                     page     = 0;

        Panel                   content  = null;
        TabPanel                tabPanel = new TabPanel();

        add(tabPanel);

        for (int i = 0; i < max; i++)
        {
            // A new page starts once the current one holds perPage rows; with perPage 10, rows 0
            // to 9 go on Page 1, and row 10 opens Page 2.
            if (count == perPage)
            {
                page++;

                String    title = "Page "+page;

                content = new Panel();
                content.setLayout(new GridLayout(perPage, 3));
                tabPanel.addPage(title, content);

                count = 0;
            }

            Locale                  locale  = locales[i];
            content.add(new Label(locale.getDisplayName()));

            DateFormat          dateFormat  = DateFormat.getDateInstance(style, locale);
            Calendar            calendar  = Calendar.getInstance(locale);
            Date                date      = new Date();

            // Both editors in a row get the same Date and Calendar, and only the format differs,
            // so one shows the date and the other the time.
            content.add(new DateEditor(date, calendar, dateFormat));

            DateFormat          timeFormat  = DateFormat.getTimeInstance(style, locale);

            content.add(new DateEditor(date, calendar, timeFormat));

            count++;
        }
    }
}
