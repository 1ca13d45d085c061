package oracle.ewt.lwAWT.lwText.demo;

import java.net.URL;

/*
**  This class provides a slot for the code base URL.
*/
public class Globals
{
  public static void setCodeBase(URL codeBase)
  {
    _sCodeBase = codeBase;
  }

  public static URL getCodeBase()
  {
    return(_sCodeBase);
  }

  // data members

  private static URL _sCodeBase = null;
}
