// Stand-in for the widget toolkit's TextUI: the UIDefaults keys of the look's text border painters.
package oracle.ewt.plaf;

public interface TextUI
{
  public static final String TEXT_FIELD_LOWERED_BORDER = "TextField.loweredBorder";
  public static final String TEXT_AREA_LOWERED_BORDER = "TextArea.loweredBorder";
  public static final String TEXT_AREA_PLAIN_BORDER = "TextArea.plainBorder";
}
