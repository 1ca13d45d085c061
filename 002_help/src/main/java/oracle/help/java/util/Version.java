/*
 * Builds the help system's version text by joining a localized prefix and level label with five
 * fixed numbers. The prefix and label come from the Generic bundle chosen for the locale that
 * StaticLocaleContext gives.
 */
package oracle.help.java.util;

import java.util.ResourceBundle;

import oracle.help.common.util.java.StaticLocaleContext;

public class Version
{
  public final static String GENERIC_RESOURCE_BUNDLE = 
	"oracle.help.resource.Generic";
  public final static String VERSION_START = "version.start";
  public final static String LEVEL= "version.production";

  public final static int MAJORVER = 4;
  public final static int MINORVER = 2;
  public final static int FREEZE = 6;
  public final static int PORTFREEZE = 1;
  public final static int PORTPATCH = 0;

  public static String getVersion()
  {
    ResourceBundle bundle = 
      ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, 
		   		       StaticLocaleContext.getLocale());
    String begin = bundle.getString(VERSION_START);

    // With base Generic this gives "Version 4.2.6.1.0 Production". getString throws
    // MissingResourceException when a key is found neither in the locale variant nor in base
    // Generic.
    String ver = begin + " " 
                     + MAJORVER     + "." + MINORVER    + "." 
                     + FREEZE       + "."  
		     + PORTFREEZE   + "." + PORTPATCH   + " "
    	             + bundle.getString(LEVEL);

    return new String(ver);
  }
}
