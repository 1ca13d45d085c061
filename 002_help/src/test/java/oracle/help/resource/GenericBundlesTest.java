/*
 * Checks the help system's resource bundles. The version text must follow the default locale.
 * Every translated Generic bundle must have the same keys as the base one, exactly one "%d" in the
 * found-topics text, and an "&" wherever the base text has one. The default locale is saved when
 * the test instance is built and restored after each test.
 */
package oracle.help.resource;

import static org.junit.Assert.*;

import java.util.*;

import oracle.help.java.util.Version;
import org.junit.After;
import org.junit.Test;

public class GenericBundlesTest
{
  /**
   * JUnit builds a new instance for each test, so this captures the locale before that test
   * changes it.
   */
  private final Locale _saved = Locale.getDefault();

  @After
  public void restore()
  {
    Locale.setDefault(_saved);
  }

  @Test
  public void versionFollowsTheDefaultLocale()
  {
    String[][] cases = {
      {"en", "Version 4.2.6.1.0 Production"},
      {"de", "Version 4.2.6.1.0 Produktion"},
      {"es", "Versi\u00f3n 4.2.6.1.0 Producci\u00f3n"},
      {"ja", "\u30d0\u30fc\u30b8\u30e7\u30f3 4.2.6.1.0 \u6b63\u5f0f\u7248"},
    };
    for (String[] c : cases)
    {
      Locale.setDefault(Locale.forLanguageTag(c[0]));
      assertEquals(c[1], Version.getVersion());
    }
  }

  @Test
  public void everyBundleKeepsGenericKeysPlaceholdersAndMnemonics() throws Exception
  {
    Map<String, Object> generic = contents("");
    String[] suffixes = {"ar", "ca", "cs", "da", "de", "el", "es", "fi", "fr", "hu", "it", "iw",
      "ja", "ko", "nl", "no", "pl", "pt", "pt_BR", "ro", "ru", "sk", "sv", "th", "tr", "zh_CN",
      "zh_TW"};
    for (String s : suffixes)
    {
      Map<String, Object> bundle = contents("_" + s);
      assertEquals(s, generic.keySet(), bundle.keySet());
      String found = (String) bundle.get("navigator.searchNavigator.foundtopics");
      // indexOf and lastIndexOf are also equal when "%d" is absent, both -1, so the next line
      // checks that it is present.
      assertEquals(s, found.indexOf("%d"), found.lastIndexOf("%d"));
      assertTrue(s, found.contains("%d"));
      // A base text with "&" must keep one in each translation.
      for (String key : generic.keySet())
        if (((String) generic.get(key)).contains("&"))
          assertTrue(s + " " + key, ((String) bundle.get(key)).contains("&"));
    }
  }

  private static Map<String, Object> contents(String suffix) throws Exception
  {
    // The class name is built from the suffix, for example "_pt_BR" gives Generic_pt_BR. The
    // bundle is made directly rather than through ResourceBundle.getBundle, so it has no parent.
    ListResourceBundle b = (ListResourceBundle)
      Class.forName("oracle.help.resource.Generic" + suffix).getDeclaredConstructor().newInstance();
    Map<String, Object> own = new HashMap<>();
    // Without a parent, keySet holds only the bundle's own keys, so a key missing from a
    // translation shows up as a difference.
    for (String key : b.keySet())
      own.put(key, b.getObject(key));
    return own;
  }
}
