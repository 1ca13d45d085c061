package oracle.ewt.lwAWT.lwWindow.demo;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * A class to post dialogs.
 **/
class DialogDisplayer implements ActionListener, Runnable
{
  //////////////////////////////////
  // Construction
  //


  /**
   * Creates a new <code>DialogDisplayer</code>.
   *
   * @param desktop      The <code>DesktopContainer</code> in which
   *                     the dialogs shall live.
   * @param leader       The <code>Window</code> that the dialog should
   *                     be dependent upon.
   * @param modal        If <code>true</code>, the newly-created dialog
   *                     is modal.
   **/

  public DialogDisplayer(DesktopContainer desktop, LWWindow leader, boolean modal)
  {
    _desktop = desktop;
    _modal = modal;
    _leader = leader;
  }


  //////////////////////////////////
  // Action performing
  //

  public void actionPerformed(ActionEvent event)
  {
    // Each action builds a new dialog. Its buttons get new displayers whose leader is this dialog,
    // so nested dialogs center on the dialog that posted them.
    LWWindow dialog =
      new LWWindow(WindowType.DIALOG, _leader, _modal);


    // The dialog's menubar

    LWMenu menu =
      FrameCreator._createDialogMenu(_desktop, dialog);

    LWMenuBar menubar =
      new LWMenuBar();

    menubar.add(menu);

    dialog.setMenuBar(menubar);


    // The dialog's title

    dialog.setTitle("Dialog modality=" + _modal);


    // The dialog's content
    
    LWComponent content =
      new LWComponent();

    content.setLayout(new FlowLayout());

    LWButton button =
      new LWButton("Run Dialog");

    // Index 4 is the 'D' of "Run Dialog"; below, the same index is the 'M' of "Run Modal Dialog".
    button.setMnemonicIndex(4);
    button.addActionListener(new DialogDisplayer(_desktop, dialog, false));

    content.add(button);

    button =
      new LWButton("Run Modal Dialog");

    button.setMnemonicIndex(4);
    button.addActionListener(new DialogDisplayer(_desktop, dialog, true));

    content.add(button);

    button =
      new LWButton("Dismiss");

    button.setMnemonicIndex(0);
    button.addActionListener(new DialogDismisser(dialog));

    content.add(button);

    dialog.setContent(content);

    
    // Pack must run before getSize below, so that centering uses the packed size.
    _desktop.addWindow(dialog, false);
    dialog.pack();

    Rectangle bounds =
      _leader.getBounds();

    Dimension size =
      dialog.getSize();

    // Centers on the leader. For example, a leader at x 100 with width 400 and a dialog of width
    // 200 gives x = 100 + 100 = 200. A dialog larger than its leader starts left of or above it.
    dialog.setLocation(
        bounds.x + (bounds.width - size.width)/2,
        bounds.y + (bounds.height - size.height)/2
      );

    // Modal dialogs block in setVisible, so show them on their own thread
    if (dialog.isModal())
    {
      // run() reads the dialog from this field and clears it after setVisible returns.
      _dialog = dialog;
      (new Thread(this)).start();
    }
    else
    {
      dialog.setVisible(true);
    }
  }


  //////////////////////////////////
  // Execution
  //

  public void run()
  {
    _dialog.setVisible(true);
    _dialog = null;
  }


  //////////////////////////////////
  // State
  //

  private LWWindow         _dialog;
  private DesktopContainer _desktop;
  private LWWindow         _leader;
  private boolean          _modal;
}
