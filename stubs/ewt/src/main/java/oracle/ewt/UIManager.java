// Stand-in for the widget toolkit's UIManager: the process-wide current look.
package oracle.ewt;

import java.awt.Color;
import java.util.Hashtable;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public final class UIManager
{
  public static class LookAndFeelInfo
  {
    public LookAndFeelInfo(String name, String className)
    {
      _name = name;
      _className = className;
    }

    public String getName()
    {
      return _name;
    }

    public String getClassName()
    {
      return _className;
    }

    private final String _name;
    private final String _className;
  }

  private UIManager()
  {
  }

  public static synchronized LookAndFeel getLookAndFeel()
  {
    if (_current == null)
      _current = getLookAndFeelByName("Oracle");
    return _current;
  }

  public static synchronized void setLookAndFeel(LookAndFeel lookAndFeel)
  {
    if (lookAndFeel != null)
    {
      _current = lookAndFeel;
      _byName.put(lookAndFeel.getName(), lookAndFeel);
    }
  }

  public static LookAndFeelInfo[] getInstalledLookAndFeels()
  {
    return (LookAndFeelInfo[])_INSTALLED.clone();
  }

  // one shared instance per installed look
  public static synchronized LookAndFeel getLookAndFeelByName(String name)
  {
    LookAndFeel lookAndFeel = (LookAndFeel)_byName.get(name);
    if (lookAndFeel != null)
      return lookAndFeel;
    for (int i = 0; i < _INSTALLED.length; i++)
    {
      if (_INSTALLED[i].getName().equals(name))
      {
        try
        {
          lookAndFeel = (LookAndFeel)Class.forName(_INSTALLED[i].getClassName())
                                          .getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e.toString());
        }
        _byName.put(name, lookAndFeel);
        return lookAndFeel;
      }
    }
    throw new IllegalArgumentException("No look and feel named " + name);
  }

  public static UIDefaults getDefaults()
  {
    return getLookAndFeel().getUIDefaults();
  }

  public static Color getColor(Object key)
  {
    return getDefaults().getColor(key);
  }

  public static BorderPainter createGroupBoxPainter(String label)
  {
    return getLookAndFeel().createGroupBoxPainter(label);
  }

  public static BorderPainter createGroupBoxPainter(Painter wrappedPainter, String label)
  {
    return getLookAndFeel().createGroupBoxPainter(wrappedPainter, label);
  }

  private static final LookAndFeelInfo[] _INSTALLED =
  {
    new LookAndFeelInfo("Oracle", "oracle.ewt.laf.oracle.OracleLookAndFeel"),
    new LookAndFeelInfo("Generic", "oracle.ewt.laf.generic.GenericLookAndFeel"),
  };

  private static LookAndFeel _current;
  private static final Hashtable _byName = new Hashtable();
}
