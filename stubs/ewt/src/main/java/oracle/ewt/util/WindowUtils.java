// Stand-in for the widget toolkit's WindowUtils: finds the window or frame that holds a component.
package oracle.ewt.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;

public final class WindowUtils
{
  private WindowUtils()
  {
  }

  // the window holding comp (comp itself when it is one), or null
  public static Window getWindow(Component comp)
  {
    while ((comp != null) && !(comp instanceof Window))
      comp = comp.getParent();
    return (Window)comp;
  }

  // the frame holding comp, following dialogs to their owners; null when there is none
  public static Frame parentFrame(Component comp)
  {
    while ((comp != null) && !(comp instanceof Frame))
      comp = comp.getParent();
    return (Frame)comp;
  }

  // centres w over c's window (over the screen when c is null or not showing)
  public static void centerOver(Window w, Component c)
  {
    w.setLocationRelativeTo(((c != null) && c.isShowing()) ? c : null);
  }

  // shows content in a modal dialog with OK and Cancel over parent's frame until one is pressed or the
  // dialog is closed; true for OK
  public static boolean runOkCancelDialog(Component parent, Component content, String title,
                                          boolean resizable)
  {
    Frame frame = parentFrame(parent);
    final Dialog dialog = new Dialog(frame, (title == null) ? "" : title, true);
    if (frame != null)
    {
      dialog.setBackground(frame.getBackground());
      dialog.setForeground(frame.getForeground());
    }
    final boolean[] ok = new boolean[1];
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    final PushButton okButton = new PushButton("OK");
    PushButton cancel = new PushButton("Cancel");
    ActionListener closer = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ok[0] = (e.getSource() == okButton);
        dialog.setVisible(false);
      }
    };
    okButton.addActionListener(closer);
    cancel.addActionListener(closer);
    buttons.add(okButton);
    buttons.add(cancel);
    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dialog.setVisible(false);
      }
    });
    dialog.add(content, BorderLayout.CENTER);
    dialog.add(buttons, BorderLayout.SOUTH);
    dialog.setResizable(resizable);
    dialog.pack();
    centerOver(dialog, parent);
    dialog.setVisible(true);
    dialog.remove(content);
    dialog.dispose();
    return ok[0];
  }
}
