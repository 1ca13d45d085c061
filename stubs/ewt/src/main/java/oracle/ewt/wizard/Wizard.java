// Stand-in for the widget toolkit's Wizard: pages taken strictly in order; Finish on the last visible page.
package oracle.ewt.wizard;

public class Wizard extends BaseWizard
{
  protected boolean canFinish()
  {
    return getSelectedPage() != null && !hasNext();
  }
}
