// Stand-in for the widget toolkit's WizardValidateListener: may refuse leaving a page by canceling the event.
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  public void wizardValidatePage(WizardEvent e);
}
