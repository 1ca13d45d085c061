/*
 * Applet that shows a horizontal header and a vertical header, each in its own frame. init builds
 * both headers over separate HeaderDemoDataSource instances and wraps each in a ScrollBox at the
 * centre of a frame. It also lays out two push buttons, and actionPerformed opens the frame that
 * matches the clicked button. The frames are created once and reused: closing one only hides it
 * through Closer, while stop disposes both. main runs the same applet standalone by placing it in
 * a frame and calling init and start by hand.
 */
package oracle.ewt.header.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class HeaderDemo extends BufferedApplet
    implements ActionListener
{

    public HeaderDemo()
    {
    }

    /**
     * Setting the size before show resets a frame the user had resized earlier, and toFront raises
     * a frame that is already open behind other windows.
     */
    public void actionPerformed(ActionEvent ev)
    {
        if(ev.getSource() == vButton)
        {
            vFrame.setSize(100,200);
            vFrame.show();
            vFrame.toFront();
        }
        else if(ev.getSource() == hButton)
        {
            hFrame.setSize(200,100);
            hFrame.show();
            hFrame.toFront();
        }

    }

    /**
     * Outside a browser, the applet lifecycle is driven here: init runs before start and before
     * the frame is shown, because init creates every component.
     */
    public static void main(String args[])
    {
        HeaderDemo demo = new HeaderDemo();
        BufferedFrame f = new BufferedFrame();
        f.setSize(200,200);
        f.add(demo);
        demo.init();
        demo.start();
        f.show();
    }

    public void init()
    {
        setLayout(new GridLayout(2,1));

        hButton = new PushButton("Create horizontal Header.");
        vButton = new PushButton("Create vertical Header.");

        hButton.addActionListener(this);
        vButton.addActionListener(this);


        vFrame = new BufferedFrame("Vertical Header");
        hFrame = new BufferedFrame("Horizontal Header");

        Closer closer = new Closer(this);
        vFrame.addWindowListener(closer);
        hFrame.addWindowListener(closer);

        // getImage returns at once, and prepareImage starts loading with this applet as observer,
        // so the picture can be ready by the time the horizontal header first paints.
        Image image = getImage(getDocumentBase(), "images/red-ball.gif");

        prepareImage(image, this);

        hHeader = createHorizontalHeader(new HeaderDemoDataSource(image, true));
        vHeader = createVerticalHeader(new HeaderDemoDataSource(image, false));

        hScrollBox = new ScrollBox(hHeader,
            1,
            2);

        vScrollBox = new ScrollBox(vHeader,
            2,
            1);

        add(hButton);
        add(vButton);

        hFrame.setLayout(new BorderLayout());
        hFrame.add("Center", hScrollBox);

        vFrame.setLayout(new BorderLayout());
        vFrame.add("Center", vScrollBox);
    }

    public void stop()
    {
        hFrame.setVisible(false);
        hFrame.dispose();

        vFrame.setVisible(false);
        vFrame.dispose();
    }

    private Header createHorizontalHeader(OneDDataSource ds)
    {

        Header h = new Header(ds, true);


        h.setDefaultItemSize(35);
        // Only the first three items get their own widths (45, 30, 20); items 3 to 14 keep the
        // default of 35.
        h.setItemSize(0, 45);
        h.setItemSize(1, 30);
        h.setItemSize(2, 20);

        // The painter is registered under IMAGE, which is 2, the same index at which
        // HeaderDemoDataSource returns an Image instead of a text label.
        h.setPainter(IMAGE, new AlignmentPainter(new ImagePainter(null,
            0)));

        h.setHeaderSelection(new MultipleItemSelection());
        Appearance appearance = h.getAppearance();
            appearance.setBackground(Color.lightGray);
            h.setAppearance(appearance);
        return(h);
    }

    private Header createVerticalHeader(OneDDataSource ds)
    {
        Header h = new Header(ds, false);

        h.setDrawSelected(true);
        h.setHeaderSelection(new MultipleItemSelection());

        h.setDefaultItemSize(20);

        // The vertical header stays fixed: 100000 rows of equal height that cannot be moved or
        // resized, with selected rows drawn as selected.
        h.setCanMoveItems(false);
        h.setCanResizeItems(false);
        Appearance appearance = h.getAppearance();
        appearance.setBackground(Color.lightGray);
        h.setAppearance(appearance);
        return(h);
    }

    private Header hHeader;
    private Header vHeader;
    private ScrollBox hScrollBox;
    private ScrollBox vScrollBox;
    private PushButton hButton;
    private PushButton vButton;
    private BufferedFrame hFrame;
    private BufferedFrame vFrame;
    private int items = 15;
    private int IMAGE = 2;

    private static class Closer extends WindowAdapter
    {
        private Closer(HeaderDemo demo)
        {
            _demo = demo;
        }

        public void windowClosing(WindowEvent ev)
        {
            ev.getWindow().setVisible(false);
        }

        private final HeaderDemo _demo;
    }

}
