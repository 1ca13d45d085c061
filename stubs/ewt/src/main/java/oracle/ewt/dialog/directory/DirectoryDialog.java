// Stand-in for the widget toolkit's DirectoryDialog: a modal dialog picking a folder, holding a Swing file chooser.
package oracle.ewt.dialog.directory;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;

public class DirectoryDialog extends BufferedDialog
{
  public DirectoryDialog(Frame owner, String title)
  {
    super(owner, title, true);
    _chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    _chooser.addActionListener(e ->
    {
      File f = _chooser.getSelectedFile();
      _result = !JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) ? null
                : (f != null) ? f : _chooser.getCurrentDirectory();
      dispose();
    });
    add(_message, BorderLayout.NORTH);
    add(_chooser, BorderLayout.CENTER);
  }

  public void setMessage(String message)
  {
    _message.setText(message);
  }

  // shows the folders from start until one is chosen (returned) or the dialog is cancelled (null)
  public File runDialog(File start)
  {
    _result = null;
    _chooser.setCurrentDirectory(start);
    pack();
    WindowUtils.centerOver(this, getOwner());
    setVisible(true);
    return _result;
  }

  private final LWLabel _message = new LWLabel("");
  private final JFileChooser _chooser = new JFileChooser();
  private File _result;
}
