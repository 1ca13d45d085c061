// Stand-in for the widget toolkit's WizardEvent: a wizard moved, applied, finished, was canceled, or asks a page to validate.
package oracle.ewt.wizard;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  public static final int SELECTION_CHANGED = 2000;
  public static final int APPLY_STATE = 2001;
  public static final int CANCELED = 2002;
  public static final int FINISHED = 2003;
  public static final int VALIDATE_PAGE = 2004;

  public WizardEvent(BaseWizard source, int id, WizardPage page)
  {
    super(source);
    _id = id;
    _page = page;
  }

  public int getID()
  {
    return _id;
  }

  public WizardPage getPage()
  {
    return _page;
  }

  public void cancel()
  {
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  private final int _id;
  private final WizardPage _page;
  private boolean _canceled;
}
