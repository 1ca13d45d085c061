// Stand-in for the widget toolkit's LWPasswordField: a text field that shows '*' for each character.
package oracle.ewt.lwAWT.lwText;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    this("");
  }

  public LWPasswordField(String text)
  {
    super(text);
  }

  public String getDisplayText()
  {
    char[] echo = new char[getText().length()];
    java.util.Arrays.fill(echo, '*');
    return new String(echo);
  }
}
