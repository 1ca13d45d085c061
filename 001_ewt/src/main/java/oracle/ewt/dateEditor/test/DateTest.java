/*
 * An applet, which can also run on its own, shows four buttons, one for each DateFormat style. The
 * first click on a button builds a DateTestFrame for that style, and later clicks reuse that
 * frame. When run on its own, main puts the applet in a Frame and calls init and then start by
 * hand. One shared WindowClosing listener hides the sub-frames instead of disposing them, so each
 * cached frame field can be shown again.
 */
package oracle.ewt.dateEditor.test;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;

import oracle.ewt.lwAWT.BufferedApplet;

public class DateTest extends BufferedApplet implements ActionListener
    {

    // --------------------------------------------------------
    // Public Static methods
    // --------------------------------------------------------

    /**
    * Main Method
    **/
    public static void main(
        String[]                   parameters)
    {
        // The applet is placed in a small 200 by 100 frame that holds only the four buttons; the
        // test frames open in their own windows.
        DateTest              test    = new DateTest();
        Frame                       frame  = new Frame();

        frame.setSize(200, 100);
        frame.add(test);

        // No browser hosts the applet here, so init and start are called directly, and before
        // show, so the buttons are added before the frame first appears.
        test.init();
        test.start();

        frame.show();
    }


    // --------------------------------------------------------
    // Public methods
    // --------------------------------------------------------

    /**
    * Applet Initialize
    **/
    public void init()
    {
        setBackground(Color.lightGray);

        _short = new Button("Test Short Style");
        _medium = new Button("Test Medium Style");
        _long = new Button("Test Long Style");
        _full = new Button("Test Full Style");

        // All four buttons share this applet as their listener, so actionPerformed must tell them
        // apart by identity.
        _short.addActionListener(this);
        _medium.addActionListener(this);
        _long.addActionListener(this);
        _full.addActionListener(this);

        add(_short);
        add(_medium);
        add(_long);
        add(_full);

        // One listener instance serves all four sub-frames; it must exist before actionPerformed
        // builds the first frame, or null would be registered.
        _windowListener = new WindowClosing(this);
    }


    /**
    * Action Listener Method
    **/
    public void actionPerformed(
        ActionEvent                 event)
    {
        Object                      source = event.getSource();

        // Sources are matched by reference against the button fields; an event from any other
        // source passes every branch and does nothing.
        if (source == _short)
        {
            // The frame is built only on the first click and is kept in the field, so it keeps its
            // state after WindowClosing hides it.
            if (_shortFrame == null)
            {
                // The wait cursor covers construction, because a DateTestFrame builds two editors
                // for every available locale.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                _shortFrame = new DateTestFrame(DateFormat.SHORT, _MAX);
                _shortFrame.addWindowListener(_windowListener);

                setCursor(Cursor.getDefaultCursor());
            }

            // The size is set on every click, so a frame the user resized reopens at 640 by 400;
            // toFront raises it if it is already visible.
            _shortFrame.setSize(640,400);
            _shortFrame.setVisible(true);
            _shortFrame.toFront();
        }
        else if (source == _medium)
        {
            // This branch follows the same lazy create-and-show steps as the short branch, using
            // DateFormat.MEDIUM.
            if (_mediumFrame == null)
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                _mediumFrame = new DateTestFrame(DateFormat.MEDIUM, _MAX);
                _mediumFrame.addWindowListener(_windowListener);

                setCursor(Cursor.getDefaultCursor());
            }

            _mediumFrame.setSize(640,400);
            _mediumFrame.setVisible(true);
            _mediumFrame.toFront();
        }
        else if (source == _long)
        {
            if (_longFrame == null)
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                _longFrame = new DateTestFrame(DateFormat.LONG, _MAX);
                _longFrame.addWindowListener(_windowListener);

                setCursor(Cursor.getDefaultCursor());
            }

            _longFrame.setSize(640,400);
            _longFrame.setVisible(true);
            _longFrame.toFront();
        }
        else if (source == _full)
        {
            if (_fullFrame == null)
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                _fullFrame = new DateTestFrame(DateFormat.FULL, _MAX);
                _fullFrame.addWindowListener(_windowListener);

                setCursor(Cursor.getDefaultCursor());
            }

            _fullFrame.setSize(640,400);
            _fullFrame.setVisible(true);
            _fullFrame.toFront();
        }
    }

    // --------------------------------------------------------
    // Class WindowClosing - Handles window closing events
    // --------------------------------------------------------

    private static class WindowClosing extends WindowAdapter
    {
        private WindowClosing(
            DateTest                 test)
        {
            _test = test;
        }

        public void windowClosing(
            WindowEvent                 event)
        {
            // The window is only hidden, not disposed, so the frame reference held by DateTest
            // stays usable for the next button click.
            event.getWindow().setVisible(false);
        }

        private final DateTest         _test;
    }

    // --------------------------------------------------------
    // Private data members
    // --------------------------------------------------------

    private WindowClosing               _windowListener;    // Window Listener for Sub-frames
    private Button                      _short;             // Short button
    private Button                      _medium;            // Medium button
    private Button                      _long;              // Long button
    private Button                      _full;              // Full button
    private DateTestFrame               _shortFrame;        // Short test frame
    private DateTestFrame               _mediumFrame;       // Medium test frame
    private DateTestFrame               _longFrame;         // Long test frame
    private DateTestFrame               _fullFrame;         // Full test frame

    /**
     * This is the number of locale rows on each tab page; for example, 25 locales would give pages
     * of 10, 10 and 5 rows.
     */
    private static final int           _MAX = 10;
}
