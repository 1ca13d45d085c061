package oracle.ewt.lwAWT.lwWindow.demo;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class to display a native filedialog.
 **/
class FileDialogDisplayer implements ActionListener
{
  /**
   * Creates a new <code>FileDialogDisplayer</code>.
   **/
  public FileDialogDisplayer()
  {
  }

  /**
   * Each action makes a new Frame that is never shown and uses it as the owner of a native file
   * dialog. The modal dialog's show returns once it closes; disposing the owner then releases both.
   */
  public void actionPerformed(ActionEvent event)
  {
    FileDialog dialog =
      new FileDialog(new Frame());

    dialog.pack();
    dialog.show();
    dialog.getOwner().dispose();
  }
}
