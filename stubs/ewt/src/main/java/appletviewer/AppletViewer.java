// Stand-in for an applet viewer: runs an applet class in a BufferedFrame with name=value parameters.
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ewt.lwAWT.BufferedFrame;

public class AppletViewer implements AppletStub, AppletContext
{
  // usage: AppletViewer <applet class> [name=value ...]
  public static void main(String[] args) throws Exception
  {
    if (args.length == 0)
    {
      System.err.println("usage: AppletViewer <applet class> [name=value ...]");
      System.exit(2);
    }
    Map<String, String> params = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++)
    {
      int eq = args[i].indexOf('=');
      if (eq > 0)
        params.put(args[i].substring(0, eq).toLowerCase(), args[i].substring(eq + 1));
    }
    new AppletViewer(Class.forName(args[0]), params).show();
  }

  public AppletViewer(Class<?> appletClass, Map<String, String> params) throws Exception
  {
    _params = params;
    String name = appletClass.getName();
    URL url = appletClass.getResource(name.substring(name.lastIndexOf('.') + 1) + ".class");
    _base = new URL(url, ".");
    _applet = (Applet)appletClass.getDeclaredConstructor().newInstance();
    _applet.setStub(this);
    _frame = new BufferedFrame(name);
    _frame.add(_applet);
    _frame.setSize(_size("width", 400), _size("height", 300));
    // the applet has its size from init on, as in a browser
    _applet.setSize(_frame.getSize());
    _frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _active = false;
        _applet.stop();
        _applet.destroy();
        _frame.dispose();
      }
    });
  }

  public Applet getApplet()
  {
    return _applet;
  }

  public BufferedFrame getFrame()
  {
    return _frame;
  }

  // init, show the frame, then start, as a browser shows the applet before it starts it
  public void show()
  {
    _applet.init();
    _frame.setVisible(true);
    _active = true;
    _applet.start();
    _frame.validate();
  }

  private int _size(String key, int dflt)
  {
    String value = _params.get(key);
    return (value == null) ? dflt : Integer.parseInt(value.trim());
  }

  // AppletStub
  public boolean isActive() { return _active; }
  public URL getDocumentBase() { return _base; }
  public URL getCodeBase() { return _base; }
  public String getParameter(String name) { return _params.get(name.toLowerCase()); }
  public AppletContext getAppletContext() { return this; }

  // fits the frame to the applet's new size and lays it out again
  public void appletResize(int width, int height)
  {
    Insets in = _frame.getInsets();
    _frame.setSize(width + in.left + in.right, height + in.top + in.bottom);
    _frame.validate();
  }

  // AppletContext
  public AudioClip getAudioClip(URL url) { return null; }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  /**
   * Here the name is ignored and null comes back even for the applet this viewer hosts, whereas
   * AppletContext's contract returns the applet with that name.
   */
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(_applet)); }
  public void showDocument(URL url) { }
  public void showDocument(URL url, String target) { }
  public void showStatus(String status) { System.out.println(status); }
  public void setStream(String key, InputStream stream) { }
  /**
   * setStream keeps nothing in this stub, so this always gives null, even for a key just set,
   * whereas AppletContext's contract returns the stream stored under that key.
   */
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.<String>emptyIterator(); }

  private final Map<String, String> _params;
  private final URL _base;
  private final Applet _applet;
  private final BufferedFrame _frame;
  private boolean _active;
}
