// Stand-in for the widget toolkit's SpinButtonListener: told each time a spin button spins.
package oracle.ewt.button;

import java.util.EventListener;

public interface SpinButtonListener extends EventListener
{
  public void spinButtonSpinning(SpinButtonEvent event);
}
