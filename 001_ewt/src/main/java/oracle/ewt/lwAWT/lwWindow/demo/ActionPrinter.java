package oracle.ewt.lwAWT.lwWindow.demo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dumb action-printer class to attach to menus.
 **/

class ActionPrinter implements ActionListener
{
  /**
   * Prints the event's string form to standard output and does nothing else.
   */
  public void actionPerformed(ActionEvent event)
  {
    System.out.println("Action performed: " + event);
  }
}
