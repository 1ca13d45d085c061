// Stand-in for the widget toolkit's WizardPage: one titled step of a wizard, skipped while not visible.
package oracle.ewt.wizard;

import java.awt.Component;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class WizardPage
{
  public WizardPage(Component content, String title)
  {
    _content = content;
    _title = title;
  }

  public Component getContent()             { return _content; }
  public String getTitle()                  { return _title; }
  public boolean isVisible()                { return _visible; }
  public String getAccessibleDescription()  { return _description; }
  public BaseWizard getWizard()             { return _wizard; }

  public void setAccessibleDescription(String description)
  {
    _description = description;
  }

  /** An invisible page stays in its wizard but is passed over. */
  public void setVisible(boolean visible)
  {
    _visible = visible;
    if (_wizard != null)
      _wizard.__pagesChanged();
  }

  public void addWizardValidateListener(WizardValidateListener l)
  {
    _validators.addListener(l);
  }

  public void removeWizardValidateListener(WizardValidateListener l)
  {
    _validators.removeListener(l);
  }

  // true unless a listener cancels
  boolean __validate()
  {
    WizardEvent e = new WizardEvent(_wizard, WizardEvent.VALIDATE_PAGE, this);
    for (Enumeration en = _validators.getListeners(); en.hasMoreElements() && !e.isCanceled(); )
      ((WizardValidateListener)en.nextElement()).wizardValidatePage(e);
    return !e.isCanceled();
  }

  void __setWizard(BaseWizard wizard)
  {
    _wizard = wizard;
  }

  private final Component _content;
  private final String _title;
  private boolean _visible = true;
  private String _description;
  private BaseWizard _wizard;
  private final ListenerManager _validators = new ListenerManager();
}
