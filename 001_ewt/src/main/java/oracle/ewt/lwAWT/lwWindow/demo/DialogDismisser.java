/*
 * Closes the window passed at construction when its action fires; the dialogs' Dismiss buttons use
 * it to shut their own dialog.
 */
package oracle.ewt.lwAWT.lwWindow.demo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwWindow.LWWindow;

//////////////////////////////////
// DialogDismisser
//

class DialogDismisser implements ActionListener
{
  public DialogDismisser(LWWindow dialog)
  {
    _dialog = dialog;
  }


  //////////////////////////////////
  // Action performing
  //

  public void actionPerformed(ActionEvent event)
  {
    // The field is set only in the constructor, so each dismisser closes exactly one window.
    _dialog.close();
  }


  //////////////////////////////////
  // State
  //

  private LWWindow _dialog;
}
