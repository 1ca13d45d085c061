import java.util.Locale;

import oracle.help.java.util.Version;

/**
 * Prints the help system's version string for the locale given on the command line (a language
 * tag such as "de" or "pt-BR"), or for the default locale.
 */
public class VersionExample
{
  public static void main(String[] args)
  {
    // This must run before getVersion, which follows the default locale.
    if (args.length > 0)
      Locale.setDefault(Locale.forLanguageTag(args[0]));
    System.out.println(Version.getVersion());
  }
}
