// Stand-in for the widget toolkit's WizardListener: told of a wizard's moves, apply, finish and cancel.
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  public void wizardSelectionChanged(WizardEvent e);
  public void wizardApplyState(WizardEvent e);
  public void wizardCanceled(WizardEvent e);
  public void wizardFinished(WizardEvent e);
}
