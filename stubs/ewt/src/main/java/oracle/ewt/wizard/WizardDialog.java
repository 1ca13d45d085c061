// Stand-in for the widget toolkit's WizardDialog: a modal dialog round a wizard, closed when it finishes or is canceled.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WizardDialog extends Dialog
{
  public WizardDialog(BaseWizard wizard, Frame owner)
  {
    super(owner, true);
    _wizard = wizard;
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, wizard);
    final WizardListener closer = new WizardListener()
      {
        public void wizardSelectionChanged(WizardEvent e) {}
        public void wizardApplyState(WizardEvent e) {}
        public void wizardCanceled(WizardEvent e)  { setVisible(false); }
        public void wizardFinished(WizardEvent e)  { _finished = true; setVisible(false); }
      };
    wizard.addWizardListener(closer);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          _wizard.cancel();
        }

        public void windowClosed(WindowEvent e)
        {
          _wizard.removeWizardListener(closer);
        }
      });
  }

  public BaseWizard getWizard()
  {
    return _wizard;
  }

  /** Shows the dialog centred on its owner and returns, true if finished, once it is closed. */
  public boolean runDialog()
  {
    _finished = false;
    if (_wizard.getSelectedPage() == null)
      _wizard.restart();
    pack();
    Dimension d = getSize();
    setSize(Math.max(d.width, 480), Math.max(d.height, 340));
    Rectangle o = getOwner().getBounds();
    setLocation(Math.max(0, o.x + (o.width - getWidth()) / 2), Math.max(0, o.y + (o.height - getHeight()) / 2));
    setVisible(true);
    return _finished;
  }

  private final BaseWizard _wizard;
  private boolean _finished;
}
