// Stand-in for the widget toolkit's ReentrantWizard: a wizard whose visible pages are listed at its side to go to directly.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;

public class ReentrantWizard extends BaseWizard
{
  public ReentrantWizard()
  {
    LWComponent west = new LWComponent();
    west.setLayout(new BorderLayout());
    west.add(BorderLayout.NORTH, _index);
    add(BorderLayout.WEST, west);
  }

  /** Finish at any page. */
  protected boolean canFinish()
  {
    return getSelectedPage() != null;
  }

  protected void pagesChanged()
  {
    _index.removeAll();
    _index.setLayout(new GridLayout(0, 1, 0, 4));
    for (int i = 0; i < getPageCount(); i++)
    {
      final WizardPage page = getPage(i);
      if (!page.isVisible())
        continue;
      LWButton b = new LWButton(page.getTitle());
      b.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            WizardPage current = getSelectedPage();
            if (current == null || current == page || current.__validate())
              selectPage(page);
          }
        });
      _index.add(b);
    }
    _index.invalidate();
  }

  private final LWComponent _index = new LWComponent();
}
