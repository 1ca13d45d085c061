package oracle.ewt.util;

import java.awt.Component;
import java.util.Locale;

/**
 * Constants and utility methods for dealing with Locales.
 */
public final class LocaleUtils
{
  /**
   * This class holds only static members and is never instantiated.
   */
  private LocaleUtils()
  {
  }

  /**
   * Return the locale for this component, or if that isn't set,
   * the value returned from Locale.getDefault().
   */
  public static Locale getDefaultableLocale(Component comp)
  {
    Locale ret = null;
    // In AWT, getLocale throws IllegalComponentStateException when a component has no locale and
    // no parent to inherit one from. A null comp also throws. Any exception leaves ret null, so
    // the JVM default is used.
    try
    {
      ret = comp.getLocale();
    }
    catch (Exception ex)
    {
    }
    if (ret == null)
      ret = Locale.getDefault();
    return ret;
  }

  // Language codes
  public static final Locale ARABIC = new Locale("ar", "", "");
  public static final Locale CHINESE = Locale.CHINESE;
  public static final Locale CZECH = new Locale("cs", "", "");
  public static final Locale DANISH = new Locale("da", "", "");
  public static final Locale DUTCH = new Locale("nl", "", "");
  public static final Locale ENGLISH = Locale.ENGLISH;
  public static final Locale FINNISH = new Locale("fi", "", "");
  public static final Locale FRENCH = Locale.FRENCH;
  public static final Locale GERMAN = Locale.GERMAN;
  public static final Locale HUNGARIAN = new Locale("hu", "", "");
  public static final Locale ITALIAN = Locale.ITALIAN;
  public static final Locale JAPANESE = Locale.JAPANESE;
  public static final Locale KOREAN = Locale.KOREAN;
  public static final Locale NORWEGIAN = new Locale("no", "", "");
  public static final Locale POLISH = new Locale("pl", "", "");
  public static final Locale PORTUGUESE = new Locale("pt", "", "");
  public static final Locale RUSSIAN = new Locale("ru", "", "");
  public static final Locale SLOVAK = new Locale("sk", "", "");
  public static final Locale SPANISH = new Locale("es", "", "");
  public static final Locale SWEDISH = new Locale("sv", "", "");

  public static final Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;
  public static final Locale TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE;

  // Country codes
  public static final Locale BRAZIL = new Locale("pt", "BR", "");
  public static final Locale CANADA = Locale.CANADA;
  public static final Locale CANADA_FRENCH = Locale.CANADA_FRENCH;
  public static final Locale CHINA = Locale.CHINA;
  public static final Locale FRANCE = Locale.FRANCE;
  public static final Locale GERMANY = Locale.GERMANY;
  public static final Locale ITALY = Locale.ITALY;
  public static final Locale JAPAN = Locale.JAPAN;
  public static final Locale KOREA = Locale.KOREA;
  public static final Locale PRC = Locale.PRC;
  public static final Locale TAIWAN = Locale.TAIWAN;
  public static final Locale UK = Locale.UK;
  public static final Locale US = Locale.US;

  /**
   * Default reading direction.
   */
  public static final int DIRECTION_DEFAULT = 0;

  /**
   * Applications can set the current reading direction of a component if it needs
   * to be reading Left-To-Right.
   */
  public static final int DIRECTION_LEFTTORIGHT = 1;

  /**
   * Applications can set the current reading direction of a component if it needs
   * to be reading Right-To-Left.
   */
  public static final int DIRECTION_RIGHTTOLEFT = 2;

  /**
   * Used to setting the alignment of an item when it is layed out and
   * drawn.
   */
  public static final int ALIGNMENT_DEFAULT = DIRECTION_DEFAULT;

  /**
   * Used to setting the alignment of an item when it is layed out and
   * drawn.
   */
  public static final int ALIGNMENT_LEFT = DIRECTION_LEFTTORIGHT;

  /**
   * Used to setting the alignment of an item when it is layed out and
   * drawn.
   */
  public static final int ALIGNMENT_RIGHT = DIRECTION_RIGHTTOLEFT;

  /**
   * Used to setting the alignment of an item when it is layed out and
   * drawn.
   */
  public static final int ALIGNMENT_CENTER = 3;

  /**
   *  Method to get the Reading Direction for the current Locale.
   */
  public static int getReadingDirectionForLocale(Locale locale)
  {
    // A null locale is read as the JVM default rather than raising an error.
    if (locale == null)
      locale = Locale.getDefault();

    String strLang = locale.getLanguage();

    // Hebrew is checked under both "he" and "iw" because older JDKs report it as "iw". Every other
    // language, including an empty one, gives left-to-right. DIRECTION_DEFAULT is never returned.
    if ((strLang.equals("ar")) ||
        (strLang.equals("fa")) ||
        (strLang.equals("he")) ||
        (strLang.equals("iw")))
      return DIRECTION_RIGHTTOLEFT;

    return DIRECTION_LEFTTORIGHT;
  }

  /**
   * Method to convert a reading direction to a constant which can be used to
   * align the actual data.
   */
  public static int getAlignmentForReadingDirection(int readingDirection)
  {
    // The value passes through unchanged because each alignment constant equals its direction
    // constant. For example, DIRECTION_RIGHTTOLEFT (2) is ALIGNMENT_RIGHT (2), and 0 stays
    // ALIGNMENT_DEFAULT.
    return readingDirection;
  }
}
