package oracle.help.common.util.java;

import java.util.Locale;

/**
 * The locale shared by the whole process.
 */
public class StaticLocaleContext
{
  /**
   * @return the JVM's default locale, never null
   */
  public static Locale getLocale()
  {
    // The default locale is read on every call, so a later Locale.setDefault takes effect at once.
    return Locale.getDefault();
  }
}
