// Stand-in for the widget toolkit's SpinBuddy: the part of a spin box that shows its current value.
package oracle.ewt.spinBox;

public interface SpinBuddy
{
  public void setSpinValue(Object value);
}
