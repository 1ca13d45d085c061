// Stand-in for the widget toolkit's BufferedApplet: a double-buffered Applet that also runs without a host.
package oracle.ewt.lwAWT;

import java.applet.Applet;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;

public class BufferedApplet extends Applet
{
  public BufferedApplet()
  {
    setLayout(new FlowLayout());
  }

  public LookAndFeel getLookAndFeel()
  {
    return LWComponent.__getLookAndFeel(getParent());
  }

  public ColorScheme getColorScheme()
  {
    return LWComponent.__getColorScheme(getParent());
  }

  public UIDefaults getUIDefaults()
  {
    return getLookAndFeel().getUIDefaults(getColorScheme());
  }

  // with no host: the folder of this applet class's package on the classpath
  public URL getDocumentBase()
  {
    return _hasStub() ? super.getDocumentBase() : _getPackageURL();
  }

  public URL getCodeBase()
  {
    return _hasStub() ? super.getCodeBase() : _getPackageURL();
  }

  public String getParameter(String name)
  {
    return _hasStub() ? super.getParameter(name) : null;
  }

  public Image getImage(URL url)
  {
    return _hasStub() ? super.getImage(url) : Toolkit.getDefaultToolkit().getImage(url);
  }

  public Image getImage(URL url, String name)
  {
    try
    {
      return getImage(new URL(url, name));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public void showStatus(String message)
  {
    if (_hasStub())
      super.showStatus(message);
  }

  public void update(Graphics g)
  {
    _buffer = BufferedFrame.__updateBuffered(this, g, _buffer);
  }

  private URL _getPackageURL()
  {
    String name = getClass().getName();
    URL url = getClass().getResource(name.substring(name.lastIndexOf('.') + 1) + ".class");
    try
    {
      return (url == null) ? null : new URL(url, ".");
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  // Applet keeps its stub private; with none, asking for the context throws
  private boolean _hasStub()
  {
    try
    {
      super.getAppletContext();
      return true;
    }
    catch (NullPointerException e)
    {
      return false;
    }
  }

  private Image _buffer;
}
