// Stand-in for the widget toolkit's DebugPrintJob: a PrintJob with no printer; each page is drawn
// into an image and end() shows the pages in a preview frame.
package oracle.ewt.print;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.ScrollPane;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

public class DebugPrintJob extends PrintJob
{
  public DebugPrintJob(Frame parent, String title)
  {
    _parent = parent;
    _title = title;
  }

  // a new blank page
  public Graphics getGraphics()
  {
    Dimension d = getPageDimension();
    BufferedImage page = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
    Graphics g = page.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, d.width, d.height);
    g.setColor(Color.black);
    _pages.addElement(page);
    return g;
  }

  // US letter at 72 dots per inch
  public Dimension getPageDimension()
  {
    return new Dimension(612, 792);
  }

  public int getPageResolution()
  {
    return 72;
  }

  public boolean lastPageFirst()
  {
    return false;
  }

  public void end()
  {
    if (_pages.isEmpty() || _frame != null)
      return;
    final BufferedImage[] pages = _pages.toArray(new BufferedImage[0]);
    final Dimension d = getPageDimension();
    Canvas view = new Canvas()
    {
      public void paint(Graphics g)
      {
        for (int i = 0; i < pages.length; i++)
          g.drawImage(pages[i], 10, 10 + i * (d.height + 10), null);
      }
    };
    view.setBackground(Color.gray);
    view.setSize(d.width + 20, 10 + pages.length * (d.height + 10));
    ScrollPane scroll = new ScrollPane();
    scroll.add(view);
    _frame = new Frame(_title + " (" + pages.length + (pages.length == 1 ? " page)" : " pages)"));
    _frame.add(scroll);
    _frame.setSize(d.width + 40, 600);
    if (_parent != null)
      _frame.setLocation(_parent.getX() + 20, _parent.getY() + 20);
    _frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        e.getWindow().dispose();
      }
    });
    _frame.setVisible(true);
  }

  private Frame _parent;
  private String _title;
  private Frame _frame;
  private Vector<BufferedImage> _pages = new Vector<BufferedImage>();
}
