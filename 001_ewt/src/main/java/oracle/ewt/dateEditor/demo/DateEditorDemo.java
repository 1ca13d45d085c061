/*
 * Demonstrates date editors with several formats and an editor holding no date. It runs as an
 * applet or through main. Either way init must run before start, since init builds the frame
 * holding the editors, and start then packs and shows it. stop only hides that frame.
 */
package oracle.ewt.dateEditor.demo;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;

public class DateEditorDemo extends BufferedApplet {

  //-------------------------------------------------------------------
  // Main
  //-------------------------------------------------------------------
  public static void main(String args[]) {
    // Stands in for a browser: it places the applet in its own 300 by 150 frame and calls init and
    // start by hand. The editors appear in the second frame made by init, not in this one.
    DateEditorDemo demo = new DateEditorDemo();

    BufferedFrame f = new BufferedFrame();
    f.setSize(300, 150);
    f.add(demo);

    demo.init();
    demo.start();

    f.show();
  }

  //-------------------------------------------------------------------
  // init
  //-------------------------------------------------------------------
  public void init() {
    _frame = new BufferedFrame("Date Editor demo");
    _frame.setLayout(new FlowLayout());

    // The DateEditor
    int s = DateFormat.FULL;
    // Disabled, so it only shows the full date and time.
    DateEditor ed1 = new DateEditor();
    ed1.setEnabled(false);
    ed1.setDateFormat(DateFormat.getDateTimeInstance(s,s));
    _frame.add(ed1);

    // The DateEditor
    DateEditor ed2 = new DateEditor();
    // Default locale formats: date only here and time only for the next editor.
    ed2.setDateFormat(DateFormat.getDateInstance());
    _frame.add(ed2);

    // The DateEditor
    DateEditor ed3 = new DateEditor();
    ed3.setDateFormat(DateFormat.getTimeInstance());
    _frame.add(ed3);

    // The DateEditor
    DateEditor ed4 = new DateEditor();
    // Month, day and year with era; the next editor shows 24-hour time.
    ed4.setDateFormat(new SimpleDateFormat("MM/dd/yyyy G"));
    _frame.add(ed4);

    // The DateEditor
    DateEditor ed5 = new DateEditor();
    ed5.setDateFormat(new SimpleDateFormat("HH:mm:ss"));
    _frame.add(ed5);

    // Null
    DateEditor ed6 = new DateEditor();
    // Starts with no date, to show an empty editor.
    ed6.setDate(null);
    _frame.add(ed6);

    PushButton b = new PushButton("reset to null");
    // The button clears this editor again after the user types into it.
    b.addActionListener(new Test(ed6));
    _frame.add(b);

  }

  //-------------------------------------------------------------------
  // start
  //-------------------------------------------------------------------
  public void start() {
    _frame.pack();
    _frame.setVisible(true);
  }

  //-------------------------------------------------------------------
  // stop
  //-------------------------------------------------------------------
  public void stop() {
    _frame.setVisible(false);
  }

  //-------------------------------------------------------------------
  // Member variables
  //-------------------------------------------------------------------

  /** The frame of this demo */
  private BufferedFrame _frame;

  /**
   * Clears the editor it was built with each time the button fires.
   */
  private class Test implements ActionListener
  {
    public Test(DateEditor de) {_de=de;}

    public void actionPerformed(ActionEvent ae) { _de.setDate(null); }

    private DateEditor _de;
  }

}
