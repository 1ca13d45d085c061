// Stand-in for the widget toolkit's EwtContainer: an EwtComponent meant to hold children.
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
  }
}
